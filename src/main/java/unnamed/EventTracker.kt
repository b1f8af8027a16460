/*
 * Sends analytics events to the Sensors Data SDK and builds their properties from alternating
 * key/value arguments. trackEvent and trackVarargs both pad an odd-length argument list, pair the
 * entries into a JSONObject and pass it to trackWithJson. trackWithJson picks the SDK overload
 * depending on whether properties are null. A page name is kept as state shared by all callers,
 * and the nested interfaces only hold property-key and source-name constants.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object EventTracker {

    /**
     * Starts with a fixed default until setPageName replaces it.
     */
    private var pageName: String = "首页图案"

    @JvmStatic
    fun trackEvent(event: String, list: MutableList<Any?>) {
        // An odd count would leave the last key without a value, so "" is appended. For example
        // ["a",1,"b"] is sent as {"a":1,"b":""}. This appends to the caller's own list.
        if (list.size % 2 != 0) {
            list.add("")
        }
        try {
            val jsonObject = JSONObject()
            // Visits the key indices 0, 2, 4 and so on. Keys are turned into strings by the
            // template, so a null key becomes "null".
            for( p in 0..list.size-1 step 2){
                jsonObject.put("${list.get(p)}", list.get(p+1))
            }
            // Exceptions from building the JSON or from the SDK are caught below, so a failed
            // report never reaches the caller.
            trackWithJson(event, jsonObject)
        } catch (e: Exception) {
            // 忽略上报异常
        }
    }

    @JvmStatic
    fun trackWithJson(event: String, properties: JSONObject?) {
        // With null properties the event is sent with no properties at all.
        if (properties == null) {
            SensorsDataAPI.sharedInstance().track(event)
        } else SensorsDataAPI.sharedInstance().track(event, properties)
    }

    @JvmStatic
    fun setPageName(name: String) {
        pageName = name
    }

    @JvmStatic
    fun getPageName(): String? {
        return pageName
    }

    @JvmStatic
    fun trackVarargs(event: String, vararg keyAndValues: Any) {
        // The varargs are copied into a new mutable list, so the padding below leaves the caller's
        // array untouched.
        val properties = keyAndValues.toMutableList()
        if (properties.size % 2 != 0) {
            properties.add("")
        }
        try {
            val jsonObject = JSONObject()
            for(i  in 0..properties.size - 1 step 2) {
                jsonObject.put("${properties[i]}", properties[i + 1])
            }
            trackWithJson(event, jsonObject)
        } catch (e: Exception) {
            // 忽略上报异常
        }
    }

    const val sceneForm: String = "scene_form"


    interface ParamKeys {

        companion object {


            const val actionName: String = "action_name"
            const val positionName: String = "position_name"
            const val objectId: String = "object_id"
            const val objectNum: String = "object_num"
            const val activityName: String = "activity_name"
            const val activityUrl: String = "activity_url"
            const val activityType: String = "activity_type"
            const val activityEnter: String = "activity_enter"
            const val activityProcess: String = "activity_process"

            const val pageName: String = "page_name"

            const val pushTitle: String = "push_title"
            const val pushStatus: String = "push_status"
            const val pushTime: String = "push_time"

            const val widgetState: String = "widget_state"
            const val widgetPage: String = "widget_page"

            const val wallpaperState: String = "wallpaper_state"

            const val activityState: String = "activity_state"

        }
    }

    interface SourceKeys {

        companion object {


            const val notificationBar: String = "notification_bar"
            const val floatingPushFirst: String = "floating_push_first"
            const val appStart: String = "app_start"
            const val widget: String = "widget"
            const val activityWidget: String = "activity_widget"
            const val appActivity: String = "app_activity"
        }
    }

}
