/*
 * Screen point message with x in slot 0 and y in slot 1, compared and hashed by content; map
 * options use it for ornament margins and zoom updates for their focus.
 */
package org.maplibre.maplibregl

/**
 * A point on screen, in logical pixels.
 *
 * @param x Horizontal position.
 * @param y Vertical position.
 */
data class PgScreenPoint (
  val x: Double,
  val y: Double
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgScreenPoint {
      // Both slots must be Doubles; an Int such as 1 fails the cast.
      val x = pigeonVar_list[0] as Double
      val y = pigeonVar_list[1] as Double
      return PgScreenPoint(x, y)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      x,
      y,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgScreenPoint
    // Through Double.equals, NaN coordinates compare equal.
    return MessagesPigeonUtils.deepEquals(this.x, that.x) &&
      MessagesPigeonUtils.deepEquals(this.y, that.y)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = result * 31 + MessagesPigeonUtils.deepHash(this.x)
    result = result * 31 + MessagesPigeonUtils.deepHash(this.y)
    return result
  }
}
