// Stand-in for tests and examples here: the map SDK's style source. Each kind is made from a
// source id, which nothing here reads back.
package org.maplibre.android.style.sources;

public abstract class Source {
  protected Source(String id) {}
}
