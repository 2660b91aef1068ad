/*
 * Plays the blaster clip at 0.7 volume each time loadSound runs with sfx on. Each call loads the
 * clip into this instance's pool, and the load-complete listener set in the constructor then plays
 * soundId.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

public class BlasterSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public BlasterSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 0.7f, 0.7f, 0, 0, 1f))).start();
    }

    public void loadSound() {
        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
            soundId = soundPool.load(activity, R.raw.blaster, 1);
        }
    }
}
