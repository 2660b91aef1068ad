/*
 * Models a barrier that lives 3000 ms, counted down by 17 per update, and never moves itself.
 * While it is alive, update freezes every Malware whose bounds collide with it and deals 5 damage
 * on updates where animTime is a multiple of 510. Once it is dead, update unfreezes any
 * overlapping Malware. updateFrame alternates two bitmaps while alive and advances animTime, which
 * drives the damage and sound cadence, then shows the dissipate bitmap for four calls before
 * expiring.
 */
package app.game.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.audio.MildSound;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

import app.game.sprite.Sprite;
import app.game.sprite.enemy.Malware;

import java.util.ArrayList;

public class Firewall extends TargetingSprite {

    public Bitmap firewallFrame;
    public Bitmap firewallFrame2;

    public Bitmap firewallDissipate;

    public int dissipateTicks = 0;
    /**
     * 3000 / 17 ≈ 176.5, so health is zeroed on the 177th update.
     */
    public int lifetimeMs = 3000;

    public Firewall(GameActivity activity) {
        super(0, 2000, activity);

        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.firewall);

        width = frame.getWidth();
        height = frame.getHeight();

        firewallFrame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.firewall);
        firewallFrame2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.firewall_2);
        firewallDissipate = BitmapFactory.decodeResource(activity.getResources(), R.drawable.firewall_dissipate);

        posX -= (width / 2f);
        posY -= (height / 2f);

        startX = posX;
        startY = posY;

        // Sets frame and advances animTime once before the first update.
        updateFrame();

        hitDamage = 5;
    }

    @Override
    public void update(ArrayList<Sprite> gameObjects, int stageWidth, int stageHeight) {
        lifetimeMs -= 17;

        if (lifetimeMs <= 0) {
            health = 0;
        }

        for (Sprite sprite : gameObjects) {
            if (sprite instanceof Malware && collidesWith(sprite)) {
                if (isAlive()) {
                    ((Malware) sprite).frozen = true;

                    // animTime is read before updateFrame adds 17 in this call, so with 510 = 30 ×
                    // 17 an overlapping Malware takes 5 damage once every 30 updates.
                    if (animTime % 510 == 0) {
                        sprite.damage(5);
                    }
                } else {
                    ((Malware) sprite).frozen = false;
                }
            }
        }

        if (animTime % 510 == 0) {
            MildSound firewallSound = activity.firewallSound;
            // Sound effects play only when enabled in the settings
            if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
                // Loads the firewall sound into the shared soundPool on the same 30-update cadence
                // as the damage.
                firewallSound.soundId = firewallSound.soundPool.load(firewallSound.activity, R.raw.firewall, 1);
            }
        }

        updateFrame();
    }

    @Override
    public void updateFrame() {
        if (isAlive()) {
            // Checking 68 before 34 makes the bitmaps alternate every two calls: animTime 0 shows
            // firewallFrame, 34 shows firewallFrame2 and 68 shows firewallFrame again; odd
            // multiples of 17 keep the current frame.
            if (animTime % 68 == 0) {
                frame = firewallFrame;
            } else if (animTime % 34 == 0) {
                frame = firewallFrame2;
            }
            animTime += 17;
        } else {
            // dissipateTicks 0, 17, 34 and 51 show firewallDissipate; at 68 the sprite expires.
            if (dissipateTicks < 68) {
                frame = firewallDissipate;
                dissipateTicks += 17;
            } else {
                expired = true;
            }
        }
    }

}
