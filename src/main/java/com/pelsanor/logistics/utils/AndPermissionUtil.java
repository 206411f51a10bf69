/*
 * Static helpers that check Android runtime permissions and report the outcome through a single
 * boolean callback, onBackOkClick.onOk. Some methods only check and report; others request
 * permissions through PermissionUtils. The camera, storage and precise-location paths also show a
 * TwoButtonDialog over the top activity that offers to open the app settings page. Several
 * outcomes depend on Build.VERSION.SDK_INT: storage reports true from API 33, Bluetooth reports
 * true below API 31, and getLocationPrint adds three Bluetooth permissions from API 31. Callers
 * must expect onOk to arrive later, after the user answers the system prompt.
 */
package com.pelsanor.logistics.utils;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.blankjUtil.ActivityUtils;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;
import com.pelsanor.logistics.utils.blankjUtil.PermissionUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;
import com.pelsanor.logistics.view.dialog.TwoButtonDialog;

import java.util.List;

public class AndPermissionUtil {


    /**
     * 动态获取拍照权限（同相机权限）
     *
     * @param onBackOkClick 回调
     */
    public static void getCameraAndPhoto(onBackOkClick onBackOkClick) {
        // Taking photos needs only the camera permission here, so this method just delegates.
        getCamera(onBackOkClick);
    }

    /**
     * 动态获取相机权限
     *
     * @param onBackOkClick 回调
     */
    public static void getCamera(onBackOkClick onBackOkClick) {
        // If the permission is already granted, true is sent at once, with no dialog and no
        // request.
        if (PermissionUtils.isGranted("CAMERA")) {
            onBackOkClick.onOk(true);
        } else {
            // The dialog is shown before the system request is made, so it sits behind the prompt.
            // Its confirm button opens the app details settings, and its cancel button only closes
            // it.
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(ActivityUtils.getTopActivity());
            twoButtonDialog.setCancel(StringUtils.getString(R.string.cancel_string), R.color.color_1993dd)
                    .setDetermine(StringUtils.getString(R.string.go_set), R.color.color_666666)
                    .setCancelClickListener(dialog -> twoButtonDialog.dismiss())
                    .setConfirmClickListener(dialog -> PermissionUtils.launchAppDetailsSettings())
                    .setTitle(StringUtils.getString(R.string.requires_camera_permissions))
                    .setContent(StringUtils.getString(R.string.requires_camera_permissions_content)).show();
            // A grant closes the dialog and reports true; a denial reports false but leaves the
            // dialog open so the user can still go to settings.
            PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    twoButtonDialog.dismiss();
                    onBackOkClick.onOk(true);
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    onBackOkClick.onOk(false);


                }
            }).request();
        }
    }

    /**
     * 获取是否有读取文件权限
     *
     * @param onBackOkClick 回调
     */
    public static void getHasWrite(onBackOkClick onBackOkClick) {
        // This only checks and never prompts; both read and write must be granted for true.
        if (PermissionUtils.isGranted(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) {
            onBackOkClick.onOk(true);
        } else {
            onBackOkClick.onOk(false);
        }
    }
    /**
     * 获取读取文件权限
     *
     * @param onBackOkClick 回调
     */
    public static void getWrite(onBackOkClick onBackOkClick) {
        if (PermissionUtils.isGranted(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) {
            onBackOkClick.onOk(true);
        } else {
            // From API 33 the method reports true even though the two storage permissions are not
            // granted, and it shows no dialog and makes no request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackOkClick.onOk(true);
            }else{
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(ActivityUtils.getTopActivity());
                twoButtonDialog.setCancel(StringUtils.getString(R.string.cancel_string), R.color.color_1993dd)
                        .setDetermine(StringUtils.getString(R.string.go_set), R.color.color_666666)
                        .setCancelClickListener(dialog -> twoButtonDialog.dismiss())
                        .setConfirmClickListener(dialog -> PermissionUtils.launchAppDetailsSettings())
                        .setTitle(StringUtils.getString(R.string.requires_storage_permissions))
                        .setContent(StringUtils.getString(R.string.requires_storage_permissions_content)).show();
                // A denial reports false, shows a toast and leaves the settings dialog open; a
                // grant closes the dialog first.
                PermissionUtils.permission(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        twoButtonDialog.dismiss();
                        onBackOkClick.onOk(true);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        onBackOkClick.onOk(false);
                        ToastUtils.showShort(StringUtils.getString(R.string.no_write_permission));

                    }
                }).request();
            }

        }
    }

    /**
     * 获取蓝牙权限
     *
     * @param blooHint      拒绝时是否提示Toast
     * @param onBackOkClick 回调
     */
    public static void getBluetooth(boolean blooHint, onBackOkClick onBackOkClick) {

        // Below API 31 the method reports true at once without checking anything; from API 31 all
        // three Bluetooth permissions must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (PermissionUtils.isGranted(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_ADVERTISE)) {
                onBackOkClick.onOk(true);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // No dialog is shown on this path; blooHint only decides whether a denial also
                    // shows a toast.
                    PermissionUtils.permission(Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_ADVERTISE).callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            onBackOkClick.onOk(true);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            onBackOkClick.onOk(false);
                            if (blooHint) {
                                ToastUtils.showShort(StringUtils.getString(R.string.failed_bluetooth_location_permissions));
                            }
                        }
                    }).request();
                }
            }
        }else {
            onBackOkClick.onOk(true);
        }

    }

    /**
     * 获取位置权限
     *
     * @param onBackOkClick 回调
     */
    public static void getLocation(onBackOkClick onBackOkClick) {
        // Fine and coarse location must both already be granted for true; nothing is requested.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            onBackOkClick.onOk(true);
        } else {
            onBackOkClick.onOk(false);
        }
    }

    /**
     * 获取位置权限(api 31及以上时 申请三个蓝牙权限和两个位置权限 -> 回调
     *                      低于31时 申请两个位置权限 -> 回调)
     * @param checkPermission 为true时，发起请求后立即回调false
     * @param onBackOkClick   回调(true 可以继续请求下面的功能；false时，不能向下传递请求)
     */
    public static void getLocationPrint(boolean checkPermission, onBackOkClick onBackOkClick) {
        // The permission set depends on the API level. From API 31 it holds three Bluetooth and
        // two location permissions; below that it holds only the two location permissions, and the
        // API 29 branch and the older branch request the same pair.
        String[] permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        } else {
            permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        if (!PermissionUtils.isGranted(permission)) {
            PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    onBackOkClick.onOk(true);
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    // Both denial lists are logged under the devtag tag before the outcome is
                    // decided.
                    LogUtils.eTag("devtag", "222权限" + permissionsDeniedForever.toString() + "===" + permissionsDenied.toString());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // From API 31, a permanent denial of either location permission gives
                        // false. Otherwise, a denied location permission gives false and all three
                        // Bluetooth permissions denied gives false. For example, if only
                        // BLUETOOTH_ADVERTISE is denied, the list is [BLUETOOTH_ADVERTISE],
                        // neither check matches, and onOk(true) is sent.
                        if (!permissionsDeniedForever.contains(Manifest.permission.ACCESS_FINE_LOCATION) && !permissionsDeniedForever.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            if ((permissionsDenied != null && (permissionsDenied.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissionsDenied.contains(Manifest.permission.ACCESS_COARSE_LOCATION))) && permissionsDenied.size() <= 5) {//位置权限被拒绝
                                onBackOkClick.onOk(false);
                                return;
                            }
                            if ((permissionsDenied != null && (permissionsDenied.contains(Manifest.permission.BLUETOOTH_SCAN) && permissionsDenied.contains(Manifest.permission.BLUETOOTH_CONNECT) && permissionsDenied.contains(Manifest.permission.BLUETOOTH_ADVERTISE))) && permissionsDenied.size() <= 5) {//三个蓝牙权限都被拒绝
                                onBackOkClick.onOk(false);
                                return;
                            }
                            onBackOkClick.onOk(true);
                        } else {
                            onBackOkClick.onOk(false);
                        }

                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On API 29 and 30 both branches report false, so every denial ends in
                        // false.
                        if (!permissionsDeniedForever.contains(Manifest.permission.ACCESS_FINE_LOCATION) && !permissionsDeniedForever.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            onBackOkClick.onOk(false);
                        } else {
                            onBackOkClick.onOk(false);
                        }
                    } else {
                        // Below API 29, a permanent denial of either location permission gives
                        // false. Otherwise only a two-entry denied list, meaning both location
                        // permissions, gives false, so denying just coarse location (one entry)
                        // still reports true.
                        if (permissionsDeniedForever.contains(Manifest.permission.ACCESS_FINE_LOCATION) || permissionsDeniedForever.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            onBackOkClick.onOk(false);
                        } else {
                            if (permissionsDenied.size() == 2) {//两个位置权限都被拒绝
                                onBackOkClick.onOk(false);
                            } else {
                                onBackOkClick.onOk(true);
                            }

                        }
                    }
                }
            }).request();
            // With checkPermission true, false is sent right after the request starts, before the
            // user answers; the FullCallback can then call onOk again with the real outcome.
            if (checkPermission) {
                onBackOkClick.onOk(false);
            }
        } else {
            // If every permission in the set is already granted, true is reported at once.
            onBackOkClick.onOk(true);
        }

    }

    /**
     * 仅仅获取粗略定位
     *
     * @param onBackOkClick 回调
     */
    public static void getLocationSimple(onBackOkClick onBackOkClick) {
        // Only coarse location is checked, so a device that allows only approximate location still
        // reports true.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            onBackOkClick.onOk(true);
        } else {
            onBackOkClick.onOk(false);
        }
    }

    public static boolean getNotificationOpen() {
        // Reads whether notifications are enabled for the application context; nothing is
        // requested.
        return NotificationManagerCompat.from(MyApplication.getInstance()).areNotificationsEnabled();
    }

    /**
     * 获取高精度定位
     */
    public static void getLocationShowDialog(boolean isFromSendExpress, onBackOkClick onBackOkClick) {
        // If fine and coarse location are both granted, true is reported without any dialog.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            onBackOkClick.onOk(true);
        } else {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(ActivityUtils.getTopActivity());
            twoButtonDialog.setCancel(StringUtils.getString(R.string.cancel_string), R.color.color_1993dd)
                    .setDetermine(StringUtils.getString(R.string.go_set), R.color.color_666666)
                    .setCancelClickListener(dialog -> twoButtonDialog.dismiss())
                    .setConfirmClickListener(dialog -> PermissionUtils.launchAppDetailsSettings())
                    .setTitle(StringUtils.getString(R.string.requires_location_permissions))
                    .setContent(StringUtils.getString(R.string.requires_location_permissions_content)).show();
            // Unlike in getCamera, both outcomes close the settings dialog, after onOk has been
            // called.
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    onBackOkClick.onOk(true);
                    twoButtonDialog.dismiss();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    onBackOkClick.onOk(false);
                    twoButtonDialog.dismiss();
                }
            }).request();
        }
    }



    //获取权限回调
    public interface onBackOkClick {
        /**
         * success is true when the caller may go on with the feature; every helper above reports
         * only through this method.
         */
        void onOk(boolean success);
    }

}
