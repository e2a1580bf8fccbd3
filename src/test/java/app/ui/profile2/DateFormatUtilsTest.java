/*
 * Pins the default time zone and locale for each test and restores them afterwards. That makes the
 * shown dates depend only on the input string.
 */
package app.ui.profile2;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server's ISO dates as the payment receipt and payment request screens show them. */
public class DateFormatUtilsTest {
    private static final String SERVER = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final String SHOWN = "MMM dd, yyyy, HH:mm";
    /**
     * Saved in setUp so tearDown can restore them and other tests keep the JVM's defaults.
     */
    private TimeZone zone;
    private Locale locale;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Yerevan"));
        Locale.setDefault(Locale.ENGLISH);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void serverDateIsShownInLocalTime() {
        // Yerevan is four hours ahead of UTC, so 14:07 at +0000 is shown as 18:07.
        assertEquals("Mar 05, 2024, 18:07",
                DateFormatUtils.convertDate(SERVER, SHOWN, "2024-03-05T14:07:00.000+0000"));
    }

    @Test
    public void missingOrMalformedDateShowsNothing() {
        // This string has no milliseconds and ends in "Z" rather than an offset like "+0000", so
        // it does not fit SERVER and gives "".
        assertEquals("", DateFormatUtils.convertDate(SERVER, SHOWN, "2024-03-05T14:07:00Z"));
        assertEquals("", DateFormatUtils.convertDate(SERVER, SHOWN, null));
    }
}
