/*
 * Describes a camera update that sets the tilt to an absolute value, sent over the channel as a
 * one-entry list. fromList expects that value at index 0 as a Double, so a null, missing or
 * differently typed entry makes the cast or index read throw.
 */
package org.maplibre.maplibregl

/**
 * Setter d'inclinaison.
 */
data class PgCameraUpdateTiltTo (
  /** Inclinaison cible. */
  val tilt: Double
) : PgCameraUpdate() {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraUpdateTiltTo {
      val tilt = pigeonVar_list[0] as Double
      return PgCameraUpdateTiltTo(tilt)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      tilt,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCameraUpdateTiltTo
    return MessagesPigeonUtils.deepEquals(this.tilt, that.tilt)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.tilt)
    return result
  }
}
