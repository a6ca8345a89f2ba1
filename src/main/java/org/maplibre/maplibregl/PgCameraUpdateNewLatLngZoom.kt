/*
 * Describes a camera move that sets the target point and the zoom together, packed as a flat list
 * for the platform channel. toList writes latLng then zoom, and fromList reads them back from
 * indexes 0 and 1, so both sides must keep that order.
 */
package org.maplibre.maplibregl

/**
 * Setter de caméra avec centre et zoom simultanés.
 */
data class PgCameraUpdateNewLatLngZoom (
  /** Point géographique cible. */
  val latLng: PgLatLng,
  /** Niveau de zoom cible. */
  val zoom: Double
) : PgCameraUpdate() {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraUpdateNewLatLngZoom {
      // A list with fewer than two entries, or with values of other types, makes these casts or
      // index reads throw.
      val latLng = pigeonVar_list[0] as PgLatLng
      val zoom = pigeonVar_list[1] as Double
      return PgCameraUpdateNewLatLngZoom(latLng, zoom)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      latLng,
      zoom,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCameraUpdateNewLatLngZoom
    return MessagesPigeonUtils.deepEquals(this.latLng, that.latLng) &&
      MessagesPigeonUtils.deepEquals(this.zoom, that.zoom)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.latLng)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.zoom)
    return result
  }
}
