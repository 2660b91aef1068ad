/*
 * Fires a pellet toward the crosshair with up to 20 degrees of random spread. It moves while alive
 * and expires once it is outside the stage plus a margin. Each hit on another live sprite deals 1
 * damage, costs the pellet 1 of its 5 health and sends it off in a randomly shuffled direction.
 * Once its health is gone it shows a smaller bitmap briefly, then expires; it loads the rapid
 * blaster sound at launch when sfx is enabled.
 */
package app.game.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import app.game.GameView;
import app.audio.SoftSound;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

import app.game.sprite.Sprite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ThreadLocalRandom;

public class RapidPellet extends TargetingSprite {

    public ArrayList<Float> velocityOptions;

    public Bitmap pelletSmall;

    public RapidPellet(GameActivity activity) {
        super(60f, 100, activity);

        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.rapidblasterpellet);

        width = frame.getWidth() / 2;
        height = frame.getHeight() / 2;

        frame = Bitmap.createScaledBitmap(frame, width, height, false);

        pelletSmall = BitmapFactory.decodeResource(activity.getResources(), R.drawable.rapidblasterpellet);

        // A quarter of the halved size: a 40 × 40 source gives a 20 × 20 frame and a 5 × 5
        // pelletSmall.
        pelletSmall = Bitmap.createScaledBitmap(pelletSmall, width / 4, height / 4, false);

        posX -= (width / 2f);
        posY -= (height / 2f);

        startX = posX;
        startY = posY;

        aimAtTarget();

        // The upper bound of nextInt is exclusive, so the jitter runs from −20 to 19 degrees.
        rotation = getAngle() + ThreadLocalRandom.current().nextInt(-20, 20);

        // Magnitudes come from the jittered rotation, and signs from which side of the screen
        // centre the crosshair's centre lies on. With rotation 30 and speed 60, |velocityX| = 30
        // and |velocityY| ≈ 51.96.
        if (GameView.crosshair.posX + (GameView.crosshair.width / 2f) < GameActivity.WIDTH / 2f) {
            velocityX = -(float) Math.abs(Math.sin(Math.toRadians(rotation)) * speed);
        } else {
            velocityX = (float) Math.abs(Math.sin(Math.toRadians(rotation)) * speed);
        }

        if (GameView.crosshair.posY + (GameView.crosshair.height / 2f) < GameActivity.HEIGHT / 2f) {
            velocityY = -(float) Math.abs(Math.cos(Math.toRadians(rotation)) * speed);
        } else {
            velocityY = (float) Math.abs(Math.cos(Math.toRadians(rotation)) * speed);
        }

        hitDamage = 1;
        health = 5;

        // Holds ±velocityX and ±velocityY from launch, so every bounce reuses the launch
        // magnitudes.
        velocityOptions = new ArrayList<>();

        velocityOptions.add(velocityX);
        velocityOptions.add(velocityY);

        velocityOptions.add(-velocityX);
        velocityOptions.add(-velocityY);

        SoftSound pelletSound = activity.pelletSound;
        if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
            pelletSound.soundId = pelletSound.soundPool.load(pelletSound.activity, R.raw.rapid_blaster, 1);
        }
    }

    @Override
    public void update(ArrayList<Sprite> gameObjects, int stageWidth, int stageHeight) {
        if (isAlive()) {
            move();
        }

        // Uses height as the margin on both axes; the check also runs while the pellet is alive,
        // so it ends a pellet in flight.
        if (posX < -height ||
                posX > stageWidth + height ||
                posY < -height ||
                posY > stageHeight + height) {
            expired = true;
        }

        for (Sprite sprite : gameObjects) {
            // Every non-player sprite in gameObjects counts, and one update can hit several of
            // them.
            if (!(sprite instanceof PlayerCharacter)) {
                if (isAlive()) {
                    if (sprite.isAlive()) {
                        if (RectF.intersects(getBounds(), sprite.getBounds())) {
                            sprite.damage(hitDamage);
                            health--;
                            // Bounce off in a random direction
                            Collections.shuffle(velocityOptions);
                            velocityX = velocityOptions.get(0);
                            Collections.shuffle(velocityOptions);
                            velocityY = velocityOptions.get(0);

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
        // While the pellet is alive the frame never changes; after death pelletSmall shows until
        // animTime reaches 85.
        if (!isAlive()) {
            if (animTime < 85) {
                frame = pelletSmall;
            } else {
                expired = true;
            }
            animTime += 17;
        }
    }
}
