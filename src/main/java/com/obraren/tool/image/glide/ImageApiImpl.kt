/*
 * Collects image-load settings through chained setters, each of which stores a value in a field
 * and returns this same instance. into() then builds one Glide request from those fields and
 * starts the load into the given view. It wraps the builder in a fixed order: error image and
 * cross-fade, placeholder, fallback, size override, then transformations. The fields are never
 * reset, so a reused instance keeps earlier settings and keeps adding to its transformation list.
 */
package com.obraren.tool.image.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.obraren.tool.base.ext.withSize
import com.obraren.tool.image.api.ImageApi
import com.obraren.tool.image.transformation.CircleCrop
import com.obraren.tool.image.transformation.ImageTransformation

internal class ImageApiImpl : ImageApi {

    /**
     * NONE means no locking, so this should only be touched from one thread; the list is created
     * only on the first transform() call, which lets applyTransformations skip it through
     * isInitialized().
     */
    private val transformations = lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<ImageTransformation>()
    }

    private lateinit var imageView: ImageView

    private var placeholder: Any? = null

    private var errorResId: Int? = null

    private var fallback: Any? = null

    private var model: Any? = null

    private var width: Int = 0

    private var height: Int = 0

    override fun load(model: Any?): ImageApi {
        this.model = model
        return this
    }

    override fun placeholder(placeholder: Any?): ImageApi {
        this.placeholder = placeholder
        return this
    }

    override fun error(resId: Int): ImageApi {
        this.errorResId = resId
        return this
    }

    override fun fallback(fallback: Any?): ImageApi {
        this.fallback = fallback
        return this
    }

    override fun size(width: Int, height: Int): ImageApi {
        this.width = width
        this.height = height
        return this
    }

    override fun transform(transformation: ImageTransformation): ImageApi {
        transformations.value.add(transformation)
        return this
    }

    override fun into(imageView: ImageView) {
        // applyError goes innermost because it needs the GlideRequest<Drawable> that load()
        // returns; the later steps accept any GlideRequest<*>.
        this.imageView = imageView
        //创建请求构造器
        val requestBuilder = GlideApp.with(imageView).load(model)
        //加载转换器
        applyTransformations(applySize(
            //默认展位图
            applyFallback(
                //设置默认显示图片
                applyPlaceholder(
                    //设置渐显过渡动画
                    applyError(requestBuilder)
                )
            )
        )).into(imageView)
    }

    /**
     * 设置尺寸
     */
    private fun applySize(requestBuilder: GlideRequest<*>): GlideRequest<*> {
        // When withSize returns null, the builder is passed on without an override.
        return withSize(this.width, this.height) { width, height ->
            requestBuilder.override(width, height)
        } ?: requestBuilder
    }

    private fun applyError(requestBuilder: GlideRequest<Drawable>): GlideRequest<*> {
        // The error image is optional, but the cross-fade transition is always added, with its
        // duration taken from ImageDefaults.duration().
        return (this.errorResId?.let { requestBuilder.error(it) } ?: requestBuilder).transition(
            DrawableTransitionOptions.with(
                DrawableCrossFadeFactory.Builder(ImageDefaults.duration())
                    .setCrossFadeEnabled(true)
                    .build()
            )
        )
    }

    private fun applyPlaceholder(requestBuilder: GlideRequest<*>): GlideRequest<*> {
        when (this.placeholder) {
            is Int -> {
                //占位图为-1，表示无占位图
                val resId = this.placeholder as Int
                // Only a positive resource ID sets a placeholder; for example, -1 or 0 leaves
                // none, and values that are neither Int nor Drawable are ignored.
                if (resId > 0) {
                    return requestBuilder.placeholder(resId)
                }
            }
            is Drawable -> {
                return requestBuilder.placeholder(this.placeholder as Drawable)
            }
        }
        return requestBuilder
    }

    /**
     * An explicit Drawable or Int fallback takes priority; otherwise the default from
     * ImageDefaults is used if it is not null, and if that is null the builder is left unchanged.
     */
    private fun applyFallback(requestBuilder: GlideRequest<*>) = when (this.fallback) {
        is Drawable -> requestBuilder.fallback(this.fallback as Drawable)
        is Int -> requestBuilder.fallback(this.fallback as Int)
        else -> ImageDefaults.fallbackResId()?.let {
            requestBuilder.fallback(it)
        } ?: requestBuilder
    }

    private fun applyTransformations(requestBuilder: GlideRequest<*>): GlideRequest<*> {
        val transformList = mutableListOf<Transformation<Bitmap>>()
        // CenterCrop always comes first, so each shape is cut from the cropped bitmap; shapes
        // follow in the order transform() added them, and any other ImageTransformation type is
        // skipped.
        transformList.add(CenterCrop())
        if (transformations.isInitialized()) {
            transformations.value.forEach { transformation ->
                when (transformation) {
                    is ImageTransformation.Shape.Circle -> {
                        transformList.add(CircleCrop(
                            transformation.borderWidth(),
                            transformation.borderColor()
                        ))
                    }
                    is ImageTransformation.Shape.Rounded -> {
                        transformList.add(
                            RoundedCorners(transformation.radius())
                        )
                    }
                }
            }
        }
        // MultiTransformation runs the list in order; for example, [CenterCrop, RoundedCorners(r)]
        // crops first and then rounds the result.
        return requestBuilder.transform(MultiTransformation(transformList))
    }
}
