// Stand-in for the ad SDK (com.xm.ark), which is an ad service and can't be had here: see README.md.
package com.xm.ark.base.common.ad;

/** An ad request for one scene (ad position) id. */
public class SceneAdRequest {
    private final String sceneId;

    public SceneAdRequest(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneId() {
        return sceneId;
    }
}
