/*
 * Handles the end of a rewarded continue ad through the activity reached via owner. On dismissal
 * it checks the activity's continued flag. When the flag is set, the player respawns, and another
 * ad is loaded while fewer than five continues have been used. When it is not set, the game moves
 * to the post-game screen. Showing the ad clears the activity's continueAd, so the same ad object
 * is never offered again.
 */
package app.game;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.PostGameScreen;

public class ContinueAdListener extends FullScreenContentCallback {

    public final GameActivity.ContinueAdLoadCallback owner;

    public ContinueAdListener(GameActivity.ContinueAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // ContinueClickListener sets continued to false just before showing, so this is true only
        // if something set it again while the ad was up.
        if (owner.activity.continued) {
            if (owner.activity.continueCount < 5) { // can continue
                // A fresh ad is requested first, so one can be ready for the next continue while
                // play resumes.
                owner.activity.loadContinueAd();
                owner.activity.hideScreenMask();
                owner.activity.gameView.respawn();
            } else { // cannot continue anymore
                owner.activity.hideScreenMask();
                owner.activity.gameView.respawn();
                // At five continues no new ad is loaded, and the null sends later continue taps to
                // the coin path.
                owner.activity.continueAd = null;
            }
        } else { // not continued, start postgame activity
            Log.i("Post Game Ad", "wasn't loaded");
            owner.activity.startActivity(new Intent(owner.activity, PostGameScreen.class));
            // overridePendingTransition applies to the activity start just requested, so it must
            // follow startActivity.
            owner.activity.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
            owner.activity.finish();
        }
        Log.d("Continue Ad", "dismissed");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Continue Ad", "failed to show");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Continue Ad", "shown successfully");
        // Cleared as soon as the ad appears, so a tap during or after it finds no ad until a new
        // one loads.
        owner.activity.continueAd = null;
    }
}
