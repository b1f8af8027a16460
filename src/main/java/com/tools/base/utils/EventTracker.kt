/*
 * Sends analytics events to the Sensors Data SDK and holds a current page name, plus constant
 * names for event sources and parameter keys. Callers pass either a ready JSONObject or a flat
 * key, value, key, value sequence. The varargs form copies its arguments into a list, the list
 * form pairs the entries into a JSONObject, and both end in trackJsonEvent. pageName is one shared
 * mutable field with a fixed starting value and no synchronization.
 */
package com.tools.base.utils

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object EventTracker {
    /**
     * The type is nullable, but setPageName only accepts non-null values, so none of these members
     * can make it null.
     */
    private var pageName : String? = "首页图案"

    const val SCENE_FORM = "scene_form"

    @JvmStatic
    fun setPageName(pageName: String) {
        EventTracker.pageName = pageName
    }

    @JvmStatic
    fun getPageName(): String? {
        return pageName
    }

    @JvmStatic
    fun trackJsonEvent(eventName: String, jsonObject: JSONObject?) {
        if (jsonObject == null) {
            // A null object sends the event with no properties.
            SensorsDataAPI.sharedInstance().track(eventName)
        } else {
            SensorsDataAPI.sharedInstance().track(eventName, jsonObject)
        }
    }

    /**
     * 埋点参数列表
     * @param eventName 埋点名称\id
     * @param keyAndValues key与其对应的value，参数顺序：key,value,key,value,key,value
     * key为字符串，value可为任何类型，只要能转json对象即可
     */
    @JvmStatic
    fun trackEventFromVarargs(eventName: String, vararg keyAndValues: Any) {
        // Copying into a mutable list lets trackEventFromList append padding without touching the
        // caller's array.
        val keyAndValuesList = keyAndValues.toMutableList()
        trackEventFromList(eventName, keyAndValuesList)
    }

    /**
     * 上传埋点事件
     * @param eventName 埋点名称\id
     * @param keyAndValuesList key与其对应的value，参数顺序：key,value,key,value,key,value
     * key为字符串，value可为任何类型，只要能转json对象即可
     */
    @JvmStatic
    fun trackEventFromList(eventName: String, keyAndValuesList: MutableList<Any>) {
        // With an odd count, the last key gets an empty-string value, so ("a", 1, "b") becomes
        // a=1, b="". When this method is called directly, the caller's own list is changed.
        if (keyAndValuesList.size % 2 != 0) {
            keyAndValuesList.add("")
        }
        // JSONObject.put throws on non-finite numbers such as NaN; the empty catch then drops the
        // whole event with no trace.
        try {
            val jsonObject = JSONObject()
            // After padding the size is even, so i+1 is always in range; a size of 4 gives i = 0
            // and 2. An empty list gives an empty range and sends the event with no properties.
            for (i in 0..keyAndValuesList.size-1 step 2) {
                // Keys are converted with toString, and a repeated key keeps only the later value.
                jsonObject.put(keyAndValuesList[i].toString(), keyAndValuesList[i+1])
            }
            trackJsonEvent(eventName, jsonObject)
        } catch (e : Exception) {
        }
    }

    /**
     * These interfaces only group string constants in their companion objects and have no members
     * to implement.
     */
    interface EventSource {
        companion object {
            const val APP_START = "app_start"
            const val APP_ACTIVITY = "app_activity"
            const val ACTIVITY_WIDGET = "activity_widget"
            const val NOTIFICATION_BAR = "notification_bar"//通知\状态栏
            const val WIDGET = "widget"//小部件
            const val FLOATING_PUSH_FIRST = "floating_push_first"//悬浮窗
        }
    }

    interface EventParams {

        companion object {
            const val POSITION_NAME = "position_name"
            const val ACTIVITY_ENTER = "activity_enter"
            const val PAGE_NAME = "page_name"
            const val ACTIVITY_STATE = "activity_state"
            const val ACTIVITY_TYPE = "activity_type"
            const val ACTIVITY_PROCESS = "activity_process"
            const val ACTIVITY_NAME = "activity_name"
            const val ACTIVITY_URL = "activity_url"
            const val ACTION_NAME = "action_name"
            const val WIDGET_STATE = "widget_state"
            const val WIDGET_PAGE = "widget_page"
            const val OBJECT_NUM = "object_num"
            const val OBJECT_NUM2 = "object_num2"
            const val OBJECT_NUM3 = "object_num3"
            const val OBJECT_NUM4 = "object_num4"
            const val OBJECT_NUM5 = "object_num5"
            const val OBJECT_NUM10 = "object_num10"
            const val OBJECT_NUM20 = "object_num20"
            const val OBJECT_STRING = "object_string"
            const val OBJECT_STRING2 = "object_string2"
            /** AI对话ID **/
            const val AICHAT_UID = "aichat_uid"
            const val PUSH_TIME = "push_time"//推送时间
            const val PUSH_STATUS = "push_status"//推送状态
            const val OBJECT_ID = "object_id"
            const val WALLPAPER_STATE = "wallpaper_state"
            const val PUSH_TITLE = "push_title"//推送标题
        }

    }
}
