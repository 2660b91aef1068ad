/*
 * Plays the bomb explosion clip at full volume for each loadSound call with sfx on. Each call
 * loads the clip anew, and the constructor's load-complete listener plays soundId once it is
 * ready.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

public class ExplosionSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public ExplosionSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 1f, 1f, 0, 0, 1f))).start();
    }

    public void loadSound() {
        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
            soundId = soundPool.load(activity, R.raw.bombexplosion, 1);
        }
    }
}
