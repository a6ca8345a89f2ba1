/*
 * Fixed integer codes for the four corners an ornament can sit in; ofRaw returns null for any
 * other code.
 */
package org.maplibre.maplibregl

enum class PgOrnamentPosition(val raw: Int) {
  TOP_LEFT(0),
  TOP_RIGHT(1),
  BOTTOM_LEFT(2),
  BOTTOM_RIGHT(3);

  companion object {
    fun ofRaw(raw: Int): PgOrnamentPosition? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
