// Stand-in for tests and examples here: a change of the map SDK's camera.
package org.maplibre.android.camera;

import org.maplibre.android.maps.MapLibreMap;

public interface CameraUpdate {
  /** The camera that this update gives the map. */
  CameraPosition getCameraPosition(MapLibreMap maplibreMap);
}
