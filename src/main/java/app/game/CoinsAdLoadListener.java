/*
 * Reacts to the Unity Ads load result for the main menu's coins ad. A successful load does
 * nothing, and a failed load hides the menu's coins-ad view.
 */
package app.game;

import android.view.View;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.MainMenu;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class CoinsAdLoadListener implements IUnityAdsLoadListener {
    public final MainMenu menu;

    public CoinsAdLoadListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {

    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // INVISIBLE keeps the view's layout space, so the rest of the menu does not shift when the
        // ad view disappears.
        menu.findViewById(R.id.ad_coins).setVisibility(View.INVISIBLE);
    }
}
