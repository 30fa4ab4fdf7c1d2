package com.videokit.editor.model;

/**
 * One frame thumbnail of a video, stored as an image file.
 */
public class ThumbItem {
    public String path;

    public ThumbItem(String path) {
        this.path = path;
    }
}
