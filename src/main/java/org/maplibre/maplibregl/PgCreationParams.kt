/*
 * Gathers what is needed to create a map view: a style, map options, an optional starting camera,
 * a drag flag, a texture-view flag and an optional long-press duration in milliseconds. It crosses
 * the platform channel as a six-entry list, so toList and fromList must keep the same field order.
 * Equality and hashing cover every field, so a single differing flag makes two instances unequal.
 */
package org.maplibre.maplibregl

data class PgCreationParams (
  /** Style URL ou JSON inline. */
  val styleString: String? = null,
  val options: PgMapOptions,
  val initialCameraPosition: PgCameraPosition? = null,
  val dragEnabled: Boolean,
  /** iOS : durée d'appui long avant déclenchement (en ms). */
  val iosLongClickDurationMs: Long? = null,
  /** Indique si la platform view utilise le mode texture. */
  val textureView: Boolean
) {
  fun toList(): List<Any?> {
    return listOf<Any?>(
      styleString,
      options,
      initialCameraPosition,
      dragEnabled,
      iosLongClickDurationMs,
      textureView,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCreationParams
    return MessagesPigeonUtils.deepEquals(this.styleString, that.styleString) &&
      MessagesPigeonUtils.deepEquals(this.options, that.options) &&
      MessagesPigeonUtils.deepEquals(this.initialCameraPosition, that.initialCameraPosition) &&
      MessagesPigeonUtils.deepEquals(this.dragEnabled, that.dragEnabled) &&
      MessagesPigeonUtils.deepEquals(this.iosLongClickDurationMs, that.iosLongClickDurationMs) &&
      MessagesPigeonUtils.deepEquals(this.textureView, that.textureView)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.styleString)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.options)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.initialCameraPosition)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.dragEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.iosLongClickDurationMs)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.textureView)
    return result
  }

  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCreationParams {
      // Index positions follow the constructor order: 0 style, 1 options, 2 camera, 3 drag flag, 4
      // long-press duration, 5 texture flag. Only indexes 0, 2 and 4 accept null, and the other
      // indexes throw on null or a wrong type.
      val styleString = pigeonVar_list[0] as String?
      val options = pigeonVar_list[1] as PgMapOptions
      val initialCameraPosition = pigeonVar_list[2] as PgCameraPosition?
      val dragEnabled = pigeonVar_list[3] as Boolean
      // The duration must arrive as a Long, since an Int in this slot fails the cast.
      val iosLongClickDurationMs = pigeonVar_list[4] as Long?
      val textureView = pigeonVar_list[5] as Boolean
      return PgCreationParams(styleString, options, initialCameraPosition, dragEnabled, iosLongClickDurationMs, textureView)
    }
  }
}
