/*
 * Plays the chaching clip at full volume for each loadSound call while sfx is on. Each call loads
 * the clip again, and the listener set at construction plays it once loading finishes.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

public class CashSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public CashSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 1f, 1f, 0, 0, 1f))).start();
    }

    public void loadSound() {
        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
            soundId = soundPool.load(activity, R.raw.chaching, 1);
        }
    }
}
