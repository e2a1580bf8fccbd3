/*
 * Starts the stub server once for the class, then the single test reads the arguments Start put in
 * "start.args". It optionally signs a fixed user in through the app's screens and builds an intent
 * with typed extras. It launches the activity, follows the screens it opens, prints the last
 * screen's texts and saves its screenshot.
 */
package app;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubs.server.Fixtures;

/** The start's one run inside Robolectric (see Start); not a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    @BeforeClass
    public static void server() throws Exception {
        // Inside Robolectric's sandbox, like the tests, so the server's state is the one that
        // Fixtures reads.
        System.out.println("stub server: http://127.0.0.1:" + AppRun.startServer() + "/api/");
    }

    @Test
    public void start() throws Exception {
        // An empty property still splits into one empty string, so args[0] always exists and means
        // the launcher.
        String[] args = System.getProperty("start.args", "").split("\n");
        if (args[0].equals("signed-in")) {
            // A person on the stub server, signed in through the app's own screens; the launcher
            // then takes the stored-login route.
            Fixtures.user("+37491000001", "Anna", "Petrosyan", "Secret123");
            // Creates the user first so the sign-in screens find the account on the stub server.
            AppRun.signIn("+37491000001", "Secret123");
            // Cleared so the launch below starts from MainActivity, which then finds the stored
            // login.
            args[0] = "";
        }
        String name = args[0].isEmpty() ? "com.dalmeto.cash.ui.main.MainActivity" : args[0];
        // Only a bare class name gets the prefix, e.g. "LoginActivity" becomes
        // "com.dalmeto.cash.ui.LoginActivity". A name with a dot, such as "login.LoginActivity",
        // is used as given.
        if (!name.contains(".")) name = "com.dalmeto.cash.ui." + name;
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 1; i < args.length; i++) {
            // Everything before the first '=' is the key, suffix included. For example,
            // "days:int=30" gives the key "days:int", the value "30" and the int extra "days"=30.
            String key = args[i].substring(0, args[i].indexOf('='));
            String value = args[i].substring(key.length() + 1);
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        // Each further screen must appear within 3000 ms of the last one, or following stops
        // there.
        Activity activity = AppRun.follow(AppRun.launch(cls, intent), 3000);
        System.out.println("screen: " + activity.getClass().getName());
        for (String text : AppRun.texts(activity)) System.out.println("  " + text);
        // Relative to the working directory the start runs in.
        File shot = new File("target/start.png");
        AppRun.screenshot(activity, shot);
        System.out.println("screenshot: " + shot.getAbsolutePath());
    }
}
