// Stand-in for the ad SDK (com.xm.ark), which is an ad service and can't be had here: see README.md.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xm.ark.adcore.ad.data.AdInfo;
import com.xm.ark.adcore.ad.listener.IAdListener;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Loads and shows one ad. Like an ad SDK it answers on the main thread after the call returns:
 * a blank scene id fails to load; any other loads, and showing it plays a rewarded video through
 * to its close. No ad is fetched or drawn.
 */
public class AdWorker {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SceneAdRequest request;
    private IAdListener listener;
    private AdInfo adInfo;

    public AdWorker(Activity activity, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            String sceneId = request.getSceneId();
            if (sceneId == null || sceneId.trim().isEmpty()) {
                listener.onAdFailed("no ad for a blank scene id");
            } else {
                adInfo = new AdInfo(0);
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (adInfo == null) {
                listener.onAdShowFailed();
                return;
            }
            listener.onAdShowed();
            listener.onVideoFinish();
            listener.onRewardFinish();
            listener.onAdClosed();
        });
    }

    /** Reports the request to the ad service's statistics: nothing to report to here. */
    public void trackMGet() {
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    /** Releases the worker: no callback comes after this. */
    public void destroy() {
        listener = null;
        adInfo = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
