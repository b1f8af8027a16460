/*
 * Every IAdListener callback, onAdFailed and its message included, is an empty body. Since nothing
 * is abstract, the class can also serve directly as a listener that ignores all ad events.
 */
package com.quavafen.template.pangrowth.drama

import com.xm.ark.adcore.ad.listener.IAdListener

/**
 * 广告回调的空实现，按需覆写
 */
open class AdListenerAdapter : IAdListener {
    override fun onAdLoaded() {}
    override fun onAdFailed(msg: String?) {}
    override fun onAdShowed() {}
    override fun onAdShowFailed() {}
    override fun onAdClosed() {}
    override fun onVideoFinish() {}
    override fun onRewardFinish() {}
    override fun onSkippedVideo() {}
    override fun onStimulateSuccess() {}
}
