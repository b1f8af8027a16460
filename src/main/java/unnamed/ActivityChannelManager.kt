/*
 * Reads the saved activity channel from PrefsUtils and reports it under the activity_channel
 * event, passing that name a second time and then the channel.
 */
package unnamed

import com.obraren.tool.utils.PrefsUtils

/**
 * 活动渠道
 */
object ActivityChannelManager {

    /**
     * 本次安装保存的活动渠道
     */
    const val ACTIVITY_CHANNEL_KEY = "KEY_ACTIVITY_CHANNEL"

    const val REPORT_EVENT = "activity_channel"

    fun getActivityChannel(): String = PrefsUtils.getString(ACTIVITY_CHANNEL_KEY)

    fun reportActivityChannel() {
        EventTracker.trackVarargs(REPORT_EVENT, REPORT_EVENT, getActivityChannel())
    }
}
