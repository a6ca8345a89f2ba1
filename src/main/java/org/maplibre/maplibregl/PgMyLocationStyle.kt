/*
 * Holds the colours and flags for drawing the location marker, carried as a six-element list:
 * toList writes the fields in declaration order and fromList reads them back by index, so adding
 * or moving a field means changing both. Only accuracyCircleEnabled is required and every other
 * field may be null. equals and hashCode visit the same six fields in the same order.
 */
package org.maplibre.maplibregl

data class PgMyLocationStyle (
  val fillColor: Long? = null,
  val bearingColor: Long? = null,
  val accuracyColor: Long? = null,
  val accuracyCircleEnabled: Boolean,
  val pulseEnabled: Boolean? = null,
  val pulseColor: Long? = null
)
{
  fun toList(): List<Any?> {
    return listOf<Any?>(
      fillColor,
      bearingColor,
      accuracyColor,
      accuracyCircleEnabled,
      pulseEnabled,
      pulseColor,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val otherStyle = other as PgMyLocationStyle
    return MessagesPigeonUtils.deepEquals(this.fillColor, otherStyle.fillColor) &&
      MessagesPigeonUtils.deepEquals(this.bearingColor, otherStyle.bearingColor) &&
      MessagesPigeonUtils.deepEquals(this.accuracyColor, otherStyle.accuracyColor) &&
      MessagesPigeonUtils.deepEquals(this.accuracyCircleEnabled, otherStyle.accuracyCircleEnabled) &&
      MessagesPigeonUtils.deepEquals(this.pulseEnabled, otherStyle.pulseEnabled) &&
      MessagesPigeonUtils.deepEquals(this.pulseColor, otherStyle.pulseColor)
  }

  /**
   * Each step multiplies by 31 and adds the next field's hash, so with class hash c the result is
   * 31^6·c plus the field hashes weighted by falling powers of 31; Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.fillColor)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.bearingColor)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.accuracyColor)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.accuracyCircleEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.pulseEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.pulseColor)
    return result
  }

  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgMyLocationStyle {
      val fillColor = pigeonVar_list[0] as Long?
      val bearingColor = pigeonVar_list[1] as Long?
      val accuracyColor = pigeonVar_list[2] as Long?
      val accuracyCircleEnabled = pigeonVar_list[3] as Boolean
      val pulseEnabled = pigeonVar_list[4] as Boolean?
      val pulseColor = pigeonVar_list[5] as Long?
      return PgMyLocationStyle(fillColor, bearingColor, accuracyColor, accuracyCircleEnabled, pulseEnabled, pulseColor)
    }
  }
}
