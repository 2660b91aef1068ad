/*
 * A coin that floats up 10 px per update until it is 50 px above where it appeared, cycles through
 * eight frames and marks itself expired once its lifetime runs out. GameView stages new coins in
 * its coins list and moves them into sprites, whose loop calls update before the first draw.
 */
package app.game.sprite.coin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.game.sprite.Sprite;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;

import java.util.ArrayList;

public class CoinSprite extends Sprite {

    public Bitmap coinFrame1;
    public Bitmap coinFrame2;
    public Bitmap coinFrame3;
    public Bitmap coinFrame4;
    public Bitmap coinFrame5;
    public Bitmap coinFrame6;
    public Bitmap coinFrame7;
    public Bitmap coinFrame8;

    /**
     * Drops by 17 per update; from 1000 it reaches -3 after 59 updates, and the 60th update sets
     * expired.
     */
    public int lifetime = 1000;

    public float riseLimit;

    public CoinSprite(float posX, float posY, GameActivity activity, Sprite sprite) {
        super(posX, posY, 0, activity);

        riseLimit = posY - 50;

        coinFrame1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.coin1);
        coinFrame2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.coin2);
        coinFrame3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.coin3);
        coinFrame4 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.coin4);
        coinFrame5 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.coin5);
        coinFrame6 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.coin6);
        coinFrame7 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.coin7);
        coinFrame8 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.coin8);
    }

    @Override
    public void update(ArrayList<Sprite> sprites, int stageWidth, int stageHeight) {
        // Rises only while posY is above the limit, e.g. from 500 it steps to 490, 480, 470, 460
        // and stops at 450 after five updates.
        if (posY > riseLimit) posY -= 10;

        if (lifetime < 0) {
            expired = true;
        } else {
            lifetime -= 17;
        }

        animTime += 17;

        // Most frames show for five updates; at 680 the counter drops to 0 with no bitmap change,
        // so frame 8 holds one extra update and frame 1 then shows for four (17 to 68).
        if (animTime < 85) bitmap = coinFrame1;
        else if (animTime < 170) bitmap = coinFrame2;
        else if (animTime < 255) bitmap = coinFrame3;
        else if (animTime < 340) bitmap = coinFrame4;
        else if (animTime < 425) bitmap = coinFrame5;
        else if (animTime < 510) bitmap = coinFrame6;
        else if (animTime < 595) bitmap = coinFrame7;
        else if (animTime < 680) bitmap = coinFrame8;
        else animTime = 0;
    }
}
