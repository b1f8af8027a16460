package com.tools.base.utils

import com.obraren.tool.utils.PrefsUtils
import com.quavafen.launch.flushAndAwait
import com.quavafen.launch.withCollector
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActivityChannelManager
import unnamed.ChannelStateSync

/** One test in its class: the analytics SDK keeps the first Application of a JVM in its statics. */
@RunWith(RobolectricTestRunner::class)
class ChannelStateTest {

    @Test
    fun channelIsReportedAndSyncedOnlyOnceSetByANewUser() = withCollector { collector ->
        val app = RuntimeEnvironment.getApplication()
        PrefsUtils.putString(ActivityChannelManager.ACTIVITY_CHANNEL_KEY, "ch1")
        ChannelHelper.initActivityChannel(app)
        assertEquals("ch1", collector.flushAndAwait(ActivityChannelManager.REPORT_EVENT)!![ActivityChannelManager.REPORT_EVENT].asString)

        ChannelHelper.updateChannelState(app, false) // never set: no sync
        SensorsDataAPI.sharedInstance().track("marker")
        collector.flushAndAwait("marker")
        assertTrue(collector.events.none { it["event"].asString == "\$AppInstall" })

        ChannelHelper.updateChannelState(app, true)
        assertTrue(PrefsUtils.getBoolean("HAS_SET_CP", false))
        assertEquals("ch1", collector.flushAndAwait("\$AppInstall")!![ChannelStateSync.CHANNEL_PROPERTY].asString)
    }
}
