package app.game.sprite.enemy;

import app.game.entity.PlayerCharacter;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;

/**
 * Drifts to the player and, on reaching it, restores health (up to 100) and vanishes. Shot down
 * first, it is lost and pays nothing.
 */
public class PowerUp extends Virus {

    public final int[][] powerUpFrameIds = {
            {R.drawable.powerup, R.drawable.powerup_2, R.drawable.powerup_dying, R.drawable.powerup_dying_2},
            {R.drawable.powerup2, R.drawable.powerup2_2, R.drawable.powerup_dying, R.drawable.powerup_dying_2},
            {R.drawable.powerup3, R.drawable.powerup3_2, R.drawable.powerup_dying, R.drawable.powerup_dying_2},
    };

    // {health, speed, health restored}
    {
        levelStats[0] = new int[]{1, 3, 10};
        levelStats[1] = new int[]{1, 3, 20};
        levelStats[2] = new int[]{1, 3, 30};
    }

    public PowerUp(float posX, float posY, int variant, GameActivity activity) {
        super(posX, posY, variant, activity);

        applyStats();
        setFrames(powerUpFrameIds[variant]);
    }

    @Override
    public void attackPlayer(PlayerCharacter player) {
        // A negative amount takes the player's revive path, which also plays the revive sound.
        player.damage(-Math.min(hitDamage, 100 - player.health));
        expired = true;
    }

    @Override
    public void damage(int amount) {
        health -= amount;
    }
}
