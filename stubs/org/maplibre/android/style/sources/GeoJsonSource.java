// Stand-in for tests and examples here: the map SDK's GeoJsonSource, a kind of style source.
package org.maplibre.android.style.sources;

public class GeoJsonSource extends Source {
  public GeoJsonSource(String id) {
    super(id);
  }
}
