/*
 * Decides how a continue tap revives the player. While continueCount is below 5, the player
 * revives through a loaded rewarded ad or by spending 100 coins, or for free when ads are removed.
 * After that, only coins work. When no route is possible, the not-enough-coins prompt is shown
 * instead.
 */
package app.game;

import android.view.View;

import app.util.ThrottledClickListener;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

public class ContinueClickListener extends ThrottledClickListener {

    public final GameActivity activity;

    public ContinueClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        if (activity.continueCount < 5) { // can continue
            if (!TwoCCsSplashScreen.gamePrefs.getBoolean("ads_removed", false)) { // show continue ad if user hasn't removed ads
                RewardedAd continueAd = activity.continueAd;
                if (continueAd != null) { // show the loaded ad
                    // This is cleared before the ad shows, so ContinueAdListener can tell on
                    // dismissal whether it was set again. The respawn happens there, not here.
                    activity.continued = false;
                    continueAd.show(activity, reward -> activity.onContinueAdReward(reward));
                } else if (TwoCCsSplashScreen.gamePrefs.getInt("coins", 0) >= 100){ // use 100 coins if able
                    // The balance is read again inside the edit, so 250 coins become 150. This
                    // coin path does not raise continueCount.
                    TwoCCsSplashScreen.gamePrefs.edit()
                            .putInt("coins", TwoCCsSplashScreen.gamePrefs.getInt("coins", 0) - 100)
                            .apply();
                    activity.hideScreenMask();
                    activity.gameView.respawn();
                } else {
                    activity.notEnoughCoinsPrompt.show();
                }
            } else { // counts as continue
                activity.hideScreenMask();
                activity.gameView.respawn();
                // Only this free path counts the continue here. After five, taps fall through to
                // the coin branch below.
                activity.continueCount += 1;
            }
        } else {
            if (TwoCCsSplashScreen.gamePrefs.getInt("coins", 0) >= 100){ // use 100 coins if enough coins
                TwoCCsSplashScreen.gamePrefs.edit()
                        .putInt("coins", TwoCCsSplashScreen.gamePrefs.getInt("coins", 0) - 100)
                        .apply();
                activity.hideScreenMask();
                activity.gameView.respawn();
            } else {
                activity.notEnoughCoinsPrompt.show();
            }
        }
    }
}
