package com.yy.permission_module.activity;

import android.Manifest;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Taco.tuesday.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J30: the permissions page lists what the app registered, its reason and its state. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    @Test
    public void listsRegisteredPermissionsWithReasonAndState() {
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class).setup();
        LinearLayout list = controller.get().findViewById(R.id.permissions_ll);
        assertEquals(1, list.getChildCount());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, text(list, R.id.permission_name_tv));
        assertEquals("素材导入/导出、提供视频、图片处理相关功能、内容保存", text(list, R.id.permission_desc_tv));
        assertEquals("未开启", text(list, R.id.permission_state_tv));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        controller.pause().resume();
        assertEquals("已开启", text(list, R.id.permission_state_tv));
    }

    private static String text(LinearLayout list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }
}
