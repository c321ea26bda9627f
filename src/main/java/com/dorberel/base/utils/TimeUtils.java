/*
 * Formats, parses and labels dates and times for display, working in the device's default time
 * zone and locale. Epoch values go through transferLongToDate, which also accepts second-based
 * stamps, while "yyyy-MM-dd HH:mm:ss" strings go through stringToLong and stringToDate or are cut
 * by fixed character positions. getTimesmorning and getTimesnight bound the current local day as a
 * half-open range, and the relative labels test against that range, sometimes shifted by ONE_DAY.
 * Countdown and duration helpers split a millisecond or second count into two-digit hour, minute
 * and second fields. All methods are static and share no mutable state.
 */
package com.dorberel.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Durations in milliseconds; ONE_YEAR uses a long literal so the product is computed in long
     * arithmetic, while the others fit in an int.
     */
    public static final long ONE_SEC = 1000;
    public static final long ONE_MIN = 60 * 1000;
    public static final long MIN_15 = 15 * 60 * 1000;
    public static final long ONE_HOUR = 60 * 60 * 1000;
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;
    public static final long ONE_YEAR = 365L * 24 * 60 * 60 * 1000;
    /**
     * 时间格式
     */
    public static final String TIME_HHMMSS = "HHmmss";
    public static final String TIME_YYYYMMDD = "yyyyMMdd";
    public static final String TIME_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String TIME_YYYY_MM_DD_HH_MM_ = "yyyy/MM/dd HH:mm";
    public static final String TIME_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    public static final String TIME_YYYY_MM_DD_HH_MM_SSS = "yyyy/MM/dd HH:mm:ss";

    public static final String TIME_YYYY_M_D_HH_MM_SS = "yyyy-M-d HH:mm:ss";
    public static final String TIME_YYYY_M_D_HH_MM = "yyyy.M.d HH:mm";
    public static final String TIME_YYYY_M_D = "yyyy-M-d";
    public static final String TIME_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String TIME_HH_MM = "HH:mm";
    public static final String TIME_HH_MM_SS = "HH:mm:ss";
    /**
     * These two patterns put two spaces between the date and the time, so their output is one
     * character longer than the single-space patterns.
     */
    public static final String TIME_M_D_H_M = "MM-dd  HH:mm";
    public static final String TIME_MD_H_M = "MM/dd  HH:mm";
    public static final String TIME_MM_DD = "MM/dd";
    public static final String TIME_MM_DD_ = "MM-dd";
    public static final String TIME_M_D = "M-d";
    public static final String TIME_H_MM = "H:mm";
    public static final String TIME_M = "MM";
    public static final String TIME_D = "DD";
    public static final String TODAY = "今天";
    public static final String TOMORROW = "明天";
    public static final String TIME_MMDD = "MM月dd日";
    public static final String TIME_YYYY_MM_DD_ = "yyyy.MM.dd";

    /**
     * Formats an epoch value with the given pattern in the default zone and locale, first padding
     * it to 13 decimal digits so a second-based stamp is read as milliseconds.
     */
    public static String transferLongToDate(String dateFormat, Long millSec) {
        String millSS = String.valueOf(millSec);
        // Right-pads with zeros to 13 digits. For example, 1600000000 (10 digits) becomes
        // 1600000000000, which multiplies it by 1000; values with 13 or more digits are left as
        // they are.
        int index = 13 - millSS.length();
        if (index > 0) {
            for (int i = 0; i < index; i++) {
                millSS += "0";
            }
            millSec = Long.parseLong(millSS);
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Date date = new Date(millSec);
        return sdf.format(date);
    }

    /**
     * Builds an "HH:mm:ss" countdown from a millisecond count. For example, 3723000 gives
     * "01:02:03", and hours of 100 or more keep every digit.
     */
    public static String getDownTimeStr(long time) {
        StringBuffer sb = new StringBuffer();
        return sb.append(getDownHour(time)).append(":").append(getDownMin(time)).append(":")
                .append(getDownSec(time)).toString();
    }

    /**
     * Whole hours, zero-padded to two digits below ten hours and "00" below one hour.
     */
    private static String getDownHour(long time) {
        String hour;
        long t = time / (1000 * 60 * 60);
        if (time >= 10 * 60 * 60 * 1000) {
            hour = String.valueOf(t);
        } else if (time >= 60 * 60 * 1000) {
            hour = "0" + t;
        } else {
            hour = "00";
        }
        return hour;
    }

    private static String getDownMin(long time) {
        // Uses only the remainder within the current hour, so 3723000 ms leaves 123000 ms, which
        // is 2 minutes, giving "02".
        long a = time % (1000 * 60 * 60);
        String min;
        long t = a / (1000 * 60);
        if (a >= 10 * 60 * 1000) {
            min = String.valueOf(t);
        } else if (a >= 60 * 1000) {
            min = "0" + t;
        } else {
            min = "00";
        }
        return min;
    }

    private static String getDownSec(long time) {
        String sec;
        // Seconds within the current minute. For 3723000 ms the remainder is 3000, giving "03".
        long t = time % (1000 * 60) / (1000);
        if (time % (1000 * 60) >= 10 * 1000) {
            sec = String.valueOf(t);
        } else if (time % (1000 * 60) >= 1000) {
            sec = "0" + t;
        } else {
            sec = "00";
        }
        return sec;
    }


    /**
     * Turns the gap between two millisecond stamps into a relative label, working in whole seconds
     * after integer division.
     */
    public static String getTimeStr(long oldTime, long nowTime) {
        String timeStr = "";
        long time = (nowTime - oldTime) / 1000;
        if (time < 30) {
            timeStr = "刚刚";
        } else if (time < 60) {
            timeStr = "1分钟前";
        } else if (time < 60 * 60) {
            // Above ten minutes the count is rounded down to tens. For example, 1500 s gives
            // 1500/600 = 2, then "20" followed by the minutes suffix, while exactly 600 s still
            // takes the plain branch and gives 10 minutes.
            if (time > 10 * 60) {
                timeStr = time / 600 + "0分钟前";
            } else {
                timeStr = time / 60 + "分钟前";
            }
        } else if (time < 60 * 60 * 24) {
            timeStr = time / 3600 + "小时前";
        } else if (time < 60 * 60 * 24 * 30) {
            // Months are counted as 30 days, and the year branch starts at 360 days.
            timeStr = time / (3600 * 24) + "天前";
        } else if (time < 60 * 60 * 24 * 30 * 12) {
            timeStr = time / (60 * 60 * 24 * 30) + "个月前";
        } else {
            // Years divide by 365 days, so a gap of 360 to 364 days would give 0, and Math.max
            // raises that to 1.
            timeStr = Math.max(1, time / (60 * 60 * 24 * 365)) + "年前";
        }
        return timeStr;
    }

    /**
     * Takes a millisecond stamp as a decimal string and returns a date label plus "HH:mm". The
     * label is the today text, the tomorrow text or "MM-dd".
     */
    public static String[] getTopSchedule(String matchTime) {
        Calendar matchTimeCalendar = Calendar.getInstance();
        Calendar currentTimeCalendar = Calendar.getInstance();
        currentTimeCalendar.setTimeInMillis(System.currentTimeMillis());
        matchTimeCalendar.setTimeInMillis(Long.parseLong(matchTime));

        String ss = TimeUtils.transferLongToDate(TIME_YYYY_MM_DD_HH_MM_SS, Long.parseLong(matchTime));
        // The formatted string is "yyyy-MM-dd HH:mm:ss", so characters 11 up to length minus 3 are
        // "HH:mm", and characters 5 to 10 are "MM-dd".
        String hhmm = ss.substring(11, ss.length() - 3);

        String[] dates;
        if (matchTimeCalendar.get(Calendar.YEAR) == currentTimeCalendar.get(Calendar.YEAR)) {
            //  同一年处理
            int currentDay = currentTimeCalendar.get(Calendar.DAY_OF_YEAR);
            int matchDay = matchTimeCalendar.get(Calendar.DAY_OF_YEAR);
            // The day difference compares DAY_OF_YEAR only within the same calendar year. A match
            // on Jan 1 seen on Dec 31 therefore takes the other-year branch and gets a date label,
            // not tomorrow.
            int differ = matchDay - currentDay;
            if (differ == 0) {
                dates = new String[2];
                dates[0] = "今天";
                dates[1] = hhmm;
            } else if (differ == 1) {
                dates = new String[2];
                dates[0] = "明天";
                dates[1] = hhmm;
            } else {
                dates = new String[2];
                dates[0] = ss.substring(5, 10);
                dates[1] = hhmm;
            }
        } else {
            // A match in another year returns three entries, and the last two both hold "HH:mm";
            // callers index by position, so the array length tells the two cases apart.
            dates = new String[3];
            dates[0] = ss.substring(5, 10);
            dates[1] = hhmm;
            dates[2] = hhmm;
        }
        return dates;
    }

    /**
     * Same labelling as getTopSchedule, but the input is already a "yyyy-MM-dd HH:mm:ss" string.
     * The year and day comparison uses its parsed instant, and the text pieces are cut from the
     * input directly.
     */
    public static String[] getTopSchedule1(String ss) {
        Calendar matchTimeCalendar = Calendar.getInstance();
        Calendar currentTimeCalendar = Calendar.getInstance();
        currentTimeCalendar.setTimeInMillis(System.currentTimeMillis());
        // If parsing fails, stringToLong returns 0, so the comparison uses the epoch instant while
        // the returned text is still cut from the input.
        matchTimeCalendar.setTimeInMillis(Long.parseLong(String.valueOf(stringToLong(ss, TIME_YYYY_MM_DD_HH_MM_SS))));

        String hhmm = ss.substring(11, ss.length() - 3);

        String[] dates;
        if (matchTimeCalendar.get(Calendar.YEAR) == currentTimeCalendar.get(Calendar.YEAR)) {
            //  同一年处理
            int currentDay = currentTimeCalendar.get(Calendar.DAY_OF_YEAR);
            int matchDay = matchTimeCalendar.get(Calendar.DAY_OF_YEAR);
            int differ = matchDay - currentDay;
            if (differ == 0) {
                dates = new String[2];
                dates[0] = "今天";
                dates[1] = hhmm;
            } else if (differ == 1) {
                dates = new String[2];
                dates[0] = "明天";
                dates[1] = hhmm;
            } else {
                dates = new String[2];
                dates[0] = ss.substring(5, 10);
                dates[1] = hhmm;
            }
        } else {
            dates = new String[3];
            dates[0] = ss.substring(5, 10);
            dates[1] = hhmm;
            dates[2] = hhmm;
        }
        return dates;
    }

    /**
     * A time falls on today when it lies in [getTimesmorning, getTimesnight), which is local
     * midnight to the next midnight. It then gets the today prefix with "H:mm"; otherwise it gets
     * "MM-dd  HH:mm".
     */
    public static String getMatchTime(long time) {
        if (time >= getTimesmorning() && time < getTimesnight()) {
            return "今天" + TimeUtils.transferLongToDate(TimeUtils.TIME_H_MM, time);
        } else {
            return TimeUtils.transferLongToDate(TimeUtils.TIME_M_D_H_M, time);
        }
    }

    public static String getMatchTimeMMDD(long time) {
        if (time >= getTimesmorning() && time < getTimesnight()) {
            return "今天" + transferLongToDate(TIME_YYYY_MM_DD, time) + "  " + getWeekDay(time);
        } else {
            return transferLongToDate(TIME_YYYY_MM_DD, time) + "  " + getWeekDay(time);
        }
    }

    public static String getMatchTimeMMDDToday(long time) {
        if (time >= getTimesmorning() && time < getTimesnight()) {
            return transferLongToDate(TIME_MM_DD_, time) + " " + "今天";
        } else {
            return transferLongToDate(TIME_MM_DD_, time) + " " + getWeekDay(time);
        }
    }

    public static String getMatchTimeMD(long time) {
        if (time >= getTimesmorning() && time < getTimesnight()) {
            return "今天";
        } else {
            return TimeUtils.transferLongToDate(TimeUtils.TIME_M_D, time);
        }
    }

    /**
     * Picks today, tomorrow or yesterday by shifting today's window a fixed ONE_DAY each way, and
     * falls back to the bare date. Each branch appends the date, the weekday name and the caller's
     * time text.
     */
    public static String getMatchTimeMDNew(long time, String hhmmss) {
        if (time >= getTimesmorning() && time < getTimesnight()) {
            return "今天" + "  " + TimeUtils.transferLongToDate(TimeUtils.TIME_MMDD, time) + " " + getWeekDay(time) + "  " + hhmmss;
        } else if (time >= getTimesmorning() + ONE_DAY && time < getTimesnight() + ONE_DAY) {
            return "明天" + "  " + TimeUtils.transferLongToDate(TimeUtils.TIME_MMDD, time) + "  " + getWeekDay(time) + "  " + hhmmss;
        } else if (time >= getTimesmorning() - ONE_DAY && time < getTimesnight() - ONE_DAY) {
            return "昨天" + "  " + TimeUtils.transferLongToDate(TimeUtils.TIME_MMDD, time) + "  " + getWeekDay(time) + "  " + hhmmss;
        } else {
            return TimeUtils.transferLongToDate(TimeUtils.TIME_MMDD, time) + "  " + getWeekDay(time) + "  " + hhmmss;
        }
    }

    /**
     * Post timestamps show today or yesterday with "HH:mm", and anything older or newer shows
     * "MM-dd  HH:mm".
     */
    public static String getPostTimeMD(long time) {
        if (time >= getTimesmorning() && time < getTimesnight()) {
            return "今天" + " " + TimeUtils.transferLongToDate(TimeUtils.TIME_HH_MM, time);
        } else if (time >= getTimesmorning() - ONE_DAY && time < getTimesnight() - ONE_DAY) {
            return "昨天" + " " + TimeUtils.transferLongToDate(TimeUtils.TIME_HH_MM, time);
        } else {
            return TimeUtils.transferLongToDate(TimeUtils.TIME_M_D_H_M, time);
        }
    }

    /**
     * Local midnight at the start of the current day, in the default zone.
     */
    public static long getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static long getTimesnight() {
        Calendar cal = Calendar.getInstance();
        // Setting the hour to 24 relies on the lenient default Calendar rolling over, so the
        // result is midnight at the start of the next day and the exclusive end of today's window.
        cal.set(Calendar.HOUR_OF_DAY, 24);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Adds whole calendar days in the device's zone, so a daylight-saving night still moves one date.
     */
    public static long addDays(long base, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(base);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTimeInMillis();
    }

    /**
     * Parses a string with the given pattern into epoch milliseconds. Empty or null input is
     * replaced by a fixed year-2000 stamp before parsing, and a parse failure returns 0.
     */
    public static long stringToLong(String strTime, String format) {
        strTime = TextUtils.isEmpty(strTime) ? "2000-01-01 00:00:00" : strTime;
        Date date = stringToDate(strTime, format);
        if (date == null) {
            return 0;
        }
        return date.getTime();
    }

    //传入yyyy-MM-dd HH:mm:ss 返回MM-dd
    public static String stringSubMMDD(String strTime) {
        // The fixed positions assume "yyyy-MM-dd HH:mm:ss". Input that is empty or shorter than 15
        // characters is replaced by a default stamp so the substring indexes stay in range.
        strTime = TextUtils.isEmpty(strTime) || strTime.length() < 15 ? "2000-01-01 00:00:00" : strTime;
        return strTime.substring(5, 10);
    }

    //传入yyyy-MM-dd HH:mm:ss 返回HH:mm
    public static String stringSubHHmm(String strTime) {
        strTime = TextUtils.isEmpty(strTime) || strTime.length() < 15 ? "2000-01-01 00:00:00" : strTime;
        return strTime.substring(11, 16);
    }

    //传入yyyy-MM-dd HH:mm:ss 返回yyyy-MM-dd HH:mm
    public static String stringSubYYYYMMDDHHmm(String strTime) {
        // This variant's fallback stamp is in 2020, unlike the 2000 used by its siblings.
        strTime = TextUtils.isEmpty(strTime) || strTime.length() < 15 ? "2020-01-01 00:00:00" : strTime;
        return strTime.substring(0, 16);
    }

    //传入yyyy-MM-dd HH:mm:ss 返回MM-dd HH:mm
    public static String stringSubMMddHHmm(String strTime) {
        strTime = TextUtils.isEmpty(strTime) || strTime.length() < 15 ? "2000-01-01 00:00:00" : strTime;
        return strTime.substring(5, 16);
    }

    //传入yyyy-MM-dd HH:mm:ss 返回yyyy-MM-dd
    public static String stringSubYYYYMMdd(String strTime) {
        strTime = TextUtils.isEmpty(strTime) || strTime.length() < 15 ? "2000-01-01 00:00:00" : strTime;
        return strTime.substring(0, 10);
    }

    //传入yyyy-MM-dd HH:mm:ss 返回yyyy-MM
    public static String stringSubYYYYMM(String strTime) {
        strTime = TextUtils.isEmpty(strTime) || strTime.length() < 15 ? "2000-01-01 00:00:00" : strTime;
        return strTime.substring(0, 7);
    }

    /**
     * Returns null when the text cannot be parsed. SimpleDateFormat.parse reads from the start of
     * the text and may stop before the end, so trailing characters after a match are accepted.
     */
    public static Date stringToDate(String strTime, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to the full Chinese weekday
     * name for the given epoch milliseconds.
     */
    public static String getWeekDay(long l) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(l);
        //使用设备默认时区
        calendar.setTimeZone(TimeZone.getDefault());
        String week = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(week)) {
            week = "星期日";
        } else if ("2".equals(week)) {
            week = "星期一";
        } else if ("3".equals(week)) {
            week = "星期二";
        } else if ("4".equals(week)) {
            week = "星期三";
        } else if ("5".equals(week)) {
            week = "星期四";
        } else if ("6".equals(week)) {
            week = "星期五";
        } else if ("7".equals(week)) {
            week = "星期六";
        }
        return week;
    }

    /**
     * Same mapping as getWeekDay(long), but returns only the single weekday character.
     */
    public static String getWeekDay(long l, boolean b) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(l);
        //使用设备默认时区
        calendar.setTimeZone(TimeZone.getDefault());
        String week = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(week)) {
            week = "日";
        } else if ("2".equals(week)) {
            week = "一";
        } else if ("3".equals(week)) {
            week = "二";
        } else if ("4".equals(week)) {
            week = "三";
        } else if ("5".equals(week)) {
            week = "四";
        } else if ("6".equals(week)) {
            week = "五";
        } else if ("7".equals(week)) {
            week = "六";
        }
        return week;
    }

    /**
     * Two instants are the same day when their "yyyy-MM-dd" renderings in the default zone match.
     */
    public static boolean isToday(long l) {
        String timeCurrent = transferLongToDate(TIME_YYYY_MM_DD, System.currentTimeMillis());
        String timeCompare = transferLongToDate(TIME_YYYY_MM_DD, l);
        return timeCurrent.equals(timeCompare);

    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and shows "HH:mm" when it falls today, otherwise
     * "MM-dd".
     */
    public static String getMessageTimeStr(String timeStr) {
        long time = stringToLong(timeStr, TIME_YYYY_MM_DD_HH_MM_SS);
        boolean isToday = isToday(time);//是否为今天
        return transferLongToDate(isToday ? TIME_HH_MM : TIME_MM_DD_, time);
    }

    /**
     * True only when begin is strictly later than end; equal instants give false.
     */
    public static boolean startTimeAfterEndTime(Date begin, Date end) {
        if (begin.after(end))
            return true;
        else
            return false;
    }

    /**
     * 按给定格式返回当前时间
     */
    public static String getNowTime(String formatStr) {
        Date nowDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(nowDate);
    }

    /**
     * Zero-pads values below ten to two digits, e.g. 7 becomes "07"; larger values are returned as
     * they are.
     */
    public static String getStringFormet(int number) {
        return number >= 10 ? String.valueOf(number) : "0" + number;
    }

    /**
     * 时分秒
     *
     * @param num 秒数
     * @param day 天数，按每天24小时计入小时
     * @return HH:mm:ss
     */
    public static String changeType(long num, long day) {
        String hours = "";
        String minutes = "";
        String seconds = "";
        long hour = 0;
        long minute = 0;
        long second = 0;
        // Seconds left over after whole hours. The nested branches below amount to minute = hs /
        // 60 and second = hs % 60.
        long hs = num % 3600;

        if (num >= 3600) {
            hour = num / 3600;
            if (hs != 0) {
                if (hs >= 60) {
                    minute = hs / 60;
                    if (hs % 60 != 0) {
                        second = hs % 60;
                    }
                } else {
                    second = hs;
                }
            }
        } else {
            minute = num / 60;
            if (num % 60 != 0) {
                second = num % 60;
            }
        }

        // Days are folded into the hour field. For example, num 3725 and day 1 give hour 1, minute
        // 2 and second 5, so the result is "25:02:05".
        hours = getHH(hour + (day * 24));
        minutes = getHH(minute);
        seconds = getHH(second);

        return hours + ":" + minutes + ":" + seconds;
    }

    /**
     * Pads single digits with a leading zero and leaves two or more digits as they are, so 125
     * stays "125".
     */
    public static String getHH(long i) {
        String res = "";
        if (i < 10) {
            res = "0" + i;
        } else {
            res = String.valueOf(i);
        }
        return res;
    }

    /**
     * 时分秒
     *
     * @param type 0 返回时，1 返回分，其他返回秒
     * @param num  秒数
     * @return 两位数字
     */
    public static String changeTypeHH(int type, long num) {
        long hour = 0;
        long minute = 0;
        long second = 0;
        // Splits the seconds the same way as changeType, then returns only one field. For example,
        // type 1 with num 3725 gives "02".
        long hs = num % 3600;
        if (num >= 3600) {
            hour = num / 3600;
            if (hs != 0) {
                if (hs >= 60) {
                    minute = hs / 60;
                    if (hs % 60 != 0) {
                        second = hs % 60;
                    }
                } else {
                    second = hs;
                }
            }
        } else {
            minute = num / 60;
            if (num % 60 != 0) {
                second = num % 60;
            }
        }
        switch (type) {
            case 0:
                return getHH(hour);
            case 1:
                return getHH(minute);
            default:
                return getHH(second);
        }
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK number from 1 to 7 to its single weekday character; any other
     * value returns null.
     */
    public static String getWeeks(int week) {
        String cWeek = null;
        switch (week) {
            case 1:
                cWeek = "日";
                break;
            case 2:
                cWeek = "一";
                break;
            case 3:
                cWeek = "二";
                break;
            case 4:
                cWeek = "三";
                break;
            case 5:
                cWeek = "四";
                break;
            case 6:
                cWeek = "五";
                break;
            case 7:
                cWeek = "六";
                break;
        }
        return cWeek;
    }
}
