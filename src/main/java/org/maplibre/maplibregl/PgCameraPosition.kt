/*
 * Camera position message that flattens to a four-slot list and rebuilds from one, with equality
 * and hash by field content.
 */
package org.maplibre.maplibregl

/**
 * Camera position: bearing, target, tilt and zoom, in that order.
 */
data class PgCameraPosition (
  val bearing: Double,
  val target: PgLatLng,
  val tilt: Double,
  val zoom: Double
)
{
  companion object {
    /**
     * Each slot must already hold the exact type: an Int where a Double belongs fails the cast
     * with ClassCastException instead of widening.
     */
    fun fromList(pigeonVar_list: List<Any?>): PgCameraPosition {
      val bearing = pigeonVar_list[0] as Double
      val target = pigeonVar_list[1] as PgLatLng
      val tilt = pigeonVar_list[2] as Double
      val zoom = pigeonVar_list[3] as Double
      return PgCameraPosition(bearing, target, tilt, zoom)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      bearing,
      target,
      tilt,
      zoom,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCameraPosition
    // The doubles compare through Double.equals after boxing, so a NaN zoom equals another NaN
    // zoom while 0.0 and -0.0 differ.
    return MessagesPigeonUtils.deepEquals(this.bearing, that.bearing) &&
      MessagesPigeonUtils.deepEquals(this.target, that.target) &&
      MessagesPigeonUtils.deepEquals(this.tilt, that.tilt) &&
      MessagesPigeonUtils.deepEquals(this.zoom, that.zoom)
  }

  override fun hashCode(): Int {
    // Starting from the class's hash mixes the message type into the result.
    var result = javaClass.hashCode()
    result = result * 31 + MessagesPigeonUtils.deepHash(this.bearing)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.target)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.tilt)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.zoom)
    return result
  }
}
