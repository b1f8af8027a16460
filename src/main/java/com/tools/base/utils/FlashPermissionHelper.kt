/*
 * Requests storage or phone-state runtime permissions and remembers refusals per feature. Each
 * request first rejects an empty cache key, then calls onGranted at once if every permission is
 * already held. Otherwise it asks through PermissionUtils while the preference under cacheKey is
 * still true (its default) or PermissionConfig allows forcing. On denial the callback stores false
 * under that key, so later calls skip the system dialog unless forcing is allowed. Callers supply
 * a non-empty key and a PermissionCallback subclass that implements onGranted.
 */
package com.tools.base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.obraren.tool.utils.PrefsUtils

/**
 * 闪电权限统一管理处理类
 */
object FlashPermissionHelper {
    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val PHONE_STATE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )

    private fun checkCacheKey(cacheKey: String) {
        if (cacheKey.isEmpty()) {
            // The exception is thrown before any permission check, so an empty key never reaches
            // the request or the stored refusal.
            throw Exception("缓存key不能为空字符串")
        }
    }

    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // Every permission in the array must be granted; an empty array would count as granted.
        return permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 申请存储权限，允许强制申请
     * @param cacheKey 缓存key，不能为空字符串
     * @param callback 权限处理回调
     */
    fun requestStoragePermission(context: Context, cacheKey: String, callback: PermissionCallback) {
        checkCacheKey(cacheKey)
        if (hasPermissions(context, STORAGE_PERMISSIONS)) {
            callback.onGranted()
        } else if (PrefsUtils.getBoolean(cacheKey, true) || PermissionConfig.canForceRequest()) {
            // The key and message are set on the callback before the request, so onDenied knows
            // where to record the refusal and what to show.
            callback.cacheKey = cacheKey
            callback.deniedMessage = "请同意存储权限后才能使用该功能"
            PermissionUtils.permission(*STORAGE_PERMISSIONS).callback(callback).request()
        } else {
            // In this branch the storage path only shows a toast and does not invoke the callback.
            ToastUtils.showLong("请先到设置页打开存储权限")
        }
    }

    /**
     * 申请来电闪光所需的手机状态权限
     * @param cacheKey 缓存key，不能为空字符串
     * @param callback 权限处理回调
     */
    @JvmStatic
    fun requestFlashPermission(context: Context, cacheKey: String, callback: PermissionCallback) {
        checkCacheKey(cacheKey)
        if (hasPermissions(context, PHONE_STATE_PERMISSIONS)) {
            callback.onGranted()
        } else if (PrefsUtils.getBoolean(cacheKey, true) || PermissionConfig.canForceRequest()) {
            callback.cacheKey = cacheKey
            callback.deniedMessage = "请打开手机权限以使用来电闪光功能"
            PermissionUtils.permission(*PHONE_STATE_PERMISSIONS).callback(callback).request()
        } else {
            // Calling onDenied here writes false under the key again and shows deniedMessage only
            // if an earlier request already set one; the toast below then always shows.
            callback.onDenied()
            ToastUtils.showLong("请先到设置页打开手机权限以使用来电闪光功能")
        }
    }

    /**
     * Left abstract so that subclasses supply onGranted; the shared onDenied handles the stored
     * refusal and the message.
     */
    abstract class PermissionCallback : PermissionUtils.SimpleCallback {
        /**
         * 缓存key信息
         */
        var cacheKey = ""

        /**
         * 用户拒绝时的提示语
         */
        var deniedMessage = ""

        override fun onDenied() {
            // An empty cacheKey, as on a callback that never went through a request here, skips
            // the write.
            if (cacheKey.isNotEmpty()) {
                PrefsUtils.putBoolean(cacheKey, false)
            }
            if (deniedMessage.isNotEmpty()) {
                ToastUtils.showLong(deniedMessage)
            }
        }
    }
}
