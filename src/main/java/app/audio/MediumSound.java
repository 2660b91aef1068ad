/*
 * Plays a clip at 0.8 volume once a load completes. It has no loader of its own, so a caller must
 * load into soundPool and set soundId.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

public class MediumSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public MediumSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 0.8f, 0.8f, 0, 0, 1f))).start();
    }
}
