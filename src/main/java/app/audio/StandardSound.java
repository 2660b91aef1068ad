package app.audio;

import b.b.k.g_2;

public class StandardSound extends SoundEffectBase {

    public g_2 activity;

    /**
     * Plays at full volume each time a load into this pool completes.
     */
    public StandardSound(g_2 activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((soundPool1, soundId1, status) ->
                        soundPool.play(soundId, 1f, 1f, 0, 0, 1f))).start();
    }
}
