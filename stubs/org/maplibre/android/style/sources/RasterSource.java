// Stand-in for tests and examples here: the map SDK's RasterSource, a kind of style source.
package org.maplibre.android.style.sources;

public class RasterSource extends Source {
  public RasterSource(String id) {
    super(id);
  }
}
