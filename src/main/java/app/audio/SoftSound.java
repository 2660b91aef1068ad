package app.audio;

import b.b.k.g_2;

public class SoftSound extends SoundEffectBase {

    public g_2 activity;

    /**
     * Plays at half volume each time a load into this pool completes.
     */
    public SoftSound(g_2 activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((soundPool1, soundId1, status) ->
                        soundPool.play(soundId, 0.5f, 0.5f, 0, 0, 1f))).start();
    }
}
