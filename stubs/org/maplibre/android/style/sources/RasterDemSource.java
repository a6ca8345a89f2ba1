// Stand-in for tests and examples here: the map SDK's RasterDemSource, a kind of style source.
package org.maplibre.android.style.sources;

public class RasterDemSource extends Source {
  public RasterDemSource(String id) {
    super(id);
  }
}
