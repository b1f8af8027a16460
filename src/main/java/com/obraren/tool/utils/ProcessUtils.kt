/*
 * Compares the package name with the current process name, calling the utilcode ProcessUtils by
 * its full name because this object has the same name.
 */
package com.obraren.tool.utils

import android.app.Application

object ProcessUtils {

    /**
     * 当前进程是否为应用主进程（进程名与包名相同）
     */
    @JvmStatic
    fun isMainProcess(application: Application): Boolean =
        application.packageName == com.blankj.utilcode.util.ProcessUtils.getCurrentProcessName()
}
