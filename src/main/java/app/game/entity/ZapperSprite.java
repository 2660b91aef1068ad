/*
 * A shot that flies from the stage center toward the crosshair and freezes a Malware it touches
 * rather than damaging it. The constructor centers and aims the shot and loads the rapid-blaster
 * clip. Each update moves it and checks for a hit. After a hit, it counts the freeze down, then
 * restores the enemy's velocity. updateFrame swaps the flight or dispel images, and draw stops
 * once the frame is null.
 */
package app.game.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import app.audio.RapidBlasterSound;
import app.audio.ZapperImpactSound;

import app.game.sprite.Sprite;
import app.game.sprite.enemy.Malware;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

import java.util.ArrayList;

public class ZapperSprite extends TargetingSprite {

    public Bitmap zapperBitmap;
    public Bitmap zapperBitmapAlt;

    public Bitmap dispelBitmap;
    public Bitmap dispelBitmapAlt;

    public int dispelTimer = 0;

    public Sprite hitTarget;

    public float savedVelocityX;
    public float savedVelocityY;

    public int lifetime = 2000;

    public int frameAngle = 0;

    public ZapperSprite(GameActivity activity) {
        super(40, 2000, activity);

        // Decoded first only to size the sprite, because width and height must be set before the
        // centering below uses them.
        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.zapper);
        width = frame.getWidth();
        height = frame.getHeight();

        zapperBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.zapper);
        zapperBitmapAlt = BitmapFactory.decodeResource(activity.getResources(), R.drawable.zapper_2);

        dispelBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.zapper_dispel);
        dispelBitmapAlt = BitmapFactory.decodeResource(activity.getResources(), R.drawable.zapper_dispel_2);

        // The superclass placed the top-left corner at the stage center. Shifting by half the size
        // puts the sprite's center there instead, and startX and startY are the origin that
        // aimAtTarget measures from.
        startX = posX;
        startX -= width / 2f;
        posX = startX;

        startY = posY;
        startY -= height / 2f;
        posY = startY;

        aimAtTarget();

        rotation = getAngle();

        updateFrame();

        hitDamage = 0;

        RapidBlasterSound rapidBlasterSound = activity.rapidBlasterSound;
        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
            // Each zapper reloads the clip into that sound's pool, and its load listener plays it,
            // so the shot sound starts once loading finishes.
            rapidBlasterSound.soundId = rapidBlasterSound.soundPool.load(rapidBlasterSound.activity, R.raw.rapidblaster, 1);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        transform.setTranslate(posX, posY);
        // Tilts the image 30 degrees clockwise past frameAngle when moving right, or 30 degrees
        // counter-clockwise when moving left, around the sprite's center.
        if (velocityX > 0) {
            transform.postRotate(frameAngle + 30, width / 2f + posX, height / 2f + posY);
        } else {
            transform.postRotate(frameAngle - 30, width / 2f + posX, height / 2f + posY);
        }

        if (frame == null) return;
        canvas.drawBitmap(frame, transform, paint);
    }

    @Override
    public void update(ArrayList<Sprite> sprites, int stageWidth, int stageHeight) {
        if (isAlive()) {
            move();
        }

        if (posX < -height || posX > stageWidth + height) {
            expired = true;
        }

        if (posY < -height || posY > stageHeight + height) {
            expired = true;
        }

        for (Sprite sprite : sprites) {
            if (sprite instanceof Malware) {
                if (isAlive() && this.collidesWith(sprite)) {
                    this.health = 0;
                    hitTarget = sprite;

                    // Freeze the hit enemy until the zapper's lifetime runs out
                    if (hitTarget != null) {
                        // Saved before zeroing so the enemy's own velocity can be restored when
                        // the countdown ends.
                        savedVelocityX = hitTarget.velocityX;
                        savedVelocityY = hitTarget.velocityY;
                        hitTarget.velocityX = 0f;
                        hitTarget.velocityY = 0f;
                    }

                    ZapperImpactSound impactSound = activity.zapperImpactSound;
                    if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
                        // Loads the impact clip into ZapperImpactSound's pool, whose listener
                        // plays it at 0.2 volume.
                        impactSound.soundId = impactSound.soundPool.load(impactSound.activity, R.raw.zapperimpact, 1);
                    }
                }
            }
        }

        // After the hit, the zapper stays in the list as a timer. At 0, the frozen enemy gets its
        // saved velocity back and the zapper expires. A zero saved velocity, as when another
        // zapper had frozen the enemy already, is not given back: that zapper restores its own.
        if (!isAlive()) {
            // Each update takes off 17, so 2000 runs out on the 118th update after the hit: 117
            // updates leave 11, and the next goes to -6.
            lifetime -= 17;

            if (lifetime <= 0) {
                if (savedVelocityX != 0 || savedVelocityY != 0) {
                    hitTarget.velocityX = savedVelocityX;
                    hitTarget.velocityY = savedVelocityY;
                }

                expired = true;
            }
        }

        updateFrame();
    }

    @Override
    public void updateFrame() {
        // Alternate the flight frames while alive, then play the dispel animation
        if (isAlive()) {
            // animTime grows by 17 per update, so each image holds for two updates. Starting from
            // 0, values 0 and 17 show zapper, 34 and 51 show zapper_2, and 68 starts the cycle
            // over.
            if (animTime % 68 == 0) {
                frame = zapperBitmap;
            } else if (animTime % 34 == 0) {
                frame = zapperBitmapAlt;
            }

            animTime += 17;
        } else {
            // Shows each dispel image for five updates (timer 0 to 68, then 85 to 153), then a
            // null frame from 170, which draw skips.
            if (dispelTimer < 85) {
                frame = dispelBitmap;
            } else if (dispelTimer < 170) {
                frame = dispelBitmapAlt;
            } else {
                frame = null;
            }

            dispelTimer += 17;
        }
    }
}
