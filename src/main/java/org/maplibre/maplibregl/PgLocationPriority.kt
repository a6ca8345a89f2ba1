/*
 * Maps four location priorities to the integer codes 0 to 3, and ofRaw returns null for any other
 * code.
 */
package org.maplibre.maplibregl

/** Location priority. */
enum class PgLocationPriority(val raw: Int) {
  HIGH_ACCURACY(0),
  BALANCED(1),
  LOW_POWER(2),
  NO_POWER(3);

  companion object {
    fun ofRaw(raw: Int): PgLocationPriority? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
