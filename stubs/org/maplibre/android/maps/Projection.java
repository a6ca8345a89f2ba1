// Stand-in for tests and examples here: the map SDK's screen projection. Web Mercator, a world
// 512 * 2^zoom logical pixels wide, screen points in device pixels, the camera's target at the
// viewport's centre; bearing and tilt are ignored.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public class Projection {
  /** The world's width in logical pixels at zoom 0. */
  static final double TILE_SIZE = 512;

  private final double centreX;
  private final double centreY;
  private final double worldSize;
  private final double targetX;
  private final double targetY;

  Projection(int width, int height, float pixelRatio, CameraPosition camera) {
    centreX = width / 2.0;
    centreY = height / 2.0;
    worldSize = TILE_SIZE * pixelRatio * Math.pow(2, camera.zoom);
    targetX = worldX(camera.target.getLongitude(), worldSize);
    targetY = worldY(camera.target.getLatitude(), worldSize);
  }

  public PointF toScreenLocation(LatLng latLng) {
    return new PointF(
        (float) (worldX(latLng.getLongitude(), worldSize) - targetX + centreX),
        (float) (worldY(latLng.getLatitude(), worldSize) - targetY + centreY));
  }

  public LatLng fromScreenLocation(PointF point) {
    return fromWorld(point.x - centreX + targetX, point.y - centreY + targetY, worldSize);
  }

  static double worldX(double longitude, double worldSize) {
    return (longitude + 180) / 360 * worldSize;
  }

  static double worldY(double latitude, double worldSize) {
    double sine = Math.sin(Math.toRadians(latitude));
    return (0.5 - Math.log((1 + sine) / (1 - sine)) / (4 * Math.PI)) * worldSize;
  }

  static LatLng fromWorld(double x, double y, double worldSize) {
    double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
    return new LatLng(latitude, x / worldSize * 360 - 180);
  }
}
