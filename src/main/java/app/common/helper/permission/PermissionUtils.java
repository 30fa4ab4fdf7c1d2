package app.common.helper.permission;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registry of the permissions the app asks for, each with the reason shown to the user.
 */
public class PermissionUtils {
    private static PermissionUtils instance;

    private final Map<String, String> permissions = new LinkedHashMap<>();

    public static synchronized PermissionUtils getInstance() {
        if (instance == null) {
            instance = new PermissionUtils();
        }
        return instance;
    }

    public void addPermission(String permission, String description) {
        permissions.put(permission, description);
    }

    /**
     * Permission name to reason, in registration order.
     */
    public Map<String, String> getPermissions() {
        return permissions;
    }
}
