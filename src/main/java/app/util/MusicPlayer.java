/*
 * Loops one raw audio resource with two MediaPlayers. The current player plays while the next is
 * prepared from the same resource, and once the next is ready it is chained onto the current one.
 * When a track completes, the listener promotes the next player, prepares a fresh one and releases
 * the finished one, so the cycle repeats. Both players are muted when the "music" preference is
 * false, and pause, start and stop act only on the current player.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import com.twoccs.malwaredefender.activities.TwoCCsSplashScreen;

import java.io.IOException;

public class MusicPlayer {

    public Context context;
    public int rawResId = 0;
    public MediaPlayer currentPlayer = null;
    public MediaPlayer nextPlayer = null;

    /**
     * currentPlayer is advanced before prepareNextPlayer runs, so the new next player is chained
     * onto the one now playing; mp is the finished player and is released last.
     */
    public final MediaPlayer.OnCompletionListener completionListener = mp -> {
        currentPlayer = nextPlayer;
        prepareNextPlayer();
        mp.release();
    };

    public MusicPlayer(Context context, int currentRawResId) {
        this.context = context;
        this.rawResId = currentRawResId;
        try {
            AssetFileDescriptor afd = this.context.getResources().openRawResourceFd(rawResId);
            currentPlayer = new MediaPlayer();
            // The preference defaults to true, so a missing "music" key leaves the volume alone;
            // muting sets volume to zero instead of skipping playback, so the loop still runs
            // silently.
            if (!TwoCCsSplashScreen.gamePrefs.getBoolean("music", true))
                currentPlayer.setVolume(0f, 0f);
            currentPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has returned.
            afd.close();
            currentPlayer.setOnPreparedListener(mp -> currentPlayer.start());
            // Preparation is asynchronous, so the constructor returns before audio begins;
            // playback starts from the prepared listener.
            currentPlayer.prepareAsync();
            prepareNextPlayer();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    // Chains a second player after the current one so the track loops without a gap.
    public final void prepareNextPlayer() {
        AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawResId);
        nextPlayer = new MediaPlayer();
        if (!TwoCCsSplashScreen.gamePrefs.getBoolean("music", true))
            nextPlayer.setVolume(0f, 0f);
        try {
            nextPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            nextPlayer.setOnPreparedListener(mp -> {
                // Chaining waits for this prepared event because setNextMediaPlayer needs a
                // prepared player; the completion listener is attached at the same point.
                currentPlayer.setNextMediaPlayer(nextPlayer);
                currentPlayer.setOnCompletionListener(completionListener);
            });
            nextPlayer.prepareAsync();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    public void pause() throws IllegalStateException {
        // Pausing a player that is not playing only logs.
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            Log.d("MusicPlayer", "pause()");
            currentPlayer.pause();
        } else {
            Log.d("MusicPlayer", "pause() | currentPlayer is null or not playing");
        }
    }

    public void start() throws IllegalStateException {
        if (currentPlayer != null) {
            Log.d("MusicPlayer", "start()");
            currentPlayer.start();
        } else {
            Log.d("MusicPlayer", "start() | currentPlayer is null");
        }
    }

    /**
     * A stopped MediaPlayer must be prepared again before start, so calling start after this throws
     * IllegalStateException.
     */
    public void stop() throws IllegalStateException {
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            Log.d("MusicPlayer", "stop()");
            currentPlayer.stop();
        } else {
            Log.d("MusicPlayer", "stop() | currentPlayer is null or not playing");
        }
    }
}
