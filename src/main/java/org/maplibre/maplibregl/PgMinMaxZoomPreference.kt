/*
 * Carries an optional minimum and maximum zoom across a list-based message boundary: toList
 * flattens it to [minZoom, maxZoom] and fromList rebuilds it from those same positions, so the two
 * must keep one order. equals and hashCode compare and hash field by field through
 * MessagesPigeonUtils.
 */
package org.maplibre.maplibregl

data class PgMinMaxZoomPreference (
  val minZoom: Double? = null,
  val maxZoom: Double? = null
)
{
  fun toList(): List<Any?> {
    return listOf<Any?>(
      minZoom,
      maxZoom,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val otherPreference = other as PgMinMaxZoomPreference
    return MessagesPigeonUtils.deepEquals(this.minZoom, otherPreference.minZoom) &&
      MessagesPigeonUtils.deepEquals(this.maxZoom, otherPreference.maxZoom)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.minZoom)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.maxZoom)
    return result
  }

  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgMinMaxZoomPreference {
      // Elements must be Double or null; any other type, such as an Int, fails the cast, and a
      // list shorter than two elements fails the index.
      val minZoom = pigeonVar_list[0] as Double?
      val maxZoom = pigeonVar_list[1] as Double?
      return PgMinMaxZoomPreference(minZoom, maxZoom)
    }
  }
}
