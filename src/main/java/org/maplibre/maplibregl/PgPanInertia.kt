/*
 * Three pan inertia levels; ofRaw maps a raw value back, or null.
 */
package org.maplibre.maplibregl

enum class PgPanInertia(val raw: Int) {
  NONE(0),
  NORMAL(1),
  HIGH(2);

  companion object {
    fun ofRaw(raw: Int): PgPanInertia? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
