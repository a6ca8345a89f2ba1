/*
 * Camera update that moves to a whole camera position, carried in one slot that holds the nested
 * PgCameraPosition object itself rather than its list.
 */
package org.maplibre.maplibregl

/**
 * Setter de position de caméra complète.
 */
data class PgCameraUpdateNewCameraPosition (
  /** Position de caméra cible. */
  val cameraPosition: PgCameraPosition
) : PgCameraUpdate() {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraUpdateNewCameraPosition {
      // The slot must already hold a PgCameraPosition; a list in its place fails the cast.
      val cameraPosition = pigeonVar_list[0] as PgCameraPosition
      return PgCameraUpdateNewCameraPosition(cameraPosition)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      cameraPosition,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCameraUpdateNewCameraPosition
    // Falls through to the nested position's own equals.
    return MessagesPigeonUtils.deepEquals(this.cameraPosition, that.cameraPosition)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.cameraPosition)
    return result
  }
}
