/*
 * Fires a rocket toward its target, with two flight bitmaps rotated to the aim angle. update moves
 * it while alive, expires it once it is outside the stage plus a margin, and damages overlapping
 * live non-player sprites. The first hit zeroes health, which turns the rocket into an explosion.
 * updateFrame then doubles the sprite around its centre and plays four unrotated explosion bitmaps
 * before expiring. When sfx is enabled, the explosion sound loads at launch and the burst sound
 * loads on the hit.
 */
package app.game.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import app.audio.MediumSound;
import app.audio.NeutralSound;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

import app.game.sprite.Sprite;

import java.util.ArrayList;

public class Rocket extends TargetingSprite {

    public Bitmap rocketFrame1;
    public Bitmap rocketFrame2;
    public Bitmap explosionFrame1;
    public Bitmap explosionFrame2;
    public Bitmap explosionFrame3;
    public Bitmap explosionFrame4;

    public int burstTicks = 0;

    public Rocket(GameActivity activity) {
        super(30f, 1000, activity);

        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.rocket);

        width = frame.getWidth();
        height = frame.getHeight();

        rocketFrame1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.rocket);
        rocketFrame2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.rocket_2);
        explosionFrame1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.explosion);
        explosionFrame2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.explosion_2);
        explosionFrame3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.explosion_3);
        explosionFrame4 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.explosion_4);

        posX -= (width / 2f);
        posY -= (height / 2f);

        startX = posX;
        startY = posY;

        aimAtTarget();

        rotation = getAngle();

        rocketFrame1 = rotateBitmap(rocketFrame1, rotation);
        rocketFrame2 = rotateBitmap(rocketFrame2, rotation);

        // Sets the first flight frame and advances animTime before the first update.
        updateFrame();

        hitDamage = 4;

        MediumSound rocketSound = activity.rocketSound;
        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
            rocketSound.soundId = rocketSound.soundPool.load(rocketSound.activity, R.raw.rocketexplosion, 1);
        }

    }

    @Override
    public void update(ArrayList<Sprite> gameObjects, int stageWidth, int stageHeight) {
        if (isAlive()) {
            move();
        }

        // Uses height as the margin on both axes.
        if (posX < -height ||
                posX > stageWidth + height ||
                posY < -height ||
                posY > stageHeight + height) {
            expired = true;
        }

        for (Sprite sprite : gameObjects) {
            if (!(sprite instanceof PlayerCharacter)) {
                // burstTicks stays 0 in flight and grows after the hit. Damage checks therefore
                // continue while it is 17 to 153, nine more updates, striking each overlapping
                // live sprite for 4 on every one of them.
                if (burstTicks < 170) {
                    if (sprite.isAlive()) {
                        if (RectF.intersects(getBounds(), sprite.getBounds())) {
                            sprite.damage(hitDamage);
                            // Only the hit that ends flight loads the burst sound, since health is
                            // set to 0 right after.
                            if (health > 0) {
                                NeutralSound burstSound = activity.burstSound;
                                if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
                                    burstSound.soundId = burstSound.soundPool.load(burstSound.activity, R.raw.burst, 1);
                                }
                            }
                            health = 0;

                            activity.hitPlayer.loadSound();
                        }
                    }
                }
            }
        }

        updateFrame();
    }

    @Override
    public void updateFrame() {
        if (isAlive()) {
            // Flight bitmaps swap every five calls: animTime 0 shows rocketFrame1, 85 shows
            // rocketFrame2 and 170 shows rocketFrame1; other values keep the current one.
            if (animTime % 170 == 0) {
                frame = rocketFrame1;
            } else if (animTime % 85 == 0) {
                frame = rocketFrame2;
            }
            animTime += 17;
        } else {
            // On the first explosion tick, double the size around the center
            if (burstTicks < 17) {
                // burstTicks below 17 is true only on the first dead call. Moving by half the old
                // size before doubling keeps the centre: width 40 at posX 100 becomes width 80 at
                // posX 80, with the centre at 120 both times.
                posX -= (width / 2f);
                posY -= (height / 2f);
                width *= 2;
                height *= 2;
            }
            // Each explosion bitmap lasts five calls; the call that sees 340 sets expired.
            if (burstTicks < 85) {
                frame = explosionFrame1;
            } else if (burstTicks < 170) {
                frame = explosionFrame2;
            } else if (burstTicks < 255) {
                frame = explosionFrame3;
            } else if (burstTicks < 340) {
                frame = explosionFrame4;
            } else {
                expired = true;
            }
            burstTicks += 17;
        }
    }

}
