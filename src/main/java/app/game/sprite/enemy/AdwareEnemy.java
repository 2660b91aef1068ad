/*
 * An adware enemy in three variants: the constructor picks a row of drawable ids by variant,
 * decodes and rotates two alive and two dying frames, and takes its size from the frame
 * updateSprite selects. On reaching the player it jumps far off the left side, deals its hit
 * damage and sets a reward count before loading the success sound. Its frames alternate while
 * alive and play out once it dies, after which it expires.
 */
package app.game.sprite.enemy;

import android.graphics.BitmapFactory;

import app.audio.RandomRewardSound;
import app.game.entity.PlayerCharacter;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;

public class AdwareEnemy extends Virus {

    /**
     * The row index is the variant, so variant must be 0, 1 or 2; every row shares the same two
     * dying images.
     */
    public final int[][] adwareFrameIds = {
            {
                    R.drawable.adware, R.drawable.adware_2,
                    R.drawable.adware_dying, R.drawable.adware_dying_2,
            },
            {
                    R.drawable.adware2, R.drawable.adware2_2,
                    R.drawable.adware_dying, R.drawable.adware_dying_2,
            },
            {
                    R.drawable.adware3, R.drawable.adware3_2,
                    R.drawable.adware_dying, R.drawable.adware_dying_2,
            }
    };

    // initializes variant attributes
    {
        // Runs after the Virus constructor returns and before this constructor's body, so
        // applyStats below already sees these rows.
        levelStats[0] = new int[]{10, 5, 0};
        levelStats[1] = new int[]{10, 6, 0};
        levelStats[2] = new int[]{10, 7, 0};
    }

    public AdwareEnemy(float posX, float posY, int variant, GameActivity activity) {
        super(posX, posY, variant, activity);
        this.variant = variant;

        applyStats();
        setVelocity();

        aliveFrameA = BitmapFactory.decodeResource(activity.getResources(), adwareFrameIds[variant][0]);
        aliveFrameB = BitmapFactory.decodeResource(activity.getResources(), adwareFrameIds[variant][1]);
        dyingFrameA = BitmapFactory.decodeResource(activity.getResources(), adwareFrameIds[variant][2]);
        dyingFrameB = BitmapFactory.decodeResource(activity.getResources(), adwareFrameIds[variant][3]);

        aliveFrameA = rotateBitmap(aliveFrameA, rotation);
        aliveFrameB = rotateBitmap(aliveFrameB, rotation);
        dyingFrameA = rotateBitmap(dyingFrameA, rotation);
        dyingFrameB = rotateBitmap(dyingFrameB, rotation);

        updateSprite(); // initializes current frame

        // Read after updateSprite, so the size comes from the rotated frame it chose.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    @Override
    public void attackPlayer(PlayerCharacter player) {
        posX = -999;
        player.damage(hitDamage);

        RandomRewardSound soundManager = activity.rewardSound;

        // Variant 0 sets 1 and variant 2 sets 3, while variant 1 falls to the else branch and sets
        // 5.
        if (variant == 0) soundManager.rewardCount = 1;
        else if (variant == 2) soundManager.rewardCount = 3;
        else soundManager.rewardCount = 5;

        soundManager.soundPool.load(soundManager.activity, R.raw.success, 1); // load audio asset
    }

    @Override
    public void updateSprite() {
        if (isAlive()) {
            // Only multiples of 68 change the image: A at 0, 136 and 272, B at 68 and 204; any
            // other value keeps the current bitmap.
            if (aliveFrames % 136 == 0) bitmap = aliveFrameA;
            else if (aliveFrames % 68 == 0) bitmap = aliveFrameB;
        } else {
            // Dying shows A below 85 and B below 170, then sets expired so GameView removes it.
            if (dyingFrames < 85) bitmap = dyingFrameA;
            else if (dyingFrames < 170) bitmap = dyingFrameB;
            else expired = true;
        }
    }
}
