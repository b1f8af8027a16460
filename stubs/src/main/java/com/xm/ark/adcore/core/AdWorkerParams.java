// Stand-in for the ad SDK (com.xm.ark), which is an ad service and can't be had here: see README.md.
package com.xm.ark.adcore.core;

/** Request options; the stand-in has none. */
public class AdWorkerParams {
}
