/*
 * Opens MainActivity when the exit screen's view is clicked, then finishes Activity_Exit so that
 * it is removed from the back stack.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class ExitMainListener implements View.OnClickListener {
    final Activity_Exit activity;
    ExitMainListener(Activity_Exit exit) {
        this.activity = exit;
    }
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
