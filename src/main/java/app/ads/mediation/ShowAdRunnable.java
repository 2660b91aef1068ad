package app.ads.mediation;

import android.app.Activity;

public class ShowAdRunnable implements Runnable {

    public final AdapterBase adapter;
    public final Activity activity;

    public ShowAdRunnable(AdapterBase adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void run() {
        // adToShow is read when this runs, not when it is constructed.
        adapter.adToShow.show(activity);
    }
}
