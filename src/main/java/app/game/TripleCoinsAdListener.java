/*
 * Handles the triple-coins rewarded ad on the post-game screen through the Unity Ads lifecycle.
 * When an ad becomes ready, the triple-coins button gets a throttled click handler that shows the
 * ad. When the ad starts, the button is hidden. When it finishes as completed, the stored total
 * gains twice the coins earned, the label shows the tripled amount, a cash sound is loaded, and
 * the screen is marked as claimed.
 */
package app.game;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.audio.CashSound;
import app.util.ThrottledClickListener;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.PostGameScreen;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class TripleCoinsAdListener implements IUnityAdsListener {
    public final PostGameScreen screen;

    public TripleCoinsAdListener(PostGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {
        screen.findViewById(R.id.triple_coins).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        if (finishState.equals(UnityAds.FinishState.COMPLETED)) {
            Log.d("Triple Coins Ad", "coins rewarded");
            SharedPreferences.Editor editor = TwoCCsSplashScreen.gamePrefs.edit();
            // The earned coins were already added once; the ad adds them twice more.
            editor.putInt("coins", TwoCCsSplashScreen.gamePrefs.getInt("coins", 0) +
                    2 * TwoCCsSplashScreen.gamePrefs.getInt("coins_earned", 0)).apply();
            ((TextView) screen.findViewById(R.id.coins_earned)).setText(String
                    .format(screen.getString(R.string.coins_earned_0), 3 *
                            TwoCCsSplashScreen.gamePrefs.getInt("coins_earned", 0)));
            screen.findViewById(R.id.triple_coins).setVisibility(View.INVISIBLE);
            new CashSound(screen).loadSound();
            // Skipped or failed ads leave claimed unchanged, and the button stays hidden from the
            // start callback.
            screen.claimed = true;
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        // Each ready callback installs a new listener, which replaces any earlier one on the
        // button.
        screen.findViewById(R.id.triple_coins).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                PostGameScreen.showTripleCoinAd(screen);
            }
        });
    }
}
