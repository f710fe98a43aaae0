/*
 * Click handler that opens Activity_Policy straight away, without the interstitial check made by
 * the other MainActivity menu listeners.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class PolicyClickListener implements View.OnClickListener {
    final MainActivity activity;

    PolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        this.activity.startActivity(new Intent(this.activity, Activity_Policy.class));
    }
}
