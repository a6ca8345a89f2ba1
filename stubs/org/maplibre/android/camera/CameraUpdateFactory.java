// Stand-in for tests and examples here: the map SDK's camera updates. Each starts from the map's
// current camera and changes what its name says.
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {}

  public static CameraUpdate newCameraPosition(CameraPosition position) {
    return map -> position;
  }

  public static CameraUpdate newLatLng(LatLng latLng) {
    return map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).build();
  }

  public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
    return map ->
        new CameraPosition.Builder(map.getCameraPosition()).target(latLng).zoom(zoom).build();
  }

  public static CameraUpdate newLatLngBounds(
      LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
    return map ->
        map.getCameraForLatLngBounds(
            bounds, new int[] {paddingLeft, paddingTop, paddingRight, paddingBottom});
  }

  public static CameraUpdate zoomBy(double amount) {
    return map -> {
      CameraPosition camera = map.getCameraPosition();
      return new CameraPosition.Builder(camera).zoom(camera.zoom + amount).build();
    };
  }

  public static CameraUpdate zoomIn() {
    return zoomBy(1);
  }

  public static CameraUpdate zoomOut() {
    return zoomBy(-1);
  }

  public static CameraUpdate zoomTo(double zoom) {
    return map -> new CameraPosition.Builder(map.getCameraPosition()).zoom(zoom).build();
  }

  public static CameraUpdate bearingTo(double bearing) {
    return map -> new CameraPosition.Builder(map.getCameraPosition()).bearing(bearing).build();
  }

  public static CameraUpdate tiltTo(double tilt) {
    return map -> new CameraPosition.Builder(map.getCameraPosition()).tilt(tilt).build();
  }
}
