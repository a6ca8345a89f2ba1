/*
 * Camera update that frames a bounds with padding, flattened as two slots in the order bounds,
 * padding, and compared field by field.
 */
package org.maplibre.maplibregl

/**
 * Cadrage de la caméra sur une emprise, avec marges.
 */
data class PgCameraUpdateNewLatLngBounds (
  /** Emprise à afficher. */
  val bounds: PgLatLngBounds,
  /** Marges autour de l'emprise. */
  val padding: PgEdgeInsets
) : PgCameraUpdate() {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraUpdateNewLatLngBounds {
      val bounds = pigeonVar_list[0] as PgLatLngBounds
      // Padding is the second slot; the camera tests read its four values as top, left, bottom and
      // right in logical pixels.
      val padding = pigeonVar_list[1] as PgEdgeInsets
      return PgCameraUpdateNewLatLngBounds(bounds, padding)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      bounds,
      padding,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCameraUpdateNewLatLngBounds
    // Both fields must match; equal bounds with different padding are different updates.
    return MessagesPigeonUtils.deepEquals(this.bounds, that.bounds) &&
      MessagesPigeonUtils.deepEquals(this.padding, that.padding)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.bounds)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.padding)
    return result
  }
}
