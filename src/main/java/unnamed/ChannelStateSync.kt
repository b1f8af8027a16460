/*
 * Builds a one-entry JSON object mapping activity_channel to the channel and hands it, with
 * disableCallback, to Sensors Analytics install tracking.
 */
package unnamed

import android.content.Context
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * 将渠道同步给统计SDK
 */
object ChannelStateSync {

    const val CHANNEL_PROPERTY = "activity_channel"

    /**
     * 以安装事件记录渠道（SDK每次安装只记录一次）
     */
    fun sync(context: Context, channel: String, disableCallback: Boolean) {
        SensorsDataAPI.sharedInstance(context)
            .trackAppInstall(JSONObject().put(CHANNEL_PROPERTY, channel), disableCallback)
    }
}
