/*
 * Plays at 0.8 volume when a load completes. ZapperSprite loads the rapidblaster clip into
 * soundPool and sets soundId for each zapper it creates.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

public class RapidBlasterSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public RapidBlasterSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 0.80f, 0.80f, 0, 0, 1f))).start();
    }
}
