/*
 * Starts activities from outside an Activity, adding FLAG_ACTIVITY_NEW_TASK, which Android
 * requires for a non-Activity context. open does nothing when the package manager has no launch
 * intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils

/**
 * 页面启动
 */
object PageLauncher {

    /**
     * 以应用Context在新任务中启动
     */
    fun start(intent: Intent) {
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * 打开应用的启动页
     */
    fun open(context: Context) {
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
