// Stand-in for tests and examples here: the map SDK's GeoJSON geometry.
package org.maplibre.geojson;

public interface Geometry {}
