// Stand-in for tests and examples here: the map SDK's VectorSource, a kind of style source.
package org.maplibre.android.style.sources;

public class VectorSource extends Source {
  public VectorSource(String id) {
    super(id);
  }
}
