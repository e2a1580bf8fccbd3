package app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmeto.cash.ui.login.LoginActivity;
import com.dalmeto.cash.ui.main.MainActivity;
import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;
import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.Fixtures;
import stubs.server.StubServer;

/**
 * Runs the app under Robolectric against the stub server (stubs/server): the start's and the
 * tests' way in. Activities are started the way the app starts them: the next started intent is
 * built into its activity.
 */
public final class AppRun {
    static {
        // Retrofit hands its callbacks to the main thread only on Android's VM, which it knows by
        // this name; Robolectric's JVM reports its own, so the run names Android's.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** The activities launched in this app, for a start that clears the task. */
    private static final List<ActivityController<?>> open = new ArrayList<>();

    private AppRun() {
    }

    /** Starts the stub server on a free port and points the app at it (api.base.url). */
    public static int startServer() throws IOException {
        int port = StubServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/api/");
        return port;
    }

    /** Runs the main looper while the app's network calls and background work come back. */
    public static boolean until(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public static void settle(long millis) {
        until(() -> false, millis);
    }

    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        // ButterKnife shuts its click gate until the main looper's next turn; a test that ended
        // inside that turn leaves it shut for the next test's fresh looper, which a new process
        // never sees.
        try {
            java.lang.reflect.Field gate = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            gate.setAccessible(true);
            gate.setBoolean(null, true);
            // WorkManager runs work only in the app's default process, which a device names after
            // the package (ApplicationInfo.processName, null here).
            RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
            // It keeps the instance it made for the first test's App (its worker factory, its
            // database) in statics; each test's App is a new process, which starts without one.
            androidx.work.impl.WorkManagerImpl work = androidx.work.impl.WorkManagerImpl.getInstance();
            if (work != null && work.getApplicationContext() != RuntimeEnvironment.getApplication()) {
                for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                    java.lang.reflect.Field f = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // On a device FirebaseInitProvider does this before the app runs; Robolectric runs no
        // manifest providers.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        ActivityController<T> c = Robolectric.buildActivity(activity, intent).setup();
        open.add(c);
        T a = c.get();
        settle(500);
        return a;
    }

    /** The activity for the next intent the app started, or null when it started none. */
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        // A start with CLEAR_TASK ends the activities already there, as on a device.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<?> c : open) {
                if (c.get().getApplication() == app && !c.get().isDestroyed()) c.pause().stop().destroy();
            }
            open.clear();
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits up to millis for the app to start another activity and opens it. */
    public static Activity awaitNext(long millis) {
        Application app = RuntimeEnvironment.getApplication();
        until(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, millis);
        return next();
    }

    /** Hands the result of a finished activity to the one that started it for a result, as the system does. */
    public static void returnResult(Activity finished, Activity caller) {
        if (!finished.isFinishing()) throw new AssertionError(finished + " did not finish");
        Shadows.shadowOf(caller).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
    }

    /** The activity launched last (the one showing). */
    public static Activity current() {
        return open.isEmpty() ? null : open.get(open.size() - 1).get();
    }

    /** Follows the activities the app starts, one after the other; the last one, or current. */
    public static Activity follow(Activity current, long millis) {
        for (Activity a; (a = awaitNext(millis)) != null; ) current = a;
        return current;
    }

    /**
     * Signs in through the app's own screens (launcher, phone number, SMS code, password) for an
     * account made with Fixtures.user ("+374" and 8 digits); returns the Home activity.
     */
    public static Activity signIn(String phone, String password) {
        LoginActivity l = toLogin(phone);
        l.passwordInput.setText(password);
        l.loginButton.performClick();
        return awaitNext(10000);
    }

    /** Goes from the launcher through the phone number and its SMS code to the password screen. */
    public static LoginActivity toLogin(String phone) {
        launch(MainActivity.class, new Intent());
        PhoneNumberActivity p = (PhoneNumberActivity) awaitNext(5000);
        p.phoneEditText.append(phone.substring(4));
        p.submitButton.performClick();
        VerifyPhoneActivity v = (VerifyPhoneActivity) awaitNext(5000);
        until(() -> Fixtures.smsCode(phone) != null, 5000);
        // The stand-in takes digits in its hidden field (its first child).
        ((EditText) v.otpView.getChildAt(0)).setText(Fixtures.smsCode(phone));
        v.nextButton.performClick();
        return (LoginActivity) awaitNext(5000);
    }

    /** The texts the screen shows. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t == null || t.length() == 0) t = ((TextView) v).getHint();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Saves what the screen shows as a PNG (native graphics). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
