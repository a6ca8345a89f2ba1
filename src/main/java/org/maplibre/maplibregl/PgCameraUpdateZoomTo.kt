/*
 * Describes a camera update that sets an absolute zoom level, carried as a one-entry list.
 * fromList reads the Double at index 0 and throws if it is missing, null or of another type.
 */
package org.maplibre.maplibregl

/**
 * Setter de zoom absolu.
 */
data class PgCameraUpdateZoomTo (
  /** Niveau de zoom cible. */
  val zoom: Double
) : PgCameraUpdate() {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraUpdateZoomTo {
      val zoom = pigeonVar_list[0] as Double
      return PgCameraUpdateZoomTo(zoom)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      zoom,
    )
  }

  override fun equals(other: Any?): Boolean {
    // The exact class must match, so a null or any other class gives false before the cast below.
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCameraUpdateZoomTo
    return MessagesPigeonUtils.deepEquals(this.zoom, that.zoom)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.zoom)
    return result
  }
}
