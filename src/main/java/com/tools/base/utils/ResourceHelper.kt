/*
 * Looks up a drawable's resource id by name in the app's own package at runtime, returning 0 when
 * nothing matches.
 */
package com.tools.base.utils

import com.blankj.utilcode.util.Utils

object ResourceHelper {


    fun getDrawableId(imgName: String): Int {
        val resource = Utils.getApp().resources
        return resource.getIdentifier(imgName, "drawable", Utils.getApp().packageName)
    }
}
