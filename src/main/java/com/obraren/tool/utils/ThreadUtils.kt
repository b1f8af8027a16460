/*
 * A main-thread helper. When the block is posted, it runs after whatever is already queued on the
 * main looper, not before this call returns.
 */
package com.obraren.tool.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {

    /**
     * 在主线程执行：已在主线程时立即执行，否则投递到主线程
     */
    @JvmStatic
    fun runInUIThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
