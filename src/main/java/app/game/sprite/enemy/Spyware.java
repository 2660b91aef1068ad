package app.game.sprite.enemy;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;

/**
 * A fast, frail virus that does little damage per hit.
 */
public class Spyware extends Virus {

    {
        levelStats[0] = new int[]{15, 8, 5};
    }

    public Spyware(float posX, float posY, GameActivity activity) {
        super(posX, posY, 0, activity);

        applyStats();
        setFrames(new int[]{R.drawable.spyware, R.drawable.spyware_2,
                R.drawable.spyware_dying, R.drawable.spyware_dying_2});
    }
}
