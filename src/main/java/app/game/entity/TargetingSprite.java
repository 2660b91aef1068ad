package app.game.entity;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.game.GameView;

import app.game.sprite.Sprite;

import com.twoccs.malwaredefender.activities.GameActivity;

import java.util.ArrayList;

/**
 * A projectile that spawns at the stage centre and flies in a straight line toward where the
 * crosshair was when aimAtTarget ran.
 */
public abstract class TargetingSprite extends Sprite {

    public float startX;
    public float startY;

    public double slope;

    public TargetingSprite(float velocity, int posDenominator, GameActivity activity) {
        super(GameActivity.stageWidth / 2f, GameActivity.stageHeight / 2f, velocity, activity);

        // With health 1, a single collision below, which sets health to 0, ends the flight.
        this.health = 1;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame == null) return;
        transform.setTranslate(posX, posY);
        canvas.drawBitmap(frame, transform, paint);
    }

    @Override
    public void update(ArrayList<Sprite> sprites, int stageWidth, int stageHeight) {
        if (isAlive()) {
            move();
        }

        // It expires once more than one sprite height past any edge; height serves as the
        // horizontal margin too.
        if (posX < -height || posX > stageWidth + height) {
            expired = true;
        }

        if (posY < -height || posY > stageHeight + height) {
            expired = true;
        }

        for (Sprite sprite : sprites) {
            if (sprite instanceof PlayerCharacter) {
                // The projectile goes away together with the sprite that launched it
                if (!sprite.isAlive()) {
                    expired = true;
                }
            } else {
                // Any other live sprite it overlaps takes hitDamage, and this sprite's own health
                // drops to 0.
                if (isAlive() && sprite.isAlive()) {
                    if (RectF.intersects(getBounds(), sprite.getBounds())) {
                        sprite.damage(hitDamage);
                        this.health = 0;
                        activity.enemyHitSound.loadSound();
                    }
                }
            }
        }

        updateFrame();
    }

    public abstract void updateFrame();

    /**
     * Returns aim / sqrt(slope² + 1), the x share of a speed along that slope. For example, aim 40
     * and slope 0.75 give 32, and 32 × 0.75 = 24 for y.
     */
    public double normalizeComponent(double aim, double slope) {
        return aim / Math.sqrt(Math.pow(slope, 2) + 1);
    }

    public void move() {
        posX += velocityX;
        posY += velocityY;
    }

    public void aimAtTarget() {
        float startCenterY = startY + height / 2f;
        float targetCenterY = GameView.crosshair.posY + GameView.crosshair.height / 2f;
        float startCenterX = startX + width / 2f;
        float targetCenterX = GameView.crosshair.posX + GameView.crosshair.width / 2f;

        // The y difference is negated. Since this is float division, equal x centres yield an
        // infinite or NaN slope, not an exception.
        slope = -(startCenterY - targetCenterY) / (startCenterX - targetCenterX);

        // Split the speed along the line to the crosshair, signed by the crosshair's side of the stage
        velocityX = targetCenterX < GameActivity.stageWidth / 2f ?
                -(float) normalizeComponent(speed, slope) :
                (float) normalizeComponent(speed, slope);

        // The y magnitude is the share along the inverse slope, equal to |x share × slope| and
        // still the whole speed on a vertical line; its sign comes only from which half of the
        // stage the crosshair is in.
        velocityY = targetCenterY < GameActivity.stageHeight / 2f ?
                -(float) Math.abs(normalizeComponent(speed, 1 / slope)) :
                (float) Math.abs(normalizeComponent(speed, 1 / slope));
    }
}
