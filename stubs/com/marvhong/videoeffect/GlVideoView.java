package com.marvhong.videoeffect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stands in for the effect library's GL video renderer view: a plain surface the screen's
 * MediaPlayer draws the video on, without GL effects.
 */
public class GlVideoView extends SurfaceView {

    public GlVideoView(Context context) {
        super(context);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
