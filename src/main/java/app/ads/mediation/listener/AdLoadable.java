package app.ads.mediation.listener;

import android.app.Activity;

public interface AdLoadable {

    void load(AdLoadCallback loadCallback);

    void show(Activity activity);
}
