package unnamed;

import java.util.Calendar;

public class DateUtils {

    public static final class CalendarThreadLocal extends ThreadLocal<Calendar> {
        @Override
        public Calendar initialValue() {
            return Calendar.getInstance();
        }
    }

    public static ThreadLocal<Calendar> threadLocalCalendar = new CalendarThreadLocal();

    /**
     * Convert date to milliseconds
     *
     * @param year as YYYY
     * @param month as 1-12
     * @param day as 1-31
     */
    public static long dateToMillis(int year, int month, int day) {
        Calendar calendar = threadLocalCalendar.get();
        return calendarDateToMillis(calendar, year, month, day);
    }

    /**
     * Convert date to milliseconds on supplied calendar
     *
     * @param calendar to use
     * @param year as YYYY
     * @param month as 1-12
     * @param day as 1-31
     */
    public static long calendarDateToMillis(Calendar calendar, int year, int month, int day) {
        calendar.clear();
        // Month needs zero indexing
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /**
     * Set time of day for already existing Calendar instance
     *
     * @param calendar to set time of day on
     * @param hour as 0-23
     * @param minute as 0-59
     * @param second as 0-59
     * @param millis as 0-999
     */
    public static void setTimeOfDay(Calendar calendar, int hour, int minute, int second, int millis) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millis);
    }

    /**
     * Converts milliseconds to integer date
     *
     * @param millis of date
     * @return date as YYYYMMDD
     */
    public static int dateIntFromMillis(long millis) {
        final Calendar calendar = threadLocalCalendar.get();
        calendar.setTimeInMillis(millis);
        return calendarToDateInt(calendar);
    }

    /**
     * Convert calendar to integer date
     *
     * @param calendar to convert
     * @return int as YYYYMMDD
     */
    public static int calendarToDateInt(Calendar calendar) {
        // Note DAY_OF_MONTH = 1 through 31.
        // Note MONTH = 0 through 11.
        final int monthOffset = 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + monthOffset;
        int year = calendar.get(Calendar.YEAR);
        return (year * 10000) + (month * 100) + day;
    }

    /**
     * @param date as YYYYMMDD integer
     * @return millis
     */
    public static long dateIntToMillis(int date) {
        Calendar calendar = threadLocalCalendar.get();
        return calendarFromDateInt(calendar, date, 0);
    }

    /**
     * @param calendar to use
     * @param date as YYYYMMDD integer
     * @param hour value to set
     * @return milliseconds
     */
    public static long calendarFromDateInt(Calendar calendar, int date, int hour) {
        final int divisor = 100;
        int day = date % divisor;
        int month = date / divisor % divisor;
        int year = date / (divisor * divisor);
        calendar.clear();
        // Note HOUR_OF_DAY = 0 through 23.
        // Note DAY_OF_MONTH = 1 through 31.
        // Note MONTH = 0 through 11.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.YEAR, year);
        return calendar.getTimeInMillis();
    }

    /**
     * Find number of days between two date ints
     * @param fromDate as YYYYMMDD integer
     * @param toDate as YYYYMMDD integer
     * @return number of days apart
     */
    public static int daysBetweenDateInts(int fromDate, int toDate) {
        final long fromDateAsMillis = dateIntToMillis(fromDate);
        final long toDateAsMillis = dateIntToMillis(toDate);
        final long millisInSecond = 1_000;
        final long secondsInMinute = 60;
        final long minutesInHour = 60;
        final float hoursInDay = 24;
        float daysBetween =
                ((toDateAsMillis - fromDateAsMillis) / millisInSecond / secondsInMinute / minutesInHour / hoursInDay);
        return Math.round(daysBetween);
    }

    /**
     * Find number of whole days between two dates
     *
     * @param fromDateAsMillis start date in milliseconds
     * @param toDateAsMillis end date in milliseconds
     * @return number of days between the two dates
     */
    public static int daysBetweenMillis(long fromDateAsMillis, long toDateAsMillis) {
        final long millisInSecond = 1_000;
        final long secondsInMinute = 60;
        final long minutesInHour = 60;
        final long hoursInDay = 24;
        return (int) ((toDateAsMillis - fromDateAsMillis)
                / millisInSecond / secondsInMinute / minutesInHour / hoursInDay);
    }

    /**
     * Add days to supplied date in milliseconds and return as milliseconds.
     *
     * @param millis date in milliseconds
     * @param days number of days to add
     * @return new date in milliseconds plus number of days
     */
    public static long addDaysToMillis(long millis, int days) {
        Calendar calendar = threadLocalCalendar.get();
        calendar.setTimeInMillis(millis);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTimeInMillis();
    }

    /**
     * Add days to supplied calendar instance
     *
     * @param calendar to add days to
     * @param days number of days to add
     */
    public static void addDays(Calendar calendar, int days) {
        calendar.add(Calendar.DAY_OF_YEAR, days);
    }
}
