/*
 * Stores the parsed content of a LottieComposition (keyed maps, a marker list, layer lists, a
 * bounds rectangle and the frame values k, l and m) and collects warning strings. The two duration
 * methods chain: b() derives milliseconds from the frame count that c() computes.
 */
package f.b.a;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class d {
    public Map<String, List<f.b.a.z.l.e>> c;
    public Map<String, k> d;
    public Map<String, f.b.a.z.c> e;
    public List<f.b.a.z.h> markers;
    public a0.e.i<f.b.a.z.d> g;
    public a0.e.e<f.b.a.z.l.e> h;
    public List<f.b.a.z.l.e> i;
    public Rect j;
    public float k;
    public float l;
    public float m;
    public boolean n;
    public final s a = new s();
    /**
     * A HashSet, so a repeated warning is stored once, though a() logs it on every call.
     */
    public final HashSet<String> b = new HashSet<>();
    public int o = 0;

    /**
     * Logs the warning and keeps it in the set of warnings.
     */
    public void a(String warning) {
        f.b.a.c0.c.b(warning);
        b.add(warning);
    }

    /**
     * Duration in milliseconds.
     */
    public float b() {
        // Frames divided by rate, times 1000, cut to a whole number by the long cast: 45 frames at
        // m = 30 gives 1500.
        return (long) (c() / m * 1000.0F);
    }

    /**
     * Duration in frames.
     */
    public float c() {
        // For example, k = 10 and l = 70 give 60 frames.
        return l - k;
    }

    /**
     * Finds an entry by name, ignoring case and a trailing carriage return.
     */
    public f.b.a.z.h d(String markerName) {
        markers.size();
        // The scan is linear and the first match in list order wins; null comes back when nothing
        // matches.
        for (int index = 0; index < markers.size(); index++) {
            f.b.a.z.h marker = markers.get(index);
            boolean matches = marker.a.equalsIgnoreCase(markerName);
            if (!matches) {
                // Only the stored name loses its trailing carriage return; the argument is
                // compared as given.
                if (marker.a.endsWith("\r")) {
                    String name = marker.a;
                    matches = name.substring(0, name.length() - 1).equalsIgnoreCase(markerName);
                }
            }
            if (matches) {
                return marker;
            }
        }
        return null;
    }

    public f.b.a.z.l.e e(long id) {
        return h.h(id, null);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        // Each layer writes its own text with a tab prefix.
        for (f.b.a.z.l.e layer : i) {
            sb.append(layer.a("\t"));
        }
        return sb.toString();
    }
}
