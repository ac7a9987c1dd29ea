/*
 * Wraps XXPermissions runtime requests in one flow: a public request method shows a blocking
 * explanation dialog unless the same permission list was fully granted before, then asks the
 * system, then reports the outcome through toasts and the caller's callbacks.
 * requestNamedPermission fills in a description and delegates to requestPermission, while
 * requestMultiplePermissions merges several names and lists before taking the same
 * dialog-then-request path. A private preferences file remembers full grants under a key derived
 * from the list's hashCode. The companion object holds reusable permission groups and turns
 * permission strings into localized labels for the partial-grant and denial toasts.
 */
package com.app.remind.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.app.remind.common.CustomPermissionDialog
import com.app.remind.words.MainApplication
import com.app.remind.words.R
import com.valrivio.library.utils.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * The context is used only to open the preferences file; labels and toast text are read through
 * the application instance instead.
 */
class PermissionHelper(private val context: Context) {

    /**
     * Keys look like "permission_<hash>"; the only value this class writes is 1, after a full
     * grant, and it never clears it, so from then on the explanation dialog is skipped for that
     * list.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("PERMISSION_IS_FIRST", Context.MODE_PRIVATE)

    // 发起权限请求并处理结果
    private fun requestWithCallback(
        activity: FragmentActivity,
        permissions: List<String>,
        permissionKey: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        // The library reports through the anonymous callback below; each outcome ends in exactly
        // one of the caller's onGranted or onDenied, guarded by deniedReported.
        XXPermissions.with(activity)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                // A partial grant reaches both callbacks, so the denial is reported only once.
                private var deniedReported = false

                // grantedPermissions is the subset actually granted; allGranted false means some
                // requested permissions were refused.
                override fun onGranted(grantedPermissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // Only a complete grant is recorded, so after a partial grant the next
                        // request shows the explanation dialog again.
                        preferences.edit().putInt(permissionKey, 1).apply()
                        onGranted()
                    } else if (!deniedReported) {
                        deniedReported = true
                        // Toasts the labels of the permissions that were requested but not
                        // granted.
                        showPartiallyGranted(permissions, grantedPermissions)
                        onDenied()
                    }
                }

                // Here the parameter permissions shadows the outer requested list and holds only
                // the refused permissions, so the toast names just those.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (deniedReported) return
                    deniedReported = true
                    // With doNotAskAgain true, showDenied also opens the system permission
                    // settings screen for these permissions.
                    showDenied(activity, permissions, doNotAskAgain)
                    onDenied()
                }
            })
    }

    // 显示权限确认对话框
    private fun showPermissionDialog(
        activity: FragmentActivity,
        permissionName: String,
        permissionDesc: String,
        onAllow: () -> Unit
    ) {
        // Not cancelable, so back and outside touches cannot dismiss it; the user must press one
        // of the two buttons.
        val dialog = CustomPermissionDialog(activity).apply {
            setContentView(R.layout.dialog_request_perm_comirm)
            setCancelable(false)
        }

        dialog.findViewById<TextView>(R.id.tvPermissionTitle).text = permissionName
        dialog.findViewById<TextView>(R.id.tvPermissionDesc).text = permissionDesc

        // Cancel closes the whole activity and does not call the caller's onDenied, and no
        // preference is written.
        dialog.findViewById<View>(com.tencent.pag.R.id.tvCancel).setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        // Only Allow continues to the system request, passed in as onAllow.
        dialog.findViewById<View>(R.id.tvAllow).setOnClickListener {
            dialog.dismiss()
            onAllow()
        }
        dialog.show()
    }

    // 请求多个权限
    fun requestMultiplePermissions(
        activity: FragmentActivity,
        permissionNames: List<String>,
        permissionsList: List<List<String>>,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        // Names without an entry in permissionDescriptions are dropped; e.g. [CAMERA_NAME, "x"]
        // yields only the camera text, and if no name matches, the generic fallback sentence is
        // used.
        val allDescriptions = permissionNames.mapNotNull { permissionDescriptions[it] }
            .joinToString("\n\n") { it }
            .takeIf { it.isNotEmpty() } ?: "应用需要这些权限以提供完整功能。"

        // Merges and de-duplicates in first-seen order, e.g. [[CAMERA], [CAMERA, RECORD_AUDIO]]
        // becomes [CAMERA, RECORD_AUDIO], so each permission is requested once.
        val allPermissions = permissionsList.flatten().distinct()
        // Because List.hashCode depends on order, the same permissions listed in another order
        // produce a different key and a fresh dialog; a merged list equal to one passed to
        // requestPermission shares its key.
        val permissionKey = "permission_${allPermissions.hashCode()}"

        // 尚未全部授权过时，先显示说明对话框
        if (preferences.getInt(permissionKey, 0) <= 0) {
            // The dialog title joins every given name with "和", including names that had no
            // description.
            showPermissionDialog(
                activity,
                permissionNames.joinToString("和"),
                allDescriptions
            ) {
                requestWithCallback(activity, allPermissions, permissionKey, onGranted, onDenied)
            }
        } else {
            requestWithCallback(activity, allPermissions, permissionKey, onGranted, onDenied)
        }
    }

    // 请求单个权限
    fun requestPermission(
        activity: FragmentActivity,
        permissionName: String,
        permissionDesc: String,
        permissions: List<String>,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        // Same key scheme as requestMultiplePermissions, computed from the list exactly as passed,
        // without de-duplication.
        val permissionKey = "permission_${permissions.hashCode()}"

        // 尚未全部授权过时，先显示说明对话框
        if (preferences.getInt(permissionKey, 0) <= 0) {
            showPermissionDialog(activity, permissionName, permissionDesc) {
                requestWithCallback(activity, permissions, permissionKey, onGranted, onDenied)
            }
        } else {
            requestWithCallback(activity, permissions, permissionKey, onGranted, onDenied)
        }
    }

    // 请求命名权限
    fun requestNamedPermission(
        activity: FragmentActivity,
        permissionName: String,
        permissions: List<String>,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        // Falls back to a generic description when permissionName is not one of the
        // PermissionNames keys in the map.
        val permissionDesc = permissionDescriptions[permissionName] ?: "应用需要此权限以提供完整功能。"
        requestPermission(activity, permissionName, permissionDesc, permissions, onGranted, onDenied)
    }

    companion object {

        /**
         * Keyed by the PermissionNames constants; a caller's name must match a constant exactly to
         * get its description.
         */
        private val permissionDescriptions = mapOf(
            PermissionNames.STORAGE_NAME to "应用需要读取和写入存储卡内容，用于保存应用数据和缓存，\n拒绝后应用无法正常使用。",
            PermissionNames.STORAGE_VIDEO_SCRIPT_NAME to "需要存储权限用于：\n1. 读取本地视频文件以进行剧本转换\n2. 保存转换后的剧本文件\n3. 缓存转换过程中的临时数据\n\n拒绝授权将无法使用视频转剧本功能。",
            PermissionNames.CAMERA_NAME to "应用需要使用相机功能，用于拍照和扫描二维码，\n拒绝后应用无法正常使用。",
            PermissionNames.LOCATION_NAME to "应用需要获取您的位置信息，用于提供基于位置的服务，\n拒绝后应用无法正常使用。",
            PermissionNames.BLUETOOTH_LOCATION_NAME to "需要定位权限用于：\n1. 搜索附近的蓝牙遥控器设备\n2. 建立与遥控器的蓝牙连接\n3. 保持遥控器的连接状态\n\n这是Android系统规定的必需权限，拒绝授权将无法使用遥控功能。",
            PermissionNames.MICROPHONE_NAME to "应用需要使用麦克风，用于语音输入和通话功能，\n拒绝后应用无法正常使用。",
            PermissionNames.PHONE_NAME to "应用需要访问电话状态，用于提供更好的用户体验，\n拒绝后应用无法正常使用。",
            PermissionNames.MULTIPLE_NAME to "应用需要以下权限以提供完整功能：\n1. 麦克风：用于语音输入\n2. 相机：用于拍照或扫描\n3. 位置：用于提供基于位置的服务\n\n拒绝授权将影响相关功能的正常使用。"
        )

        /**
         * JvmField exposes these lists as plain static fields for Java callers instead of getter
         * methods.
         */
        @JvmField
        val storagePermissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        @JvmField
        val cameraPermissions = listOf(Manifest.permission.CAMERA)
        @JvmField
        val locationPermissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        @JvmField
        val audioPermissions = listOf(Manifest.permission.RECORD_AUDIO)
        @JvmField
        val phonePermissions = listOf(Manifest.permission.READ_PHONE_STATE)

        /**
         * Returns a localized label for known permissions and the raw permission string for
         * anything else; grouped cases share one label, e.g. fine and coarse location.
         */
        @JvmStatic
        fun getPermissionLabel(permission: String): String {
            return when (permission) {
                Permission.ACCESS_BACKGROUND_LOCATION -> getStringResource(R.string.permission_location_background)
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION -> getStringResource(com.tortevan.recorder.R.string.permission_location)
                Permission.ACCESS_NOTIFICATION_POLICY -> getStringResource(R.string.permission_notification_policy)
                Permission.ACTIVITY_RECOGNITION -> getStringResource(R.string.permission_activity_recognition)
                Permission.BLUETOOTH_ADVERTISE -> getStringResource(R.string.permission_bluetooth_advertise)
                Permission.BLUETOOTH_CONNECT -> getStringResource(R.string.permission_bluetooth_connect)
                Permission.BLUETOOTH_SCAN -> getStringResource(R.string.permission_bluetooth_scan)
                Permission.BODY_SENSORS -> getStringResource(R.string.permission_sensors)
                Permission.BODY_SENSORS_BACKGROUND -> getStringResource(R.string.permission_sensors_background)
                Permission.CALL_PHONE -> getStringResource(R.string.permission_phone_call)
                Permission.CAMERA -> getStringResource(com.tortevan.recorder.R.string.permission_camera)
                Permission.READ_CALL_LOG,
                Permission.WRITE_CALL_LOG -> getStringResource(R.string.permission_call_log)
                Permission.READ_CALENDAR,
                Permission.WRITE_CALENDAR -> getStringResource(R.string.permission_calendar)
                Permission.READ_CONTACTS,
                Permission.WRITE_CONTACTS -> getStringResource(R.string.permission_contacts)
                Permission.GET_ACCOUNTS -> getStringResource(R.string.permission_accounts)
                Permission.POST_NOTIFICATIONS,
                Permission.NOTIFICATION_SERVICE -> getStringResource(R.string.permission_notification)
                Permission.READ_MEDIA_AUDIO -> getStringResource(R.string.permission_media_audio)
                Permission.READ_MEDIA_IMAGES -> getStringResource(R.string.permission_media_image)
                Permission.READ_MEDIA_VIDEO -> getStringResource(R.string.permission_media_video)
                Permission.READ_PHONE_NUMBERS -> getStringResource(R.string.permission_phone_numbers)
                Permission.READ_PHONE_STATE -> getStringResource(R.string.permission_phone_state)
                Permission.READ_SMS,
                Permission.RECEIVE_SMS,
                Permission.SEND_SMS -> getStringResource(R.string.permission_sms)
                Permission.RECORD_AUDIO -> getStringResource(R.string.permission_record)
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE -> getStringResource(R.string.permission_storage)
                Permission.WRITE_SETTINGS -> getStringResource(R.string.permission_settings)
                Permission.SYSTEM_ALERT_WINDOW -> getStringResource(R.string.permission_overlay)
                Permission.REQUEST_INSTALL_PACKAGES -> getStringResource(R.string.permission_install)
                Permission.MANAGE_EXTERNAL_STORAGE -> getStringResource(R.string.permission_storage_manage)
                Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> getStringResource(R.string.permission_battery)
                Permission.SCHEDULE_EXACT_ALARM -> getStringResource(R.string.permission_alarm)
                Permission.PACKAGE_USAGE_STATS -> getStringResource(R.string.permission_package_stats)
                else -> permission
            }
        }

        /**
         * Keeps the input order, so labels line up with the permissions they came from.
         */
        @JvmStatic
        fun getPermissionLabels(permissions: List<String>) =
            permissions.map { getPermissionLabel(it) }

        /**
         * Computes requested minus granted, e.g. requested [CAMERA, RECORD_AUDIO] with granted
         * [CAMERA] leaves only the RECORD_AUDIO label in the toast.
         */
        @JvmStatic
        fun showPartiallyGranted(permissions: List<String>, grantedPermissions: List<String>) {
            val partiallyGrantedPermissions = permissions.toMutableList()
            // Removing with a set drops every occurrence of each granted permission, including
            // duplicates in the requested list.
            partiallyGrantedPermissions.removeAll(grantedPermissions.toSet())
            val labels = TextUtils.join("、", getPermissionLabels(partiallyGrantedPermissions))
            ToastUtils.show(
                MainApplication.getInstance()
                    .getString(R.string.permission_partially_granted, labels)
            )
        }

        /**
         * Callers may pass their own messages; when a message is null, the default string is
         * formatted with the joined labels of all permissions passed in.
         */
        @JvmStatic
        fun showDenied(
            activity: Activity,
            permissions: List<String>,
            doNotAskAgain: Boolean,
            deniedMessage: String? = null,
            foreverDeniedMessage: String? = null
        ) {
            val labels = TextUtils.join("、", getPermissionLabels(permissions))
            if (doNotAskAgain) {
                val finalMessage = foreverDeniedMessage
                    ?: MainApplication.getInstance()
                        .getString(R.string.permission_denied_forever, labels)
                ToastUtils.show(finalMessage)
                // With further prompts blocked, the system dialog cannot reappear, so the user is
                // sent to the settings screen after the toast.
                XXPermissions.startPermissionActivity(activity, permissions)
            } else {
                val finalMessage = deniedMessage ?: MainApplication.getInstance()
                    .getString(R.string.permission_denied, labels)
                ToastUtils.show(finalMessage)
            }
        }

        /**
         * Reads from the application's resources, so labels do not depend on a live activity.
         */
        private fun getStringResource(@StringRes resId: Int): String =
            MainApplication.getInstance().resources.getString(resId)

    }

    /**
     * Each constant is both the title shown in the dialog and the lookup key into
     * permissionDescriptions, so changing a value changes both.
     */
    object PermissionNames {
        const val STORAGE_NAME = "存储权限"
        const val STORAGE_VIDEO_SCRIPT_NAME = "存储权限（视频转剧本）"
        const val CAMERA_NAME = "相机权限"
        const val LOCATION_NAME = "位置权限"
        const val BLUETOOTH_LOCATION_NAME = "位置权限（蓝牙）"
        const val MICROPHONE_NAME = "麦克风权限"
        const val PHONE_NAME = "电话权限"
        const val MULTIPLE_NAME = "麦克风、相机和位置权限"
    }

}
