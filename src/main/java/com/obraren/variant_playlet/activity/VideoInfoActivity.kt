/*
 * A screen, reached by its ARouter path, that shows a video's title and plays its file.
 * AbstractActivity injects mVideoPath and mVideoInfo from the launching intent and inflates
 * activity_video_info. Then initView fills the title and initData starts playback.
 */
package com.obraren.variant_playlet.activity

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.VideoView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.variant_playlet.R
import com.obraren.variant_playlet.data.VideoInfo

/**
 * 视频详情：标题与播放
 */
@Route(path = "/playlet/videoInfoActivity")
class VideoInfoActivity : AbstractActivity<ViewBinding>() {

    @JvmField
    @Autowired
    var mVideoPath: String? = null

    @JvmField
    @Autowired
    var mVideoInfo: VideoInfo? = null

    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        val root = inflater.inflate(R.layout.activity_video_info, null, false)
        // ViewBinding has the single method getRoot, so a lambda returning the inflated root
        // stands in for a full binding; views are then looked up by id.
        return ViewBinding { root }
    }

    override fun initView() {
        // With no mVideoInfo the text is null, which TextView shows as empty.
        binding.root.findViewById<TextView>(R.id.tv_video_title).text = mVideoInfo?.title
    }

    override fun initData() {
        binding.root.findViewById<VideoView>(R.id.video_view).apply {
            setVideoPath(mVideoPath)
            start()
        }
    }
}
