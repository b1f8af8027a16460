package com.tools.base.utils

import com.quavafen.launch.flushAndAwait
import com.quavafen.launch.withCollector
import com.quavafen.template.AdReporter
import com.obraren.tool.utils.PrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityChannelManager

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {

    @Test
    fun eventsReachTheCollectorWithTheirProperties() = withCollector { collector ->
        EventTracker.trackEventFromVarargs("odd_pairs", "a", 1, "b")
        EventTracker.trackJsonEvent("no_properties", null)
        unnamed.EventTracker.trackVarargs("other_tracker", "k", "v")
        AdReporter.reportAdShow("scene", "page", "drama", "7", 1.5)
        PrefsUtils.putString(ActivityChannelManager.ACTIVITY_CHANNEL_KEY, "ch1")
        ActivityChannelManager.reportActivityChannel()

        val odd = collector.flushAndAwait("odd_pairs")!!
        assertEquals(1, odd["a"].asInt)
        assertEquals("", odd["b"].asString)
        assertFalse(collector.flushAndAwait("no_properties")!!.has("a"))
        assertEquals("v", collector.flushAndAwait("other_tracker")!!["k"].asString)
        val adShow = collector.flushAndAwait(AdReporter.AD_SHOW_EVENT)!!
        assertEquals("scene", adShow[EventTracker.SCENE_FORM].asString)
        assertEquals(1.5, adShow["ecpm"].asDouble, 0.0)
        assertEquals("ch1", collector.flushAndAwait(ActivityChannelManager.REPORT_EVENT)!![ActivityChannelManager.REPORT_EVENT].asString)
    }
}
