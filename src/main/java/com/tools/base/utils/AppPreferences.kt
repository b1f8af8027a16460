/*
 * Keeps the app's persisted flags, counters and timestamps behind typed getters and setters, each
 * pair reading and writing one key through PrefsUtils with its own default. The new-user,
 * withdraw-popup and review flags read true until written; every other flag reads false, and
 * numeric values read 0 except the click time, which goes through getLongValue. refreshDailyState
 * ties several values together: it seeds the last-open time once, and when the daily record check
 * fails it moves the record time to now and clears the sign-in page count. The session flag and
 * page show limit are held only in memory, so each new process starts them at true and 2.
 */
package com.tools.base.utils

import com.obraren.tool.utils.PrefsUtils

/**
 * Sp存储的所有key
 */
object AppPreferences {

    /**
     * 用于每日状态刷新的记录时间
     */
    private const val DAILY_RECORD_TIME_KEY = "kfoatid_dkcvdffalsldf"

    /**
     * 是否是新用户
     */
    const val NEW_USER_KEY = "KEY_NEW_USER"

    /**
     * 新用户提现弹窗状态
     */
    const val NEW_USER_WITHDRAW_KEY = "KEY_NEW_USER_WITHDRAW"

    /**
     * 记录是否是审核用户
     */
    const val ISREVIEW_KEY = "KEY_ISREVIEW"

    /**
     * 记住用户是否提现并提现成功的状态
     */
    const val NEW_USER_FINISHED_WITHDRAW_KEY = "KEY_NEW_USER_FINISHED_WITHDRAW"

    /**
     * 是否显示过4008插量屏广告
     */
    const val HAS_SHOW_4008_INSERTAD_KEY = "KEY_HAS_SHOW_4008_INSERTAD"


    /**
     * 是否第一次进入签到页
     */
    const val FIRST_OPEN_SIGNIN_PAGE_KEY = "KEY_FIRST_OPEN_SIGNIN_PAGE"

    /**
     *  签到页的进入累计次数
     */
    const val SIGNIN_PAGE_COUNT_KEY = "KEY_OPEN_SIGNIN_PAGE_COUNT"


    /**
     * 点击红包5的时间
     */
    const val CLICK_ACTIVITY_FIVE_KEY = "KEY_CLICK_ACTIVITY_FIVE"

    /**
     * 上次进入应用的时间
     */
    const val LAST_OPEN_TIME_KEY = "kfoat_dkqweqfkdkdf"

    /**
     *  标记是否是红包5定时
     */
    private const val REDPACKET_FIVE_TIMING_KEY = "KEY_REDPACKET_FIVE_TIMING"
    /**
     *  红包5定时的开始时间
     */
    private const val REDPACKET_FIVE_START_TIME_KEY = "KEY_REDPACKET_FIVE_START_TIME"

    /**
     * 初始化上次进入时间，并根据记录时间判断是否更新记录时间、重置签到页进入次数
     */
    fun refreshDailyState() {
        // One timestamp is taken up front so the seeded last-open time and the new record time
        // hold the same instant.
        val currentTimeMills = System.currentTimeMillis()

        // 0 is the default for a key never written, so the last-open time is seeded only on the
        // first call; later calls leave whatever value is stored.
        if (getLastOpenTime() == 0L) {
            setLastOpenTime(currentTimeMills)
        }

        // dailyRecordTime reads 0 on a first run. When the check fails, the record time moves to now
        // and the sign-in page count drops to 0.
        if (!(dailyRecordTime isSpanDays currentTimeMills)) {
            dailyRecordTime = currentTimeMills
            resetSigninPageCount()
        }

    }


    /**
     * Its only caller here is refreshDailyState, which keeps the count reset tied to a change of
     * record time.
     */
    private fun resetSigninPageCount() {
        setSigninPageCount(0)
    }


    /**
     * 用于每日状态刷新的记录时间
     */
    var dailyRecordTime: Long
        get() = PrefsUtils.getLong(DAILY_RECORD_TIME_KEY, 0)
        set(dailyRecordTime) = PrefsUtils.putLong(DAILY_RECORD_TIME_KEY, dailyRecordTime)

    /**
     * 是否是新用户
     */
    fun isNewUser(): Boolean = PrefsUtils.getBoolean(NEW_USER_KEY, true)

    fun setNewUser(isNewUser: Boolean) = PrefsUtils.putBoolean(NEW_USER_KEY, isNewUser)

    /**
     * 新用户提现弹窗状态
     */
    fun isNewUserWithdraw(): Boolean = PrefsUtils.getBoolean(NEW_USER_WITHDRAW_KEY, true)

    fun setNewUserWithdraw(isNewUserWithdraw: Boolean) = PrefsUtils.putBoolean(NEW_USER_WITHDRAW_KEY, isNewUserWithdraw)

    /**
     * 记住用户是否提现并提现成功的状态
     */
    fun isNewUserFinishedWithdraw(): Boolean = PrefsUtils.getBoolean(NEW_USER_FINISHED_WITHDRAW_KEY, false)

    fun setNewUserFinishedWithdraw(userFinishedWithdraw: Boolean) =
        PrefsUtils.putBoolean(NEW_USER_FINISHED_WITHDRAW_KEY, userFinishedWithdraw)


    /**
     * 记录是否是审核用户
     */
    fun isReview(): Boolean = PrefsUtils.getBoolean(ISREVIEW_KEY, true)

    fun setReview(isReview: Boolean) = PrefsUtils.putBoolean(ISREVIEW_KEY, isReview)

    /**
     * 保存是否显示过4008插量屏广告的状态
     */
    fun hasShownInsertAd4008(): Boolean = PrefsUtils.getBoolean(HAS_SHOW_4008_INSERTAD_KEY, false)

    fun setHasShown4008Insertad(hasShown: Boolean) =
        PrefsUtils.putBoolean(HAS_SHOW_4008_INSERTAD_KEY, hasShown)


    /**
     * 判断是否第一次打开签到页
     */
    fun isFirstOpenSigninPage(): Boolean = PrefsUtils.getBoolean(FIRST_OPEN_SIGNIN_PAGE_KEY, false)

    fun setFirstOpenSigninPage(isFirstOpenSigninPage: Boolean) =
        PrefsUtils.putBoolean(FIRST_OPEN_SIGNIN_PAGE_KEY, isFirstOpenSigninPage)

    /**
     * 获取签到页的进入次数
     */
    fun getSigninPageCount(): Int = PrefsUtils.getInt(SIGNIN_PAGE_COUNT_KEY, 0)

    /**
     * 存储签到页的进入次数
     */
    fun setSigninPageCount(count:Int) = PrefsUtils.putInt(SIGNIN_PAGE_COUNT_KEY, count)


    /**
     * 上次进入应用时间
     */
    fun getLastOpenTime(): Long = PrefsUtils.getLong(LAST_OPEN_TIME_KEY, 0)

    /**
     * This is public, so other callers can overwrite the value; once it is nonzero,
     * refreshDailyState stops seeding it.
     */
    fun setLastOpenTime(lastOpenTime: Long) =
        PrefsUtils.putLong(LAST_OPEN_TIME_KEY, lastOpenTime)




    /**
     * Unlike the other long getters, this one passes no explicit default, so an unwritten key
     * returns whatever getLongValue falls back to.
     */
    fun getClickActivityFiveTime(): Long = PrefsUtils.getLongValue(CLICK_ACTIVITY_FIVE_KEY)

    fun setClickActivityFiveTime(time: Long) =PrefsUtils.putLong(CLICK_ACTIVITY_FIVE_KEY, time)


    /**
     * 是否是红包5定时
     */
    fun isRedpacketFiveTiming(): Boolean = PrefsUtils.getBoolean(REDPACKET_FIVE_TIMING_KEY, false)

    fun setRedpacketFiveTiming(isRedpacketFiveTiming: Boolean) =
        PrefsUtils.putBoolean(REDPACKET_FIVE_TIMING_KEY, isRedpacketFiveTiming)




    /**
     * A result of 0 means no start time was ever stored.
     */
    fun getRedpacketFiveStartTime(): Long = PrefsUtils.getLong(REDPACKET_FIVE_START_TIME_KEY, 0L)

    fun setRedpacketFiveStartTime(time: Long) = PrefsUtils.putLong(REDPACKET_FIVE_START_TIME_KEY, time)





    /**
     * Not written to preferences, so the flag is true again after a process restart, whatever was
     * set before.
     */
    private var sessionFlag = true

    fun isSessionFlag() = sessionFlag

    fun setSessionFlag(isSessionFlag: Boolean) {
        sessionFlag = isSessionFlag
    }



    // 打开应用次数
    const val OPEN_APP_TIMES_KEY = "KEY_OPEN_APP_TIMES"

    /**
     * Also held only in memory, with a starting value of 2; setPageShowLimit changes it only for
     * the current process.
     */
    private var pageShowLimit: Int = 2

    //存储打开应用次数
    fun setOpenAppTimes(openAppTimes: Int) = PrefsUtils.putInt(OPEN_APP_TIMES_KEY, openAppTimes)

    /**
     * Reads 0 until setOpenAppTimes has written a value.
     */
    fun getOpenAppTimes(): Int = PrefsUtils.getInt(OPEN_APP_TIMES_KEY, 0)

    fun getPageShowLimit(): Int = pageShowLimit

    fun setPageShowLimit(limit: Int) {
        pageShowLimit = limit
    }

}
