/*
 * Runs an endless chain of waves whose size and enemy mix grow with the wave number. updateWave
 * alternates between a countdown while waveOver is false and a wait, while waveOver is true, until
 * one sprite remains with the player alive. At that point it pays coins and queues wave * 3 / 2
 * spawns by calling queueSpawns once per spawn. Each call picks an off-screen position and a type
 * code drawn from weightedSpawnTypes, a list that is only ever appended to.
 */
package app.game;

import app.game.sprite.Sprite;
import app.game.sprite.enemy.AdwareEnemy;
import app.game.sprite.enemy.LogicChipEnemy;
import app.game.sprite.enemy.Malware;
import app.game.sprite.enemy.PowerUp;
import app.game.sprite.enemy.Spyware;
import app.game.sprite.enemy.Virus;
import app.game.sprite.enemy.Worm;

import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ThreadLocalRandom;

public class EndlessLevel extends GameView {

    /**
     * Pool of spawn codes drawn uniformly, so a code's weight is the number of times it appears.
     * It starts with five Virus codes (1), and updateWave appends more after cleared waves past
     * wave 4.
     */
    public ArrayList<Integer> weightedSpawnTypes;

    public EndlessLevel(GameActivity activity, float x, float y) {
        super(activity, x, y);
        weightedSpawnTypes = new ArrayList<>();
        weightedSpawnTypes.add(1);
        weightedSpawnTypes.add(1);
        weightedSpawnTypes.add(1);
        weightedSpawnTypes.add(1);
        weightedSpawnTypes.add(1);
    }

    @Override
    public void queueSpawns() {
        // 0 places the spawn beyond the left or right edge, 1 beyond the top or bottom edge. The
        // other coordinate spans the whole stage plus the margin on each side.
        int randomSide = ThreadLocalRandom.current().nextInt(2);
        boolean nearOrFar = ThreadLocalRandom.current().nextBoolean(); // true = near, false = far
        int x = 0, y = 0;
        switch (randomSide) {
            case 0:
                if (nearOrFar) {
                    // nextInt excludes its bound, giving -SPAWN_MARGIN to -200 inclusive.
                    // SPAWN_MARGIN must therefore exceed 199, or the call throws
                    // IllegalArgumentException.
                    x = ThreadLocalRandom.current().nextInt(-Malware.SPAWN_MARGIN, -199);
                } else {
                    x = ThreadLocalRandom.current().nextInt(GameActivity.stageWidth, GameActivity.stageWidth + Malware.SPAWN_MARGIN);
                }
                y = ThreadLocalRandom.current().nextInt(-Malware.SPAWN_MARGIN, GameActivity.stageHeight + Malware.SPAWN_MARGIN);
                break;
            case 1:
                if (nearOrFar) {
                    y = ThreadLocalRandom.current().nextInt(-Malware.SPAWN_MARGIN, -199);
                } else {
                    y = ThreadLocalRandom.current().nextInt(GameActivity.stageHeight, GameActivity.stageHeight + Malware.SPAWN_MARGIN);
                }
                x = ThreadLocalRandom.current().nextInt(-Malware.SPAWN_MARGIN, GameActivity.stageWidth + Malware.SPAWN_MARGIN);
                break;
        }
        // Shuffling and taking the first entry picks uniformly from the list. After the first
        // wave-5 additions it holds six 1s, one 4 and one 10, so code 1 is chosen 6 times in 8.
        Collections.shuffle(weightedSpawnTypes);
        switch (weightedSpawnTypes.get(0)) {
            case 0:
                spawnQueue.add(new Spyware(x, y, activity));
                break;
            case 1:
                spawnQueue.add(new Virus (x, y, 0, activity));
                break;
            case 2:
                spawnQueue.add(new Virus (x, y, 1, activity));
                break;
            case 3:
                spawnQueue.add(new Virus (x, y, 2, activity));
                break;
            case 4:
                // Worm and LogicChipEnemy take no coordinates, so the x and y drawn above go
                // unused for these codes.
                spawnQueue.add(new Worm(0, activity));
                break;
            case 5:
                spawnQueue.add(new Worm(1, activity));
                break;
            case 6:
                spawnQueue.add(new Worm(2, activity));
                break;
            case 7:
                spawnQueue.add(new LogicChipEnemy(0, activity));
                break;
            case 8:
                spawnQueue.add(new LogicChipEnemy(1, activity));
                break;
            case 9:
                spawnQueue.add(new LogicChipEnemy(2, activity));
                break;
            case 10:
                spawnQueue.add(new PowerUp(x, y, 0, activity));
                break;
            case 11:
                spawnQueue.add(new PowerUp(x, y, 1, activity));
                break;
            case 12:
                spawnQueue.add(new PowerUp(x, y, 2, activity));
                break;
            case 16:
                spawnQueue.add(new AdwareEnemy(x, y, 0, activity));
                break;
            case 17:
                spawnQueue.add(new AdwareEnemy(x, y, 1, activity));
                break;
            case 18:
                spawnQueue.add(new AdwareEnemy(x, y, 2, activity));
                break;
        }
    }

    @Override
    public void updateWave() {
        if (waveOver) {
            // This runs once per cleared wave, because the new spawns raise the sprite count above
            // 1 until they expire.
            if (sprites.size() == 1 && player.isAlive()) {
                // Reward and wave size both use wave * 3 / 2 with integer division: wave 5 gives
                // 7, and wave 10 gives 15, or 16 spawns after the bonus below.
                TwoCCsSplashScreen.gamePrefs.edit()
                        .putInt("coins", TwoCCsSplashScreen.gamePrefs.getInt("coins", 0) + wave * 3 / 2)
                        .apply();
                TwoCCsSplashScreen.gamePrefs.edit()
                        .putInt("coins_earned", TwoCCsSplashScreen.gamePrefs.getInt("coins_earned", 0) + wave * 3 / 2)
                        .apply();
                spawnCount = wave * 3 / 2;
                // These additions repeat every time this block runs past each threshold. Weights
                // therefore keep growing across waves instead of being reset.
                if (wave > 4) {
                    weightedSpawnTypes.add(1);
                    weightedSpawnTypes.add(4);
                    weightedSpawnTypes.add(10);
                }
                if (wave > 9) {
                    spawnCount += 1;
                    weightedSpawnTypes.add(7);
                    weightedSpawnTypes.add(16);
                }
                if (wave > 14) {
                    weightedSpawnTypes.add(0);
                }
                if (wave > 19) {
                    weightedSpawnTypes.add(2);
                    weightedSpawnTypes.add(5);
                    weightedSpawnTypes.add(8);
                    weightedSpawnTypes.add(11);
                    weightedSpawnTypes.add(17);
                }
                if (wave > 30) {
                    weightedSpawnTypes.add(3);
                    weightedSpawnTypes.add(6);
                    weightedSpawnTypes.add(9);
                    weightedSpawnTypes.add(12);
                    weightedSpawnTypes.add(18);
                }
                // Cleared so that only the freshly queued spawns are added to sprites.
                spawnQueue.clear();
                for (int i = 0; i < spawnCount; i++) {
                    queueSpawns();
                }
                sprites.addAll(spawnQueue);
            }
        } else {
            // Countdown between waves. The start sound plays on the first call, then 17 is added
            // per call. The timer passes 2000 after 118 calls, and the next call plays the clear
            // sound and sets waveOver.
            if (waveTimer == 0) {
                activity.waveStartSound.loadSound();
                waveTimer += 17;
            } else if (waveTimer < 2000) {
                waveTimer += 17;
            } else {
                activity.waveClearSound.loadSound();
                waveOver = true;
                waveTimer = 0;
            }
        }

        // Removing through the iterator lets expired sprites be dropped during the loop. Null
        // entries are skipped.
        for (Iterator<Sprite> spriteIterator = sprites.iterator(); spriteIterator.hasNext(); ) {
            Sprite s = spriteIterator.next();
            if (s != null) {
                s.update(sprites, GameActivity.stageWidth, GameActivity.stageHeight);

                if (s.expired) {
                    // This is checked before removal, so the countdown restarts when the list
                    // shrinks from two sprites to one.
                    if (sprites.size() == 2) {
                        waveOver = false;
                    }
                    spriteIterator.remove();
                }
            }
        }
    }
}
