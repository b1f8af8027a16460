package com.obraren.tool.image.glide

import com.obraren.variant_playlet.R

/**
 * 图片加载的默认值
 */
object ImageDefaults {

    /**
     * 渐显过渡时长（毫秒）
     */
    fun duration(): Int = 300

    /**
     * model为null且未设置fallback时显示的默认图
     */
    fun fallbackResId(): Int? = R.drawable.img_default
}
