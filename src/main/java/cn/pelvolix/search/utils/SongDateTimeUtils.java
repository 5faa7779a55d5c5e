package cn.pelvolix.search.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The current date and time as text. */
public class SongDateTimeUtils {

    public static String getNowString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
