/*
 * Base for every moving, drawable game object, holding position, velocity, speed, size, health and
 * contact damage. Subclasses implement update, which receives the shared sprite list and stage
 * size each pass. Collision is an axis-aligned box test built from posX, posY, width and height,
 * and draw places the bitmap at the truncated position.
 */
package app.game.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.twoccs.malwaredefender.activities.GameActivity;

import java.util.ArrayList;

public abstract class Sprite {

    public float posX, posY;

    public float rotation = 0;

    public float velocityX, velocityY;

    public float speed;

    public int width, height;

    public int health;

    public int hitDamage;

    public Bitmap bitmap;
    public Bitmap frame;

    public boolean expired;

    public Matrix transform;
    public Paint paint;

    // assets
    public GameActivity activity;

    // anims
    public int animTime = 0;

    public Sprite(float posX, float posY, float speed, GameActivity activity) {
        this.posX = posX;
        this.posY = posY;
        this.speed = speed;

        this.activity = activity;

        transform = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(false);
    }

    public abstract void update(ArrayList<Sprite> sprites, int stageWidth, int stageHeight);

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, (int)posX, (int)posY, paint);
    }

    /**
     * Degrees from asin(velocityX / speed): velocityX equal to speed gives 90 and 0 gives 0; a
     * speed of 0, or one smaller than the size of velocityX, yields NaN.
     */
    public float getAngle() {
        return (float)Math.toDegrees(
                Math.asin(velocityX / speed)
        );
    }

    public boolean isAlive() {
        return health > 0;
    }

    public void damage(int amount) {
        health -= amount;
    }

    public RectF getBounds() {
        return new RectF(posX, posY, posX + width, posY + height);
    }

    public boolean collidesWith(Sprite other) {
        return RectF.intersects(getBounds(), other.getBounds());
    }

    /**
     * Rotates about the sprite's centre and mirrors vertically when moving down; it overwrites the
     * shared transform matrix, so whatever it held before is lost.
     */
    public Bitmap rotateBitmap(Bitmap source, float angle) {
        transform.setRotate(angle, posX + width / 2f, posY + height / 2f);
        if(velocityY > 0) transform.postScale(1, -1, posX + width / 2f, posY + height / 2f);

        // Create a transformed copy of the source
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), transform, true);
    }
}
