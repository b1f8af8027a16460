package com.quavafen.template.pangrowth

/**
 * 短剧播放信息
 */
object DramaApiHelper {

    /**
     * 短剧SDK的剧集信息（id、标题）
     */
    class Drama(val id: Long, val title: String)

    /**
     * 当前播放的短剧；本应用中没有播放短剧的页面，为null
     */
    fun getCurrentDrama(): Drama? = null
}
