/*
 * Plays the success clip at full volume for each loadSound call with sfx on. Each call loads the
 * clip again, and the listener set at construction plays soundId when loading finishes.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

public class SuccessSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public SuccessSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 1f, 1f, 0, 0, 1f))).start();
    }

    public void loadSound() {
        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
            soundId = soundPool.load(activity, R.raw.success, 1);
        }
    }
}
