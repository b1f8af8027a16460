// Stand-in for the ad SDK (com.xm.ark), which is an ad service and can't be had here: see README.md.
package com.xm.ark.adcore.ad.data;

/** What the stand-in knows of a loaded ad. */
public class AdInfo {
    private final double ecpm;

    public AdInfo(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }
}
