/*
 * Plays a clip at 0.5 volume when a load completes. A caller must load into soundPool and store
 * the sample in soundId, since this class has no loader.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

public class SoftSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public SoftSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 0.5f, 0.5f, 0, 0, 1f))).start();
    }
}
