/*
 * A chainable image request: every option returns an ImageApi. error takes only a resource id,
 * while placeholder and fallback also accept a Drawable, and transform takes one of the
 * ImageTransformation shapes.
 */
package com.obraren.tool.image.api

import android.widget.ImageView
import com.obraren.tool.image.transformation.ImageTransformation

/**
 * 图片加载接口：load后链式设置，into时发起加载
 */
interface ImageApi {

    fun load(model: Any?): ImageApi

    /**
     * 资源id（大于0）或Drawable
     */
    fun placeholder(placeholder: Any?): ImageApi

    fun error(resId: Int): ImageApi

    /**
     * model为null时显示：Drawable或资源id
     */
    fun fallback(fallback: Any?): ImageApi

    fun size(width: Int, height: Int): ImageApi

    fun transform(transformation: ImageTransformation): ImageApi

    fun into(imageView: ImageView)
}
