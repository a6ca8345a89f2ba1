package org.maplibre.maplibregl

/**
 * Payload emitted when the user taps a feature.
 *
 * @param id Identifier of the tapped feature, if any.
 * @param point Tap location on screen.
 * @param latLng Geographic coordinates for [point].
 * @param layerId Layer identifier, if any.
 */
data class PgFeatureTap (
  val id: Any? = null,
  val point: PgScreenPoint,
  val latLng: PgLatLng,
  val layerId: String? = null
)
{
  companion object {
    /**
     * All four entries must be present. A missing trailing layerId still throws
     * IndexOutOfBoundsException because the constructor default is not used here.
     */
    fun fromList(pigeonVar_list: List<Any?>): PgFeatureTap {
      val id = pigeonVar_list[0]
      val point = pigeonVar_list[1] as PgScreenPoint
      val latLng = pigeonVar_list[2] as PgLatLng
      // The only nullable cast in this class, so null is accepted, but a non-String value still
      // throws.
      val layerId = pigeonVar_list[3] as String?
      return PgFeatureTap(id, point, latLng, layerId)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      id,
      point,
      latLng,
      layerId,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgFeatureTap
    // deepEquals compares id by content, whatever its runtime type.
    return MessagesPigeonUtils.deepEquals(this.id, that.id) &&
      MessagesPigeonUtils.deepEquals(this.point, that.point) &&
      MessagesPigeonUtils.deepEquals(this.latLng, that.latLng) &&
      MessagesPigeonUtils.deepEquals(this.layerId, that.layerId)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = result * 31 + MessagesPigeonUtils.deepHash(this.id)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.point)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.latLng)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.layerId)
    return result
  }
}
