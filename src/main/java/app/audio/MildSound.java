/*
 * Plays a clip at 0.7 volume when a load completes. A caller must load the clip into soundPool and
 * assign soundId, since nothing here does.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

public class MildSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public MildSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 0.7f, 0.7f, 0, 0, 1f))).start();
    }
}
