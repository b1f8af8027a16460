package com.quavafen.launch

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.obraren.variant_playlet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the Application, then the launcher activity, with the analytics collection stand-in
 * running; leaves a picture of the first screen in target/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    @Test
    fun startsOnMyVideos() {
        val app = RuntimeEnvironment.getApplication()
        withCollector {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activity = Robolectric.buildActivity(
                Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java), launch
            ).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idle()

            assertEquals("我的视频", activity.findViewById<TextView>(R.id.tv_bar_title).text)
            val icon = activity.findViewById<ImageView>(R.id.iv_bar_right).drawable
            assertEquals(R.mipmap.icon_edit_text, shadowOf(icon).createdFromResId)

            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
