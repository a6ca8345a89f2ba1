/*
 * Camera update carrying one target point in a single list slot; the camera tests show the
 * conversion keeps the current zoom.
 */
package org.maplibre.maplibregl

/**
 * Setter de centre de caméra.
 */
data class PgCameraUpdateNewLatLng (
  /** Point géographique cible. */
  val latLng: PgLatLng
) : PgCameraUpdate() {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraUpdateNewLatLng {
      // A null slot or one of another type makes the cast throw.
      val latLng = pigeonVar_list[0] as PgLatLng
      return PgCameraUpdateNewLatLng(latLng)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      latLng,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCameraUpdateNewLatLng
    return MessagesPigeonUtils.deepEquals(this.latLng, that.latLng)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    // The point's own hash, mixed into the class hash by times 31.
    result = 31 * result + MessagesPigeonUtils.deepHash(this.latLng)
    return result
  }
}
