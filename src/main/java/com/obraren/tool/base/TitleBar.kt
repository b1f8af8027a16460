/*
 * A RelativeLayout title bar whose setters write straight into its child views tv_bar_title and
 * iv_bar_right, which must already be inside it.
 */
package com.obraren.tool.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.obraren.variant_playlet.R

/**
 * 标题栏：标题与右侧图标按钮由布局给出（tv_bar_title、iv_bar_right）
 */
class TitleBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Found again on each access rather than cached; if the id is absent, the non-null type fails
     * here with a NullPointerException.
     */
    private val titleView: TextView get() = findViewById(R.id.tv_bar_title)

    private val rightView: ImageView get() = findViewById(R.id.iv_bar_right)

    fun setBarTitle(title: String) {
        titleView.text = title
    }

    fun setBarRightClickListener(listener: (View) -> Unit) {
        rightView.setOnClickListener { listener(it) }
    }

    fun setBarRightView(resId: Int) {
        rightView.setImageResource(resId)
    }
}
