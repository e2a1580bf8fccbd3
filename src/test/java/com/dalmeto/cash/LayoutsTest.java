/*
 * Checks that every layout file in the app's resource folder inflates under the app theme, and
 * collects each failure so that one run reports all broken layouts together. A first pass over the
 * files finds the layouts that name a fragment class in a fragment or FragmentContainerView tag.
 * The second pass skips those layouts and any layout that includes one of them, then inflates the
 * rest by looking up each one's resource id by name.
 */
package com.dalmeto.cash;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app inflates under the app's theme, with the view classes it names. Layouts
 * that host a fragment by name need their screen's activity, and the screens' tests open them.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // folder for this listing to find the layouts.
        String[] names = new File("src/main/res/layout").list();
        List<String> hosts = new ArrayList<>();
        for (String file : names) {
            // The (?s) flag lets the match span line breaks, and [^>]* keeps android:name inside
            // the same tag as the fragment element.
            if (read(file).matches("(?s).*<(fragment|androidx.fragment.app.FragmentContainerView)\\s[^>]*android:name=.*")) hosts.add(file);
        }
        for (String file : names) {
            String name = file.substring(0, file.length() - ".xml".length());
            String xml = read(file);
            // For a host such as host.xml, the replace gives host" and the check looks for
            // @layout/host" in the text, so layouts that include a host are skipped along with the
            // host itself.
            if (hosts.stream().anyMatch(h -> h.equals(file) || xml.contains("@layout/" + h.replace(".xml", "\"")))) continue;
            try {
                // The resource id is read reflectively from R.layout by field name. A merge layout
                // has no root of its own, so it is attached to the throwaway FrameLayout; every
                // other layout is inflated unattached.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(inflater.getContext()), xml.contains("<merge"));
            } catch (Exception | Error e) {
                failed.add(name + ": " + e);
            }
        }
        // Requiring more than 100 layouts keeps an empty or wrong folder from passing with nothing
        // inflated.
        assertTrue(failed.toString(), names.length > 100 && failed.isEmpty());
    }

    private static String read(String file) throws java.io.IOException {
        return new String(Files.readAllBytes(new File("src/main/res/layout", file).toPath()));
    }
}
