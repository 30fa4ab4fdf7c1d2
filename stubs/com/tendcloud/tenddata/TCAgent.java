// Stand-in for com.tendcloud.tenddata.TCAgent (TalkingData analytics SDK): no-op, nothing is sent.
package com.tendcloud.tenddata;

import android.content.Context;

public final class TCAgent {

    public static boolean LOG_ON;

    public static void init(Context context) {
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
    }
}
