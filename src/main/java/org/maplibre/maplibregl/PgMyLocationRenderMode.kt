/*
 * Maps each location render mode to a fixed integer code; ofRaw returns null for unknown codes.
 */
package org.maplibre.maplibregl

enum class PgMyLocationRenderMode(val raw: Int) {
  NORMAL(0),
  COMPASS(1),
  GPS(2);

  companion object {
    fun ofRaw(raw: Int): PgMyLocationRenderMode? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
