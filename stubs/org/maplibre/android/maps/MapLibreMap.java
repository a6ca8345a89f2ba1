// Stand-in for tests and examples here: the map SDK's map is a renderer, so this one draws nothing.
// It holds a viewport in device pixels, the screen's pixel ratio and a camera, and answers the
// camera questions that the project asks of a map. Like the SDK's, its zoom is in logical pixels.
package org.maplibre.android.maps;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

public class MapLibreMap {
  private final int width;
  private final int height;
  private final float pixelRatio;
  private final CameraPosition camera;

  public MapLibreMap(int width, int height, float pixelRatio, CameraPosition camera) {
    this.width = width;
    this.height = height;
    this.pixelRatio = pixelRatio;
    this.camera = camera;
  }

  public CameraPosition getCameraPosition() {
    return camera;
  }

  public Projection getProjection() {
    return new Projection(width, height, pixelRatio, camera);
  }

  /**
   * The camera centred on the box at the zoom where the box just fits the viewport less the
   * padding (left, top, right, bottom); null when the padding leaves no room.
   */
  public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
    double roomX = width - padding[0] - padding[2];
    double roomY = height - padding[1] - padding[3];
    if (roomX <= 0 || roomY <= 0) {
      return null;
    }
    double worldSize = Projection.TILE_SIZE * pixelRatio;
    double west = Projection.worldX(bounds.getLonWest(), worldSize);
    double east = Projection.worldX(bounds.getLonEast(), worldSize);
    double north = Projection.worldY(bounds.getLatNorth(), worldSize);
    double south = Projection.worldY(bounds.getLatSouth(), worldSize);
    double scale = Math.min(roomX / (east - west), roomY / (south - north));
    LatLng centre =
        Projection.fromWorld((west + east) / 2, (north + south) / 2, worldSize);
    return new CameraPosition.Builder(camera)
        .target(centre)
        .zoom(Math.log(scale) / Math.log(2))
        .build();
  }
}
