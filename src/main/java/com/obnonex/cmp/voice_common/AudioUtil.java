/*
 * Records from the microphone on a worker thread: startRecord opens the AudioRecord and starts the
 * thread, and record streams each read block to disk behind a blank header, then seeks back and
 * writes the real one sized from the bytes written. stopRecord and cancelRecord only clear
 * volatile flags that the worker polls, so the file is complete only once the worker ends.
 * Listener calls are posted to the main looper. A new startRecord waits for the previous worker
 * before opening the recorder again.
 */
package com.obnonex.cmp.voice_common;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.obnonex.roewe.v1.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone to a WAV file (16 kHz, mono, 16 bit). While recording, the listener gets
 * the volume as a level 0..7; after stopRecord it gets the file. cancelRecord drops the file.
 */
public class AudioUtil {

    private static final String TAG = "AudioUtil";
    public static final int SAMPLE_RATE = 16000;
    /**
     * The RIFF, fmt and data chunk headers that wavHeader fills take these 44 bytes.
     */
    private static final int HEADER_SIZE = 44;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AudioListener listener;
    private volatile boolean recording;
    private volatile boolean cancelled;
    private Thread worker;

    public void setAudioListene(AudioListener listener) {
        this.listener = listener;
    }

    public void startRecord(final String filePath) {
        if (recording) {
            return;
        }
        if (worker != null) {
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // getMinBufferSize returns a negative error code when the format is unsupported; the floor
        // of 2048 keeps the size usable.
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 2048);
        final AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "startRecord: " + e.getMessage());
            return;
        }
        // Both flags are set before the thread starts so the loop sees recording true; recording
        // stays false when construction failed.
        recording = true;
        cancelled = false;
        worker = new Thread(() -> record(record, bufferSize, filePath), "AudioUtil");
        worker.start();
    }

    private void record(AudioRecord record, int bufferSize, String filePath) {
        File file = new File(filePath);
        long dataLength = 0;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Truncating first keeps bytes of an older, longer file from trailing the new data.
            out.setLength(0);
            out.write(new byte[HEADER_SIZE]);
            record.startRecording();
            byte[] buffer = new byte[bufferSize];
            while (recording) {
                int read = record.read(buffer, 0, buffer.length);
                // Zero or negative reads (error codes) are skipped and the loop keeps polling.
                if (read > 0) {
                    out.write(buffer, 0, read);
                    dataLength += read;
                    final int level = level(buffer, read);
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.updateVolumeLevel(level);
                        }
                    });
                }
            }
            out.seek(0);
            out.write(wavHeader(dataLength));
        } catch (IOException | IllegalStateException e) {
            LogUtils.e(TAG, "record: " + e.getMessage());
            cancelled = true;
        } finally {
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            record.release();
        }
        if (cancelled) {
            file.delete();
        } else {
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onRecordFinish(filePath);
                }
            });
        }
    }

    /** Level 0..7 from the peak amplitude of the block. */
    static int level(byte[] pcm, int length) {
        int peak = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            // Samples are little-endian; e.g. bytes 0x00 0x40 give 16384, and 16384 * 8 / 32768 =
            // 4.
            int sample = Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)));
            peak = Math.max(peak, sample);
        }
        // A sample of -32768 has an absolute value of 32768 and gives 8, which the min clamps to
        // 7.
        return Math.min(7, peak * 8 / 32768);
    }

    private static byte[] wavHeader(long dataLength) {
        long byteRate = SAMPLE_RATE * 2L;
        // 36 is the header size minus the 8 bytes of "RIFF" and this length field; e.g. one second
        // of 32000 data bytes gives 32036.
        long riffLength = dataLength + 36;
        return new byte[]{'R', 'I', 'F', 'F',
                (byte) riffLength, (byte) (riffLength >> 8), (byte) (riffLength >> 16), (byte) (riffLength >> 24),
                'W', 'A', 'V', 'E', 'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0, 1, 0,
                (byte) SAMPLE_RATE, (byte) (SAMPLE_RATE >> 8), (byte) (SAMPLE_RATE >> 16), (byte) (SAMPLE_RATE >> 24),
                (byte) byteRate, (byte) (byteRate >> 8), (byte) (byteRate >> 16), (byte) (byteRate >> 24),
                2, 0, 16, 0, 'd', 'a', 't', 'a',
                (byte) dataLength, (byte) (dataLength >> 8), (byte) (dataLength >> 16), (byte) (dataLength >> 24)};
    }

    public void stopRecord() {
        recording = false;
    }

    public void cancelRecord() {
        // cancelled is set before recording is cleared so the worker already sees it once the loop
        // exits, and deletes the file.
        cancelled = true;
        recording = false;
    }

    public interface AudioListener {
        void onRecordFinish(String filePath);

        void updateVolumeLevel(int level);
    }
}
