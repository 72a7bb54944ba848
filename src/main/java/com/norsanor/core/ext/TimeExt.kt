/*
 * Turns epoch-millisecond timestamps into display strings with Chinese date labels. The relative
 * formatters build two Calendars in the default zone, one for now and one for the target. They
 * choose a pattern by comparing YEAR, then the DAY_OF_YEAR difference, then WEEK_OF_YEAR.
 * dateToWeek supplies the weekday name, and dateSuffix supplies a period-of-day prefix. The day
 * difference is only taken within one calendar year, so Dec 31 viewed on Jan 1 falls into the
 * other-year branch and shows a full date. A later timestamp in the same year gives a negative
 * difference and is treated as today.
 */
package com.norsanor.core.ext

import android.text.format.DateFormat
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.base.BaseApp
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 获取当前时间+2小时
 */
fun WxWithDrawTime(): String {
    // Uses the system default zone and adds two hours. The pattern has no year, so a result past
    // Dec 31 shows only the next month and day.
    val time = LocalDateTime.now().plusHours(2)
    val formatter = DateTimeFormatter.ofPattern("MM-dd HH:mm")
    return time.format(formatter)
}

/**
 *  微信App时间规则
 */
fun Long.WxAppTime(t: Long = 0): String {
    val now = Calendar.getInstance()
    // A t of 0 means the current clock is the reference; any other value replaces now.
    now.time = Date(if (t == 0L) System.currentTimeMillis() else t)
    val calendar = Calendar.getInstance()
    val date = Date(this)
    calendar.time = date

    return if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
        //今年之内
        val diffDay = now.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)
        // WEEK_OF_YEAR boundaries follow the default locale's first day of week, so "same week"
        // differs between Sunday-start and Monday-start locales.
        val diffWeek = now.get(Calendar.WEEK_OF_YEAR)
        val dateWeek = calendar.get(Calendar.WEEK_OF_YEAR)
        LogUtils.e("way", "diffDay == $diffDay")
        if (diffDay <= 0) {
            //今天
            val sdf = if (DateFormat.is24HourFormat(BaseApp.getInstance())) {
                SimpleDateFormat("HH:mm", Locale.getDefault())
            } else {
                SimpleDateFormat("ah:mm", Locale.getDefault())
            }
            sdf.format(date)
        } else {
            if (diffDay == 1) {
                //昨天
                val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                "昨天"
            } else if (diffWeek == dateWeek) {
                //这周//星期
                val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                 dateToWeek(date)
            } else {
                //其他
                val dateFormat = SimpleDateFormat("M月d日", Locale.getDefault())
                // Older same-year dates show month and day without zero padding, such as 3月7日.
                dateFormat.format(date)
            }
        }
    } else {
        // 不是今年，显示年份
        val dateFormat = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
        dateFormat.format(date)
    }
}

/**
 *  微信App聊天界面的时间规则
 */
fun Long.WxAppChatTime(t: Long = 0): String {
    // Same decision tree as WxAppTime, but every branch also carries the clock time.
    val now = Calendar.getInstance()
    now.time = Date(if (t == 0L) System.currentTimeMillis() else t)
    val calendar = Calendar.getInstance()
    val date = Date(this)
    calendar.time = date

    return if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
        //今年之内
        val diffDay = now.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)
        val diffWeek = now.get(Calendar.WEEK_OF_YEAR)
        val dateWeek = calendar.get(Calendar.WEEK_OF_YEAR)
        LogUtils.e("way", "diffDay == $diffDay")
        if (diffDay <= 0) {
            val sdf = if (DateFormat.is24HourFormat(BaseApp.getInstance())) {
                SimpleDateFormat("HH:mm", Locale.getDefault())
            } else {
                SimpleDateFormat("ah:mm", Locale.getDefault())
            }
            // In 12-hour mode this swaps the AM/PM marker for dateSuffix's period. For example,
            // 12:10 gives 下午12:10, which becomes 中午12:10, and 02:00 gives 上午2:00, which becomes
            // 凌晨2:00. 24-hour output has no marker and passes through unchanged.
            sdf.format(date).replace("上午", dateSuffix(calendar)).replace("下午", dateSuffix(calendar))
        }  else {
            if (diffDay == 1) {
                //昨天
                val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                "昨天 " +  dateFormat.format(date)
            } else if (diffWeek == dateWeek) {
                //这周//星期
                val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                dateToWeek(date) + " " + dateFormat.format(date)
            } else {
                //其他
                val dateFormat = SimpleDateFormat("M月d日", Locale.getDefault())
                // dateSuffix prefixes a 24-hour clock. For example, 20:05 on Mar 7 gives 3月7日
                // 晚上20:05.
                val hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                "${dateFormat.format(date)} ${dateSuffix(calendar)}${hourFormat.format(date)}"
            }
        }
    } else {
        // 不是今年，显示年份
        val dateFormat = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
        val hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        "${dateFormat.format(date)} ${dateSuffix(calendar)}${hourFormat.format(date)}"
    }
}

/**
 * 微信支付通知时间规则
 */
fun Long.wxPayTime(time: Long): String {
    // Formats the time argument against the current clock; the receiver value plays no part.
    val now = Calendar.getInstance()
    now.time = Date(System.currentTimeMillis())
    val calendar = Calendar.getInstance()
    val date = Date(time)
    calendar.time = date
    val result = if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
        val diffDay = now.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)
        val diffWeek = now.get(Calendar.WEEK_OF_YEAR)
        val dateWeek = calendar.get(Calendar.WEEK_OF_YEAR)
        if (diffDay <= 0) {
            //今天
            val formatter = "HH:mm"
            val hourFormat = SimpleDateFormat(formatter, Locale.getDefault())
            hourFormat.format(date)
        } else {
            if (diffDay == 1) {
                //昨天
                val hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                "昨天 " + hourFormat.format(date)
            } else {
                if (diffWeek == dateWeek) {
                    val hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    dateToWeek(date) + " " + hourFormat.format(date)
                } else {
                    val suffix = dateSuffix(calendar)
                    // SimpleDateFormat treats only ASCII letters as pattern letters, so the
                    // Chinese suffix and 月/日 pass through as literal text.
                    val format = "M月d日 ${suffix}HH:mm"
                    val hourFormat = SimpleDateFormat(format, Locale.getDefault())
                    hourFormat.format(date)
                }
            }
        }
    } else {
        val suffix = dateSuffix(calendar)
        val format = "yyyy年M月d日 ${suffix}HH:mm"
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        sdf.format(date)
    }
    val suffix = dateSuffix(calendar)
    return result.replace("早上", "上午")
}

/**
 * 红包发送、领取时间
 */
fun Long.wxHbTime(): String {
    val now = Calendar.getInstance()
    now.time = Date(System.currentTimeMillis())
    val calendar = Calendar.getInstance()
    val dateTime = Date(this)
    calendar.time = dateTime
    return SimpleDateFormat(
        if (calendar.get(
                Calendar.YEAR
            ) == now.get(Calendar.YEAR)
        ) {
            // Any earlier day in the same year, including yesterday, gets month, day and time,
            // with no yesterday or weekday label.
            if (now.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR) <= 0) {
                "HH:mm"
            } else {
                "M月d日 HH:mm"
            }
        } else {
            "yyyy年M月d日 HH:mm"
        }, Locale.getDefault()
    ).format(dateTime)
}

/** 转账收款时间 */
fun Long.wxTransTime(): String {
    val now = Calendar.getInstance()
    now.time = Date(System.currentTimeMillis())
    val calendar = Calendar.getInstance()
    val dateTime = Date(this)
    calendar.time = dateTime
    // Always the full date with seconds, whatever the current time.
    return SimpleDateFormat(
            "yyyy年M月d日 HH:mm:ss",
            Locale.getDefault()).format(dateTime)
}

/**
 * 微信朋友圈时间规则
 */
fun Long.wxCircleTime(): String {
    val date = Date(this)
    val now = Calendar.getInstance()
    now.time = Date(System.currentTimeMillis())
    val calendar = Calendar.getInstance()
    calendar.time = date

    return if (calendar[Calendar.YEAR] == now[Calendar.YEAR]) {
        val diffDay = now[Calendar.DAY_OF_YEAR] - calendar[Calendar.DAY_OF_YEAR]
        if (diffDay <= 0) {
            // For today, the hour fields are compared first and the minute fields only when hours
            // are equal. For example, now 10:20 and post 10:05 gives 15分钟前, and now 10:05 and post
            // 09:50 gives 1小时前. A timestamp in the same minute or later gives 刚刚.
            val stnw = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(System.currentTimeMillis()))
            val stnwarr = stnw.split(":").toTypedArray()
            val str = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            val stsj = str.split(":").toTypedArray()
            if (stnwarr[0].toInt() > stsj[0].toInt()) {
                "${stnwarr[0].toInt() - stsj[0].toInt()}小时前"
            } else if (stnwarr[1].toInt() > stsj[1].toInt()) {
                "${stnwarr[1].toInt() - stsj[1].toInt()}分钟前"
            } else {
                "刚刚"
            }
        } else {
            // Two or more calendar days back gives a count, such as 5天前 for diffDay 5, with no
            // weekday form.
            if (diffDay == 1) {
                val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                "昨天 " + dateFormat.format(date)
            } else {
                "$diffDay" + "天前"
            }
        }
    } else {
        // 不是今年，显示年份
        val dateFormat = SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.getDefault())
        dateFormat.format(date)
    }
}

/**
 * 朋友圈发图时间
 */
fun Long.wxCirclePhotoTime(): String {
    val date = Date(this)
    val now = Calendar.getInstance()
    now.time = Date(System.currentTimeMillis())
    val calendar = Calendar.getInstance()
    calendar.time = date

    return if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
        //今年之内
        val diffDay = now.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)
        val diffWeek = now.get(Calendar.WEEK_OF_YEAR)
        val dateWeek = calendar.get(Calendar.WEEK_OF_YEAR)
        // There is no weekday branch: same-year dates older than yesterday still include the year.
        if (diffDay <= 0) {
            //今天
            val formatter: String = "HH:mm"
            val sdf = SimpleDateFormat(formatter, Locale.getDefault())
            sdf.format(date)
        } else {
            if (diffDay == 1) {
                //昨天
                val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                "昨天 " + dateFormat.format(date)
            }
            else {
                //其他
                val dateFormat = SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.getDefault())
                dateFormat.format(date)
            }
        }
    } else {
        // 不是今年，显示年份
        val dateFormat = SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.getDefault())
        dateFormat.format(date)
    }
    .replace("早上", "上午")
}

/**
 * 微信群视频时间
 */
fun Long.wxMsgVideoTime(): String {
    val now = Calendar.getInstance()
    now.time = Date(System.currentTimeMillis())
    val calendar = Calendar.getInstance()
    val dateTime = Date(this)
    calendar.time = dateTime
    // The value is a duration in milliseconds, split into whole minutes and seconds, so no zone
    // offset shifts it and minutes keep counting past an hour: 125000 gives "02:05".
    return String.format(Locale.getDefault(), "%02d:%02d", this / 60000, this / 1000 % 60)
}

/** 通过时间戳获取对应格式的时间 */
fun Long.YMD(format: String = "yyyy年M月d日 HH:mm:ss"): String {
    // Uses the caller's pattern with the default locale and zone; the default pattern includes
    // seconds.
    val sdf: SimpleDateFormat = SimpleDateFormat(format)
    return sdf.format(Date(this))
}

/** 日期转星期 */
fun dateToWeek(date: Date): String {
    val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    val calendar = Calendar.getInstance()
    calendar.time = date
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
    // from 周日.
    return weekDays[calendar[Calendar.DAY_OF_WEEK] - 1]
}

/** 判断几点几分时间是上午下午凌晨还是晚上 */
fun dateSuffix(calendar: Calendar): String {
    // HOUR_OF_DAY is 0–23. Hours 0–5 map to 凌晨, 6–11 to 上午, exactly 12 to 中午, 13–17 to 下午, and
    // 18–23 to 晚上.
    val hour = calendar[Calendar.HOUR_OF_DAY]

    return when {
        hour < 6 -> {
            "凌晨"
        }
        hour < 12 -> {
            "上午"
        }
        hour == 12 -> {
            "中午"
        }
        hour < 18 -> {
            "下午"
        }
        else -> {
            "晚上"
        }
    }
}
