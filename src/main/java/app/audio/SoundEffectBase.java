/*
 * Gives each sound its own SoundPool of up to 10 streams, tagged as game sonification. Subclasses
 * attach a load-complete listener, and soundId holds the last assigned sample ID, 0 before any
 * load.
 */
package app.audio;

import android.media.AudioAttributes;
import android.media.SoundPool;

public class SoundEffectBase {
    public SoundPool soundPool;
    public int soundId;

    public SoundEffectBase() {

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(audioAttributes).build();

    }
}
