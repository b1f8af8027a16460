package com.obraren.tool.base.ext

/**
 * 宽高都大于0时执行[block]，否则返回null
 */
inline fun <R> withSize(width: Int, height: Int, block: (Int, Int) -> R): R? =
    if (width > 0 && height > 0) block(width, height) else null
