/*
 * Makes real test clips with the ffmpeg command line and feeds Robolectric's media shadows, so
 * video screens can be driven. video writes a short generated clip into a new temp folder. open
 * routes to a screen with that path and builds the screen from the Intent it started. prepared
 * hands a VideoView a shadow MediaPlayer of a given length and a 160 by 120 size. saved lists the
 * files with a suffix in external storage.
 */
package com.yy.yy_edit_video;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/** Test videos made by ffmpeg at test time, screens opened by their route, players the VideoViews get. */
public class VideoFixture {

    public static String video(int seconds) throws Exception {
        // Each call gets its own temp directory, so clips from different tests never clash.
        File dir = Files.createTempDirectory("video").toFile();
        File out = new File(dir, "clip" + seconds + ".mp4");
        // The lavfi testsrc input makes a pattern clip of the given length at 160x120 and 10
        // frames a second. -y overwrites any existing file and -v error keeps the output to errors
        // only.
        ffmpeg("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=160x120:rate=10",
                "-pix_fmt", "yuv420p", out.getPath());
        return out.getPath();
    }

    public static String ffmpeg(String... argv) throws Exception {
        // Stderr is merged into stdout, so one loop drains all output and any error text ends up
        // in the failure message.
        Process p = new ProcessBuilder(argv).redirectErrorStream(true).start();
        BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
        StringBuilder text = new StringBuilder();
        for (String line; (line = r.readLine()) != null; ) {
            // Lines are joined with no separator, so ffprobe's single line comes back unchanged.
            text.append(line);
        }
        // A non-zero exit fails the test with everything the tool printed.
        if (p.waitFor() != 0) {
            throw new AssertionError(text);
        }
        return text.toString();
    }

    public static double seconds(File video) throws Exception {
        // With -v error and csv=p=0, ffprobe prints only the duration in seconds, which parses
        // straight into a double.
        return Double.parseDouble(ffmpeg("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video.getPath()));
    }

    public static <T extends Activity> T open(String route, String videoPath, Class<T> screen) {
        // Storage is marked mounted before the screen starts, because saved() looks for output
        // under external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ARouter.getInstance().build(route).withString("videoPath", videoPath).navigation();
        // Draining lets the route's navigation run and record its Intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // A second drain lets work posted during setup run before the caller uses the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static MediaPlayer player(String path, int durationMs) throws Exception {
        // Registering media info for the path lets the shadow player prepare it with the given
        // duration. The 0 is the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(path);
        mp.prepare();
        // The shadow decodes no frames, so width and height are set by reflection to the clip's
        // 160x120. The saved label layer is expected at this size.
        ReflectionHelpers.setField(shadowOf(mp), "videoWidth", 160);
        ReflectionHelpers.setField(shadowOf(mp), "videoHeight", 120);
        return mp;
    }

    /** The VideoView's player is ready: its OnPreparedListener gets a player of that length. */
    public static void prepared(VideoView view, String path, int durationMs) throws Exception {
        // The screen's own listener is called, as a real player would call it once ready.
        shadowOf(view).getOnPreparedListener().onPrepared(player(path, durationMs));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static File[] saved(String suffix) {
        // Files are matched by name suffix. listFiles gives null if the directory cannot be
        // listed.
        return Environment.getExternalStorageDirectory().listFiles((d, name) -> name.endsWith(suffix));
    }
}
