// Stand-in for tests and examples here: the map SDK's latitude/longitude box.
package org.maplibre.android.geometry;

public class LatLngBounds {
  private final double latNorth;
  private final double latSouth;
  private final double lonEast;
  private final double lonWest;

  private LatLngBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
    this.latNorth = latNorth;
    this.lonEast = lonEast;
    this.latSouth = latSouth;
    this.lonWest = lonWest;
  }

  public double getLatNorth() {
    return latNorth;
  }

  public double getLatSouth() {
    return latSouth;
  }

  public double getLonEast() {
    return lonEast;
  }

  public double getLonWest() {
    return lonWest;
  }

  /** The smallest box that holds every included point. */
  public static class Builder {
    private double latNorth = Double.NEGATIVE_INFINITY;
    private double latSouth = Double.POSITIVE_INFINITY;
    private double lonEast = Double.NEGATIVE_INFINITY;
    private double lonWest = Double.POSITIVE_INFINITY;

    public Builder include(LatLng latLng) {
      latNorth = Math.max(latNorth, latLng.getLatitude());
      latSouth = Math.min(latSouth, latLng.getLatitude());
      lonEast = Math.max(lonEast, latLng.getLongitude());
      lonWest = Math.min(lonWest, latLng.getLongitude());
      return this;
    }

    /**
     * This stub builds a box even from fewer than two included points (infinite edges when there
     * are none), whereas MapLibre's builder throws in that case.
     */
    public LatLngBounds build() {
      return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }
  }
}
