package com.quavafen.template

import com.tools.base.utils.AppPreferences

/**
 * 广告开关
 */
object AdSwitch {

    /**
     * 审核用户不展示广告
     */
    fun isAdSkipped(): Boolean = AppPreferences.isReview()
}
