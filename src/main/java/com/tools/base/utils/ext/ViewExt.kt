/*
 * Shorthand setters for a View's visibility; gone also frees the view's layout space.
 */
package com.tools.base.utils.ext

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}
