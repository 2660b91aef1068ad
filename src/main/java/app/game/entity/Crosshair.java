/*
 * Holds the aiming marker: a default bitmap plus six variants decoded in crosshairIds order, with
 * the sprite starting centred on the GameActivity.WIDTH × HEIGHT area. selectCrosshair swaps the
 * shown bitmap by index. draw paints it through the transform matrix rather than posX and posY,
 * and update does nothing.
 */
package app.game.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;

import app.game.sprite.Sprite;

import java.util.ArrayList;

public class Crosshair extends Sprite {

    /**
     * Array order sets the index selectCrosshair takes: index 0 maps to the first id, and so on up
     * to 5.
     */
    public static final int[] crosshairIds = new int[] {
            R.drawable.crosshairg,
            R.drawable.crosshairc,
            R.drawable.crosshairr,
            R.drawable.crosshairm,
            R.drawable.crosshairy,
            R.drawable.crosshairo,
    };

    public final Bitmap[] crosshairBitmaps = new Bitmap[crosshairIds.length];

    public Crosshair(GameActivity activity) {
        super(-999, 0, 0, activity);

        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.crosshair);
        crosshairBitmaps[0] = BitmapFactory.decodeResource(activity.getResources(), crosshairIds[0]);
        crosshairBitmaps[1] = BitmapFactory.decodeResource(activity.getResources(), crosshairIds[1]);
        crosshairBitmaps[2] = BitmapFactory.decodeResource(activity.getResources(), crosshairIds[2]);
        crosshairBitmaps[3] = BitmapFactory.decodeResource(activity.getResources(), crosshairIds[3]);
        crosshairBitmaps[4] = BitmapFactory.decodeResource(activity.getResources(), crosshairIds[4]);
        crosshairBitmaps[5] = BitmapFactory.decodeResource(activity.getResources(), crosshairIds[5]);

        width = frame.getWidth();
        height = frame.getHeight();

        // Centres the sprite: for a 1080-wide area and a 100-pixel-wide bitmap, posX = 540 − 50 =
        // 490.
        posX = GameActivity.WIDTH / 2f - (width / 2f);
        posY = GameActivity.HEIGHT / 2f - (height / 2f);

        frame = Bitmap.createScaledBitmap(frame, width, height, false);

        transform = new Matrix();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frame, transform, paint);
    }

    /**
     * select must be 0 to 5, or the array access throws ArrayIndexOutOfBoundsException; width and
     * height keep the default bitmap's values.
     */
    public void selectCrosshair(int select) {
        this.frame = crosshairBitmaps[select];
    }

    @Override
    public void update(ArrayList<Sprite> gameObjects, int stageWidth, int stageHeight) {

    }

}
