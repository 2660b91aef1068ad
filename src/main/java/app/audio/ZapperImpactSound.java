/*
 * Plays at 0.2 volume when a load completes. ZapperSprite loads the zapperimpact clip and sets
 * soundId whenever a zapper hits a Malware.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

public class ZapperImpactSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public ZapperImpactSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) ->
                        soundPool.play(soundId, 0.2f, 0.2f, 0, 0, 1f))).start();
    }
}
