/*
 * Maps each location tracking mode to a fixed integer code; ofRaw returns null for codes outside 0
 * to 3.
 */
package org.maplibre.maplibregl

enum class PgMyLocationTrackingMode(val raw: Int) {
  NONE(0),
  TRACKING(1),
  TRACKING_COMPASS(2),
  TRACKING_GPS(3);

  companion object {
    fun ofRaw(raw: Int): PgMyLocationTrackingMode? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
