// Stand-in for mobile-ffmpeg's FFmpeg: hands the arguments on to the host's ffmpeg program where there is one
// and returns its exit code; without one the command fails with code 1.
package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpeg {
    private static final int FAILED = 1;

    private FFmpeg() {
    }

    public static int execute(String[] arguments) {
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        args.add("-y"); // nobody can answer ffmpeg's question whether to overwrite the output
        args.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            try (InputStream output = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                while (output.read(buffer) != -1) {
                    // the log is not kept
                }
            }
            return process.waitFor();
        } catch (IOException e) {
            Log.w("FFmpeg", "no ffmpeg program here: " + e.getMessage());
            return FAILED;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return FAILED;
        }
    }
}
