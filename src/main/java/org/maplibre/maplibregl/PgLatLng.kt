/*
 * Holds one latitude and longitude pair and converts it to and from a positional list, latitude at
 * index 0 and longitude at index 1, so fromList and toList must keep that order in step.
 */
package org.maplibre.maplibregl

/**
 * Geographic coordinate.
 *
 * @param latitude Latitude.
 * @param longitude Longitude.
 */
data class PgLatLng (
  val latitude: Double,
  val longitude: Double
)
{
  companion object {
    /**
     * A list shorter than two items throws IndexOutOfBoundsException, and a null or non-Double
     * element fails the cast.
     */
    fun fromList(pigeonVar_list: List<Any?>): PgLatLng {
      val latitude = pigeonVar_list[0] as Double
      val longitude = pigeonVar_list[1] as Double
      return PgLatLng(latitude, longitude)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      latitude,
      longitude,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgLatLng
    return MessagesPigeonUtils.deepEquals(this.latitude, that.latitude) &&
      MessagesPigeonUtils.deepEquals(this.longitude, that.longitude)
  }

  /**
   * Folds each field into the class hash, multiplying by 31 first, so it uses the same fields that
   * equals compares.
   */
  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = result * 31 + MessagesPigeonUtils.deepHash(this.latitude)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.longitude)
    return result
  }
}
