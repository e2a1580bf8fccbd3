package app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start (README): starts the stub server, then launches the app under Robolectric from an
 * activity (by default the launcher, MainActivity) with the given extras, follows the screens the
 * app opens, and prints the last one's texts and saves its screenshot in target/start.png.
 * Arguments: [activity class] [key=value | key:int=1 | key:long=1 | key:bool=true ...]
 */
public final class Start {
    public static void main(String[] args) {
        System.setProperty("start.args", String.join("\n", args));
        Result result = JUnitCore.runClasses(StartRun.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
