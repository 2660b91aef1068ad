/*
 * Represents the defended machine at the centre of the screen. Its health starts at 100 and
 * decides which bitmap updateSprite decodes. damage changes health and either starts a hurt flash
 * or, for amounts of zero or less, counts as a revive. update steps hurtTimer, deathTimer or
 * dyingTimer by 17 each call and refreshes the sprite. Once a dead player's dyingTimer reaches
 * 1530, updateSprite records the stage as lost once, stops the music and joins the game thread.
 */
package app.game.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import app.game.GameView;
import app.audio.StandardSound;

import com.twoccs.malwaredefender.R;
import com.twoccs.malwaredefender.activities.GameActivity;
import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

import app.game.sprite.Sprite;

import java.util.ArrayList;

public class PlayerCharacter extends Sprite {

    /**
     * Loaded from the preference keys equipped_weapon_1 to equipped_weapon_6; slot 0 defaults to 0
     * and the others to -1.
     */
    public final int[] weaponSlots = new int[6];

    public int hurtTimer = -1;
    public int dyingTimer = 0;
    /**
     * Starts at 0 and this class never raises it; while it is positive, updateSprite shows pcdead
     * and update counts it down.
     */
    public int deathTimer;

    public boolean hitFlash = false;
    public boolean stageEnded = false;

    public PlayerCharacter(GameActivity activity) {
        super(0, 0, 0, activity);

        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcg);

        width = frame.getWidth();
        height = frame.getHeight();

        posX = GameActivity.WIDTH / 2f - (width / 2f);
        posY = GameActivity.HEIGHT / 2f - (height / 2f);

        health = 100;

        for (int i = 0; i < weaponSlots.length; i++) {
            if (i == 0) {
                weaponSlots[i] = TwoCCsSplashScreen.gamePrefs.getInt("equipped_weapon_" + (i + 1), 0);
            } else {
                weaponSlots[i] = TwoCCsSplashScreen.gamePrefs.getInt("equipped_weapon_" + (i + 1), -1);
            }
        }

        frame = Bitmap.createScaledBitmap(frame, width, height, false);
    }

    @Override
    public RectF getBounds() {
        // Shrinks the hit box by 20 pixels on every side: a 200 × 200 sprite at (100, 100)
        // collides only inside (120, 120)–(280, 280).
        return new RectF(posX + 20, posY + 20, posX + width - 20, posY + height - 20);
    }

    @Override
    public void draw(Canvas canvas) {
        // Uses transform, which update translates to posX and posY only while the player is alive.
        canvas.drawBitmap(frame, transform, paint);
    }

    @Override
    public void damage(int amount) {
        // A negative amount raises health.
        health -= amount;

        // Runs before the timers are set, so it shows the frame for the current state; the hurt
        // flash itself starts from update.
        updateSprite();

        if (amount > 0) {
            hitFlash = true;
            // 493 = 29 × 17. update counts down through 425, 340, 255, 170 and 85, the only
            // multiples of 85 it reaches; 340 and 170 pick the first hurt bitmap and the other
            // three pick the second. hitFlash then lets update restore the normal bitmap once
            // hurtTimer reaches 0.
            hurtTimer = 493;
            if (!isAlive()) {
                activity.gameView.updateMusic(0);
                GameView.roundActive = false;
            }
        } else {
            StandardSound reviveSound = activity.reviveSound;
            if (TwoCCsSplashScreen.gamePrefs.getBoolean("sfx", true)) {
                reviveSound.soundId = reviveSound.soundPool.load(reviveSound.activity, R.raw.revive, 1);
            }
            // Resetting these lets a later death replay the dying sequence and the stage-loss
            // handling.
            stageEnded = false;
            dyingTimer = 0;
        }
    }

    @Override
    public void update(ArrayList<Sprite> gameObjects, int stageWidth, int stageHeight) {
        if (isAlive()) {
            transform.setTranslate(posX, posY);

            if (hurtTimer > 0) {
                updateSprite();
                hurtTimer -= 17;
            } else if (hitFlash) {
                updateSprite();
                hitFlash = false;
            }

            // When the countdown crosses zero, updateSprite runs once more so the health-tier
            // bitmap replaces pcdead.
            if (deathTimer > 0) {
                deathTimer -= 17;
                if (deathTimer <= 0) {
                    updateSprite();
                }
            }

        } else {
            // While dead, every update decodes a frame and advances dyingTimer, which only a
            // non-positive damage call resets.
            updateSprite();
            dyingTimer += 17;
        }
    }

    public void updateSprite() {
        // Priority runs deathTimer first, then hurtTimer, then the resting bitmap chosen by the
        // health tiers at 20, 40 and 60.
        if (isAlive()) {
            if (deathTimer > 0) {
                frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcdead);
            } else if (hurtTimer > 0) {
                if (health <= 20) {
                    // Bitmaps change only when hurtTimer is a multiple of 85; other values keep
                    // the previous frame.
                    if (hurtTimer % 170 == 0) {
                        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcr_hurt);
                    } else if (hurtTimer % 85 == 0) {
                        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcr_hurt_2);
                    }
                } else if (health <= 40) {
                    if (hurtTimer % 170 == 0) {
                        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pco_hurt);
                    } else if (hurtTimer % 85 == 0) {
                        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pco_hurt_2);
                    }
                } else if (health <= 60) {
                    if (hurtTimer % 170 == 0) {
                        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcy_hurt);
                    } else if (hurtTimer % 85 == 0) {
                        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pc_hurt_2);
                    }
                } else {
                    if (hurtTimer % 170 == 0) {
                        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcg_hurt);
                    } else if (hurtTimer % 85 == 0) {
                        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pc_hurt_2);
                    }
                }
            } else {
                if (health <= 0) {
                    frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pc_infected);
                } else if (health <= 20) {
                    frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcr);
                } else if (health <= 40) {
                    frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pco);
                } else if (health <= 60) {
                    frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcy);
                } else {
                    frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcg);
                }
            }
        } else {
            // At 17 per update: pc_dying shows for 35 updates and each later dying bitmap for 5.
            // pc_infected shows from 935 to 1529, and stage loss runs from 1530, the 91st update
            // after death.
            if (dyingTimer < 595) {
                frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pc_dying);
            } else if (dyingTimer < 680) {
                frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pc_dying_2);
            } else if (dyingTimer < 765) {
                frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pc_dying_3);
            } else if (dyingTimer < 850) {
                frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pc_dying_4);
            } else if (dyingTimer < 935) {
                frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pc_dying_5);
            } else if (dyingTimer < 1530) {
                frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pc_infected);
            } else {
                // stageEnded makes this run only once, though update calls updateSprite on every
                // call while dead.
                if (!stageEnded) {
                    // Writes cleared_stage as false before onStageLost runs.
                    TwoCCsSplashScreen.gamePrefs.edit().putBoolean("cleared_stage", false).apply();
                    activity.stageManager.onStageLost();
                    stageEnded = true;
                    // Stop the music and wait for the game loop to finish
                    GameView gameView = activity.gameView;
                    // stageEnded is already true here, so an InterruptedException is only printed
                    // and the shutdown is not retried.
                    try {
                        gameView.updateMusic(0);
                        GameView.running = false;
                        gameView.gameThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
