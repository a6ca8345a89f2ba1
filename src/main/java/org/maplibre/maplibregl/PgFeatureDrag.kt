package org.maplibre.maplibregl

/**
 * Payload describing a feature drag gesture.
 *
 * @param id Identifier of the dragged feature, if any.
 * @param point Current screen-space pointer position.
 * @param origin Geographic location where the drag gesture started.
 * @param current Current geographic location.
 * @param delta Geographic offset of the drag.
 * @param eventType Kind of drag event.
 */
data class PgFeatureDrag (
  val id: Any? = null,
  val point: PgScreenPoint,
  val origin: PgLatLng,
  val current: PgLatLng,
  val delta: PgLatLng,
  val eventType: String
)
{
  companion object {
    /**
     * Expects six entries in toList order. point, origin, current and delta must already be
     * decoded objects, not raw lists, or the cast throws.
     */
    fun fromList(pigeonVar_list: List<Any?>): PgFeatureDrag {
      // id is never cast, so any value, including null, passes through unchanged.
      val id = pigeonVar_list[0]
      val point = pigeonVar_list[1] as PgScreenPoint
      val origin = pigeonVar_list[2] as PgLatLng
      val current = pigeonVar_list[3] as PgLatLng
      val delta = pigeonVar_list[4] as PgLatLng
      val eventType = pigeonVar_list[5] as String
      return PgFeatureDrag(id, point, origin, current, delta, eventType)
    }
  }
  /**
   * Nested values stay as objects rather than being flattened. This order is what fromList reads
   * back, so both must change together.
   */
  fun toList(): List<Any?> {
    return listOf(
      id,
      point,
      origin,
      current,
      delta,
      eventType,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgFeatureDrag
    return MessagesPigeonUtils.deepEquals(this.id, that.id) &&
      MessagesPigeonUtils.deepEquals(this.point, that.point) &&
      MessagesPigeonUtils.deepEquals(this.origin, that.origin) &&
      MessagesPigeonUtils.deepEquals(this.current, that.current) &&
      MessagesPigeonUtils.deepEquals(this.delta, that.delta) &&
      MessagesPigeonUtils.deepEquals(this.eventType, that.eventType)
  }

  /**
   * Seeded with the class hash, then each field is folded in with factor 31, covering the same six
   * fields as equals.
   */
  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = result * 31 + MessagesPigeonUtils.deepHash(this.id)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.point)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.origin)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.current)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.delta)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.eventType)
    return result
  }
}
