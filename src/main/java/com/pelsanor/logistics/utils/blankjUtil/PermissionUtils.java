package com.pelsanor.logistics.utils.blankjUtil;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Checks runtime permissions and asks the platform for missing ones through the top activity.
 * The group name "CAMERA" stands for the camera permission.
 */
public final class PermissionUtils {

    private final List<String> permissions;
    private FullCallback callback;

    private PermissionUtils(String... permissions) {
        this.permissions = new ArrayList<>();
        for (String permission : permissions) {
            String name = expand(permission);
            if (!this.permissions.contains(name)) {
                this.permissions.add(name);
            }
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), expand(permission)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void launchAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + Utils.getApp().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Granted permissions are not asked again; when all are granted the callback runs at once.
     */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions));
            }
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof ComponentActivity)) {
            deliver(null);
            return;
        }
        ComponentActivity activity = (ComponentActivity) top;
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register("PermissionUtils#" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    deliver(activity);
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    /**
     * Sorts the permissions by their state now; a denied one the system will not ask for again
     * (no rationale to show) is also listed as denied forever.
     */
    private void deliver(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    deniedForever.add(permission);
                }
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(deniedForever, denied);
        }
    }

    private static String expand(String permission) {
        return "CAMERA".equals(permission) ? Manifest.permission.CAMERA : permission;
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }
}
