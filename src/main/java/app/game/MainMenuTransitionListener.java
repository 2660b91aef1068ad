/*
 * Runs the exit from the main menu into a game. The listener is attached to an animation, and when
 * that animation starts, the two button columns slide out to the left and right. When it ends,
 * GameActivity is started with a bottom-to-top slide transition and the menu is finished.
 */
package app.game;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.MainMenu;

public class MainMenuTransitionListener implements Animation.AnimationListener {
    public final MainMenu menu;

    public MainMenuTransitionListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        menu.findViewById(R.id.buttons_l).startAnimation(AnimationUtils
                .loadAnimation(menu, R.anim.slide_out_left));
        menu.findViewById(R.id.buttons_r).startAnimation(AnimationUtils
                .loadAnimation(menu, R.anim.slide_out_right));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        menu.startActivity(new Intent(menu, GameActivity.class));
        menu.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        // Finishing removes the menu from the back stack, so pressing back in the game does not
        // return to this menu instance.
        menu.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
