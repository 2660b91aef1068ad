/*
 * Plays a clip at full volume when a load completes. A caller must load a clip into soundPool and
 * set soundId, because this class never loads one.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

public class PlainSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public PlainSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 1f, 1f, 0, 0, 1f))).start();
    }
}
