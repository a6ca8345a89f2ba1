// Stand-in for tests and examples here: the map SDK's style source, known by its id.
package org.maplibre.android.style.sources;

public abstract class Source {
  private final String id;

  protected Source(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
