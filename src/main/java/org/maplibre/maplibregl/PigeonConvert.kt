/*
 * Turns the pigeon camera, coordinate, map-option and filter values into maplibre Android objects,
 * and screens camera updates for NaN and infinite values. A camera update is checked by
 * nonFiniteReason and converted separately by toCameraUpdate, which does no finiteness check of
 * its own. The pixel-based cases (bounds padding, scrolling, focused zoom) go to Convert together
 * with the map and the screen density. Map options are pushed field by field into a sink, and
 * filter strings are strictly parsed before Convert builds an expression from them. The only
 * shared state is one Gson adapter used by every filter parse.
 */
package org.maplibre.maplibregl

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.IOException
import java.io.StringReader
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.geometry.LatLngQuad
import org.maplibre.android.location.engine.LocationEngineRequest
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.style.expressions.Expression

/**
 * Conversions from the pigeon domain types to the `org.maplibre.android` types ([LatLng],
 * [LatLngBounds], [CameraPosition], the camera updates, the query-filter expression), plus the
 * finite-number validation applied before values reach maplibre.
 *
 * "Non-finite" means NaN or infinity.
 */
object PigeonConvert {

    // -- domain -> maplibre values -----------------------------------------------------------

    @JvmStatic
    fun toLatLng(latLng: PgLatLng): LatLng = LatLng(latLng.latitude, latLng.longitude)

    /**
     * Both corners go through the builder, so the result is the box the builder derives from those
     * two points rather than a direct copy of the pigeon fields.
     */
    @JvmStatic
    fun toLatLngBounds(bounds: PgLatLngBounds): LatLngBounds =
        LatLngBounds.Builder()
            .include(toLatLng(bounds.southwest))
            .include(toLatLng(bounds.northeast))
            .build()

    /**
     * The corners are passed clockwise from top left, matching the LatLngQuad constructor's
     * argument order; reordering them would warp any image placed on the quad.
     */
    @JvmStatic
    fun toLatLngQuad(quad: PgLatLngQuad): LatLngQuad =
        LatLngQuad(
            toLatLng(quad.topLeft),
            toLatLng(quad.topRight),
            toLatLng(quad.bottomRight),
            toLatLng(quad.bottomLeft),
        )

    /**
     * No validation happens here, so NaN bearing, tilt or zoom values pass straight into the
     * builder; nonFiniteReason is where they are caught.
     */
    @JvmStatic
    fun toCameraPosition(position: PgCameraPosition): CameraPosition =
        CameraPosition.Builder()
            .bearing(position.bearing)
            .target(toLatLng(position.target))
            .tilt(position.tilt)
            .zoom(position.zoom)
            .build()

    // -- finite-number validation ------------------------------------------------------------

    @JvmStatic
    fun isFinite(latLng: PgLatLng): Boolean = StyleChecks.isFinite(latLng.latitude, latLng.longitude)

    /**
     * A quad counts as finite only if all four corners do; `all` stops at the first corner that
     * fails.
     */
    @JvmStatic
    fun isFinite(quad: PgLatLngQuad): Boolean =
        listOf(quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft).all(::isFinite)

    /**
     * Why a camera update must not be applied, or null if it is finite throughout. Checks
     * BOTH "embedded a non-finite coordinate" and "is itself a non-finite scalar". Scalars are
     * judged with `abs(x) <= Double.MAX_VALUE`, which rejects NaN and both infinities.
     */
    @JvmStatic
    fun nonFiniteReason(update: PgCameraUpdate): String? {
        // Only variants that carry geographic points contribute here; every other update yields an
        // empty list, which passes the check below trivially.
        val coordinates =
            when (update) {
                is PgCameraUpdateNewCameraPosition -> listOf(update.cameraPosition.target)
                is PgCameraUpdateNewLatLng -> listOf(update.latLng)
                is PgCameraUpdateNewLatLngBounds ->
                    listOf(update.bounds.southwest, update.bounds.northeast)
                is PgCameraUpdateNewLatLngZoom -> listOf(update.latLng)
                else -> emptyList()
            }
        // Coordinates are judged before scalars, so an update that is bad in both ways reports the
        // coordinate reason. For example, NewLatLngZoom with a NaN latitude and an infinite zoom
        // returns NON_FINITE_COORDINATES.
        if (!coordinates.all(::isFinite)) return StyleChecks.NON_FINITE_COORDINATES
        // This `when` has no else branch, so it must name every update subtype, and adding a
        // subtype forces a decision here. For ZoomBy, listOfNotNull drops a missing focus: amount
        // 2.0 with no focus checks only [2.0].
        val scalars =
            when (update) {
                is PgCameraUpdateNewCameraPosition ->
                    update.cameraPosition.let { listOf(it.bearing, it.tilt, it.zoom) }
                is PgCameraUpdateZoomTo -> listOf(update.zoom)
                is PgCameraUpdateNewLatLngZoom -> listOf(update.zoom)
                is PgCameraUpdateBearingTo -> listOf(update.bearing)
                is PgCameraUpdateTiltTo -> listOf(update.tilt)
                is PgCameraUpdateZoomBy -> listOfNotNull(update.amount, update.focus?.x, update.focus?.y)
                is PgCameraUpdateScrollBy -> listOf(update.dx, update.dy)
                is PgCameraUpdateNewLatLngBounds ->
                    update.padding.let { listOf(it.top, it.left, it.bottom, it.right) }
                is PgCameraUpdateZoomIn, is PgCameraUpdateZoomOut, is PgCameraUpdateNewLatLng -> emptyList()
            }
        // `all` on an empty list is true, so ZoomIn, ZoomOut and NewLatLng reach the null return
        // once their coordinates have passed.
        if (!scalars.all { Math.abs(it) <= Double.MAX_VALUE }) {
            return StyleChecks.NON_FINITE_CAMERA_VALUES
        }
        return null
    }

    // -- domain -> maplibre composites -------------------------------------------------------

    /** A [PgCameraUpdate] into the classic [CameraUpdate] for [map], at [density]. */
    @JvmStatic
    fun toCameraUpdate(update: PgCameraUpdate, map: MapLibreMap?, density: Float): CameraUpdate =
        when (update) {
            is PgCameraUpdateNewCameraPosition ->
                CameraUpdateFactory.newCameraPosition(toCameraPosition(update.cameraPosition))
            is PgCameraUpdateNewLatLng -> CameraUpdateFactory.newLatLng(toLatLng(update.latLng))
            is PgCameraUpdateNewLatLngBounds -> {
                // Padding is handed to Convert in left, top, right, bottom order, together with
                // the map and density, because it is in device-independent units.
                val p = update.padding
                Convert.toBoundsCameraUpdate(
                    map,
                    toLatLngBounds(update.bounds),
                    p.left,
                    p.top,
                    p.right,
                    p.bottom,
                    density,
                )
            }
            is PgCameraUpdateNewLatLngZoom ->
                CameraUpdateFactory.newLatLngZoom(toLatLng(update.latLng), update.zoom)
            is PgCameraUpdateScrollBy -> Convert.scrollBy(map, update.dx, update.dy, density)
            is PgCameraUpdateZoomBy -> {
                // Without a focus point the plain factory zoom is used and neither the map nor the
                // density is needed; with one, Convert handles the pixel focus.
                val f = update.focus
                if (f != null) Convert.zoomBy(map, update.amount, f.x, f.y, density)
                else CameraUpdateFactory.zoomBy(update.amount)
            }
            is PgCameraUpdateZoomIn -> CameraUpdateFactory.zoomIn()
            is PgCameraUpdateZoomOut -> CameraUpdateFactory.zoomOut()
            is PgCameraUpdateZoomTo -> CameraUpdateFactory.zoomTo(update.zoom)
            is PgCameraUpdateBearingTo -> CameraUpdateFactory.bearingTo(update.bearing)
            is PgCameraUpdateTiltTo -> CameraUpdateFactory.tiltTo(update.tilt)
        }

    /** Device-independent px → device pixels at [density]. */
    private fun pixels(density: Float, value: Double): Int = Convert.toPixels(value, density)

    /** Every non-null field of [options] into [sink]. */
    @JvmStatic
    fun applyMapOptions(options: PgMapOptions, sink: MapLibreMapOptionsSink, density: Float) {
        // A request is built only when an interval is given, so properties without an interval
        // change nothing on the sink.
        options.locationEngineProperties?.let { lep ->
            toLocationEngineRequest(lep)?.let { sink.setLocationEngineProperties(it) }
        }
        // Each enum value is mapped to the lowercase string the sink expects; the `when` has no
        // else branch, so a new source must be added here.
        options.locationSource?.let {
            sink.setLocationSource(
                when (it) {
                    PgLocationSource.PLATFORM -> "platform"
                    PgLocationSource.MANUAL -> "manual"
                }
            )
        }
        // A present option whose bounds are null still calls the sink with null, which differs
        // from an absent option, where the sink is not called at all.
        options.cameraTargetBounds?.let { c -> sink.setCameraTargetBounds(c.bounds?.let(::toLatLngBounds)) }
        options.compassEnabled?.let { sink.setCompassEnabled(it) }
        options.styleString?.let { sink.setStyleString(it) }
        // Either limit may be null on its own; each present value is narrowed to Float.
        options.minMaxZoomPreference?.let {
            sink.setMinMaxZoomPreference(it.minZoom?.toFloat(), it.maxZoom?.toFloat())
        }
        options.rotateGesturesEnabled?.let { sink.setRotateGesturesEnabled(it) }
        options.scrollGesturesEnabled?.let { sink.setScrollGesturesEnabled(it) }
        options.tiltGesturesEnabled?.let { sink.setTiltGesturesEnabled(it) }
        // Enum-like options are passed on as their raw values.
        options.panInertia?.let { sink.setPanInertia(it.raw) }
        options.trackCameraPosition?.let { sink.setTrackCameraPosition(it) }
        options.zoomGesturesEnabled?.let { sink.setZoomGesturesEnabled(it) }
        options.doubleClickZoomEnabled?.let { sink.setDoubleClickZoomEnabled(it) }
        options.myLocationEnabled?.let { sink.setMyLocationEnabled(it) }
        options.myLocationTrackingMode?.let { sink.setMyLocationTrackingMode(it.raw) }
        options.myLocationRenderMode?.let { sink.setMyLocationRenderMode(it.raw) }
        options.myLocationStyle?.let { sink.setMyLocationStyle(LocationPuckStyle.from(it)) }
        options.logoEnabled?.let { sink.setLogoEnabled(it) }
        options.logoViewPosition?.let { sink.setLogoViewGravity(it.raw) }
        // Margin x and y are converted to device pixels at the given density before reaching the
        // sink; the same applies to the compass and attribution margins below.
        options.logoViewMargins?.let { sink.setLogoViewMargins(pixels(density, it.x), pixels(density, it.y)) }
        options.compassViewPosition?.let { sink.setCompassGravity(it.raw) }
        options.compassViewMargins?.let {
            sink.setCompassViewMargins(pixels(density, it.x), pixels(density, it.y))
        }
        options.attributionEnabled?.let { sink.setAttributionEnabled(it) }
        options.attributionButtonPosition?.let { sink.setAttributionButtonGravity(it.raw) }
        options.attributionButtonMargins?.let {
            sink.setAttributionButtonMargins(pixels(density, it.x), pixels(density, it.y))
        }
        // Colors are narrowed with toInt() before they reach the sink.
        options.attributionButtonColor?.let { sink.setAttributionButtonColor(it.toInt()) }
        options.foregroundLoadColor?.let { sink.setForegroundLoadColor(it.toInt()) }
        options.translucentTextureSurface?.let { sink.setTranslucentTextureSurface(it) }
        options.featureTapsTriggersMapClick?.let { sink.setFeatureTapsTriggersMapClick(it) }
        options.symbolPlacementTransitionsEnabled?.let {
            sink.setSymbolPlacementTransitionsEnabled(it)
        }
    }

    /** `PgLocationEngineProperties` → the native request. Null when `interval` is absent. */
    @JvmStatic
    fun toLocationEngineRequest(properties: PgLocationEngineProperties): LocationEngineRequest? {
        // The interval is required by the builder's constructor, so without it the method returns
        // null rather than inventing a value.
        val interval = properties.interval ?: return null
        val builder = LocationEngineRequest.Builder(interval)
        // Priority and displacement are optional; when one is missing, the builder keeps its own
        // setting.
        properties.priority?.let { builder.setPriority(it.raw) }
        properties.displacement?.let { builder.setDisplacement(it.toFloat()) }
        return builder.build()
    }

    // -- the query filter --------------------------------------------------------------------

    /**
     * A Mapbox filter literal string into a maplibre [Expression]; null when the JSON is not an
     * array. Throws on invalid JSON.
     */
    @JvmStatic
    fun toQueryFilter(filter: String?): Expression? {
        // A null filter gives a null expression without any parsing.
        if (filter == null) return null
        val json = parseFilterJson(filter)
        // Valid JSON that is not an array, such as "{}" or "5", yields null instead of throwing.
        return if (json.isJsonArray) Convert.toExactExpression(json) else null
    }

    /**
     * Parses the filter STRICTLY: the string must decode to a complete JSON value with nothing
     * after it; anything else throws [IllegalArgumentException].
     */
    @JvmStatic
    fun parseFilterJson(filter: String): JsonElement {
        try {
            val reader = JsonReader(StringReader(filter))
            // STRICT, not the reader's legacy default, which takes literals such as TRUE.
            reader.setStrictness(Strictness.STRICT)
            // The shared adapter reads exactly one JSON value from the strict reader.
            val tree = jsonElementAdapter.read(reader)
            // Only end of input after the value counts as success. For example, ["==","a",1]
            // returns its tree, while [1][2] or trailing text leads to the throw below, whether
            // peek returns another token or raises an IOException.
            if (reader.peek() == JsonToken.END_DOCUMENT) return tree!!
        } catch (_: IOException) {
            // Falls through to the error below.
        } catch (_: JsonParseException) {
            // Falls through to the error below.
        }
        // Malformed input, reader errors and trailing content all end here with the same message;
        // the underlying exception is not attached.
        throw IllegalArgumentException(FILTER_NOT_JSON)
    }

    /**
     * This is the single message carried by every filter-parse failure.
     */
    const val FILTER_NOT_JSON = "Not valid JSON."
    /**
     * The adapter is created once, when the object is initialized, and reused by every
     * parseFilterJson call.
     */
    private val jsonElementAdapter = Gson().getAdapter(JsonElement::class.java)
}
