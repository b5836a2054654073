/*
 * Records a voice clip while the button is held. A press starts a MediaRecorder writing AMR into a
 * new cache file. Release or cancel goes through stopRecording, which either hands the file to the
 * listener or deletes it. recorder, file and start are shared between the two steps, and a null
 * recorder means nothing is recording.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

/**
 * Hold to record a voice message; on release the recording is handed to the listener with its
 * length in seconds. Sliding off the button cancels it.
 */
public class AudioRecorderButton extends Button {
    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long start;

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on the press is what makes the later UP and CANCEL events arrive
            // here.
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                // The release position is relative to the button, so lifting the finger outside
                // its bounds counts as cancelling.
                boolean inside = event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
                setPressed(false);
                stopRecording(inside);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                stopRecording(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startRecording() {
        // The timestamped name gives each press its own file in the cache directory.
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            start = System.currentTimeMillis();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
        }
    }

    private void stopRecording(boolean deliver) {
        if (recorder == null) return;
        // The length is measured before stop() so the time spent stopping is not counted; a 2.4 s
        // hold yields 2.4.
        float seconds = (System.currentTimeMillis() - start) / 1000f;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            deliver = false;
        }
        recorder.release();
        recorder = null;
        // Clips shorter than one second (for example 0.7 s), cancelled clips and clips with no
        // listener are deleted instead of delivered.
        if (deliver && seconds >= 1 && listener != null) {
            listener.onFinish(seconds, file.getAbsolutePath());
        } else {
            file.delete();
        }
    }

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }
}
