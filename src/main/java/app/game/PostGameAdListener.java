/*
 * Listens to Unity Ads events. Whether an ad finishes or errors, it starts the post-game screen
 * with a slide transition and finishes the game activity. The finish state is never checked, so a
 * skipped ad leads to the same screen.
 */
package app.game;

import android.content.Intent;
import android.util.Log;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.PostGameScreen;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class PostGameAdListener implements IUnityAdsListener {

    public final GameActivity activity;

    public PostGameAdListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsReady(String s) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        activity.startActivity(new Intent(activity, PostGameScreen.class));
        // overridePendingTransition applies to the activity start just requested, so it must come
        // after startActivity.
        activity.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        activity.finish();
        Log.d("Post Game Ad", "The ad was dismissed.");
    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        activity.startActivity(new Intent(activity, PostGameScreen.class));
        activity.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        activity.finish();
        Log.d("Post Game Ad", "The ad was dismissed.");
    }
}
