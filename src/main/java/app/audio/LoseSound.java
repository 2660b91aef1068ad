/*
 * Plays the lose clip and, inside a GameActivity, also opens its lose screen. The constructor
 * picks the listener by activity type, and loadSound loads the clip when sfx is on. The listener
 * then plays the clip and calls showLoseScreen, so the screen appears only after the clip has
 * loaded.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

public class LoseSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public LoseSound(AppCompatActivity activity) {
        this.activity = activity;

        // Other activities get a listener that only plays the clip.
        if (activity instanceof GameActivity) {
            new Thread(() ->
                    soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                        soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
                        ((GameActivity) activity).showLoseScreen();
                    })).start();
        } else {
            new Thread(() ->
                    soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                            soundPool.play(soundId, 1f, 1f, 0, 0, 1f))).start();
        }

    }

    public void loadSound() {
        // With sfx off nothing loads, so a GameActivity shows its lose screen silently.
        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
            soundId = soundPool.load(activity, R.raw.lose, 1);
        } else if (activity instanceof GameActivity) {
            activity.runOnUiThread(((GameActivity) activity)::showLoseScreen);
        }
    }
}
