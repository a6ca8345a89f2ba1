/*
 * Describes a zoom-out step that carries no fields. toList returns an empty list, fromList ignores
 * its argument, and any two instances compare equal with the same hash.
 */
package org.maplibre.maplibregl

/**
 * Décrément de zoom.
 */
class PgCameraUpdateZoomOut(
) : PgCameraUpdate() {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraUpdateZoomOut {
      return PgCameraUpdateZoomOut()
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other !is PgCameraUpdateZoomOut) {
      return false
    }
    if (this === other) {
      return true
    }
    return true
  }

  override fun hashCode(): Int = javaClass.hashCode()

  override fun toString(): String = "PgCameraUpdateZoomOut()"
}
