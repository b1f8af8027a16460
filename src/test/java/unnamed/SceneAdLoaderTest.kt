package unnamed

import android.app.Activity
import android.os.Looper
import com.obraren.tool.utils.PrefsUtils
import com.quavafen.template.abservice.AbServiceMgr
import com.tools.base.utils.AppPreferences
import com.xm.ark.adcore.ad.data.AdInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneAdLoaderTest {

    private lateinit var activity: Activity
    private val calls = mutableListOf<String>()
    private var completeInfo: AdInfo? = null

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppPreferences.setReview(false)
        PrefsUtils.putString(AbServiceMgr.AB_VALUE_KEY, "1")
    }

    private fun load(loader: SceneAdLoader, scene: String) {
        loader.loadAd(activity, scene, { calls += "result:$it" }, { calls += "loaded" }) { ok, info ->
            calls += "complete:$ok"
            completeInfo = info
        }
    }

    @Test
    fun reviewUserSkipsAdsAtOnce() {
        AppPreferences.setReview(true)
        load(SceneAdLoader(), "1001")
        assertEquals(listOf("complete:true"), calls)
    }

    @Test
    fun abHitLoadsShowsAndRewards() {
        val loader = SceneAdLoader()
        load(loader, "1001")
        assertEquals(listOf("result:true"), calls)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("result:true", "loaded", "result:false", "complete:true"), calls)
        assertNotNull(completeInfo)
        assertTrue(loader.isRewarded())
    }

    @Test
    fun blankSceneFails() {
        load(SceneAdLoader(), "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("result:true", "result:false", "complete:false"), calls)
    }

    @Test
    fun destroyReleasesTheWorker() {
        val loader = SceneAdLoader()
        load(loader, "1001")
        loader.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("result:true"), calls)
        assertFalse(loader.isRewarded())
    }
}
