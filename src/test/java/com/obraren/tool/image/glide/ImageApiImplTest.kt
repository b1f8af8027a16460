/*
 * Robolectric tests with native graphics that drive ImageApiImpl end to end. A real PNG is loaded
 * into an ImageView and the pixels of the shown bitmap are checked. Failing and null models are
 * checked to end on img_default.
 */
package com.obraren.tool.image.glide

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import com.obraren.tool.image.transformation.ImageTransformation
import com.obraren.variant_playlet.R
import com.quavafen.launch.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageApiImplTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The image a view ends on: the last layer of a cross-fade. */
    private fun shown(view: ImageView): Bitmap? {
        var drawable: Drawable? = view.drawable
        // A load with a fade ends as a TransitionDrawable, whose top layer is the loaded image.
        if (drawable is TransitionDrawable) drawable = drawable.getDrawable(drawable.numberOfLayers - 1)
        return (drawable as? BitmapDrawable)?.bitmap
    }

    @Test
    fun fileLoadsAtAskedSizeCroppedToBorderedCircle() {
        val file = File(app.filesDir, "red.png")
        // The source is 100 by 80, not square, so the 40 by 40 result shows the crop and not just
        // a scale.
        val red = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val view = ImageView(app)

        ImageApiImpl().load(file).size(40, 40).transform(ImageTransformation.Shape.Circle(4, Color.BLUE)).into(view)

        awaitMain { shown(view) != null }
        val bitmap = shown(view)!!
        assertEquals(40, bitmap.width)
        assertEquals(40, bitmap.height)
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))
        // With CircleCrop's numbers at side 40, the ring spans radii 16 to 20 around (20, 20). So
        // (20, 1) lies on the ring, (20, 20) inside the circle, and the corner (0, 0) outside it.
        assertEquals(Color.BLUE, bitmap.getPixel(20, 1))
        assertEquals(Color.RED, bitmap.getPixel(20, 20))
    }

    @Test
    fun failingModelShowsErrorImageAndNullModelTheFallback() {
        val grey = Color.rgb(0xB0, 0xBE, 0xC5) // img_default
        // The missing file fails and shows the error image. null is covered either by
        // ImageDefaults.fallbackResId or by error, and both are img_default here.
        for (model in listOf(File(app.filesDir, "missing.png"), null)) {
            val view = ImageView(app)
            ImageApiImpl().load(model).error(R.drawable.img_default).size(64, 64).into(view)
            awaitMain { shown(view) != null }
            assertEquals(grey, shown(view)!!.getPixel(10, 10))
        }
    }
}
