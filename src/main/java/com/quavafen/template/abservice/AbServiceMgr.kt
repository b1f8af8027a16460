package com.quavafen.template.abservice

import com.obraren.tool.utils.PrefsUtils
import com.tools.base.utils.PlatformFlags

/**
 * AB分组
 */
object AbServiceMgr {

    /**
     * 本地保存的AB分组值（ConfigData.abValue）
     */
    const val AB_VALUE_KEY = "KEY_AB_VALUE"

    /**
     * 分组值为"1"时命中
     */
    fun isHitAb(): Boolean = PrefsUtils.getString(AB_VALUE_KEY) == PlatformFlags.ONE
}
