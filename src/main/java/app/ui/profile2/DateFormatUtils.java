/*
 * Static date-string helpers built on SimpleDateFormat: re-formatting text from one pattern to
 * another, parsing ISO-style timestamps to epoch milliseconds, and formatting milliseconds with a
 * pattern.
 */
package app.ui.profile2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    static {
        // Timestamp formatter that is built but never stored.
        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
    }

    public static final DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);

    /**
     * Parses str3 with pattern str and re-formats it with pattern str2, both in the default
     * locale; unparseable or null input yields an empty string instead of throwing.
     */
    public static String convertDate(String str, String str2, String str3) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(str2, Locale.getDefault());
        String str4 = "";
        try {
            str4 = simpleDateFormat2.format(simpleDateFormat.parse(str3));
            return str4;
        } catch (ParseException unused) {
            return str4;
        } catch (NullPointerException unused2) {
            return str4;
        }
    }

    /**
     * Input must match isoFormat exactly, including milliseconds and a numeric offset such as
     * +0000; anything else throws ParseException.
     */
    public static long parseIso(String str) throws ParseException {
        return isoFormat.parse(str).getTime();
    }

    public static String convertMilliSecondsToString(long j, String str) {
        return new SimpleDateFormat(str, Locale.getDefault()).format(new Date(j));
    }
}
