/*
 * Shows a screen that lists every permission registered with PermissionUtils, with its reason and
 * its grant state. onCreate sets the layout and the back button. onResume rebuilds the whole list
 * each time the screen comes to the front, so a permission changed elsewhere, for example in
 * system settings, shows its new state on return.
 */
package com.yy.permission_module.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.Taco.tuesday.R;
import com.yy.base.BaseActivity;

import java.util.Map;

import app.common.helper.permission.PermissionUtils;

/**
 * Lists the permissions registered with PermissionUtils, each with its reason and whether it is
 * granted.
 */
public class PermissionsActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        // The back icon simply closes this screen.
        findViewById(R.id.permissions_back_iv).setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayout list = findViewById(R.id.permissions_ll);
        // Without clearing, each resume would append a second copy of every row.
        list.removeAllViews();
        for (Map.Entry<String, String> entry : PermissionUtils.getInstance().getPermissions().entrySet()) {
            // Inflating against the list with attach false gives the row the container's layout
            // params; addView below attaches it exactly once.
            View item = getLayoutInflater().inflate(R.layout.item_permission, list, false);
            ((TextView) item.findViewById(R.id.permission_name_tv)).setText(entry.getKey());
            ((TextView) item.findViewById(R.id.permission_desc_tv)).setText(entry.getValue());
            // The map key is both the displayed name and the permission string that is checked,
            // and the value is the reason text. Granted or not is decided fresh on every resume
            // and shown as one of two fixed labels.
            boolean granted = ContextCompat.checkSelfPermission(this, entry.getKey()) == PackageManager.PERMISSION_GRANTED;
            ((TextView) item.findViewById(R.id.permission_state_tv)).setText(granted ? "已开启" : "未开启");
            list.addView(item);
        }
    }
}
