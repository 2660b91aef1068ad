/*
 * Plays a fixed sequence of stages, each one a single wave built from a hard-coded spawn pattern
 * chosen by MainMenu.selectedStage. updateWave alternates between a countdown while waveOver is
 * false and a wait until the stage is cleared, meaning one sprite is left and the player is alive.
 * Clearing a stage for the first time records completion, unlocks the next stage and pays coins in
 * the shared preferences. The run then either stops or moves straight on to the next stage.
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

import app.audio.CoinSound;
import app.audio.MenuSelectSound;
import app.audio.PlainSound;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.MainMenu;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

import java.util.Iterator;
import java.util.concurrent.ThreadLocalRandom;

public class StageLevel extends GameView {

    /**
     * Each entry is a spawn code read by queueSpawns (0 Spyware, 1-3 Virus, 4-6 Worm, 7-9
     * LogicChipEnemy, 10-12 PowerUp, 16-18 AdwareEnemy); the array length is the number of spawns.
     */
    public static final int[] wavePattern00 = {1,1};
    public static final int[] wavePattern01 = {1,1,1,1};
    public static final int[] wavePattern02 = {1,1,1,1,1,1,1,1};
    public static final int[] wavePattern03 = {1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
    public static final int[] wavePattern04 = {2,2,2,1,1,1,1,1,1,1,1,1,1,1,1,1};
    public static final int[] wavePattern05 = {2,2,2,2,2,2,2,1,1,1,1,1,1,1,1,1};
    public static final int[] wavePattern06 = {2,2,2,2,2,2,2,2,1,1,1,1,1,1,1,1};
    public static final int[] wavePattern07 = {2,2,2,2,2,2,2,2,1,1,1,1,1,1,1,1,1,1,1};
    public static final int[] wavePattern08 = {2,2,2,2,2,2,2,2,2,2,2,1,1,1,1,1,1,1,1,1,1,1};
    public static final int[] wavePattern09 = {3,3,3,2,2,2,2,2,2,2,2,2,2,1,1,1,1,1,1,1,1,1,1,1};
    public static final int[] wavePattern10 = {3,3,3,3,3,2,2,2,2,2,2,2,2,1,1,1,1,1,1,1,1,1,1,1};
    public static final int[] wavePattern11 = {1,1,1,1,1,1,1,1};
    /**
     * From here the patterns bring in Worm codes 4 and 5. Across all twenty patterns, only codes 1
     * to 5 appear.
     */
    public static final int[] wavePattern12 = {4,4};
    public static final int[] wavePattern13 = {4,4,1,1};
    public static final int[] wavePattern14 = {4,4,4,2,1,1};
    public static final int[] wavePattern15 = {4,4,4,4,4,4,2,2};
    public static final int[] wavePattern16 = {5,5,4,4,4};
    public static final int[] wavePattern17 = {5,5,5,5};
    public static final int[] wavePattern18 = {5,5,4,4,4,4,1,1};
    public static final int[] wavePattern19 = {5,5,5,5,4,4,4,4};

    // add new patterns to this
    public static final int[][] wavePatterns = {wavePattern00, wavePattern01, wavePattern02,
            wavePattern03, wavePattern04, wavePattern05, wavePattern06, wavePattern07, wavePattern08,
            wavePattern09, wavePattern10, wavePattern11, wavePattern12, wavePattern13, wavePattern14,
            wavePattern15, wavePattern16, wavePattern17, wavePattern18, wavePattern19};

    public StageLevel(GameActivity activity, float x, float y) {
        super(activity, x, y);
    }

    @Override
    public void queueSpawns() {
        // Side and near/far are drawn once per call, so every spawn in a pattern comes from the
        // same edge band. Each spawn still gets its own random coordinates within that band.
        int randomSide = ThreadLocalRandom.current().nextInt(2);
        boolean nearOrFar = ThreadLocalRandom.current().nextBoolean(); // true = near, false = far
        int x = 0, y = 0;
        // selectedStage is 1-based: stage 1 reads wavePattern00. Any stage outside 1 to 20 throws
        // ArrayIndexOutOfBoundsException.
        for (int i : wavePatterns[MainMenu.selectedStage - 1]) {
            switch (randomSide) {
                case 0:
                    if (nearOrFar) {
                        // These bounds match the endless mode: -SPAWN_MARGIN to -200 inclusive,
                        // which requires SPAWN_MARGIN above 199.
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
            // Each code becomes one queued sprite. For example, stage 5 (wavePattern04) queues
            // three Virus with argument 1 and thirteen with argument 0.
            switch (i) {
                case 10:
                    spawnQueue.add(new PowerUp(x, y, 0, activity));
                    break;
                case 11:
                    spawnQueue.add(new PowerUp(x, y, 1, activity));
                    break;
                case 12:
                    spawnQueue.add(new PowerUp(x, y, 2, activity));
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
                case 0:
                    spawnQueue.add(new Spyware(x, y, activity));
                    break;
                case 4:
                    // Worm takes no position, so the x and y drawn for this entry are not used.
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
    }

    @Override
    public void updateWave() {
        // waveOver is true once the stage's spawns are on the field. Nothing in this branch
        // happens until all of them are gone.
        if (waveOver) {
            // checks if only player is on screen
            if (sprites.size() == 1 && player.isAlive()) {
                // checks to see if stage was finished for the first time
                if (!TwoCCsSplashScreen.gamePrefs
                        .getBoolean(new StringBuilder("stage_").append(MainMenu.selectedStage).append("_completed").toString(), false)) {

                    // The reward block runs only once per stage, keyed like stage_3_completed for
                    // stage 3. Replays of a completed stage go straight to the stop-or-advance
                    // check below.
                    new CoinSound(activity).loadSound();

                    TwoCCsSplashScreen.gamePrefs.edit()
                            .putBoolean(new StringBuilder("stage_").append(MainMenu.selectedStage).append("_completed").toString(), true)
                            .apply();
                    // Stage 11 and above unlock no further stage.
                    if (MainMenu.selectedStage < 11) {
                        TwoCCsSplashScreen.gamePrefs.edit()
                                .putBoolean(new StringBuilder("stage_").append(MainMenu.selectedStage + 1).append("_unlocked").toString(), true)
                                .apply();
                    }

                    // apply updates the in-memory preferences immediately, so each later getInt
                    // sees the earlier increment. This is what lets the extra 50 below stack onto
                    // the first 50.
                    TwoCCsSplashScreen.gamePrefs.edit()
                            .putInt("coins", TwoCCsSplashScreen.gamePrefs.getInt("coins", 0) + 50)
                            .apply();
                    TwoCCsSplashScreen.gamePrefs.edit()
                            .putInt("coins_earned", TwoCCsSplashScreen.gamePrefs.getInt("coins_earned", 0) + 50)
                            .apply();
                    // Of the twenty patterns, only stage 12 passes this test, so its first clear
                    // is worth 100 coins and 100 coins_earned.
                    if (MainMenu.selectedStage % 12 == 0) {
                        TwoCCsSplashScreen.gamePrefs.edit()
                                .putInt("coins", TwoCCsSplashScreen.gamePrefs.getInt("coins", 0) + 50)
                                .apply();
                        TwoCCsSplashScreen.gamePrefs.edit()
                                .putInt("coins_earned", TwoCCsSplashScreen.gamePrefs.getInt("coins_earned", 0) + 50)
                                .apply();
                    }
                }

                // Stopping records cleared_stage and sets running to false. Advancing instead
                // starts the next pattern's countdown in the same session. For example, if
                // getNextCheckpoint returns 4, starting at stage 2 the run advances after clearing
                // stages 2 and 3 and stops after stage 4. Stage 11 always stops.
                if (MainMenu.selectedStage % 12 == 0
                        || MainMenu.selectedStage == activity.getNextCheckpoint()
                        || MainMenu.selectedStage >= 11) {
                    new MenuSelectSound(activity, 999).loadSound();
                    TwoCCsSplashScreen.gamePrefs.edit().putBoolean("cleared_stage", true).apply();
                    running = false;
                } else {
                    // selectedStage is static, so this change is what the next queueSpawns call
                    // uses to pick its pattern.
                    MainMenu.selectedStage += 1;
                    waveOver = false;
                }
            }
        } else {
            if (waveTimer == 0) { // start wave sound (with alarm sound for boss)
                // On stage 12 the alarm is loaded into the sound pool, but only when the sfx
                // preference is on, which defaults to true. The returned id is stored in soundId.
                if (MainMenu.selectedStage == 12){
                    PlainSound alarmSound = activity.alarmSound;
                    if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
                        alarmSound.soundId = alarmSound.soundPool.load(alarmSound.activity, R.raw.alarm, 1);
                    }
                }
                activity.waveStartSound.loadSound();
                // This is the same countdown as the endless mode: 17 per call, so the wave spawns
                // on the 119th call after the countdown starts.
                waveTimer += 17;
            } else if (waveTimer < 2000) { // counts down to presentation of wave
                waveTimer += 17;
            } else { // once finished, should spawn enemies and start new wave
                activity.waveClearSound.loadSound();
                // With spawnCount fixed at 1, queueSpawns runs once and queues the whole pattern.
                spawnCount = 1;
                // Clearing first keeps sprites queued for the previous stage from being added
                // again.
                spawnQueue.clear();
                for (int i = 0; i < spawnCount; i++) {
                    queueSpawns();
                }
                sprites.addAll(spawnQueue);
                // waveOver is set only after spawning, so the clear check above waits for these
                // sprites to expire.
                waveOver = true;
                waveTimer = 0;
            }
        }

        // Unlike the endless mode, removal here leaves waveOver alone. The clear is noticed on a
        // later call through the sprite count.
        for (Iterator<Sprite> spriteIterator = sprites.iterator(); spriteIterator.hasNext(); ) {
            Sprite s = spriteIterator.next();
            if (s != null) {
                s.update(sprites, GameActivity.stageWidth, GameActivity.stageHeight);

                if (s.expired) {
                    spriteIterator.remove();
                }
            }
        }
    }
}
