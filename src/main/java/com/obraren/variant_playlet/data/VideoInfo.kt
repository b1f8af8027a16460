/*
 * A saved video (path, title, lock flag) plus two list-only flags, passed between screens as a
 * Parcelable.
 */
package com.obraren.variant_playlet.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 收藏的视频
 * @param isLock 1为已加密
 */
class VideoInfo(
    var path: String = "",
    var title: String = "",
    var isLock: Int = 0
) : Parcelable {

    /**
     * 编辑模式下是否勾选
     */
    var isChecked = false

    /**
     * 是否显示勾选框
     */
    var showCheckOutLayout = false

    /**
     * Writes path, title and isLock in the order createFromParcel reads them back. isChecked and
     * showCheckOutLayout are not written, so a copy read back has both false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(title)
        parcel.writeInt(isLock)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoInfo> {
            override fun createFromParcel(parcel: Parcel) =
                VideoInfo(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readInt())

            override fun newArray(size: Int): Array<VideoInfo?> = arrayOfNulls(size)
        }
    }
}
