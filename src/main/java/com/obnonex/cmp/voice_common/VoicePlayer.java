/*
 * Each play call releases any earlier player, then prepares a new MediaPlayer on the path and
 * starts it; the player is released on completion or on a failed setup, leaving the field null.
 */
package com.obnonex.cmp.voice_common;

import android.content.Context;
import android.media.MediaPlayer;

import com.obnonex.roewe.v1.utils.LogUtils;

import java.io.IOException;

/**
 * Plays one audio file (a recorded or sample voice command) once.
 */
public class VoicePlayer {

    private static final String TAG = "VoicePlayer";
    private final Context context;
    private final String path;
    private MediaPlayer player;

    public VoicePlayer(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public void play() {
        releasePlayer();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> releasePlayer());
            // prepare is synchronous and blocks the calling thread until the source is ready.
            player.prepare();
            player.start();
        } catch (IOException | IllegalStateException e) {
            LogUtils.e(TAG, "play " + path + ": " + e.getMessage());
            releasePlayer();
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
