/*
 * Grants the main-menu coins ad reward. When Unity Ads reports an ad finished as completed, 50
 * coins are added to the stored total, the menu's coin counter is refreshed, and the menu's coins
 * manager is notified. Errors, starts and readiness are ignored.
 */
package app.game;

import android.util.Log;
import android.widget.TextView;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.MainMenu;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class CoinsRewardAdListener implements IUnityAdsListener {
    public final MainMenu menu;

    public CoinsRewardAdListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        // A skipped or errored ad ends here with no reward.
        if (finishState.equals(UnityAds.FinishState.COMPLETED)) {
            Log.d("50 Coins Ad", "coins rewarded");
            TwoCCsSplashScreen.gamePrefs.edit().putInt("coins", TwoCCsSplashScreen
                    .gamePrefs.getInt("coins", 0) + 50).apply();
            ((TextView) menu.findViewById(R.id.coin_num)).setText(String
                    .valueOf(TwoCCsSplashScreen.gamePrefs.getInt("coins", 0)));
            menu.coinsManager.onCoinsRewarded();
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {

    }
}
