/*
 * Plays the coin clip at 0.35 volume each time loadSound runs with sfx on. The call loads the clip
 * into this pool, and the listener set in the constructor plays soundId when the load completes.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

public class CoinSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public CoinSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 0.35f, 0.35f, 0, 0, 1f))).start();
    }

    public void loadSound() {
        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
            soundId = soundPool.load(activity, R.raw.coin, 1);
        }
    }
}
