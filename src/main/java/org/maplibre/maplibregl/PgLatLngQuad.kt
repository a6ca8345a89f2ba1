/*
 * Holds four PgLatLng corners in the order top-left, top-right, bottom-right, bottom-left, and
 * converts them to and from a four-element list. fromList and toList share that index order, so a
 * list from toList rebuilds an equal quad.
 */
package org.maplibre.maplibregl

data class PgLatLngQuad(
  val topLeft: PgLatLng,
  val topRight: PgLatLng,
  val bottomRight: PgLatLng,
  val bottomLeft: PgLatLng,
) {

  companion object {
    @Suppress("LocalVariableName")
    fun fromList(pigeonVar_list: List<Any?>): PgLatLngQuad {
      // Each entry uses a non-null `as` cast, so a null or non-PgLatLng entry throws
      // ClassCastException, and a list with fewer than four entries throws
      // IndexOutOfBoundsException.
      val topLeft = pigeonVar_list[0] as PgLatLng
      val topRight = pigeonVar_list[1] as PgLatLng
      val bottomRight = pigeonVar_list[2] as PgLatLng
      val bottomLeft = pigeonVar_list[3] as PgLatLng
      return PgLatLngQuad(topLeft, topRight, bottomRight, bottomLeft)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      topLeft,
      topRight,
      bottomRight,
      bottomLeft,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val other = other as PgLatLngQuad
    return MessagesPigeonUtils.deepEquals(this.topLeft, other.topLeft) &&
      MessagesPigeonUtils.deepEquals(this.topRight, other.topRight) &&
      MessagesPigeonUtils.deepEquals(this.bottomRight, other.bottomRight) &&
      MessagesPigeonUtils.deepEquals(this.bottomLeft, other.bottomLeft)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.topLeft)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.topRight)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.bottomRight)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.bottomLeft)
    return result
  }
}
