/*
 * Builds a projectile sprite that aims when it is constructed and then animates through flight and
 * impact frames. The constructor decodes four flight and three impact bitmaps and centres the
 * sprite on the position TargetingSprite gave it. It records that point as the start, calls
 * aimAtTarget, and rotates every animation bitmap once by getAngle, so later frame changes only
 * swap references. updateFrame cycles the flight frames while the sprite is alive, plays the
 * impact frames once it is not, and then marks it expired; each call advances its counter by 17.
 */
package app.game.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;

public class BlasterBullet extends TargetingSprite {

    public Bitmap blasterIdle;
    public Bitmap blasterFrame2;
    public Bitmap blasterFrame3;
    public Bitmap blasterFrame4;

    public Bitmap impactFrame1;
    public Bitmap impactFrame2;
    public Bitmap impactFrame3;

    public int animTick = 0;

    public BlasterBullet(GameActivity activity) {
        super(30f, 250, activity);

        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.blaster);

        blasterIdle = BitmapFactory.decodeResource(activity.getResources(), R.drawable.blaster);
        blasterFrame2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.blaster_2);
        blasterFrame3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.blaster_3);
        blasterFrame4 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.blaster_4);

        impactFrame1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.blasterimpact);
        impactFrame2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.blasterimpact_2);
        impactFrame3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.blasterimpact_3);

        width = frame.getWidth();
        height = frame.getHeight();

        // Shifts left and up by half the bitmap size so the sprite's centre sits on the spawn
        // point.
        posX -= (width / 2f);
        posY -= (height / 2f);

        startX = posX;
        startY = posY;

        aimAtTarget();

        rotation = getAngle();

        // Only the animation bitmaps are rotated; the frame decoded above stays unrotated until
        // the first updateFrame replaces it.
        blasterIdle = rotateBitmap(blasterIdle, rotation);
        blasterFrame2 = rotateBitmap(blasterFrame2, rotation);
        blasterFrame3 = rotateBitmap(blasterFrame3, rotation);
        blasterFrame4 = rotateBitmap(blasterFrame4, rotation);

        impactFrame1 = rotateBitmap(impactFrame1, rotation);
        impactFrame2 = rotateBitmap(impactFrame2, rotation);
        impactFrame3 = rotateBitmap(impactFrame3, rotation);

        hitDamage = 10;

        activity.blasterSound.loadSound();
    }

    @Override
    public void updateFrame() {
        if (isAlive()) {
            // Each flight frame lasts five calls (85 = 5 × 17). At 340 the counter resets to 0 and
            // then becomes 17, so that call keeps blasterFrame4 and the cycle restarts with
            // blasterIdle.
            if (animTime < 85) {
                frame = blasterIdle;
            } else if (animTime < 170) {
                frame = blasterFrame2;
            } else if (animTime < 255) {
                frame = blasterFrame3;
            } else if (animTime < 340) {
                frame = blasterFrame4;
            } else {
                animTime = 0;
            }
            animTime += 17;
        } else {
            // Impact frames start at animTick 0, 85 and 170 and show for five calls each; the call
            // that sees 255 sets expired.
            if (animTick < 85) {
                frame = impactFrame1;
            } else if (animTick < 170) {
                frame = impactFrame2;
            } else if (animTick < 255) {
                frame = impactFrame3;
            } else {
                expired = true;
            }
            animTick += 17;
        }
    }

}
