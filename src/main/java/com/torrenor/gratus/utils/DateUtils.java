/*
 * Turns date strings into Date objects and formats Date objects back into text. Parsing tries the
 * fixed pattern list in parseFormats in order. Each formatter that takes a String parses it
 * through getDateFromString first and returns "" when parsing fails. Every parse and format builds
 * its own SimpleDateFormat with the default locale. The month helpers work on a Calendar in the
 * default zone, and getWeekdayShortResourceId maps Calendar weekday numbers to string resources.
 */
package com.torrenor.gratus.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * getDateFromString tries these from top to bottom, and the first pattern that parses wins.
     * SimpleDateFormat.parse(String) accepts a match on the leading part of the text and ignores
     * the rest. A longer pattern must therefore come before any pattern that is its prefix:
     * "yyyy-MM-dd HH:mm:ss" sits above "yyyy-MM-dd HH:mm" and "yyyy-MM-dd", or the seconds or the
     * whole time would be dropped. Likewise the quoted-Z pattern precedes its unmarked twin so
     * that marked strings get UTC.
     */
    static final String[] parseFormats = {
            "yyyy-MM-dd'T'HH:mm:ss z",
            "yyyy/MM/dd HH:mm:ss.SSS",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd'T'HH:mm:ss",
            "yyyy/MM/dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd HH:mm:ss.SSS",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy/MM/dd",
            "yyyy-MM-dd",
            "HH:mm:ss",
            "HH:mm",
            "yyyy-MM"};

    public static final String FORMAT_HYPHEN = "yyyy-MM-dd";
    public static final String FORMAT_DMS = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The two spaces between the date and the time are part of the output.
     */
    public static final String FORMAT_HYPHEN_DATE_WITH_TIME_SECOND = "yyyy-MM-dd  HH:mm:ss";
    public static final String FORMAT_HYPHEN_DATE_WITH_TIME_MILLISECOND = "yyyy-MM-dd  HH:mm:ss.SSS";
    public static final String FORMAT_HYPHEN_DATE_WITH_TIME = "yyyy-MM-dd  HH:mm";
    public static final String FORMAT_HYPHEN_DATE_WITH_TIME_AM_PM = "yyyy-MM-dd  hh:mm aa";
    public static final String FORMAT_OUTPUT_DEFAULT = "yyyy/MM/dd";
    public static final String FORMAT_DOT = "yyyy.MM.dd";
    public static final String FORMAT_HYPHEN_DATE_WITH_WEEKDAY = "yyyy-MM-dd (EEE)";
    public static final String FORMAT_PARENTHESES_WEEKDAY = "(EEE)";
    public static final String FORMAT_ONLY_WEEKDAY_TIME = "EEEE HH:mm";
    public static final String FORMAT_ONLY_WEEKDAY = "EEEE";
    public static final String FORMAT_HYPHEN_DATE_WITH_WEEKDAY_TIME = "yyyy-MM-dd (EEE) HH:mm";
    public static final String FORMAT_DOT_MONTH_DAY = "MM.dd";
    public static final String FORMAT_SLASH_DATE_WITH_TIME = "dd/MM/yyyy  HH:mm";
    /**
     * The zeros are not pattern letters, so they print literally: the date followed by a fixed
     * 00:00:00, whatever the time of day.
     */
    public static final String FORMAT_SLASH_ZERO_SECOND = "yyyy/MM/dd 00:00:00";
    public static final String FORMAT_SLASH_DATE_YEAR_MONTH_DAY_WITH_TIME = "yyyy/MM/dd HH:mm";
    public static final String FORMAT_TIME = "HH:mm";
    public static final String FORMAT_TIME_WITH_SECOND = "HH:mm:ss";
    public static final String FORMAT_HYPHEN_YEAR_MONTH = "yyyy-MM";

    /**
     * Returns null for null or empty input, or when no pattern fits. Parsing uses the default
     * locale and time zone, except that a trailing 'Z' marker is read as UTC.
     */
    public static Date getDateFromString(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        for (String format : parseFormats) {
            try {
                // A new formatter is made for each attempt. SimpleDateFormat holds mutable state
                // and is not thread-safe, and here every instance stays local to its call.
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                // The quoted Z is matched only as text, so without this zone the instant would be
                // read in the default zone.
                if (format.endsWith("'Z'")) {
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                // Parsing is lenient by default, so out-of-range fields roll over; for example,
                // month 13 becomes January of the following year.
                return sdf.parse(dateString);
            } catch (ParseException e) {
                continue;
            }
        }
        return null;
    }

    public static String getFormatStringWeekday(@Nullable Date date) {

        if (date == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_HYPHEN_DATE_WITH_WEEKDAY, Locale.getDefault());
        return sdf.format(date);
    }

    public static String getFormatString(@NonNull Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_HYPHEN, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * A null date yields "". A malformed pattern makes the SimpleDateFormat constructor throw
     * IllegalArgumentException.
     */
    public static String getFormattedString(@NonNull Date date, @NonNull String format) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Parses, then reformats. For example, input shaped like "yyyy-MM-dd HH:mm:ss" with
     * FORMAT_TIME gives just its HH:mm part, and unparseable or empty input gives "".
     */
    public static String getFormattedString(String dateString, @NonNull String format) {
        Date date = getDateFromString(dateString);
        if (date == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    public static String getFormatString(String dateString) {
        Date date = getDateFromString(dateString);
        if (date == null) {
            return "";
        }
        return getFormatString(date);
    }

    /**
     * A failed parse passes null on, and the Date overload turns that into "".
     */
    public static String getFormatStringWeekday(String dateString) {
        Date date = getDateFromString(dateString);
        return getFormatStringWeekday(date);
    }

    /**
     * Keeps the time of day of the input and only sets the day of month to 1.
     */
    public static Date getMonthFirstDay(@NonNull Date dateFrom) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(dateFrom);
        ca.add(Calendar.MONTH, 0);
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return ca.getTime();
    }

    /**
     * getActualMaximum depends on month and year: 28 for a common-year February, 29 in a leap
     * year, otherwise 30 or 31. The time of day is kept.
     */
    public static Date getMonthLastDay(@NonNull Date dateFrom) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(dateFrom);
        int maxDay = ca.getActualMaximum(Calendar.DAY_OF_MONTH);
        ca.set(Calendar.DATE, maxDay);
        return ca.getTime();
    }

    /**
     * Both ends use the same pattern and are joined by delimiter. For example,
     * FORMAT_DOT_MONTH_DAY with delimiter " - " gives text shaped "MM.dd - MM.dd".
     */
    public static String getPeriodString(Date dateFrom, Date dateTo, String format, String delimiter) {
        DateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(dateFrom).concat(delimiter).concat(sdf.format(dateTo));
    }

    /**
     * Returns "" when either end fails to parse, so a half-filled range is never produced.
     */
    @NonNull
    public static String getPeriodString(String dateFrom, String dateTo, String format, String delimiter) {

        Date from = DateUtils.getDateFromString(dateFrom);
        Date to = DateUtils.getDateFromString(dateTo);

        if (from == null || to == null) {
            return "";
        }

        return getPeriodString(from, to, format, delimiter);
    }

    /**
     * Any value outside 1–8 matches no case and returns 0, which callers get instead of a resource
     * id.
     */
    public static int getWeekdayShortResourceId(int weekday) { //weekday is 1-7 -- Sunday=1, Monday=2 ,Tuesday=3 ,Wednesday=4 , Thursday=5, Friday=6, Saturday=7; 8 is also Sunday
        int resourceIdAddress = 0;
        switch (weekday) {
            case Calendar.SUNDAY: {
                resourceIdAddress = R.string.common_weekday_sun_short;
                break;
            }

            case Calendar.MONDAY: {
                resourceIdAddress = R.string.common_weekday_mon_short;
                break;
            }

            case Calendar.TUESDAY: {
                resourceIdAddress = R.string.common_weekday_tue_short;
                break;
            }

            case Calendar.WEDNESDAY: {
                resourceIdAddress = R.string.common_weekday_wed_short;
                break;
            }

            case Calendar.THURSDAY: {
                resourceIdAddress = R.string.common_weekday_thu_short;
                break;
            }

            case Calendar.FRIDAY: {
                resourceIdAddress = R.string.common_weekday_fri_short;
                break;
            }

            case Calendar.SATURDAY: {
                resourceIdAddress = R.string.common_weekday_sat_short;
                break;
            }

            case 8: {
                resourceIdAddress = R.string.common_weekday_sun_short;
                break;
            }
        }

        return resourceIdAddress;
    }
}
