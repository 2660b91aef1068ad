/*
 * Runs the game on its own thread as a SurfaceView: startGame launches run(), which loops roughly
 * every 16 ms while the static running flag holds. While roundActive is set, each pass fires shots
 * when the trigger is held and the current cooldown slot has run out, updates and prunes shots,
 * counts every cooldown down by 17, and moves staged bombs and coins into sprites. Every pass,
 * roundActive or not, then advances the wave countdown, updates and prunes sprites, and draws
 * shots, sprites and the crosshair. Subclasses supply queueSpawns, and respawn restarts the loop
 * through startGame.
 */
package app.game;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceView;

import app.game.entity.BlasterBullet;
import app.game.entity.Crosshair;
import app.game.entity.Firewall;
import app.game.entity.PlayerCharacter;
import app.game.entity.RapidPellet;
import app.game.entity.Rocket;
import app.game.entity.SpreadShot;
import app.game.entity.TargetingSprite;
import app.game.entity.ZapperSprite;
import app.game.sprite.Sprite;
import app.game.sprite.coin.CoinSprite;
import app.game.sprite.enemy.LogicBombEnemy;
import app.game.sprite.enemy.Malware;
import app.util.MusicPlayer;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.MainMenu;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class GameView extends SurfaceView implements Runnable {

    /**
     * Keeps run() looping; being static, it is shared by every GameView instance.
     */
    public static boolean running = false;
    /**
     * Gates firing, shot updates, the cooldown countdown and the bomb and coin hand-off in run();
     * updateWave and drawing go on while it is false.
     */
    public static boolean roundActive = false;

    public GameActivity activity;

    public Thread gameThread;

    public PlayerCharacter player;
    public static Crosshair crosshair;

    /**
     * Updated and drawn every pass; the constructor adds the player first, so a size of 1 means
     * only the player remains, which updateWave relies on.
     */
    public ArrayList<Sprite> sprites; // Player, malware.
    public ArrayList<TargetingSprite> weapons; // Player shots.
    /**
     * Added to sprites by updateWave once a wave's countdown has finished and only a live player
     * is left; that call does not empty this list.
     */
    public ArrayList<Malware> spawnQueue;
    /**
     * Staging lists: code running inside updateWave's iteration of sprites, such as LogicChipEnemy
     * dropping bombs, adds here, because adding to sprites mid-iteration would throw
     * ConcurrentModificationException; run() moves the contents over on the next round-active
     * pass.
     */
    public ArrayList<LogicBombEnemy> bombs;
    public ArrayList<CoinSprite> coins;

    public MusicPlayer music;

    public int pendingShots = 0;

    public boolean waveOver = false;

    public int wave = 0;
    public int spawnCount = 0;
    public int waveTimer = 0;

    /**
     * One countdown per weapon slot, in the same units as the 17 subtracted each pass; a slot can
     * fire again once its value is 0 or below.
     */
    public int[] cooldowns = new int[6];
    /**
     * Chooses which cooldown slot is checked and reset when firing, while activity.selectedWeapon
     * chooses the shot type.
     */
    public int weaponIndex = 0;

    public boolean firing = false;

    /**
     * Builds the player and the shared crosshair, picks the stage track and seeds sprites with the
     * player so it is updated and drawn like any other sprite.
     */
    public GameView(GameActivity activity, float posX, float posY) {
        super(activity);

        this.activity = activity;

        // reset score
        TwoCCsSplashScreen.gamePrefs.edit()
            .putInt("score", 0)
            .apply();

        player = new PlayerCharacter(activity);
        crosshair = new Crosshair(activity);

        // for stage songs
        if (MainMenu.selectedStage > 0 && MainMenu.selectedStage < 11 ||
                (MainMenu.selectedStage > 12)) {
            // Reached for stages 1 to 10 or above 12; stage 0, 11, 12 or a negative stage takes
            // the else branch, so stage 11, for example, plays overload.
            music = new MusicPlayer(activity, R.raw.glitch);
        } else {
            music = new MusicPlayer(activity, R.raw.overload);
        }

        sprites = new ArrayList<>();
        weapons = new ArrayList<>();
        spawnQueue = new ArrayList<>();
        bombs = new ArrayList<>();
        coins = new ArrayList<>();

        sprites.add(player);
    }

    public abstract void queueSpawns();

    /**
     * Restores health to 70, clears weapon cooldowns, steps the wave number back (the
     * countdown that follows counts it again) and starts the loop again.
     */
    public void respawn() {
        // restore player health through the revive path, which also clears the last death's state
        player.damage(player.health - 70);

        /* remove post-death cooldown for weapons */
        Arrays.fill(cooldowns, 0);

        waveOver = false;
        waveTimer = 0;
        wave--;

        if (player.isAlive())
            roundActive = true;

        startGame();
    }

    public void moveCrosshair(float posX, float posY) {
        // Offsets by half the crosshair size so its centre lands on the touch point, e.g. a
        // 64-wide crosshair at x = 300 gets posX 268; the matrix set here is what run() draws
        // with.
        crosshair.posX = posX - crosshair.width / 2f;
        crosshair.posY = posY - crosshair.height / 2f;
        crosshair.transform.setTranslate(crosshair.posX, crosshair.posY);
    }

    public void startGame() {
        // Each call starts a new thread running run(); music starts only when there is no current
        // player or it is not playing, so an already playing track is not restarted.
        running = true;
        roundActive = true;
        gameThread = new Thread(this);
        gameThread.start();

        if (roundActive && (music.currentPlayer == null || !music.currentPlayer.isPlaying()))
            music.start();
    }

    public void spawnCoin(float posX, float posY, Sprite sprite) {
        CoinSprite coin = new CoinSprite(posX, posY, activity, sprite);
        coins.add(coin);
    }

    /**
     * An argument of 0 only pauses, leaving both players intact; any other value stops playback
     * and releases the current and the next MediaPlayer, which cannot be used again after release.
     */
    public void updateMusic(int needed) {
        if (needed == 0) {
            music.pause();
        } else {
            music.stop();
            Log.d("MusicPlayer", "release()");
            MediaPlayer current = music.currentPlayer;
            if (current != null)
                current.release();
            MediaPlayer next = music.nextPlayer;
            if (next != null)
                next.release();
        }
    }

    public void updateWave() {
        if (waveOver) {
            // With the countdown over, queued enemies are released only when the player is the
            // sole sprite and still alive.
            if (sprites.size() == 1 && player.isAlive())
                sprites.addAll(spawnQueue);
        } else {
            // The first call plays the start sound and sets 17; each later call adds 17 while
            // below 2000, so the value reaches 2006 on the 118th call and the 119th plays the end
            // sound, sets waveOver and resets the timer to 0.
            if (waveTimer == 0) {
                activity.waveStartSound.loadSound();
                waveTimer += 17;
            } else if (waveTimer < 2000) {
                waveTimer += 17;
            } else {
                activity.waveEndSound.loadSound();
                waveOver = true;
                waveTimer = 0;
            }
        }

        // self deleting sprite loop
        for (Iterator<Sprite> itemIter = sprites.iterator(); itemIter.hasNext(); ) {
            Sprite item = itemIter.next();
            if (item != null) {
                // Each sprite gets the very list being iterated; anything it wants to add must go
                // through the staging lists, since only removal through this iterator is allowed
                // here.
                item.update(sprites, GameActivity.stageWidth, GameActivity.stageHeight);
                if (item.expired) {
                    // Size 2 means the player plus this expiring sprite, so after removal only the
                    // player is left and clearing waveOver starts a fresh countdown.
                    if (sprites.size() == 2) // final sprite left
                        waveOver = false;
                    itemIter.remove();
                }
            }
        }
    }

    /**
     * Returns the player's own array, so writes through it change the player's slots.
     */
    public int[] getWeapons() {
        return player.weaponSlots;
    }

    @Override
    public void run() {
        while (running) {

            if(roundActive) {

                // A shot is made only while firing is set and the slot's countdown is 0 or below;
                // e.g. the blaster's 250 blocks it for 15 passes, since 250 minus 15 × 17 is -5.
                if (firing && cooldowns[weaponIndex] <= 0) {
                    switch (activity.selectedWeapon) {
                        case 0:
                            weapons.add(new BlasterBullet(activity));
                            cooldowns[weaponIndex] = 250;
                            break;
                        case 1:
                            weapons.add(new RapidPellet(activity));
                            cooldowns[weaponIndex] = 100;
                            break;
                        case 2:
                            weapons.add(new Rocket(activity));
                            cooldowns[weaponIndex] = 1000;
                            break;
                        case 3:
                            // The spread shot adds all of its children to weapons in one step.
                            weapons.addAll(Arrays.asList(new SpreadShot(activity).children));
                            cooldowns[weaponIndex] = 1500;
                            break;
                        case 4:
                            weapons.add(new ZapperSprite(activity));
                            cooldowns[weaponIndex] = 2000;
                            break;
                        case 5:
                            weapons.add(new Firewall(activity));
                            cooldowns[weaponIndex] = 10000;
                            break;
                        default:
                            break;
                    }

                    // While player.deathTimer is positive, the newest entry in weapons has its
                    // direction reversed; for a spread shot that is only its last child.
                    if (player.deathTimer > 0) {
                        TargetingSprite lastWeaponUsed = weapons.get(weapons.size() - 1);
                        lastWeaponUsed.velocityX *= -1;
                        lastWeaponUsed.velocityY *= -1;
                    }
                }

                for (Iterator<TargetingSprite> bulletIter = weapons.iterator(); bulletIter.hasNext(); ) { // self deleting sprite loop
                    TargetingSprite bullet = bulletIter.next();
                    if (bullet != null) {
                        // Shots are updated against the sprite list; expired ones are dropped
                        // through the iterator so the list is not modified behind it.
                        bullet.update(sprites, GameActivity.stageWidth, GameActivity.stageHeight);
                        if (bullet.expired)
                            bulletIter.remove();
                    }
                }

                // Every slot counts down, not only the selected one, so switching weapons does not
                // pause a cooldown.
                for (int i = 0; i < cooldowns.length; i++) {
                    if (cooldowns[i] > 0)
                        cooldowns[i] -= 17;
                }

                if (bombs.size() > 0) {
                    sprites.addAll(bombs);
                    bombs.clear();
                }

                if (coins.size() > 0) {
                    sprites.addAll(coins);
                    coins.clear();
                }
            }

            // Runs whether or not roundActive is set, so sprites and the wave countdown keep
            // moving while shots, cooldowns and staging are frozen.
            updateWave();

            // Skips drawing while the surface is not ready, since there is no canvas to lock; the
            // game state has still advanced this pass.
            if(getHolder().getSurface().isValid()) {

                Canvas canvas = getHolder().lockCanvas();

                // CLEAR mode wipes the whole canvas to fully transparent so the previous frame
                // does not show through.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                // Shots are drawn first, sprites over them and the crosshair last, so the
                // crosshair is always on top.
                for (TargetingSprite bullet : weapons) {
                    if (bullet != null)
                        bullet.draw(canvas);
                }

                for (Sprite sprite : sprites) {
                    if (sprite != null)
                        sprite.draw(canvas);
                }

                canvas.drawBitmap(crosshair.frame, crosshair.transform, crosshair.paint);

                getHolder().unlockCanvasAndPost(canvas);
            }

            try {
                // Paces the loop; timers advance by a fixed 17 per pass rather than by measured
                // time, so their speed follows the real pass rate.
                Thread.sleep(16);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void setFiring(boolean firing) {
        this.firing = firing;
    }
}
