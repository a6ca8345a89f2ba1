/*
 * Holds a set of map configuration values, each nullable and defaulting to null, and converts them
 * to and from a flat positional list. fromList reads indices 0 through 30 and casts each entry to
 * its field's type. toList emits the same 31 fields in the same order, so a list written by toList
 * reads back through fromList with the same field values. equals and hashCode replace the
 * generated data class versions with field-by-field versions built on MessagesPigeonUtils, so
 * nested list or array values compare by content. Adding, removing or reordering a field means
 * changing the constructor, fromList, toList, equals and hashCode together, because all of them
 * rely on the same field order.
 */
package org.maplibre.maplibregl

/**
 * Every property is nullable with a null default, so PgMapOptions() builds an instance with
 * nothing set, and a null entry in the list form means an unset option, not an error. Because
 * equals and hashCode are written out below, Kotlin uses them in place of the generated ones,
 * while copy, toString and componentN are still generated from this constructor.
 */
data class PgMapOptions (
  val compassEnabled: Boolean? = null,
  val cameraTargetBounds: PgCameraTargetBounds? = null,
  val styleString: String? = null,
  val minMaxZoomPreference: PgMinMaxZoomPreference? = null,
  val rotateGesturesEnabled: Boolean? = null,
  val scrollGesturesEnabled: Boolean? = null,
  val tiltGesturesEnabled: Boolean? = null,
  val zoomGesturesEnabled: Boolean? = null,
  val doubleClickZoomEnabled: Boolean? = null,
  val panInertia: PgPanInertia? = null,
  val hapticFeedbackEnabled: Boolean? = null,
  val trackCameraPosition: Boolean? = null,
  val myLocationEnabled: Boolean? = null,
  val myLocationTrackingMode: PgMyLocationTrackingMode? = null,
  val myLocationRenderMode: PgMyLocationRenderMode? = null,
  val myLocationStyle: PgMyLocationStyle? = null,
  val logoEnabled: Boolean? = null,
  val logoViewPosition: PgOrnamentPosition? = null,
  val logoViewMargins: PgScreenPoint? = null,
  val compassViewPosition: PgOrnamentPosition? = null,
  val compassViewMargins: PgScreenPoint? = null,
  val attributionEnabled: Boolean? = null,
  val attributionButtonPosition: PgOrnamentPosition? = null,
  val attributionButtonMargins: PgScreenPoint? = null,
  val attributionButtonColor: Long? = null,
  val locationEngineProperties: PgLocationEngineProperties? = null,
  val locationSource: PgLocationSource? = null,
  val foregroundLoadColor: Long? = null,
  val translucentTextureSurface: Boolean? = null,
  val featureTapsTriggersMapClick: Boolean? = null,
  val symbolPlacementTransitionsEnabled: Boolean? = null
) {
  companion object {
    /**
     * Rebuilds options from the positional list, where each entry's index is its field's place in
     * the constructor, so this order must match toList. A list shorter than 31 entries throws
     * IndexOutOfBoundsException when a missing index is read, and any entries past index 30 are
     * ignored.
     */
    fun fromList(pigeonVar_list: List<Any?>): PgMapOptions {
      // Each cast targets a nullable type, so a null entry becomes null, but a non-null entry of
      // another type throws ClassCastException; for example, a String at index 0 fails here before
      // any later index is read.
      val compassEnabled = pigeonVar_list[0] as Boolean?
      val cameraTargetBounds = pigeonVar_list[1] as PgCameraTargetBounds?
      val styleString = pigeonVar_list[2] as String?
      val minMaxZoomPreference = pigeonVar_list[3] as PgMinMaxZoomPreference?
      val rotateGesturesEnabled = pigeonVar_list[4] as Boolean?
      val scrollGesturesEnabled = pigeonVar_list[5] as Boolean?
      val tiltGesturesEnabled = pigeonVar_list[6] as Boolean?
      val zoomGesturesEnabled = pigeonVar_list[7] as Boolean?
      val doubleClickZoomEnabled = pigeonVar_list[8] as Boolean?
      val panInertia = pigeonVar_list[9] as PgPanInertia?
      val hapticFeedbackEnabled = pigeonVar_list[10] as Boolean?
      val trackCameraPosition = pigeonVar_list[11] as Boolean?
      val myLocationEnabled = pigeonVar_list[12] as Boolean?
      val myLocationTrackingMode = pigeonVar_list[13] as PgMyLocationTrackingMode?
      val myLocationRenderMode = pigeonVar_list[14] as PgMyLocationRenderMode?
      val myLocationStyle = pigeonVar_list[15] as PgMyLocationStyle?
      val logoEnabled = pigeonVar_list[16] as Boolean?
      val logoViewPosition = pigeonVar_list[17] as PgOrnamentPosition?
      val logoViewMargins = pigeonVar_list[18] as PgScreenPoint?
      val compassViewPosition = pigeonVar_list[19] as PgOrnamentPosition?
      val compassViewMargins = pigeonVar_list[20] as PgScreenPoint?
      val attributionEnabled = pigeonVar_list[21] as Boolean?
      val attributionButtonPosition = pigeonVar_list[22] as PgOrnamentPosition?
      val attributionButtonMargins = pigeonVar_list[23] as PgScreenPoint?
      val attributionButtonColor = pigeonVar_list[24] as Long?
      val locationEngineProperties = pigeonVar_list[25] as PgLocationEngineProperties?
      val locationSource = pigeonVar_list[26] as PgLocationSource?
      val foregroundLoadColor = pigeonVar_list[27] as Long?
      val translucentTextureSurface = pigeonVar_list[28] as Boolean?
      val featureTapsTriggersMapClick = pigeonVar_list[29] as Boolean?
      val symbolPlacementTransitionsEnabled = pigeonVar_list[30] as Boolean?
      return PgMapOptions(compassEnabled, cameraTargetBounds, styleString, minMaxZoomPreference, rotateGesturesEnabled, scrollGesturesEnabled, tiltGesturesEnabled, zoomGesturesEnabled, doubleClickZoomEnabled, panInertia, hapticFeedbackEnabled, trackCameraPosition, myLocationEnabled, myLocationTrackingMode, myLocationRenderMode, myLocationStyle, logoEnabled, logoViewPosition, logoViewMargins, compassViewPosition, compassViewMargins, attributionEnabled, attributionButtonPosition, attributionButtonMargins, attributionButtonColor, locationEngineProperties, locationSource, foregroundLoadColor, translucentTextureSurface, featureTapsTriggersMapClick, symbolPlacementTransitionsEnabled)
    }
  }
  // Flattens the options into a list of exactly 31 entries in constructor order, nulls included,
  // so each index keeps its meaning for fromList even when most options are unset.
  fun toList(): List<Any?> {
    // Nested values such as cameraTargetBounds or panInertia go into the list as the objects
    // themselves; nothing here converts them to lists.
    return listOf(
      compassEnabled,
      cameraTargetBounds,
      styleString,
      minMaxZoomPreference,
      rotateGesturesEnabled,
      scrollGesturesEnabled,
      tiltGesturesEnabled,
      zoomGesturesEnabled,
      doubleClickZoomEnabled,
      panInertia,
      hapticFeedbackEnabled,
      trackCameraPosition,
      myLocationEnabled,
      myLocationTrackingMode,
      myLocationRenderMode,
      myLocationStyle,
      logoEnabled,
      logoViewPosition,
      logoViewMargins,
      compassViewPosition,
      compassViewMargins,
      attributionEnabled,
      attributionButtonPosition,
      attributionButtonMargins,
      attributionButtonColor,
      locationEngineProperties,
      locationSource,
      foregroundLoadColor,
      translucentTextureSurface,
      featureTapsTriggersMapClick,
      symbolPlacementTransitionsEnabled,
    )
  }
  // Field-wise deep comparison, so list and array values compare by content
  override fun equals(other: Any?): Boolean {
    // The class check comes first, so null or an object of any other runtime class returns false
    // before the cast below is reached.
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    // Shortcut for the same instance, which skips the 31 field comparisons.
    if (this === other) {
      return true
    }
    // This cast cannot fail, because the runtime classes were compared equal above.
    val that = other as PgMapOptions
    // Fields are compared in declaration order, and && stops at the first mismatch, so two options
    // that differ only in compassEnabled return false after a single deepEquals call.
    return MessagesPigeonUtils.deepEquals(this.compassEnabled, that.compassEnabled) &&
      MessagesPigeonUtils.deepEquals(this.cameraTargetBounds, that.cameraTargetBounds) &&
      MessagesPigeonUtils.deepEquals(this.styleString, that.styleString) &&
      MessagesPigeonUtils.deepEquals(this.minMaxZoomPreference, that.minMaxZoomPreference) &&
      MessagesPigeonUtils.deepEquals(this.rotateGesturesEnabled, that.rotateGesturesEnabled) &&
      MessagesPigeonUtils.deepEquals(this.scrollGesturesEnabled, that.scrollGesturesEnabled) &&
      MessagesPigeonUtils.deepEquals(this.tiltGesturesEnabled, that.tiltGesturesEnabled) &&
      MessagesPigeonUtils.deepEquals(this.zoomGesturesEnabled, that.zoomGesturesEnabled) &&
      MessagesPigeonUtils.deepEquals(this.doubleClickZoomEnabled, that.doubleClickZoomEnabled) &&
      MessagesPigeonUtils.deepEquals(this.panInertia, that.panInertia) &&
      MessagesPigeonUtils.deepEquals(this.hapticFeedbackEnabled, that.hapticFeedbackEnabled) &&
      MessagesPigeonUtils.deepEquals(this.trackCameraPosition, that.trackCameraPosition) &&
      MessagesPigeonUtils.deepEquals(this.myLocationEnabled, that.myLocationEnabled) &&
      MessagesPigeonUtils.deepEquals(this.myLocationTrackingMode, that.myLocationTrackingMode) &&
      MessagesPigeonUtils.deepEquals(this.myLocationRenderMode, that.myLocationRenderMode) &&
      MessagesPigeonUtils.deepEquals(this.myLocationStyle, that.myLocationStyle) &&
      MessagesPigeonUtils.deepEquals(this.logoEnabled, that.logoEnabled) &&
      MessagesPigeonUtils.deepEquals(this.logoViewPosition, that.logoViewPosition) &&
      MessagesPigeonUtils.deepEquals(this.logoViewMargins, that.logoViewMargins) &&
      MessagesPigeonUtils.deepEquals(this.compassViewPosition, that.compassViewPosition) &&
      MessagesPigeonUtils.deepEquals(this.compassViewMargins, that.compassViewMargins) &&
      MessagesPigeonUtils.deepEquals(this.attributionEnabled, that.attributionEnabled) &&
      MessagesPigeonUtils.deepEquals(this.attributionButtonPosition, that.attributionButtonPosition) &&
      MessagesPigeonUtils.deepEquals(this.attributionButtonMargins, that.attributionButtonMargins) &&
      MessagesPigeonUtils.deepEquals(this.attributionButtonColor, that.attributionButtonColor) &&
      MessagesPigeonUtils.deepEquals(this.locationEngineProperties, that.locationEngineProperties) &&
      MessagesPigeonUtils.deepEquals(this.locationSource, that.locationSource) &&
      MessagesPigeonUtils.deepEquals(this.foregroundLoadColor, that.foregroundLoadColor) &&
      MessagesPigeonUtils.deepEquals(this.translucentTextureSurface, that.translucentTextureSurface) &&
      MessagesPigeonUtils.deepEquals(this.featureTapsTriggersMapClick, that.featureTapsTriggersMapClick) &&
      MessagesPigeonUtils.deepEquals(this.symbolPlacementTransitionsEnabled, that.symbolPlacementTransitionsEnabled)
  }

  // Hashes the same 31 fields that equals compares, using the deep helper so content-compared
  // values also hash by content; any field added to equals must be added here too, or equal
  // objects could get different hashes.
  override fun hashCode(): Int {
    // The class hash is the same for every instance, so it only fixes the starting value, and the
    // field hashes alone tell instances apart.
    var result = javaClass.hashCode()
    // Each step multiplies the running value by 31 and adds one field's deep hash, so order
    // matters: with seed s and field hashes h0 and h1, two steps give 31*(31*s + h0) + h1 = 961*s
    // + 31*h0 + h1, and swapping the two fields generally gives a different value.
    result = 31 * result + MessagesPigeonUtils.deepHash(this.compassEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.cameraTargetBounds)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.styleString)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.minMaxZoomPreference)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.rotateGesturesEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.scrollGesturesEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.tiltGesturesEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.zoomGesturesEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.doubleClickZoomEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.panInertia)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.hapticFeedbackEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.trackCameraPosition)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.myLocationEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.myLocationTrackingMode)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.myLocationRenderMode)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.myLocationStyle)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.logoEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.logoViewPosition)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.logoViewMargins)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.compassViewPosition)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.compassViewMargins)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.attributionEnabled)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.attributionButtonPosition)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.attributionButtonMargins)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.attributionButtonColor)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.locationEngineProperties)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.locationSource)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.foregroundLoadColor)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.translucentTextureSurface)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.featureTapsTriggersMapClick)
    // Kotlin Int arithmetic wraps silently on overflow, so across 31 steps the value may wrap many
    // times; the result is still the same for the same field hashes.
    result = 31 * result + MessagesPigeonUtils.deepHash(this.symbolPlacementTransitionsEnabled)
    return result
  }
}
