package org.maplibre.maplibregl

/**
 * The my-location puck's style as the sink receives it: each colour an Android colour int, a null
 * colour staying null.
 */
data class LocationPuckStyle (
  val fillColor: Int? = null,
  val bearingColor: Int? = null,
  val accuracyColor: Int? = null,
  val accuracyCircleEnabled: Boolean,
  val pulseEnabled: Boolean? = null,
  val pulseColor: Int? = null
)
{
  companion object {
    /** Like attributionButtonColor, each colour keeps its low 32 bits. */
    fun from(style: PgMyLocationStyle): LocationPuckStyle {
      return LocationPuckStyle(
        style.fillColor?.toInt(),
        style.bearingColor?.toInt(),
        style.accuracyColor?.toInt(),
        style.accuracyCircleEnabled,
        style.pulseEnabled,
        style.pulseColor?.toInt(),
      )
    }
  }
}
