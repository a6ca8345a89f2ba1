/*
 * Describes a camera translation by dx and dy, carried as a two-entry list with dx at index 0 and
 * dy at index 1. toList and fromList must keep that order. Equality needs the exact same class and
 * field-by-field equal values.
 */
package org.maplibre.maplibregl

/**
 * Translation de la caméra.
 */
data class PgCameraUpdateScrollBy (
  /** Translation horizontale. */
  val dx: Double,
  /** Translation verticale. */
  val dy: Double
) : PgCameraUpdate() {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraUpdateScrollBy {
      val dx = pigeonVar_list[0] as Double
      val dy = pigeonVar_list[1] as Double
      return PgCameraUpdateScrollBy(dx, dy)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      dx,
      dy,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCameraUpdateScrollBy
    return MessagesPigeonUtils.deepEquals(this.dx, that.dx) &&
      MessagesPigeonUtils.deepEquals(this.dy, that.dy)
  }

  override fun hashCode(): Int {
    // The hash starts from the class hash, then folds in each field as 31 times the running result
    // plus that field's hash.
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.dx)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.dy)
    return result
  }
}
