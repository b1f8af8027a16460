/*
 * Reads one stored boolean flag through PrefsUtils; the result is false when the flag was never
 * saved.
 */
package com.tools.base.utils

import com.obraren.tool.utils.PrefsUtils

/**
 * 权限申请配置
 */
object PermissionConfig {

    /**
     * 被拒绝过的权限是否仍允许强制申请
     */
    const val FORCE_REQUEST_KEY = "KEY_PERMISSION_FORCE_REQUEST"

    fun canForceRequest(): Boolean = PrefsUtils.getBoolean(FORCE_REQUEST_KEY, false)
}
