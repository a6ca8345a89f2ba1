/*
 * Carries six optional location-engine settings and converts them to and from a list whose index
 * order, from interval to pulseWindowMs, must match in fromList and toList. Every field defaults
 * to null. Equality and hashing walk the fields in that same order through MessagesPigeonUtils.
 */
package org.maplibre.maplibregl

/** Location engine properties. */
data class PgLocationEngineProperties(
  val interval: Long? = null,
  val priority: PgLocationPriority? = null,
  val displacement: Long? = null,
  val enableHighAccuracy: Boolean? = null,
  val intervalMs: Long? = null,
  val pulseWindowMs: Long? = null,
) {

  companion object {
    @Suppress("LocalVariableName")
    fun fromList(pigeonVar_list: List<Any?>): PgLocationEngineProperties {
      // Nullable casts let a null entry through as an unset field. An entry of another type, such
      // as an Int where a Long is expected, throws ClassCastException, and a list shorter than six
      // throws IndexOutOfBoundsException.
      val interval = pigeonVar_list[0] as Long?
      val priority = pigeonVar_list[1] as PgLocationPriority?
      val displacement = pigeonVar_list[2] as Long?
      val enableHighAccuracy = pigeonVar_list[3] as Boolean?
      val intervalMs = pigeonVar_list[4] as Long?
      val pulseWindowMs = pigeonVar_list[5] as Long?
      return PgLocationEngineProperties(interval, priority, displacement, enableHighAccuracy, intervalMs, pulseWindowMs)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      interval,
      priority,
      displacement,
      enableHighAccuracy,
      intervalMs,
      pulseWindowMs,
    )
  }

  override fun equals(other: Any?): Boolean {
    // Comparing javaClass exactly means only another PgLocationEngineProperties can be equal, and
    // null is rejected before the identity check.
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val other = other as PgLocationEngineProperties
    return MessagesPigeonUtils.deepEquals(this.interval, other.interval) &&
      MessagesPigeonUtils.deepEquals(this.priority, other.priority) &&
      MessagesPigeonUtils.deepEquals(this.displacement, other.displacement) &&
      MessagesPigeonUtils.deepEquals(this.enableHighAccuracy, other.enableHighAccuracy) &&
      MessagesPigeonUtils.deepEquals(this.intervalMs, other.intervalMs) &&
      MessagesPigeonUtils.deepEquals(this.pulseWindowMs, other.pulseWindowMs)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    // Each step multiplies the running hash by 31 before adding the next field's hash, so the
    // field order affects the result.
    result = 31 * result + MessagesPigeonUtils.deepHash(this.interval)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.priority)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.displacement)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.enableHighAccuracy)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.intervalMs)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.pulseWindowMs)
    return result
  }
}
