/*
 * Click handler for the main menu, built on ThrottledClickListener. Its onThrottledClick asks
 * MainMenu to show its rewarded ad for the stored menu.
 */
package app.game;

import android.view.View;

import app.util.ThrottledClickListener;

import com.twoccs.malwaredefender.activities.MainMenu;

public class MainMenuClickListener extends ThrottledClickListener {
    public final MainMenu menu;

    public MainMenuClickListener(MainMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onThrottledClick(View view) {
        MainMenu.showRewardedAd(menu);
    }
}
