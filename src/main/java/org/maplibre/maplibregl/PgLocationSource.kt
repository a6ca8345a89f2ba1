package org.maplibre.maplibregl

enum class PgLocationSource(val raw: Int) {
  /** Platform location provider. */
  PLATFORM(0),
  /** Manual location updates. */
  MANUAL(1);

  companion object {
    /**
     * A raw value other than 0 or 1 gives null instead of throwing.
     */
    fun ofRaw(raw: Int): PgLocationSource? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
