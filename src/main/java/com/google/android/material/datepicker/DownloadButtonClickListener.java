package com.google.android.material.datepicker;

import android.view.View;

import app.account.MainFragment;

/**
 * Click listener picked by kind. Kind 4 is the download button of a MainFragment: it disables the
 * button, builds the download requests from the ticked rows and clears the site's selection, which
 * starts the download chain (UiHandler cases 4 to 6).
 */
public final class DownloadButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DownloadButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 4) {
            MainFragment fragment = (MainFragment) target;
            fragment.setSubmitEnabled(false);
            fragment.buildDownloadRequests();
            // While older months still load, the all-clear takes the next turn of the month chain
            // in advance(), and the chain goes on after the download.
            if (fragment.monthlyIndex > 0) {
                fragment.allClearMode = true;
                fragment.setLoading(true);
            } else {
                fragment.fetchAllClear();
            }
        }
    }
}
