/*
 * Two string constants shared across the package.
 */
package com.tools.base.utils

object PlatformFlags {
    const val BITS_64 = "64"
    const val ONE = "1"
}
