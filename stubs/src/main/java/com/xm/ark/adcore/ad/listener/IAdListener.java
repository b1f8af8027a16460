// Stand-in for the ad SDK (com.xm.ark), which is an ad service and can't be had here: see README.md.
package com.xm.ark.adcore.ad.listener;

/** The ad callbacks, called on the main thread. */
public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    void onAdShowFailed();

    void onAdClosed();

    void onVideoFinish();

    void onRewardFinish();

    void onSkippedVideo();

    void onStimulateSuccess();
}
