/*
 * Handles channel-related startup work and page launching. updateChannelState stores a
 * "HAS_SET_CP" marker the first time it runs for a new user and then syncs through
 * ChannelStateSync. For returning users it syncs only if that marker was stored earlier, so a user
 * who was never seen as new never syncs. initActivityChannel reports a non-empty activity channel
 * from the main process only, and openIntentTarget routes by key or opens through PageLauncher,
 * depending on whether a context is given.
 */
package com.tools.base.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.obraren.tool.utils.PrefsUtils
import com.obraren.tool.utils.ProcessUtils
import unnamed.ActivityChannelManager
import unnamed.ChannelStateSync
import unnamed.PageLauncher

/**
 * 渠道统计辅助类
 */
object ChannelHelper {

    /**
     * 同步渠道状态
     */
    @JvmStatic
    fun updateChannelState(context: Context, isNewUser: Boolean) {
        if (isNewUser) {
            //记录已设置过渠道
            PrefsUtils.putBoolean("HAS_SET_CP", true)
            ChannelStateSync.sync(context, ActivityChannelManager.getActivityChannel(), false)
        } else {
            //已设置过渠道时再次同步
            if (PrefsUtils.getBoolean("HAS_SET_CP", false)) {
                // Without the marker, a non-new user skips the sync entirely.
                ChannelStateSync.sync(context, ActivityChannelManager.getActivityChannel(), false)
            }
        }
    }

    /**
     * 活动渠道不为空时进行上报
     */
    fun initActivityChannel(application: Application) {
        // Other processes that run the Application skip the report, so it happens only in the main
        // process.
        if (ProcessUtils.isMainProcess(application)) {
            //应用上报
            if (ActivityChannelManager.getActivityChannel().isNotEmpty()) {
                ActivityChannelManager.reportActivityChannel()
            }
        }
    }

    /**
     * Declared as a member extension inside the object, so callers can use it only with
     * ChannelHelper in scope, for example inside with(ChannelHelper).
     */
    fun Intent.startActivity(){
        PageLauncher.start(this)
    }

    /**
     * context为空时按intentKey跳转，否则通过context打开
     */
    fun openIntentTarget(intentKey: String, context: Context? = null) {
        if (context == null) {
            // With no context and an empty key, nothing happens.
            if (!TextUtils.isEmpty(intentKey)) {
                IntentKeyRouter.route(intentKey)
            }
        } else {
            // When a context is given, intentKey is ignored.
            PageLauncher.open(context)
        }
    }
}
