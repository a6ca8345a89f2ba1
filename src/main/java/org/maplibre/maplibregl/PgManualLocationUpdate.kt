/*
 * Describes one manual location update: a required position and timestamp plus five optional
 * readings, serialized to and from a seven-element list. fromList reads the indexes in the order
 * toList writes them. equals and hashCode visit the fields in that same order through
 * MessagesPigeonUtils.
 */
package org.maplibre.maplibregl

/** A single manual location update. */
data class PgManualLocationUpdate(
  val position: PgLatLng,
  val timestamp: Long,
  val horizontalAccuracy: Double? = null,
  val verticalAccuracy: Double? = null,
  val altitude: Double? = null,
  val bearing: Double? = null,
  val speed: Double? = null,
) {

  companion object {
    @Suppress("LocalVariableName")
    fun fromList(pigeonVar_list: List<Any?>): PgManualLocationUpdate {
      // position and timestamp use non-null casts, so a null at index 0 or 1 throws. The remaining
      // five entries accept null as an unset reading.
      val position = pigeonVar_list[0] as PgLatLng
      // Given this cast, timestamp must arrive as a Long, so a boxed Integer, even a small value
      // such as 5, fails the cast.
      val timestamp = pigeonVar_list[1] as Long
      val horizontalAccuracy = pigeonVar_list[2] as Double?
      val verticalAccuracy = pigeonVar_list[3] as Double?
      val altitude = pigeonVar_list[4] as Double?
      val bearing = pigeonVar_list[5] as Double?
      val speed = pigeonVar_list[6] as Double?
      return PgManualLocationUpdate(position, timestamp, horizontalAccuracy, verticalAccuracy, altitude, bearing, speed)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      position,
      timestamp,
      horizontalAccuracy,
      verticalAccuracy,
      altitude,
      bearing,
      speed,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val other = other as PgManualLocationUpdate
    return MessagesPigeonUtils.deepEquals(this.position, other.position) &&
      MessagesPigeonUtils.deepEquals(this.timestamp, other.timestamp) &&
      MessagesPigeonUtils.deepEquals(this.horizontalAccuracy, other.horizontalAccuracy) &&
      MessagesPigeonUtils.deepEquals(this.verticalAccuracy, other.verticalAccuracy) &&
      MessagesPigeonUtils.deepEquals(this.altitude, other.altitude) &&
      MessagesPigeonUtils.deepEquals(this.bearing, other.bearing) &&
      MessagesPigeonUtils.deepEquals(this.speed, other.speed)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    // The hash starts from javaClass.hashCode() and folds in each field as 31 * result plus that
    // field's deepHash, in declaration order.
    result = 31 * result + MessagesPigeonUtils.deepHash(this.position)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.timestamp)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.horizontalAccuracy)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.verticalAccuracy)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.altitude)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.bearing)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.speed)
    return result
  }
}
