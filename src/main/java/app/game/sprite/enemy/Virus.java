package app.game.sprite.enemy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.game.entity.PlayerCharacter;
import app.game.sprite.Sprite;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;

import java.util.ArrayList;

/**
 * Heads straight for the player at the stage centre; touching it costs the player hitDamage and
 * destroys the virus.
 */
public class Virus extends Malware {

    /**
     * One row per variant: {health, speed, hitDamage}. Subclasses replace the rows in an instance
     * initializer and apply them again.
     */
    public int[][] levelStats = {
            {10, 4, 10},
            {20, 5, 15},
            {30, 6, 20},
    };

    public final int[][] virusFrameIds = {
            {R.drawable.virus, R.drawable.virus_2, R.drawable.virus_dying, R.drawable.virus_dying_2},
            {R.drawable.virus2, R.drawable.virus2_2, R.drawable.virus_dying, R.drawable.virus_dying_2},
            {R.drawable.virus3, R.drawable.virus3_2, R.drawable.virus_dying, R.drawable.virus_dying_2},
    };

    public Bitmap aliveFrameA;
    public Bitmap aliveFrameB;
    public Bitmap dyingFrameA;
    public Bitmap dyingFrameB;

    public Virus(float posX, float posY, int variant, GameActivity activity) {
        super(posX, posY, activity);
        this.variant = variant;

        applyStats();
        setFrames(virusFrameIds[variant]);
    }

    public void applyStats() {
        health = levelStats[variant][0];
        speed = levelStats[variant][1];
        hitDamage = levelStats[variant][2];
    }

    /**
     * Aims at the stage centre at the current speed and turns to face that way.
     */
    public void setVelocity() {
        float dx = GameActivity.stageWidth / 2f - (posX + width / 2f);
        float dy = GameActivity.stageHeight / 2f - (posY + height / 2f);
        float distance = (float) Math.hypot(dx, dy);

        velocityX = distance == 0 ? 0 : speed * dx / distance;
        velocityY = distance == 0 ? 0 : speed * dy / distance;
        rotation = getAngle();
    }

    /**
     * Loads two alive and two dying frames, aims, turns them to the heading and sizes the sprite
     * by the shown frame.
     */
    public void setFrames(int[] frameIds) {
        aliveFrameA = BitmapFactory.decodeResource(activity.getResources(), frameIds[0]);
        aliveFrameB = BitmapFactory.decodeResource(activity.getResources(), frameIds[1]);
        dyingFrameA = BitmapFactory.decodeResource(activity.getResources(), frameIds[2]);
        dyingFrameB = BitmapFactory.decodeResource(activity.getResources(), frameIds[3]);

        width = aliveFrameA.getWidth();
        height = aliveFrameA.getHeight();

        setVelocity();

        aliveFrameA = rotateBitmap(aliveFrameA, rotation);
        aliveFrameB = rotateBitmap(aliveFrameB, rotation);
        dyingFrameA = rotateBitmap(dyingFrameA, rotation);
        dyingFrameB = rotateBitmap(dyingFrameB, rotation);

        bitmap = aliveFrameA;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    @Override
    public void update(ArrayList<Sprite> sprites, int stageWidth, int stageHeight) {
        super.update(sprites, stageWidth, stageHeight);

        if (!isAlive())
            dyingFrames += 17;

        updateSprite();
    }

    @Override
    public void collideWith(Sprite other) {
        if (other instanceof PlayerCharacter && other.isAlive())
            attackPlayer((PlayerCharacter) other);
    }

    public void attackPlayer(PlayerCharacter player) {
        player.damage(hitDamage);
        health = 0;
    }

    @Override
    public void updateSprite() {
        if (isAlive()) {
            if (aliveFrames % 136 == 0) bitmap = aliveFrameA;
            else if (aliveFrames % 68 == 0) bitmap = aliveFrameB;
        } else {
            if (dyingFrames < 85) bitmap = dyingFrameA;
            else if (dyingFrames < 170) bitmap = dyingFrameB;
            else expired = true;
        }
    }
}
