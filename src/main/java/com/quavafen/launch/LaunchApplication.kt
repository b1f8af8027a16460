package com.quavafen.launch

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.obraren.variant_playlet.R
import com.obraren.variant_playlet.db.CollectionDb
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tools.base.utils.AppPreferences
import com.tools.base.utils.ChannelHelper

open class LaunchApplication : Application() {

    /**
     * Utils.init comes first, ahead of code that reaches the app through Utils.getApp, as
     * PrefsUtils and PageLauncher do. Routes are registered before ARouter.init, then analytics,
     * the collection database, the daily state and the activity channel are set up.
     */
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        registerRoutes()
        ARouter.init(this)
        SensorsDataAPI.startWithConfigOptions(this, SAConfigOptions(getString(R.string.analytics_server_url)))
        CollectionDb.init(this)
        //初始化上次进入时间
        AppPreferences.refreshDailyState()
        ChannelHelper.initActivityChannel(this)
    }

    /**
     * ARouter finds its generated route classes by scanning dex files at init; where there are
     * none (the JVM), hand them over as its build-time register plugin would, before init.
     */
    private fun registerRoutes() {
        // LogisticsCenter.register is not public, so it is found by reflection and opened with
        // setAccessible. A missing class or method throws here and stops startup.
        val register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
            .getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (name in ROUTE_CLASSES) {
            // The method is static, hence the null receiver; the escaped dollars give names such
            // as ARouter$$Root$$app.
            register.invoke(null, "com.alibaba.android.arouter.routes.$name")
        }
    }

    private companion object {
        // "app" is kapt's AROUTER_MODULE_NAME; "arouterapi" is arouter-api's own module
        val ROUTE_CLASSES = listOf(
            "ARouter\$\$Root\$\$arouterapi",
            "ARouter\$\$Providers\$\$arouterapi",
            "ARouter\$\$Root\$\$app",
            "ARouter\$\$Providers\$\$app",
        )
    }
}
