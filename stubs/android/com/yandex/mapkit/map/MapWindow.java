// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), not served here: the renderer: projects points (Web Mercator), draws placemark views and clusters, dispatches taps.
package com.yandex.mapkit.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class MapWindow {
    private final Surface surface;
    private final Map map;

    public MapWindow(FrameLayout host) {
        surface = new Surface(host.getContext());
        host.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        map = new Map(this);
    }

    public Map getMap() {
        return map;
    }

    private double worldSize() {
        return 256.0 * Math.pow(2, map.getCameraPosition().getZoom());
    }

    private static double[] mercator(Point p, double size) {
        double lat = Math.toRadians(Math.max(-85.0, Math.min(85.0, p.getLatitude())));
        double x = (p.getLongitude() + 180.0) / 360.0 * size;
        double y = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size;
        return new double[] {x, y};
    }

    /**
     * The projection here leaves out the camera's azimuth and tilt, while MapKit projects through
     * the rotated and tilted camera.
     */
    public ScreenPoint worldToScreen(Point point) {
        double size = worldSize();
        double[] p = mercator(point, size);
        double[] c = mercator(map.getCameraPosition().getTarget(), size);
        return new ScreenPoint((float) (p[0] - c[0] + surface.getWidth() / 2.0), (float) (p[1] - c[1] + surface.getHeight() / 2.0));
    }

    public Point screenToWorld(ScreenPoint screenPoint) {
        double size = worldSize();
        double[] c = mercator(map.getCameraPosition().getTarget(), size);
        double x = c[0] + screenPoint.getX() - surface.getWidth() / 2.0;
        double y = c[1] + screenPoint.getY() - surface.getHeight() / 2.0;
        double lng = x / size * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new Point(lat, lng);
    }

    void redraw() {
        surface.invalidate();
    }

    /** Placemarks and cluster appearances as drawn, bottom first; clusters[i] is set for appearances. */
    private List<Object[]> shown() {
        List<PlacemarkMapObject> placemarks = new ArrayList<>();
        List<Cluster> clusters = new ArrayList<>();
        map.getMapObjects().collectShown(placemarks, clusters);
        List<Object[]> items = new ArrayList<>();
        for (PlacemarkMapObject p : placemarks) items.add(new Object[] {p, null});
        for (Cluster c : clusters) items.add(new Object[] {c.getAppearance(), c});
        items.sort((a, b) -> Float.compare(((PlacemarkMapObject) a[0]).getZIndex(), ((PlacemarkMapObject) b[0]).getZIndex()));
        return items;
    }

    /** Lays the placemark's view out; null when it has none. */
    private static View measured(PlacemarkMapObject placemark) {
        if (placemark.view() == null || placemark.view().getView() == null) return null;
        View v = placemark.view().getView();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int w = lp != null && lp.width > 0 ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.UNSPECIFIED;
        int h = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.UNSPECIFIED;
        v.measure(w, h);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    private final class Surface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float downX;
        private float downY;

        Surface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Only a flat colour is drawn with no map tiles, while MapKit renders the map under
            // the objects.
            canvas.drawColor(0xFFEEEAE2);
            paint.setColor(0xFFD9534F);
            for (Object[] item : shown()) {
                PlacemarkMapObject placemark = (PlacemarkMapObject) item[0];
                ScreenPoint s = worldToScreen(placemark.getGeometry());
                View v = measured(placemark);
                if (v == null) {
                    canvas.drawCircle(s.getX(), s.getY(), 8f, paint);
                    continue;
                }
                canvas.save();
                canvas.translate(s.getX() - v.getWidth() / 2f, s.getY() - v.getHeight() / 2f);
                v.draw(canvas);
                canvas.restore();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only taps are handled here, so dragging or pinching never moves the camera, while
            // MapKit pans, zooms, rotates and tilts the map on gestures.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                    && Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                tap(event.getX(), event.getY());
                performClick();
            }
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }

        /** Offers the tap to what lies under it, top first, until a listener consumes it. */
        private void tap(float x, float y) {
            List<Object[]> items = shown();
            Point point = screenToWorld(new ScreenPoint(x, y));
            for (int i = items.size() - 1; i >= 0; i--) {
                PlacemarkMapObject placemark = (PlacemarkMapObject) items.get(i)[0];
                ScreenPoint s = worldToScreen(placemark.getGeometry());
                View v = measured(placemark);
                float halfW = v == null ? 12f : Math.max(12f, v.getWidth() / 2f);
                float halfH = v == null ? 12f : Math.max(12f, v.getHeight() / 2f);
                if (Math.abs(x - s.getX()) > halfW || Math.abs(y - s.getY()) > halfH) continue;
                Cluster cluster = (Cluster) items.get(i)[1];
                if (cluster != null) {
                    for (ClusterTapListener l : new ArrayList<>(cluster.tapListeners)) if (l.onClusterTap(cluster)) return;
                } else {
                    // Only the placemark's own listeners are asked here, while MapKit also passes
                    // a tap to listeners added on the collections that hold it.
                    for (MapObjectTapListener l : new ArrayList<>(placemark.tapListeners)) if (l.onMapObjectTap(placemark, point)) return;
                }
            }
        }
    }
}
