// Stand-in for tests and examples here: the map SDK's GeoJSON polygon, an outer ring and its holes.
package org.maplibre.geojson;

import java.util.List;

public final class Polygon implements Geometry {
  private final List<List<Point>> coordinates;

  private Polygon(List<List<Point>> coordinates) {
    this.coordinates = coordinates;
  }

  public static Polygon fromLngLats(List<List<Point>> coordinates) {
    return new Polygon(coordinates);
  }

  public List<List<Point>> coordinates() {
    return coordinates;
  }
}
