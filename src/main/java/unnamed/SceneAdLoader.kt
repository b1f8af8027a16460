/*
 * Loads a scene ad through an AdWorker and shows it as soon as it loads, reporting progress
 * through optional callbacks. loadAd chooses the scene, sometimes a substituted one when the AB
 * check misses, and calls requestAd. requestAd builds the worker with a listener, clears the
 * rewarded flag and then starts loading. The listener sets the rewarded flag on finish, skip or
 * stimulate events and passes it, with the ad info, to onRequestComplete when the ad closes.
 * destroy releases the current worker.
 */
package unnamed

import android.app.Activity
import com.quavafen.template.AdReporter
import com.quavafen.template.AdSwitch
import com.quavafen.template.StringHelper
import com.quavafen.template.abservice.AbServiceMgr
import com.quavafen.template.pangrowth.DramaApiHelper
import com.quavafen.template.pangrowth.drama.AdListenerAdapter
import com.xm.ark.adcore.ad.data.AdInfo
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest
import com.obraren.tool.utils.PrefsUtils

/**
 * 场景广告加载器
 */
class SceneAdLoader {

    /**
     * Replaced on every requestAd call. The listener reads it back to show the ad and to get
     * adInfo.
     */
    private var worker: AdWorker? = null
    /**
     * Shared by all listener callbacks. It is cleared before each load and reported when the ad
     * closes.
     */
    private var rewarded = false

    /**
     * 内部统一的广告请求实现，封装 AdWorker 的请求与回调。
     */
    private fun requestAd(
        activity: Activity,
        scene: String,
        onRequestResult: ((Boolean) -> Unit)? = null,
        onAdLoaded: (() -> Unit)? = null,
        onRequestComplete: ((Boolean, AdInfo?) -> Unit)? = null
    ) {
        // 开关命中时不请求广告，直接回调成功
        if (AdSwitch.isAdSkipped()) {
            // On this path completion reports success with null ad info, and onRequestResult and
            // onAdLoaded are not called.
            onRequestComplete?.invoke(true,null)
            return
        }
        val params = AdWorkerParams()
        val request = SceneAdRequest(scene)

        // 创建 AdWorker
        worker = AdWorker(activity, request, params, object : AdListenerAdapter() {
            override fun onAdClosed() {
                super.onAdClosed()
                // 没有广告信息时直接返回
                val adData = worker?.adInfo ?: return
                onRequestComplete?.invoke(rewarded, adData)
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                onRequestResult?.invoke(false)
                onRequestComplete?.invoke(false, null)
            }


            override fun onAdLoaded() {
                super.onAdLoaded()
                onAdLoaded?.invoke()
                // This comes after the true that requestAd sends once loading starts, so one
                // request can deliver both true and false to onRequestResult.
                onRequestResult?.invoke(false)

                // The ad is shown right away, on the activity that made the request.
                worker?.show(activity)

            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                onRequestResult?.invoke(false)
                onRequestComplete?.invoke(false, null)
            }

            override fun onAdShowed() {
                super.onAdShowed()
                // The show is reported only when a current drama exists. The drama id sent is an
                // int read from prefs under a key that ends with it.id.
                DramaApiHelper.getCurrentDrama()?.let {
                    AdReporter.reportAdShow(
                        scene = StringHelper.convertText(""),
                        pageName = StringHelper.convertText(""),
                        dramaName = it.title,
                        dramaId = PrefsUtils.getInt(StringHelper.convertText("") + it.id).toString(),
                        ecpm = worker?.adInfo?.ecpm


                    )
                }

            }

            override fun onRewardFinish() {
                super.onRewardFinish()
                rewarded = true
            }

            // A skipped video also sets rewarded, so onAdClosed reports true after a skip.
            override fun onSkippedVideo() {
                super.onSkippedVideo()
                rewarded = true
            }

            override fun onStimulateSuccess() {
                super.onStimulateSuccess()
                rewarded = true
            }

            override fun onVideoFinish() {
                super.onVideoFinish()
                rewarded = true
            }
        })

        // 重置状态并拉取
        rewarded = false
        // The flag is cleared before loading, so a value left over from an earlier ad cannot reach
        // this ad's close callback.
        worker?.load()
        worker?.trackMGet()
        // Here true means only that the request was issued, not that an ad is ready.
        onRequestResult?.invoke(true)
    }

    /**
     * 销毁并释放资源
     */
    fun destroy() {
        worker?.destroy()
        // With the field null, a later onAdClosed returns early without calling completion.
        worker = null
    }

    /**
     * 设置/获取是否被奖励
     */
    fun setRewarded(rewarded: Boolean) { this.rewarded = rewarded }
    /**
     * setRewarded lets callers override the value that onAdClosed reports.
     */
    fun isRewarded(): Boolean = this.rewarded

    /**
     * 未命中AB分组时，随机切换请求的场景ID
     */
    fun loadAd(activity: Activity, scene: String, onRequestResult: ((Boolean) -> Unit)? = null, onAdLoaded: (() -> Unit)? = null, onRequestComplete: ((Boolean, AdInfo?) -> Unit)? = null) {
        // When the AB check hits, the given scene is always requested.
        if (AbServiceMgr.isHitAb()){
            requestAd(activity, scene, onRequestResult, onAdLoaded, onRequestComplete)
        } else {

            // The range 0..10 includes both ends. Values 6 to 10 (5 of 11, about 45%) use the
            // substituted scene, and 0 to 5 keep the given one.
            val random = (0..10).random()
            // 随机切换场景ID
            val sceneId = if (random > 5) StringHelper.convertText("") else scene
            requestAd(activity, sceneId, onRequestResult, onAdLoaded, onRequestComplete)
        }
    }
}
