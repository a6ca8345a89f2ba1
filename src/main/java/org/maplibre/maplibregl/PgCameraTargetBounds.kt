/*
 * Wraps optional camera target bounds as a one-slot message list, comparing and hashing by
 * content.
 */
package org.maplibre.maplibregl

/**
 * Bounds that the camera target must stay within; null bounds lift the limit.
 */
data class PgCameraTargetBounds (
  val bounds: PgLatLngBounds? = null
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraTargetBounds {
      // A null slot reads back as null bounds; the cast only rejects a non-null value of another
      // type.
      val bounds = pigeonVar_list[0] as PgLatLngBounds?
      return PgCameraTargetBounds(bounds)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      bounds,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCameraTargetBounds
    return MessagesPigeonUtils.deepEquals(this.bounds, that.bounds)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    // Null bounds add 0 to the class hash.
    result = result * 31 + MessagesPigeonUtils.deepHash(this.bounds)
    return result
  }
}
