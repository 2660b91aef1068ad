package app.audio;

import b.b.k.g_2;

public class LowSound extends SoundEffectBase {

    public g_2 activity;

    /**
     * Plays at 0.7 volume each time a load into this pool completes.
     */
    public LowSound(g_2 activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((soundPool1, soundId1, status) ->
                        soundPool.play(soundId, 0.7f, 0.7f, 0, 0, 1f))).start();
    }
}
