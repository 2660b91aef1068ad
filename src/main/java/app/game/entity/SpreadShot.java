/*
 * Builds a ring of sixteen shots. The constructed instance becomes children[0], and its
 * constructor creates fifteen more through the marker constructor, each 22.5 degrees further
 * round. Every shot replaces BlasterBullet's bitmaps with a half-size spreadshot frame and three
 * scaled impact frames, fixes its velocity at speed 30 along its angle, and deals 5 damage.
 * updateFrame leaves the frame alone while the shot is alive and plays only the impact frames
 * after death, and draw positions the bitmap from posX and posY on each call.
 */
package app.game.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;

public class SpreadShot extends BlasterBullet {

    /**
     * Index 0 is this shot; the other entries hold the shots built in the constructor.
     */
    public SpreadShot[] children = new SpreadShot[16];

    public SpreadShot(GameActivity activity) {
        // The BlasterBullet constructor already loads and rotates the blaster frames, aims and
        // plays blasterSound. The fields set here replace the frame, size and impact frames.
        super(activity);

        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.spreadshot);

        width = frame.getWidth() / 2;
        height = frame.getHeight() / 2;

        frame = Bitmap.createScaledBitmap(frame, width, height, false);

        impactFrame1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.spreadshot_2);
        impactFrame1 = Bitmap.createScaledBitmap(impactFrame1, width, height, false);

        impactFrame2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.spreadshot_3);
        impactFrame2 = Bitmap.createScaledBitmap(impactFrame2, width, height, false);

        impactFrame3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.spreadshot_4);
        impactFrame3 = Bitmap.createScaledBitmap(impactFrame3, width, height, false);

        // Moves right and down by half the new scaled size, after the super constructor moved left
        // and up by half the blaster bitmap's size, then re-records the start point.
        posX += (width / 2f);
        posY += (height / 2f);

        startX = posX;
        startY = posY;

        hitDamage = 5;

        speed = 30f;

        // Rotation and velocity are set explicitly below, so the spreadshot bitmaps are never
        // rotated.
        aimAtTarget();

        activity.blasterSound.loadSound();

        rotation = 0;

        velocityX = 0;
        // Angle 0 means straight along +y, which on an Android canvas is down the screen.
        velocityY = speed;

        children[0] = this;

        // The remaining shots fan out in 22.5 degree steps
        for (int i = 1; i < children.length; i++) {
            // Covers 22.5 to 337.5 degrees for children 1 to 15.
            float degrees = i * 22.5f;

            // Each child runs the BlasterBullet constructor too, so it aims and plays blasterSound
            // once more.
            SpreadShot child = new SpreadShot(activity, 0);

            // Repeats the parent's bitmap, size, offset, damage and speed setup so every child
            // matches children[0].
            child.frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.spreadshot);

            child.width = child.frame.getWidth() / 2;
            child.height = child.frame.getHeight() / 2;

            child.frame = Bitmap.createScaledBitmap(child.frame, child.width, child.height, false);

            child.impactFrame1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.spreadshot_2);
            child.impactFrame1 = Bitmap.createScaledBitmap(child.impactFrame1, child.width, child.height, false);

            child.impactFrame2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.spreadshot_3);
            child.impactFrame2 = Bitmap.createScaledBitmap(child.impactFrame2, child.width, child.height, false);

            child.impactFrame3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.spreadshot_4);
            child.impactFrame3 = Bitmap.createScaledBitmap(child.impactFrame3, child.width, child.height, false);

            child.posX += (child.width / 2f);
            child.posY += (child.height / 2f);

            child.startX = child.posX;
            child.startY = child.posY;

            child.hitDamage = 5;

            child.speed = 30f;

            // The sign choices reproduce (sin θ × 30, cos θ × 30): at 45 degrees this is about
            // (21.2, 21.2), and at 225 about (−21.2, −21.2).
            if (degrees > 180) {
                child.velocityX = -(float) Math.abs(Math.sin(Math.toRadians(degrees)) * child.speed);
            } else {
                child.velocityX = (float) Math.abs(Math.sin(Math.toRadians(degrees)) * child.speed);
            }

            // Math.sin of 180 degrees converted to radians is a tiny nonzero value, so this angle
            // is set to exactly (0, −30).
            if (degrees == 180) {
                child.velocityY = -child.speed;
                child.velocityX = 0;
            } else {
                if (degrees > 90 && degrees < 270) {
                    child.velocityY = -(float) Math.abs(Math.cos(Math.toRadians(degrees)) * child.speed);
                } else {
                    child.velocityY = (float) Math.abs(Math.cos(Math.toRadians(degrees)) * child.speed);
                }
            }

            children[i] = child;
        }

    }

    /**
     * Creates a bare shot that the calling constructor sets up as one of the spread's children.
     */
    public SpreadShot(GameActivity activity, int marker) {
        // marker is unused. This overload only skips the fan-out loop; children built through the
        // one-argument constructor would each build another ring without end.
        super(activity);
    }

    @Override
    public void draw(Canvas canvas) {
        transform.setTranslate(posX, posY);
        canvas.drawBitmap(frame, transform, paint);
    }

    @Override
    public void updateFrame() {
        // Skips BlasterBullet's flight cycle, so a live shot keeps its spreadshot frame. Impact
        // frames start at animTick 0, 85 and 170, and the call that sees 255 expires the shot.
        if (isAlive()) return;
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
