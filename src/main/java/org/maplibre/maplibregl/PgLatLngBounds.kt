/*
 * Pairs a south-west and a north-east PgLatLng into one rectangle and maps it to and from a
 * two-item list, south-west first. fromList expects the items to already be PgLatLng objects
 * rather than nested lists, so the inner points must be decoded before it is called.
 */
package org.maplibre.maplibregl

/**
 * Geographic coordinate bounds spanning a rectangular region.
 *
 * @param southwest South-west corner.
 * @param northeast North-east corner.
 */
data class PgLatLngBounds (
  val southwest: PgLatLng,
  val northeast: PgLatLng
)
{
  companion object {
    /**
     * Nothing checks that the corners are really south-west and north-east of each other, so a
     * swapped pair is stored as given.
     */
    fun fromList(pigeonVar_list: List<Any?>): PgLatLngBounds {
      val southwest = pigeonVar_list[0] as PgLatLng
      val northeast = pigeonVar_list[1] as PgLatLng
      return PgLatLngBounds(southwest, northeast)
    }
  }
  /**
   * Returns the corner objects themselves, not their own toList forms.
   */
  fun toList(): List<Any?> {
    return listOf(
      southwest,
      northeast,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgLatLngBounds
    return MessagesPigeonUtils.deepEquals(this.southwest, that.southwest) &&
      MessagesPigeonUtils.deepEquals(this.northeast, that.northeast)
  }

  /**
   * The multiply-by-31 step makes order matter, so swapping the two corners usually changes the
   * hash.
   */
  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = result * 31 + MessagesPigeonUtils.deepHash(this.southwest)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.northeast)
    return result
  }
}
