/*
 * A logic bomb enemy that stays where it was dropped and explodes on contact. Touching a live
 * player deals hit damage, sets its own health to 0 and plays the hit sound; from then on
 * updateSprite runs a four-frame explosion before marking it expired. The three variants differ
 * only in their idle images and levelStats rows, and all of them share the explosion images.
 */
package app.game.sprite.enemy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.game.entity.PlayerCharacter;
import app.game.sprite.Sprite;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;

public class LogicBombEnemy extends Virus {

    public final int[][] logicBombFrameIds = {
            {
                    R.drawable.logicbomb, R.drawable.logicbomb_2,
                    R.drawable.explosion, R.drawable.explosion_2, R.drawable.explosion_3, R.drawable.explosion_4
            },
            {
                    R.drawable.logicbomb2, R.drawable.logicbomb2_2,
                    R.drawable.explosion, R.drawable.explosion_2, R.drawable.explosion_3, R.drawable.explosion_4
            },
            {
                    R.drawable.logicbomb3, R.drawable.logicbomb3_2,
                    R.drawable.explosion, R.drawable.explosion_2, R.drawable.explosion_3, R.drawable.explosion_4
            },
    }; // no dying frames: replaced by explosion frames

    // initializes variant attributes
    {
        // Runs after the Virus constructor and before this constructor's body, so applyStats there
        // reads these rows.
        levelStats[0] = new int[]{1, 15, 20};
        levelStats[1] = new int[]{1, 12, 30};
        levelStats[2] = new int[]{1, 10, 40};
    }

    public Bitmap idleFrame1;
    public Bitmap idleFrame2;

    public Bitmap explodeFrame1;
    public Bitmap explodeFrame2;
    public Bitmap explodeFrame3;
    public Bitmap explodeFrame4;

    /**
     * Decodes the bitmaps without rotating them and calls updateSprite last to choose the starting
     * image.
     */
    public LogicBombEnemy(float posX, float posY, int variant, GameActivity activity) {
        super(posX, posY, variant, activity);
        this.variant = variant;

        applyStats();

        setVelocity();

        idleFrame1 = BitmapFactory.decodeResource(activity.getResources(), logicBombFrameIds[variant][0]);
        idleFrame2 = BitmapFactory.decodeResource(activity.getResources(), logicBombFrameIds[variant][1]);

        explodeFrame1 = BitmapFactory.decodeResource(activity.getResources(), logicBombFrameIds[variant][2]);
        explodeFrame2 = BitmapFactory.decodeResource(activity.getResources(), logicBombFrameIds[variant][3]);
        explodeFrame3 = BitmapFactory.decodeResource(activity.getResources(), logicBombFrameIds[variant][4]);
        explodeFrame4 = BitmapFactory.decodeResource(activity.getResources(), logicBombFrameIds[variant][5]);

        updateSprite(); // initializes current frame
    }

    @Override
    public void attackPlayer(PlayerCharacter player) {
        // Dealing damage and zeroing health together means the bomb hits once and then goes on to
        // its explosion frames.
        player.damage(hitDamage);
        health = 0;
    }

    @Override
    public void collideWith(Sprite other) {
        // Only a live player sets the bomb off; any other sprite, or a dead player, leaves it
        // untouched.
        if (other instanceof PlayerCharacter && other.isAlive()) {
            PlayerCharacter player = (PlayerCharacter) other;
            player.damage(hitDamage);
            health = 0;
            activity.bombHitSound.loadSound();
        }
    }

    @Override
    public void updateSprite() {
        if (isAlive()) {
            // As with the adware, only multiples of 68 change the idle image: frame 1 at 0 and
            // 136, frame 2 at 68 and 204.
            if (aliveFrames % 136 == 0) bitmap = idleFrame1;
            else if (aliveFrames % 68 == 0) bitmap = idleFrame2;
        } else {
            if (dyingFrames < 85) {
                // Only the update where dyingFrames is exactly 17 plays the sound and shifts the
                // box up and left by half its size, e.g. 32 × 32 at (100, 200) moves to (84, 184).
                if (dyingFrames == 17) {
                    activity.explosionSound.loadSound();

                    // update position - center explosion onto former collision spot
                    posX -= width / 2f;
                    posY -= height / 2f;
                }
                // Each explosion image lasts 85 units; at 340 the bomb expires and is removed from
                // sprites.
                bitmap = explodeFrame1;
            } else if (dyingFrames < 170) bitmap = explodeFrame2;
            else if (dyingFrames < 255) bitmap = explodeFrame3;
            else if (dyingFrames < 340) bitmap = explodeFrame4;
            else expired = true;
        }
    }
}
