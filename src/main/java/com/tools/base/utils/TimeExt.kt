/*
 * True only when both instants share year and day of year in the default time zone. The year check
 * matters because a day number such as 1 recurs every year.
 */
package com.tools.base.utils

import java.util.Calendar

/**
 * 两个时间是否在同一个自然日（本地时区）
 */
infix fun Long.isSpanDays(other: Long): Boolean {
    val first = Calendar.getInstance().apply { timeInMillis = this@isSpanDays }
    val second = Calendar.getInstance().apply { timeInMillis = other }
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}
