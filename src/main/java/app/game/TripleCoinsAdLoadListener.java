/*
 * Load listener for the post-game triple-coins ad. A successful load does nothing, and a failed
 * load prints the load error to standard output and leaves the screen unchanged.
 */
package app.game;

import com.twoccs.malwaredefender.activities.PostGameScreen;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class TripleCoinsAdLoadListener implements IUnityAdsLoadListener {
    public final PostGameScreen screen;

    public TripleCoinsAdLoadListener(PostGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        System.out.println(error);
    }
}
