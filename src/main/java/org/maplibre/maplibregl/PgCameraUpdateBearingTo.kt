/*
 * Camera update that sets only the bearing, carried as a one-slot list.
 */
package org.maplibre.maplibregl

/**
 * Setter d'orientation.
 */
data class PgCameraUpdateBearingTo (
  /** Orientation cible. */
  val bearing: Double
) : PgCameraUpdate() {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraUpdateBearingTo {
      // The slot must be a Double; an Int fails the cast.
      val bearing = pigeonVar_list[0] as Double
      return PgCameraUpdateBearingTo(bearing)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      bearing,
    )
  }

  override fun equals(other: Any?): Boolean {
    // The exact class check makes this unequal to a tilt or zoom update holding the same number.
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCameraUpdateBearingTo
    return MessagesPigeonUtils.deepEquals(this.bearing, that.bearing)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.bearing)
    return result
  }
}
