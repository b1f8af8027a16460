/*
 * Robolectric tests of the my-videos screen against a real CollectionDb. Each test starts from
 * three stored rows (A and B unlocked, C locked) and opens MyVideoActivity through an intent. The
 * tests check the list, edit mode, the lock and delete flows with their confirm dialogs, the
 * nothing-ticked toast and opening a video. awaitMain waits on a condition because database reads
 * and image loads finish on other threads.
 */
package com.obraren.variant_playlet.activity

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import com.obraren.variant_playlet.R
import com.obraren.variant_playlet.data.VideoInfo
import com.obraren.variant_playlet.db.CollectionDb
import com.quavafen.launch.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MyVideoActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var cover: File

    @Before
    fun storeVideos() {
        cover = File(app.filesDir, "a.png")
        // A real PNG for A gives its cover something to load; B and C point at paths with no file.
        cover.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        store(cover.path, "A", 0)
        store("/videos/b.mp4", "B", 0)
        store("/videos/c.mp4", "C", 1)
    }

    private fun store(path: String, title: String, isLock: Int) {
        // Inserts straight through CollectionDb.database, which works only because
        // CollectionDb.init has already run for the test application.
        CollectionDb.database.insert("videos", null, ContentValues().apply {
            put("path", path); put("title", title); put("is_lock", isLock)
        })
    }

    private fun open(isPwd: Boolean = false): MyVideoActivity {
        // mIsPwd picks the locked list when true and the unlocked one otherwise, as the two
        // listing tests check.
        val intent = Intent(app, MyVideoActivity::class.java).putExtra("mIsPwd", isPwd)
        val activity = Robolectric.buildActivity(MyVideoActivity::class.java, intent).setup().get()
        // Both the adapter count and a laid-out first row are needed before rows can be read
        // through findViewHolderForAdapterPosition.
        awaitMain { activity.binding.rvVideos.adapter!!.itemCount > 0 && row(activity, 0) != null }
        return activity
    }

    /**
     * Null for a position with no bound view holder, so callers wait for layout first.
     */
    private fun row(activity: MyVideoActivity, position: Int): View? =
        activity.binding.rvVideos.findViewHolderForAdapterPosition(position)?.itemView

    private fun titles(activity: MyVideoActivity) = (0 until activity.binding.rvVideos.adapter!!.itemCount)
        .map { row(activity, it)!!.findViewById<TextView>(R.id.tv_title).text.toString() }

    private fun check(activity: MyVideoActivity, position: Int) = row(activity, position)!!.findViewById<CheckBox>(R.id.cb_check)

    /**
     * Robolectric records the resource id a drawable was made from, which tells the edit icon from
     * the cancel icon.
     */
    private fun rightIcon(activity: MyVideoActivity) =
        shadowOf(activity.findViewById<ImageView>(R.id.iv_bar_right).drawable).createdFromResId

    private fun clickEditIcon(activity: MyVideoActivity, rowCheckVisibility: Int = View.VISIBLE) {
        activity.findViewById<View>(R.id.iv_bar_right).performClick()
        // The checkbox of row 0 is the signal that the mode switch has reached the rows.
        awaitMain { check(activity, 0).visibility == rowCheckVisibility }
    }

    /** Ticks the rows, clicks the action and confirms its dialog. */
    private fun confirmAction(activity: MyVideoActivity, button: View, vararg rows: Int): AlertDialog {
        clickEditIcon(activity)
        // In edit mode a row click toggles its tick instead of opening the video.
        rows.forEach { row(activity, it)!!.performClick() }
        button.performClick()
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Only the positive button runs onConfirm.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return dialog
    }

    @Test
    fun listsUnlockedVideosWithCovers() {
        val activity = open()
        assertEquals("我的视频", activity.findViewById<TextView>(R.id.tv_bar_title).text)
        // Only the is_lock 0 rows appear, in insertion order, and the checkboxes stay hidden
        // outside edit mode.
        assertEquals(listOf("A", "B"), titles(activity))
        assertEquals(View.GONE, check(activity, 0).visibility)
        val coverView = row(activity, 0)!!.findViewById<ImageView>(R.id.iv_cover)
        awaitMain { coverView.drawable is android.graphics.drawable.TransitionDrawable } // loaded, cross-faded in
    }

    @Test
    fun encryptedListShowsLockedVideosWithoutLockAction() {
        val activity = open(isPwd = true)
        assertEquals("加密列表", activity.findViewById<TextView>(R.id.tv_bar_title).text)
        assertEquals(listOf("C"), titles(activity))
        assertEquals(View.INVISIBLE, activity.binding.btnLock.visibility)
    }

    @Test
    fun editModeTicksRowsAndCancels() {
        val activity = open()
        clickEditIcon(activity)
        assertEquals(View.VISIBLE, check(activity, 1).visibility)
        assertEquals(View.VISIBLE, activity.binding.layoutBottomActions.visibility)
        assertEquals(View.VISIBLE, activity.binding.viewBottomDivider.visibility)
        // Entering edit mode swaps the right icon to the cancel image.
        assertEquals(R.mipmap.icon_cancel_text, rightIcon(activity))
        assertEquals(false, check(activity, 0).isChecked)

        // Two clicks on the same row tick it and then untick it.
        row(activity, 0)!!.performClick()
        awaitMain { check(activity, 0).isChecked }
        row(activity, 0)!!.performClick()
        awaitMain { !check(activity, 0).isChecked }

        // Clicking the icon again leaves edit mode, so the row checkboxes are expected to be GONE.
        clickEditIcon(activity, View.GONE)
        assertEquals(View.GONE, activity.binding.layoutBottomActions.visibility)
        assertEquals(R.mipmap.icon_edit_text, rightIcon(activity))
    }

    @Test
    fun lockMovesTickedVideosToEncryptedList() {
        val activity = open()
        val dialog = confirmAction(activity, activity.binding.btnLock, 0, 1)
        // With two rows ticked, the message is the first title followed by a line of three dots.
        assertEquals("A\n...", shadowOf(dialog).message)

        awaitMain { activity.binding.rvVideos.adapter!!.itemCount == 0 }
        // The query orders by rowid, and updating is_lock keeps each row's id, so the three come
        // back as inserted: A, B, C.
        assertEquals(listOf("A", "B", "C"), CollectionDb.queryLockedVideos()!!.map { it.title })
        assertEquals(View.GONE, activity.binding.layoutBottomActions.visibility)
    }

    @Test
    fun deleteRemovesTickedVideoThenBackToNormalMode() {
        val activity = open()
        val dialog = confirmAction(activity, activity.binding.btnDelete, 0)
        assertEquals("确认删除文件夹的视频", shadowOf(dialog).title)
        assertEquals("A", shadowOf(dialog).message)
        // The database thread waits until the confirm has run; once the delete is written there,
        // the shown list still changes only on the main thread
        val confirmed = CountDownLatch(1)
        val written = CountDownLatch(1)
        // The executor runs one block at a time, so this blocker holds back whatever the confirm
        // queues behind it.
        CollectionDb.async { confirmed.await() }
        // Runs the pending main-thread work of the confirm, which puts the delete in the database
        // queue.
        shadowOf(Looper.getMainLooper()).idle()
        // Queued after the delete, so its count-down proves the delete has run.
        CollectionDb.async { written.countDown() }
        confirmed.countDown()
        written.await(5, TimeUnit.SECONDS)
        // The main looper has not run since, so the list still holds both rows.
        assertEquals(2, activity.binding.rvVideos.adapter!!.itemCount)

        awaitMain { titles(activity) == listOf("B") }
        assertEquals(listOf("B"), CollectionDb.queryUnlockedVideos()!!.map { it.title })
        assertEquals(R.mipmap.icon_edit_text, rightIcon(activity))
        // Normal mode again: a tap opens the video, the edit icon enters edit mode
        row(activity, 0)!!.performClick()
        // Back in normal mode, a tap starts the video screen with the path in the mVideoPath
        // extra.
        assertEquals("/videos/b.mp4", shadowOf(app).nextStartedActivity.getStringExtra("mVideoPath"))
        clickEditIcon(activity)
        assertEquals(View.VISIBLE, activity.binding.layoutBottomActions.visibility)
    }

    @Test
    fun lockOrDeleteWithNothingTickedAsksToSelect() {
        val activity = open()
        clickEditIcon(activity)
        for (button in listOf(activity.binding.btnLock, activity.binding.btnDelete)) {
            // Cleared each round so that each button is checked against its own toast.
            ShadowToast.reset()
            button.performClick()
            awaitMain { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("请选择要删除的视频", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun tapOpensVideoScreenThatPlaysIt() {
        val activity = open()
        row(activity, 1)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(VideoInfoActivity::class.java.name, started.component!!.className)
        // The row's VideoInfo travels as the Parcelable extra mVideoInfo.
        assertEquals("B", started.getParcelableExtra<VideoInfo>("mVideoInfo")!!.title)

        // Starting the screen from the recorded intent lets AbstractActivity's ARouter injection
        // fill both fields from its extras.
        val screen = Robolectric.buildActivity(VideoInfoActivity::class.java, started).setup().get()
        assertEquals("B", screen.findViewById<TextView>(R.id.tv_video_title).text)
        val video = shadowOf(screen.findViewById<VideoView>(R.id.video_view))
        assertEquals("/videos/b.mp4", video.videoPath)
        // START shows that initData called start after setting the path.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, video.currentVideoState)
    }

}
