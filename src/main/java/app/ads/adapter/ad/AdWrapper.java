/*
 * Base for ad wrappers. It holds the context, request, unit config and error handler, and turns
 * load into an SDK AdRequest that each subclass sends through loadAdInternal.
 */
package app.ads.adapter.ad;

import android.content.Context;

import c.d.b.b.a.e0.a_2;

import app.ads.adapter.config.AdUnitConfig;
import app.ads.mediation.AdErrorHandler;
import app.ads.mediation.AdErrors;
import app.ads.mediation.listener.AdLoadCallback;
import app.ads.mediation.listener.AdLoadable;
import app.ads.mediation.listener.AdRequest;

public abstract class AdWrapper implements AdLoadable {

    public Context context;
    public AdRequest adRequest;
    public AdUnitConfig adapterConfig;
    public AdErrorHandler errorHandler;

    public AdWrapper(Context context, AdRequest adRequest, AdUnitConfig adapterConfig, AdErrorHandler errorHandler) {
        this.context = context;
        this.adRequest = adRequest;
        this.adapterConfig = adapterConfig;
        this.errorHandler = errorHandler;
    }

    public void load(AdLoadCallback loadCallback) {
        // A null config (no configStore entry for the adapterName) sends AdErrors.loadError to the
        // handler, and loadCallback is never called, so the ad never reaches loadedAds.
        if (adapterConfig != null) {
            // Both the unit settings and the request's extras go into a_2, which is set on the
            // builder before the SDK request is built from it.
            a_2 extras = new a_2(adapterConfig.settings,
                    adRequest.extras);
            com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
            builder.a.p = extras;
            loadAdInternal(loadCallback, new com.google.android.gms.ads.AdRequest(builder));
        }
        else {
            errorHandler.handleError(AdErrors.loadError(adRequest));
        }
    }

    public abstract void loadAdInternal(AdLoadCallback loadCallback, com.google.android.gms.ads.AdRequest request);
}
