/*
 * Binds each VideoInfo to an item_my_video row: a rounded cover loaded from the video's own path
 * (img_default on failure), the title, and a checkbox shown only while showCheckOutLayout is set.
 */
package com.obraren.variant_playlet.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.tool.image.glide.ImageApiImpl
import com.obraren.tool.image.transformation.ImageTransformation
import com.obraren.variant_playlet.R
import com.obraren.variant_playlet.data.VideoInfo

/**
 * 我的视频列表：封面、标题，编辑模式下的勾选框
 */
class MyVideoAdapter(list: MutableList<VideoInfo>) :
    BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_my_video, list) {

    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        ImageApiImpl().load(item.path)
            .error(R.drawable.img_default)
            .transform(ImageTransformation.Shape.Rounded(COVER_RADIUS))
            .into(holder.getView(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.title)
        holder.setGone(R.id.cb_check, !item.showCheckOutLayout)
        // Set on every bind because rows are reused; otherwise a recycled row could keep the tick
        // of a different video.
        holder.getView<CheckBox>(R.id.cb_check).isChecked = item.isChecked
    }

    private companion object {
        const val COVER_RADIUS = 8
    }
}
