package com.quavafen.launch

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Robolectric uses Test<ApplicationClass> in place of the manifest's Application. ARouter keeps the
 * first Application in statics that outlive a test: drop it at its end.
 */
class TestLaunchApplication : LaunchApplication() {
    override fun onTerminate() {
        ARouter.openDebug() // destroy() works in debug mode only
        ARouter.getInstance().destroy()
        super.onTerminate()
    }
}
