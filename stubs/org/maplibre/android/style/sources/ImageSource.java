// Stand-in for tests and examples here: the map SDK's ImageSource, a kind of style source.
package org.maplibre.android.style.sources;

public class ImageSource extends Source {
  public ImageSource(String id) {
    super(id);
  }
}
