/*
 * Runs the post-game screen's exit to the main menu. When the attached animation starts, the back
 * button slides out to the left. When it ends, the stage contents are hidden, MainMenu is started
 * with a blink transition, and the post-game screen is finished.
 */
package app.game;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.MainMenu;
import com.twoccs.malwaredefender.activities.PostGameScreen;

public class PostGameExitAnimationListener implements Animation.AnimationListener {
    public final PostGameScreen screen;

    public PostGameExitAnimationListener(PostGameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        screen.findViewById(R.id.back).startAnimation(AnimationUtils
                .loadAnimation(screen, R.anim.slide_out_left));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        screen.findViewById(R.id.stage_contents).setVisibility(View.INVISIBLE);
        screen.startActivity(new Intent(screen, MainMenu.class));
        // overridePendingTransition has to follow startActivity directly to apply to this launch.
        screen.overridePendingTransition(R.anim.blink_in, R.anim.blink_out);
        screen.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
