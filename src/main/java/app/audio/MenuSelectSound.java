package app.audio;

import androidx.appcompat.app.AppCompatActivity;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

public class MenuSelectSound extends SoundEffectBase {

    public AppCompatActivity activity;

    /**
     * A listener is set only in a GameActivity. Action 999 shows an interstitial ad, 0 updates the
     * wave text, and anything else hides it, before the sound plays with sfx on.
     */
    public MenuSelectSound(AppCompatActivity activity, int action) {
        this.activity = activity;

        if (activity instanceof GameActivity) {
            new Thread(() ->
                    soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {

                        if (action == 999) {
                            ((GameActivity) activity).showInterstitialAd();
                        } else if (action == 0) {
                            ((GameActivity) activity).updateWaveText();
                        } else {
                            ((GameActivity) activity).hideWaveText();
                        }

                        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true))
                            soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
                    })).start();
        }
    }

    /**
     * This load skips the sfx check, so the wave-text and ad steps still run with sound off; the
     * listener plays the loaded sound only with sfx on.
     */
    public void loadSound() {
        soundId = soundPool.load(activity, R.raw.select, 1);
    }
}
