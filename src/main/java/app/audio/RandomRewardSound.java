/*
 * Uses a finished load as the cue to reveal reward ad boxes; it plays no sound itself. On each
 * completion it lists the hidden boxes among slots 0 to 6, shuffles them and shows up to
 * rewardCount of them in random order. The activity must be a GameActivity, and rewardCount must
 * be set before the load finishes.
 */
package app.audio;

import androidx.appcompat.app.AppCompatActivity;

import com.twoccs.malwaredefender.activities.GameActivity;

import java.util.ArrayList;
import java.util.Collections;

public class RandomRewardSound extends SoundEffectBase {

    public AppCompatActivity activity;

    public int rewardCount;

    public ArrayList<Integer> availableIndices;

    public RandomRewardSound(AppCompatActivity activity) {
        this.activity = activity;

        new Thread(() ->
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                    availableIndices = new ArrayList<>();

                    for (int i = 0; i < 7; i++) {
                        if (!((GameActivity) activity).isAdBoxVisible(i)) {
                            availableIndices.add(i);
                        }
                    }

                    if (availableIndices.size() > 0) {
                        Collections.shuffle(availableIndices);

                        // Show up to rewardCount boxes, never more than there are free slots
                        for (int i = 0; i < rewardCount; i++) {
                            ((GameActivity) activity).showAdBox(availableIndices.get(i));

                            // With 3 hidden boxes and rewardCount 5, boxes show at i = 0, 1 and 2,
                            // and i + 1 reaching 3 ends the loop.
                            if (i + 1 == availableIndices.size()) {
                                break;
                            }
                        }

                    }
                })).start();
    }
}
