package app.game.sprite.enemy;

import java.util.concurrent.ThreadLocalRandom;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;

/**
 * Enters from the left or right edge at a random height and crosses the stage; each time it
 * leaves, it comes round again from where it entered, until it is shot.
 */
public class Worm extends Virus {

    public final int[][] wormFrameIds = {
            {R.drawable.worm, R.drawable.worm_2, R.drawable.worm_dying, R.drawable.worm_dying_2},
            {R.drawable.worm2, R.drawable.worm2_2, R.drawable.worm_dying, R.drawable.worm_dying_2},
            {R.drawable.worm3, R.drawable.worm3_2, R.drawable.worm_dying, R.drawable.worm_dying_2},
    };

    {
        levelStats[0] = new int[]{20, 6, 20};
        levelStats[1] = new int[]{30, 7, 25};
        levelStats[2] = new int[]{40, 8, 30};
    }

    public Worm(int variant, GameActivity activity) {
        super(0, 0, variant, activity);

        applyStats();
        setFrames(wormFrameIds[variant]);

        // Just off the left (moving right) or right (moving left) edge, fully inside vertically.
        posX = ThreadLocalRandom.current().nextBoolean() ? -width : GameActivity.stageWidth;
        posY = ThreadLocalRandom.current().nextInt(Math.max(1, GameActivity.stageHeight - height));
        startX = posX;
        startY = posY;
        setVelocity();
    }

    @Override
    public void setVelocity() {
        velocityX = posX < 0 ? speed : -speed;
        velocityY = 0;
        rotation = getAngle();
    }

    @Override
    public void respawnIfOffScreen(float newX, float newY) {
        advanceX();

        if (posX < -width || posX > GameActivity.stageWidth) {
            posX = newX;
            posY = newY;
        }
    }
}
