/*
 * Gives the card and screen tests one start routine to call before each test, a launcher that
 * builds an explicit intent, and a click that settles the main looper on both sides.
 */
package com.fenletec.acht.ac_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenletec.acht.ac_db.DaoSession;
import com.fenletec.acht.ac_db.MyDaoMaster;
import com.fenletec.acht.ac_model.UserModel;
import com.yy.base.base_network.UrlValueUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** The older version's tests: the API stand-in, signed-in user 9 and a fresh database. */
class AchtFixture {
    static final long ME = 9;

    static ApiServer start() throws Exception {
        ApiServer server = ApiServer.start();
        UrlValueUtils.setApiUrl(server.url());
        UserModel.getInstance().getUser().setId(ME);
        // Nulling the static instance makes the next getInstance build the database object again
        // instead of reusing the one from the last test.
        ReflectionHelpers.setStaticField(MyDaoMaster.class, "instance", null);
        return server;
    }

    static DaoSession db() {
        return MyDaoMaster.getInstance().getDaoSession(16);
    }

    static <T extends Activity> T launch(Class<T> screen, Intent extras) {
        // The extras are copied onto an explicit intent for the screen, so callers pass only the
        // extras.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)).setup().get();
    }

    static void click(Activity activity, int id) {
        // Idling first lets work posted by the launch finish before the click, and idling
        // afterwards runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
