/*
 * Click handler on the post-game screen, built on ThrottledClickListener. It asks PostGameScreen
 * to show the triple-coins ad for the stored screen.
 */
package app.game;

import android.view.View;

import app.util.ThrottledClickListener;

import com.twoccs.malwaredefender.activities.PostGameScreen;

public class PostGameClickListener extends ThrottledClickListener {
    public final PostGameScreen screen;

    public PostGameClickListener(PostGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onThrottledClick(View view) {
        PostGameScreen.showTripleCoinAd(screen);
    }
}
