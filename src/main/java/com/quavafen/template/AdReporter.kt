/*
 * Sends an ad_show event through EventTracker, with its properties passed as alternating key and
 * value arguments. A missing ecpm is sent as 0.0.
 */
package com.quavafen.template

import com.tools.base.utils.EventTracker

/**
 * 广告埋点
 */
object AdReporter {

    const val AD_SHOW_EVENT = "ad_show"

    fun reportAdShow(scene: String, pageName: String, dramaName: String, dramaId: String, ecpm: Double?) {
        EventTracker.trackEventFromVarargs(
            AD_SHOW_EVENT,
            EventTracker.SCENE_FORM, scene,
            EventTracker.EventParams.PAGE_NAME, pageName,
            "drama_name", dramaName,
            "drama_id", dramaId,
            "ecpm", ecpm ?: 0.0
        )
    }
}
