/*
 * A Glide bitmap transformation that crops to a circle and, when borderWidth is positive, strokes
 * a borderColor ring along the edge. equals, hashCode and updateDiskCacheKey all cover both
 * parameters, so Glide's memory and disk caches share results only between instances with the same
 * border.
 */
package com.obraren.tool.image.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * 裁剪为圆形并描边
 */
class CircleCrop(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Glide's circleCrop returns a square whose side is the smaller of outWidth and outHeight,
        // transparent outside the circle.
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        if (borderWidth > 0) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth.toFloat()
                color = borderColor
            }
            val center = circle.width / 2f
            // A stroke straddles its path, so the radius is pulled in by half the border to keep
            // the ring inside the bitmap: at side 40 and border 4, the center is 20, the radius
            // 18, and the ring covers radii 16 to 20.
            Canvas(circle).drawCircle(center, center, center - borderWidth / 2f, paint)
        }
        return circle
    }

    override fun equals(other: Any?): Boolean =
        other is CircleCrop && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode(): Int = ID.hashCode() * 31 * 31 + borderWidth * 31 + borderColor

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
        // Eight bytes hold the two ints, four bytes each, after the class id.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array())
    }

    private companion object {
        const val ID = "com.obraren.tool.image.transformation.CircleCrop"
    }
}
