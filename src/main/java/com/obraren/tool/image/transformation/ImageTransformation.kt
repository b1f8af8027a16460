/*
 * A sealed set of image shapes that only carry parameters, a bordered circle or a corner radius.
 * Being sealed lets a when over them be exhaustive wherever ImageApi.transform turns them into
 * bitmap work.
 */
package com.obraren.tool.image.transformation

/**
 * 图片变换
 */
sealed class ImageTransformation {

    sealed class Shape : ImageTransformation() {

        /**
         * 圆形，带边框
         */
        class Circle(private val borderWidth: Int, private val borderColor: Int) : Shape() {
            fun borderWidth(): Int = borderWidth

            fun borderColor(): Int = borderColor
        }

        /**
         * 圆角
         */
        class Rounded(private val radius: Int) : Shape() {
            fun radius(): Int = radius
        }
    }
}
