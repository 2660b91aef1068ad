package app.audio;

import b.b.k.g_2;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

public class EnemyHitSound extends SoundEffectBase {

    public g_2 activity;

    /**
     * Plays at half volume each time a load into this pool completes.
     */
    public EnemyHitSound(g_2 activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((soundPool1, soundId1, status) ->
                        soundPool.play(soundId, 0.5f, 0.5f, 0, 0, 1f))).start();
    }

    public void loadSound() {
        // Each hit reloads the clip, and that load is what plays it; sfx off skips it.
        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
            soundId = soundPool.load(activity, R.raw.enemyhit, 1);
        }
    }
}
