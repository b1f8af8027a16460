/*
 * Shows the saved videos, either the locked or the unlocked set depending on isPwd, and lets the
 * user select rows to lock or delete. loadVideos queries CollectionDb off the UI thread, then
 * refills the shared videoList and refreshes the adapter on the UI thread. It runs from initData
 * and again on every onResume. The title-bar right button toggles edit mode, which turns row taps
 * from opening a video into toggling a checkbox flag. Lock and delete read those flags through
 * buildSelectionSummary, write to the database asynchronously, then return to normal mode and
 * reload.
 */
package com.obraren.variant_playlet.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.invisible
import com.tools.base.utils.ext.visible
import com.xm.ark.base.utils.toast.ToastUtils
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.utils.ThreadUtils
import com.obraren.variant_playlet.R
import com.obraren.variant_playlet.adapter.MyVideoAdapter
import com.obraren.variant_playlet.data.VideoInfo
import com.obraren.variant_playlet.databinding.ActivityMyVideoBinding
import com.obraren.variant_playlet.db.CollectionDb
import com.obraren.variant_playlet.dialog.DeleteConfirmDialog
import com.obraren.variant_playlet.dialog.LockConfirmDialog

@Route(path = "/playlet/myvideoActivity")
class MyVideoActivity : AbstractActivity<ActivityMyVideoBinding>() {

    /**
     * Flipped only at the end of onEditClick, and forced back to false after a lock or delete
     * completes.
     */
    private var isEditMode = false

    /**
     * Marked to be filled from the mIsPwd route extra. It picks the title, the visibility of the
     * lock button and which query loadVideos runs.
     */
    @JvmField
    @Autowired(name = "mIsPwd")
    var isPwd = false

    private val videoList: MutableList<VideoInfo> = ArrayList()
    /**
     * The adapter holds this same list instance, so loadVideos mutates it in place rather than
     * reassigning it.
     */
    private var videoAdapter = MyVideoAdapter(videoList)

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityMyVideoBinding =
        ActivityMyVideoBinding.inflate(inflater)

    override fun initView() {
        binding.titleBar.apply {
            if (isPwd) {
                setBarTitle("加密列表")
                // Invisible rather than gone, so the button keeps its space in the bottom bar.
                binding.btnLock.invisible()
            } else {
                setBarTitle("我的视频")
            }
            setBarRightClickListener { onEditClick(it) }
        }

        binding.rvVideos.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = videoAdapter
        }

        videoAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        binding.btnLock.setOnClickListener {
            onLockClick(it)
        }

        binding.btnDelete.setOnClickListener {
            onDeleteClick(it)
        }
    }

    override fun initData() {
        loadVideos()
    }

    override fun onResume() {
        super.onResume()
        loadVideos()
    }

    private fun onEditClick(view: View) {
        // The branch reads the old isEditMode value, which is why the flip comes last.
        if (isEditMode) {
            showNormalMode()
            exitEditMode()
        } else {
            binding.layoutBottomActions.visible()
            binding.viewBottomDivider.visible()
            binding.titleBar.setBarRightView(R.mipmap.icon_cancel_text)
            showEditMode()
        }
        isEditMode = !isEditMode
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (!isEditMode) {
            // In normal mode, passes the file path and the whole VideoInfo to the detail screen.
            ARouter.getInstance()
                .build("/playlet/videoInfoActivity")
                .withString("mVideoPath", videoList[position].path)
                .withParcelable("mVideoInfo", videoList[position])
                .navigation()
        } else {
            // Mutates the shared item in place, and notifyItemChanged redraws only that row.
            videoList[position].isChecked = !videoList[position].isChecked
            videoAdapter.notifyItemChanged(position)
        }
    }

    private fun onLockClick(view: View) {
        // buildSelectionSummary runs again inside the callbacks, so each call recomputes from the
        // checked flags current at that moment. With nothing checked, the dialog title is empty
        // and the later calls get an empty list.
        LockConfirmDialog(buildSelectionSummary().first) {
            // Sets isLock on the same objects that videoList holds, before the database write.
            lockVideos(buildSelectionSummary().second)
            CollectionDb.async {
                // Copies the selection and clears its selection flags so the records are stored
                // without them.
                updateVideos(mutableListOf<VideoInfo>().apply {
                    addAll(buildSelectionSummary().second)
                    forEach {
                        it.isChecked = false
                        it.showCheckOutLayout = false
                    }
                })
                // Hides the bottom bar, leaves edit mode and reloads the list from the database.
                ThreadUtils.runInUIThread { showNormalMode(); isEditMode = false; loadVideos() }
            }
        }.show(supportFragmentManager, "lock")
    }

    private fun onDeleteClick(view: View) {
        DeleteConfirmDialog("确认删除文件夹的视频", buildSelectionSummary().first) {
            CollectionDb.async {
                // Deletes whatever is checked when the user confirms.
                deleteVideos(buildSelectionSummary().second)
                ThreadUtils.runInUIThread { showNormalMode(); isEditMode = false; loadVideos() }
            }
        }.show(supportFragmentManager, "delete")
    }

    private fun loadVideos() {
        // If the query returns null, the callback never runs and the list stays empty.
        videoList.clear()
        if (isPwd) {
            CollectionDb.async {
                queryLockedVideos()?.let { list ->
                    ThreadUtils.runInUIThread {
                        videoList.clear(); videoList.addAll(list); videoAdapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            CollectionDb.async {
                queryUnlockedVideos()?.let { list ->
                    ThreadUtils.runInUIThread {
                        videoList.clear(); videoList.addAll(list); videoAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun getCheckedVideos(): List<VideoInfo> {
        // Returns a new list that holds the same VideoInfo objects, so changes to them show up in
        // the adapter's rows.
        return videoList.filter { it.isChecked }
    }

    private fun showEditMode() {
        // Entering edit mode clears any earlier selection and shows the checkboxes.
        videoList.forEach {
            it.isChecked = false
            it.showCheckOutLayout = true
        }
        videoAdapter.notifyDataSetChanged()
    }

    private fun exitEditMode() {
        videoList.forEach {
            it.isChecked = false
            it.showCheckOutLayout = false
        }
        videoAdapter.notifyDataSetChanged()
    }

    private fun showNormalMode() {
        binding.layoutBottomActions.gone()
        binding.viewBottomDivider.gone()
        binding.titleBar.setBarRightView(R.mipmap.icon_edit_text)
    }

    // Dialog title for the checked videos and the videos themselves; empty when nothing is checked
    private fun buildSelectionSummary(): Pair<String, List<VideoInfo>> {
        val selectedVideos = getCheckedVideos()
        if (selectedVideos.isEmpty()) {
            ToastUtils.showSingleToast(this, "请选择要删除的视频")
            return "" to ArrayList<VideoInfo>()
        }
        // One checked video titled A gives "A". Three checked titled A, B and C give "A\n...",
        // showing only the first title.
        val selectedTitle = if (selectedVideos.size == 1) {
            selectedVideos[0].title
        } else {
            "${selectedVideos[0].title}\n..."
        }
        return selectedTitle to selectedVideos
    }

    private fun lockVideos(videos: List<VideoInfo>) {
        // The value 1 marks the video as locked. The change stays in memory until updateVideos
        // saves it.
        videos.forEach { it.isLock = 1 }
    }
}
