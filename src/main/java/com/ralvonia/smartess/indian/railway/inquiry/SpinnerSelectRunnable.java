/*
 * Runnable that holds one position and, when run, applies it to the MaterialSpinner through
 * selectPosition, so the selection can be deferred.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

class SpinnerSelectRunnable implements Runnable {
    private final int position;
    final MaterialSpinner spinner;

    SpinnerSelectRunnable(MaterialSpinner spinner, int position) {
        this.spinner = spinner;
        this.position = position;
    }

    public void run() {
        this.spinner.selectPosition(this.position);
    }
}
