/*
 * A logic chip enemy that enters from the right or bottom edge, travels along the screen border
 * and drops a logic bomb at its position each time its cooldown runs out. The constructor picks
 * the entry edge at random and sets health, speed and bomb interval from stats by variant.
 * respawnIfOffScreen turns the chip at each border it would cross, and update counts down the bomb
 * timer while the chip is alive or plays a scaled explosion once it is dead. Bombs go into
 * GameView's staging list, because update runs while GameView is iterating sprites.
 */
package app.game.sprite.enemy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.game.GameView;
import app.game.sprite.Sprite;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;

import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

public class LogicChipEnemy extends Malware {
    // Attributes for 3 variants
    public final int[][] stats = {
            {10, 20, 2000},
            {15, 30, 1500},
            {20, 40, 1000},
    };

    /**
     * Indexed by variant, with one still image per variant.
     */
    public final int[] chipFrameIds = {
        R.drawable.logicchip, R.drawable.logicchip2, R.drawable.logicchip3
    };

    // Explosion effect, not weapon
    public Bitmap chipExplosion1;
    public Bitmap chipExplosion2;
    public Bitmap chipExplosion3;
    public Bitmap chipExplosion4;

    /**
     * Entry edge and travel direction around the screen: 0 from the right edge, 1 from the bottom edge
     */
    public int direction;

    // bomb dropping
    public int cooldownTime;
    /**
     * cooldownTime holds the interval from stats; cooldown is the live countdown, reset to that
     * interval after each drop.
     */
    public int cooldown;

    public LogicChipEnemy(int variant, GameActivity activity) {
        super(0, 0, activity);
        this.variant = variant;

        bitmap = BitmapFactory.decodeResource(activity.getResources(), chipFrameIds[variant]);
        width = bitmap.getWidth();
        height = bitmap.getHeight();

        // explosion effect just as large as chip to remain proportional
        chipExplosion1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.explosion);
        // Scaling with filtering off keeps hard pixel edges.
        chipExplosion1 = Bitmap.createScaledBitmap(chipExplosion1, width, height, false);

        chipExplosion2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.explosion_2);
        chipExplosion2 = Bitmap.createScaledBitmap(chipExplosion2, width, height, false);

        chipExplosion3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.explosion_3);
        chipExplosion3 = Bitmap.createScaledBitmap(chipExplosion3, width, height, false);

        chipExplosion4 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.explosion_4);
        chipExplosion4 = Bitmap.createScaledBitmap(chipExplosion4, width, height, false);

        /* The chip goes around the edges of the screen. */

        // Right edge (0), or bottom edge (1)
        direction = ThreadLocalRandom.current().nextInt(2);

        // nextInt needs a positive bound, so the stage must be taller (or, below, wider) than the
        // chip; the chip starts just past the edge, at posX = stageWidth or posY = stageHeight.
        if (direction == 0) {
            posX = GameActivity.stageWidth;
            posY = ThreadLocalRandom.current().nextInt(GameActivity.stageHeight - height);
        } else {
            posX = ThreadLocalRandom.current().nextInt(GameActivity.stageWidth - width);
            posY = GameActivity.stageHeight;
        }

        startX = posX;
        startY = posY;

        health = stats[variant][0];
        speed = stats[variant][1];

        cooldownTime = stats[variant][2];
        cooldown = cooldownTime;

        // initial velocity
        if (direction == 0) {
            // Entering from the right edge means moving left at full speed; a bottom entry moves
            // up instead.
            velocityX = -speed;
            velocityY = 0;
        } else if (direction == 1) {
            velocityY = -speed;
            velocityX = 0;
        }
    }

    @Override
    public void update(ArrayList<Sprite> sprites, int stageWidth, int stageHeight) {
        // The Malware update runs first; this method then handles the bomb countdown or the death
        // animation.
        super.update(sprites, stageWidth, stageHeight);

        if (isAlive()) {

            // Drop a logic bomb at the current position
            if (cooldown > 0) cooldown -= 17;
            else {
                // With cooldownTime 2000 the countdown goes 2000, 1983 … -6 over 118 updates and
                // the 119th drops a bomb; the position is truncated to int for the bomb's
                // constructor.
                int newX = (int) posX;
                int newY = (int) posY;
                GameView view = activity.gameView;
                // Added to the staging list rather than to sprites because this runs inside
                // updateWave's iterator; the bomb takes the chip's variant.
                view.bombs.add(new LogicBombEnemy(newX, newY, variant, view.activity));
                cooldown = cooldownTime;
            }

        } else {

            // Counts the death animation in 17-unit steps; each explosion image covers 85 units,
            // or five updates, and the chip expires at 340.
            dyingFrames += 17;

            if (!isAlive()) {
                // update to use explosion asset frames

                if (dyingFrames < 85) {
                    // Runs once, when dyingFrames equals 17: it plays the explosion and moves the
                    // box up and left by half the chip size, e.g. a 64 × 64 chip at (300, 200)
                    // moves to (268, 168).
                    if (dyingFrames == 17) {
                        activity.explosionSound.loadSound();

                        // update position
                        posX -= width / 2f;
                        posY -= height / 2f;
                    }

                    bitmap = chipExplosion1;

                } else if (dyingFrames < 170) bitmap = chipExplosion2;
                else if (dyingFrames < 255) bitmap = chipExplosion3;
                else if (dyingFrames < 340) bitmap = chipExplosion4;
                else expired = true;
            }

        }

    }

    @Override
    public void advanceX() {
        // A plain position step with no edge handling; turning at the borders happens in
        // respawnIfOffScreen.
        posX += velocityX;
    }

    @Override
    public void advanceY() {
        posY += velocityY;
    }

    @Override
    public void respawnIfOffScreen(float newX, float newY) {
        // Applies the next step itself, then checks the bounds in a fixed order (left, bottom,
        // right, top); only the first bound crossed is clamped and turned, so reaching a corner
        // takes one turn per call.
        float futureX = posX + velocityX;
        float futureY = posY + velocityY;

        posX = futureX;
        posY = futureY;

        // The bounds subtract the chip size so the whole image stays on screen: on a 1000-wide
        // stage a 64-wide chip goes no further right than 936.
        int bottomBound = GameActivity.stageHeight - height;
        int rightBound = GameActivity.stageWidth - width;

        // if going counter-clockwise -> d = 0
        if (direction == 0) {
            // Direction 0 turns down at the left wall, right at the bottom, up at the right wall
            // and left at the top; e.g. moving left at speed 20 from posX 10 gives futureX -10, so
            // posX becomes 0 and the chip heads down.
            if (futureX < 0) {
                posX = 0;
                velocityY = speed;
                velocityX = 0; // Going down
            } else if (futureY > bottomBound) {
                posY = bottomBound;
                velocityX = speed;
                velocityY = 0; // Going right
            } else if (futureX > rightBound) {
                posX = rightBound;
                velocityY = -speed;
                velocityX = 0; // Going up
            } else if (futureY < 0) {
                posY = 0;
                velocityX = -speed;
                velocityY = 0; // Going left
            }
        }
        // if going clockwise -> d = 1
        else {
            // Direction 1 runs the other way: the left wall turns it up, the bottom turns it left,
            // the right wall turns it down and the top turns it right.
            if (futureX < 0) {
                posX = 0;
                velocityY = -speed;
                velocityX = 0; // Going up
            } else if (futureY > bottomBound) {
                posY = bottomBound;
                velocityX = -speed;
                velocityY = 0; // Going left
            } else if (futureX > rightBound) {
                posX = rightBound;
                velocityY = speed;
                velocityX = 0; // Going down
            } else if (futureY < 0) {
                posY = 0;
                velocityX = speed;
                velocityY = 0; // Going right
            }
        }

    }
}
