package com.videotask.core.export;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the ffmpeg kit's asynchronous exporter: runs each argv with the `ffmpeg` binary
 * found on PATH, in order, on a worker thread.
 */
public class FfmpegExporter {

    private ExportListener listener;

    public void setListener(ExportListener listener) {
        this.listener = listener;
    }

    public void execute(String[][] commands) {
        new Thread(() -> {
            listener.onStart();
            String output = "";
            for (int i = 0; i < commands.length; i++) {
                List<String> argv = new ArrayList<>();
                argv.add("ffmpeg");
                argv.addAll(Arrays.asList(commands[i]));
                output = argv.get(argv.size() - 1);
                try {
                    Process process = new ProcessBuilder(argv).redirectErrorStream(true).start();
                    String line;
                    String last = "";
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    while ((line = reader.readLine()) != null) {
                        last = line;
                    }
                    if (process.waitFor() != 0) {
                        listener.onFailure(last);
                        return;
                    }
                } catch (Exception e) {
                    listener.onFailure(String.valueOf(e.getMessage()));
                    return;
                }
                listener.onProgress(100 * (i + 1) / commands.length);
            }
            listener.onSuccess(output);
        }).start();
    }
}
