package org.maplibre.maplibregl

/**
 * Edge padding, one value per side.
 *
 * @param top Inset from the top edge.
 * @param left Inset from the left edge.
 * @param bottom Inset from the bottom edge.
 * @param right Inset from the right edge.
 */
data class PgEdgeInsets (
  val top: Double,
  val left: Double,
  val bottom: Double,
  val right: Double
)
{
  companion object {
    /**
     * Reads by position in the order toList writes: top, left, bottom, right. A null or non-Double
     * entry throws ClassCastException, and a shorter list throws IndexOutOfBoundsException.
     */
    fun fromList(pigeonVar_list: List<Any?>): PgEdgeInsets {
      val top = pigeonVar_list[0] as Double
      val left = pigeonVar_list[1] as Double
      val bottom = pigeonVar_list[2] as Double
      val right = pigeonVar_list[3] as Double
      return PgEdgeInsets(top, left, bottom, right)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      top,
      left,
      bottom,
      right,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgEdgeInsets
    return MessagesPigeonUtils.deepEquals(this.top, that.top) &&
      MessagesPigeonUtils.deepEquals(this.left, that.left) &&
      MessagesPigeonUtils.deepEquals(this.bottom, that.bottom) &&
      MessagesPigeonUtils.deepEquals(this.right, that.right)
  }

  /**
   * Hashes the same four fields that equals compares, so equal insets always share a hash.
   */
  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = result * 31 + MessagesPigeonUtils.deepHash(this.top)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.left)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.bottom)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.right)
    return result
  }
}
