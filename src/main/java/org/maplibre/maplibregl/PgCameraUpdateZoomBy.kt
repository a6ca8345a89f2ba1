/*
 * Describes a relative zoom change by amount, with an optional screen point to pivot around.
 * toList and fromList share the order amount, then focus, and focus may be null on both sides.
 */
package org.maplibre.maplibregl

/**
 * Ajout/retrait relatif du zoom autour d'un point optionnel.
 */
data class PgCameraUpdateZoomBy (
  /** Incrément de zoom. */
  val amount: Double,
  /** Point de pivot, optionnel. */
  val focus: PgScreenPoint? = null
) : PgCameraUpdate() {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgCameraUpdateZoomBy {
      // amount is required, so a null here fails the non-null Double cast. Index 1 accepts null
      // through the nullable cast, but the list still needs two entries.
      val amount = pigeonVar_list[0] as Double
      val focus = pigeonVar_list[1] as PgScreenPoint?
      return PgCameraUpdateZoomBy(amount, focus)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      amount,
      focus,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val that = other as PgCameraUpdateZoomBy
    return MessagesPigeonUtils.deepEquals(this.amount, that.amount) &&
      MessagesPigeonUtils.deepEquals(this.focus, that.focus)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(this.amount)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.focus)
    return result
  }
}
