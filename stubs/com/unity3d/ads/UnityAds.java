package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity Ads SDK: no ad service is reached and no ad is drawn. Initializing with
 * a game id makes it ready; every callback arrives on the main thread, as the SDK's do. A load
 * reports onUnityAdsAdLoaded to its listener and onUnityAdsReady to the registered listeners; a
 * show reports onUnityAdsStart, then onUnityAdsFinish(COMPLETED), to the listeners registered when
 * it was called. Before initialization a load fails and a show reports an error.
 */
public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INVALID_ARGUMENT, SHOW_ERROR }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INVALID_ARGUMENT, NO_FILL }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static boolean initialized = false;

    private UnityAds() {
    }

    /**
     * An empty or missing game id leaves the SDK uninitialized, as the real one does.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
        // Context and testMode are ignored and readiness is set at once; the real SDK initializes
        // asynchronously and serves test ads in test mode.
        initialized = gameId != null && !gameId.isEmpty();
    }

    public static synchronized void addListener(IUnityAdsListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static synchronized void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static void load(String placementId, IUnityAdsLoadListener loadListener) {
        mainHandler.post(() -> {
            if (!initialized) {
                if (loadListener != null)
                    loadListener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED,
                            "Unity Ads is not initialized");
                return;
            }
            if (loadListener != null) loadListener.onUnityAdsAdLoaded(placementId);
            for (IUnityAdsListener listener : snapshot()) listener.onUnityAdsReady(placementId);
        });
    }

    public static void show(Activity activity, String placementId) {
        List<IUnityAdsListener> shownTo = snapshot();
        mainHandler.post(() -> {
            if (!initialized) {
                for (IUnityAdsListener listener : shownTo)
                    listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not initialized");
                return;
            }
            // Each show ends COMPLETED with nothing drawn, where the real SDK plays an ad and may
            // end SKIPPED or ERROR.
            for (IUnityAdsListener listener : shownTo) listener.onUnityAdsStart(placementId);
            for (IUnityAdsListener listener : shownTo)
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        });
    }

    private static synchronized List<IUnityAdsListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
