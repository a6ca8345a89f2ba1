// Stand-in for tests and examples here: the map SDK's camera.
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;

public final class CameraPosition {
  public final LatLng target;
  public final double zoom;
  public final double tilt;
  public final double bearing;
  /** Left, top, right, bottom in device pixels; may be null. */
  public final double[] padding;

  public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
    this.target = target;
    this.zoom = zoom;
    this.tilt = tilt;
    this.bearing = bearing;
    this.padding = padding;
  }

  public static final class Builder {
    private LatLng target;
    private double zoom;
    private double tilt;
    private double bearing;
    private double[] padding;

    public Builder() {}

    public Builder(CameraPosition position) {
      target = position.target;
      zoom = position.zoom;
      tilt = position.tilt;
      bearing = position.bearing;
      padding = position.padding;
    }

    public Builder target(LatLng target) {
      this.target = target;
      return this;
    }

    public Builder zoom(double zoom) {
      this.zoom = zoom;
      return this;
    }

    /**
     * This stub stores the bearing as given, whereas MapLibre's builder wraps it into the range
     * from 0 up to 360 degrees.
     */
    public Builder bearing(double bearing) {
      this.bearing = bearing;
      return this;
    }

    public Builder tilt(double tilt) {
      this.tilt = tilt;
      return this;
    }

    public CameraPosition build() {
      return new CameraPosition(target, zoom, tilt, bearing, padding);
    }
  }
}
