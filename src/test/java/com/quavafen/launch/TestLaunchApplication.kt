package com.quavafen.launch

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * Robolectric uses Test<ApplicationClass> in place of the manifest's Application. ARouter and the
 * analytics SDK keep the first Application in statics that outlive a test: drop them at its end.
 */
class TestLaunchApplication : LaunchApplication() {
    override fun onTerminate() {
        ARouter.openDebug() // destroy() works in debug mode only
        ARouter.getInstance().destroy()
        SensorsDataAPI::class.java.superclass.getDeclaredField("sInstanceMap").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        super.onTerminate()
    }
}
