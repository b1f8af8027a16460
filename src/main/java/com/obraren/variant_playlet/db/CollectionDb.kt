/*
 * Keeps saved videos in one SQLite table keyed by path, where is_lock splits them into an unlocked
 * list (0) and a locked list (1). init must run before any access, since it creates the helper.
 * The query, update and delete methods run on the calling thread; async hands blocks to one
 * background thread that runs them one at a time in submission order.
 */
package com.obraren.variant_playlet.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.obraren.variant_playlet.data.VideoInfo
import java.util.concurrent.Executors

/**
 * 收藏视频库（SQLite）。读写都经[async]放到后台线程执行
 */
object CollectionDb {

    private const val DB_NAME = "collection.db"
    private const val TABLE = "videos"

    private val executor = Executors.newSingleThreadExecutor()

    private lateinit var helper: SQLiteOpenHelper

    /**
     * SQLiteOpenHelper opens the file once and returns the same database afterwards; the first
     * open runs onCreate to make the table.
     */
    internal val database: SQLiteDatabase get() = helper.writableDatabase

    /**
     * 应用启动时调用
     */
    fun init(context: Context) {
        helper = object : SQLiteOpenHelper(context.applicationContext, DB_NAME, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE $TABLE (path TEXT PRIMARY KEY, title TEXT NOT NULL, " +
                        "is_lock INTEGER NOT NULL DEFAULT 0)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
    }

    /**
     * 在后台线程执行[block]
     */
    fun async(block: CollectionDb.() -> Unit) {
        // The receiver lets the block call queryLockedVideos, updateVideos and the rest without a
        // prefix.
        executor.execute { block() }
    }

    fun queryUnlockedVideos(): List<VideoInfo>? = queryVideos(0)

    fun queryLockedVideos(): List<VideoInfo>? = queryVideos(1)

    private fun queryVideos(isLock: Int): List<VideoInfo>? =
        database.rawQuery(
            "SELECT path, title, is_lock FROM $TABLE WHERE is_lock = ? ORDER BY rowid",
            arrayOf(isLock.toString())
        )?.use { cursor ->
            List(cursor.count) {
                // The cursor advances once per element, so List(count) reads each row exactly
                // once. Columns are read by position, in SELECT order; with no matching rows the
                // list is empty.
                cursor.moveToNext()
                VideoInfo(cursor.getString(0), cursor.getString(1), cursor.getInt(2))
            }
        }

    /**
     * 写入视频的加密状态
     */
    fun updateVideos(videos: List<VideoInfo>) {
        videos.forEach {
            // Only is_lock changes. An item whose path has no row matches nothing and is skipped
            // silently.
            database.update(TABLE, ContentValues().apply { put("is_lock", it.isLock) }, "path = ?", arrayOf(it.path))
        }
    }

    fun deleteVideos(videos: List<VideoInfo>) {
        videos.forEach { database.delete(TABLE, "path = ?", arrayOf(it.path)) }
    }
}
