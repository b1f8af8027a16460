/*
 * Builds an ARouter postcard from the given path and navigates with no extras.
 */
package com.tools.base.utils

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 按intentKey（路由路径）跳转
 */
object IntentKeyRouter {
    fun route(intentKey: String) {
        ARouter.getInstance().build(intentKey).navigation()
    }
}
