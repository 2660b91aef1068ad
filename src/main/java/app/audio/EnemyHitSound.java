package app.audio;

import androidx.appcompat.app.AppCompatActivity;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

public class EnemyHitSound extends SoundEffectBase {

    public AppCompatActivity activity;

    /**
     * Plays at half volume when the clip's load into this pool completes.
     */
    public EnemyHitSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 0.5f, 0.5f, 0, 0, 1f))).start();
    }

    public void loadSound() {
        // The first hit loads the clip, and that load is what plays it; later hits play the loaded
        // clip again. sfx off skips both.
        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
            if (soundId == 0) {
                soundId = soundPool.load(activity, R.raw.enemyhit, 1);
            } else {
                soundPool.play(soundId, 0.5f, 0.5f, 0, 0, 1f);
            }
        }
    }
}
