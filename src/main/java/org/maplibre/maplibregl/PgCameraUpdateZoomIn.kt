/*
 * Describes a zoom-in step with no parameters. It serializes to an empty list, and fromList
 * ignores its input. Every instance equals every other and they all share one hash code.
 */
package org.maplibre.maplibregl

/**
 * Incrément de zoom.
 */
class PgCameraUpdateZoomIn(
) : PgCameraUpdate() {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraUpdateZoomIn {
      return PgCameraUpdateZoomIn()
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other !is PgCameraUpdateZoomIn) {
      return false
    }
    if (this === other) {
      return true
    }
    return true
  }

  override fun hashCode(): Int = javaClass.hashCode()

  override fun toString(): String = "PgCameraUpdateZoomIn()"
}
