// Stand-in for com.hjq.permissions.XXPermissions (XXPermissions library): checks through
// ContextCompat.checkSelfPermission and asks the missing ones through a headless fragment
// (ActivityCompat.requestPermissions via the activity result registry). onGranted is called with
// the granted list and all == no refusal (the callers' refusal toast hangs on all == false);
// onDenied follows with the refused ones.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /**
     * Every permission is judged here by ContextCompat.checkSelfPermission alone. The
     * XXPermissions library checks special permissions, such as all-files access or drawing over
     * other apps, through their own system APIs.
     */
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty() || !(context instanceof FragmentActivity)) {
            deliver(context, new ArrayList<>(permissions), null, callback, false);
            return;
        }
        // Special permissions go through the ordinary runtime permission dialog here as well. The
        // XXPermissions library instead sends the user to the matching system settings page for
        // them.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitNowAllowingStateLoss();
    }

    static void deliver(Context context, List<String> asked, @Nullable Map<String, Boolean> result,
                        OnPermissionCallback callback, boolean never) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : asked) {
            boolean ok = isGranted(context, permission)
                    || (result != null && Boolean.TRUE.equals(result.get(permission)));
            (ok ? granted : denied).add(permission);
        }
        callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    public static final class RequestFragment extends Fragment {

        List<String> permissions;
        OnPermissionCallback callback;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions.toArray(new String[0]));
        }

        private void onResult(Map<String, Boolean> result) {
            FragmentActivity activity = getActivity();
            if (activity == null || callback == null) {
                return;
            }
            boolean never = false;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (!entry.getValue() && !shouldShowRequestPermissionRationale(entry.getKey())) {
                    never = true;
                }
            }
            OnPermissionCallback target = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(activity, permissions, result, target, never);
        }
    }
}
