package app.audio;

import b.b.k.g_2;

public class RapidBlasterSound extends SoundEffectBase {

    public g_2 activity;

    /**
     * Plays at 0.8 volume when ZapperSprite's constructor loads the blaster sound.
     */
    public RapidBlasterSound(g_2 activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((soundPool1, soundId1, status) ->
                        soundPool.play(soundId, 0.80f, 0.80f, 0, 0, 1f))).start();
    }
}
