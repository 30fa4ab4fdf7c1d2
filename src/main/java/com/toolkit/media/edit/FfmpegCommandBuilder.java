/*
 * Every array starts with -y, so an existing output file is overwritten.
 */
package com.toolkit.media.edit;

/**
 * ffmpeg argument lists (without the program name) for the export screens.
 */
public class FfmpegCommandBuilder {

    /**
     * Overlays the second input on the first at pixel offset x,y. Audio comes only from the first
     * input, and the ? in 0:a? lets inputs without audio still succeed.
     */
    public static String[] buildPipCommand(String mainVideo, String overlayVideo, int x, int y, String output) {
        return new String[]{"-y", "-i", mainVideo, "-i", overlayVideo,
                "-filter_complex", "[0:v][1:v]overlay=" + x + ":" + y + "[v]",
                "-map", "[v]", "-map", "0:a?", output};
    }

    /**
     * Reverses both the picture and the sound.
     */
    public static String[] buildReverseCommand(String input, String output) {
        return new String[]{"-y", "-i", input, "-vf", "reverse", "-af", "areverse", output};
    }

    /**
     * Produces 10 frames per second at 320 pixels wide, with the height scaled to keep the aspect
     * ratio.
     */
    public static String[] buildGifCommand(String input, String output) {
        return new String[]{"-y", "-i", input, "-vf", "fps=10,scale=320:-1", output};
    }

    /**
     * Produces one frame per second of input. The -2 keeps the aspect ratio with an even height.
     */
    public static String[] buildThumbCommand(String input, int width, String outputPattern) {
        return new String[]{"-y", "-i", input, "-vf", "fps=1,scale=" + width + ":-2", outputPattern};
    }
}
