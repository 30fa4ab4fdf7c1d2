package com.video.processor;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the MediaCodec speed changer: process() re-encodes input at the given speed with
 * the `ffmpeg` binary found on PATH, blocking, and reports progress as a fraction ending at 1.0.
 */
public class VideoProcessorFactory {

    public interface VideoProgressListener {
        void onProgress(float progress);
    }

    public static VideoProcessorBuilder newBuilder(Context context) {
        return new VideoProcessorBuilder();
    }

    public static class VideoProcessorBuilder {
        private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");

        private String input;
        private String output;
        private float speed = 1;
        private VideoProgressListener listener;

        public VideoProcessorBuilder input(String input) {
            this.input = input;
            return this;
        }

        public VideoProcessorBuilder output(String output) {
            this.output = output;
            return this;
        }

        public VideoProcessorBuilder speed(float speed) {
            this.speed = speed;
            return this;
        }

        public VideoProcessorBuilder progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void process() throws Exception {
            Process process = new ProcessBuilder("ffmpeg", "-y", "-i", input,
                    "-filter:v", "setpts=PTS/" + speed, "-filter:a", "atempo=" + speed,
                    "-progress", "pipe:1", "-nostats", output).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            double total = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = DURATION.matcher(line);
                if (total == 0 && m.find()) {
                    total = (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                            + Double.parseDouble(m.group(3))) * 1000000 / speed;
                } else if (line.matches("out_time_us=\\d+") && total > 0 && listener != null) {
                    long done = Long.parseLong(line.substring(12));
                    listener.onProgress((float) Math.min(0.99, done / total));
                }
            }
            if (process.waitFor() != 0) {
                throw new Exception("ffmpeg failed: " + input);
            }
            if (listener != null) {
                listener.onProgress(1f);
            }
        }
    }
}
