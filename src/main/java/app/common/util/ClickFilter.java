package app.common.util;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.yy.base.R;

public class ClickFilter {

    /**
     * The minimum time interval between each trigger of two consecutive normal events.
     */
    private static final long DEFAULT_CLICK_DELAY_TIME = 2000L;

    /**
     * Check whether the operation is dual click (2s delay by default).
     */
    public static boolean isFastClick(@NonNull View view) {
        return isFastClick(view, DEFAULT_CLICK_DELAY_TIME);
    }

    /**
     * Check whether the action is dual click.
     * @param intervalMillis Time delay (ms).
     */
    public static boolean isFastClick(@NonNull View view, @IntRange(from = 0) long intervalMillis) {
        long curClickTime = System.currentTimeMillis();
        int lastClickTimeId = R.id.last_click_time;
        Object lastClickTimeObject;
        if ((lastClickTimeObject = view.getTag(lastClickTimeId)) == null) {
            view.setTag(lastClickTimeId, curClickTime);
            return false;
        }
        // The tag holds a Long because only this method writes it under this id.
        long lastClickTime = (long) lastClickTimeObject;
        boolean isFastClick = curClickTime - lastClickTime < intervalMillis;
        if (!isFastClick) {
            view.setTag(lastClickTimeId, curClickTime);
        }
        return isFastClick;
    }

}
