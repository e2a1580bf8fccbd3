/*
 * Base fragment that hosts a MapKit map view and an object collection on it. MapKit is initialized
 * in onCreate, and in onViewCreated the subclass's getMapViewId locates the MapView and a new
 * object collection is added to its map. onStart and onStop forward to MapKit and the view in
 * mirrored order. mapView is null until onViewCreated, so the getters, onStart, onStop and
 * moveCamera throw UninitializedPropertyAccessException if reached earlier.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.mapview.MapView;

import kotlin.jvm.internal.Intrinsics;

public abstract class MapFragment extends ScreenLoggingFragment {

  public MapView mapView;
  public MapObjectCollection mapObjects;

  public MapFragment() {}

  public MapFragment(int mapViewId) {
    super(mapViewId);
  }



  public final MapView getMapView() {
    MapView mapView = this.mapView;
    if (mapView != null) {
      return mapView;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mapView");
    throw null;
  }

  public final MapObjectCollection getMapObjects() {
    MapObjectCollection mapObjectCollection = this.mapObjects;
    if (mapObjectCollection != null) {
      return mapObjectCollection;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mapObjects");
    throw null;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // MapKit is initialized with the context before the fragment's own creation runs.
    MapKitFactory.initialize(requireContext());
    super.onCreate(savedInstanceState);
  }

  @Override public void onStart() {
    super.onStart();
    // MapKit starts before the view here; onStop stops the view before MapKit and then calls
    // super.
    MapKitFactory.getInstance().onStart();
    MapView mapView = this.mapView;
    if (mapView != null) {
      mapView.onStart();
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mapView");
    throw null;
  }

  @Override public void onStop() {
    MapView mapView = this.mapView;
    if (mapView != null) {
      mapView.onStop();
      MapKitFactory.getInstance().onStop();
      super.onStop();
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mapView");
    throw null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Throws if no view has that id, and the cast fails if the view is not a MapView.
    View findViewById = view.findViewById(getMapViewId());
    Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(mapViewId)");
    this.mapView = (MapView) findViewById;
    MapView mapView = this.mapView;
    if (mapView != null) {
      // A new collection is added each time the view is created, and mapObjects refers to the
      // latest one.
      MapObjectCollection mapObjects = mapView.getMap().getMapObjects().addCollection();
      Intrinsics.checkNotNullExpressionValue(mapObjects, "mapView.map.mapObjects.addCollection()");
      this.mapObjects = mapObjects;
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mapView");
    throw null;
  }

  public abstract int getMapViewId();

  // Applies the default zoom, duration and smooth flag for each bit set in the mask.
  public static /* synthetic */ void moveCamera$default(MapFragment mapFragment, double lat,
      double lng, float zoom, float duration, boolean smooth, int mask, Object marker) {
    // Bits 1 and 2 are not checked. For example, mask 12 gives zoom 14.0 and duration 1.0 and
    // keeps the passed smooth flag, while mask 16 forces a smooth move.
    float zoomValue = (mask & 4) != 0 ? 14.0f : zoom;
    float durationValue = (mask & 8) != 0 ? 1.0f : duration;
    boolean smoothValue = smooth;
    if ((mask & 16) != 0) {
      smoothValue = true;
    }
    mapFragment.moveCamera(lat, lng, zoomValue, durationValue, smoothValue);
  }

  public final void moveCamera(
      double lat, double lng, float zoom, float instantDuration,
      boolean doSmoothMove) {
    // A smooth move animates with the SMOOTH type over instantDuration; otherwise the camera jumps
    // at once. Both keep azimuth and tilt at 0.
    if (doSmoothMove) {
      MapView mapView = this.mapView;
      if (mapView != null) {
        mapView.getMap().move(
            new CameraPosition(new Point(lat, lng), zoom, 0.0f, 0.0f),
            new Animation(Animation.Type.SMOOTH, instantDuration), null
        );
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("mapView");
      throw null;
    }
    MapView mapView2 = this.mapView;
    if (mapView2 != null) {
      mapView2.getMap().move(new CameraPosition(new Point(lat, lng), zoom, 0.0f, 0.0f));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mapView");
      throw null;
    }
  }
}
