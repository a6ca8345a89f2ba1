/*
 * Checks the message types as flattened lists: every message and camera update rebuilt from its
 * own toList equals the original and hashes alike, every enum comes back from its raw value, and
 * fields holding lists, arrays and maps compare by content. It also pins the map options' slot
 * order and shows that unknown raw values give null and mistyped slots throw instead of
 * converting.
 */
package org.maplibre.maplibregl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class MessagesTest {
    /**
     * These small values nest inside the bigger messages below, so a fault in a small type shows
     * up in the messages that contain it.
     */
    private val southwest = PgLatLng(-34.0, 18.0)
    private val northeast = PgLatLng(-33.0, 19.0)
    private val bounds = PgLatLngBounds(southwest, northeast)
    private val point = PgScreenPoint(12.0, 34.0)
    /**
     * Camera fixture in PgCameraPosition's order: bearing 90, target southwest, tilt 30, zoom 11.
     */
    private val camera = PgCameraPosition(90.0, southwest, 30.0, 11.0)
    private val style = PgMyLocationStyle(1L, 2L, 3L, true, false, 4L)
    /**
     * All six positional arguments are non-null, so each slot takes part in the round trip.
     */
    private val engine = PgLocationEngineProperties(1000L, PgLocationPriority.BALANCED, 5L, true, 2000L, 300L)
    private val zoomPreference = PgMinMaxZoomPreference(2.0, 18.0)
    private val targetBounds = PgCameraTargetBounds(bounds)
    private val logoMargins = PgScreenPoint(1.0, 2.0)
    private val compassMargins = PgScreenPoint(3.0, 4.0)
    private val attributionMargins = PgScreenPoint(5.0, 6.0)

    // Neighbouring fields of one type hold different values, so a swap shows.
    private val options = PgMapOptions(
        compassEnabled = true,
        cameraTargetBounds = targetBounds,
        styleString = "style",
        minMaxZoomPreference = zoomPreference,
        rotateGesturesEnabled = false,
        scrollGesturesEnabled = true,
        tiltGesturesEnabled = false,
        zoomGesturesEnabled = true,
        doubleClickZoomEnabled = false,
        panInertia = PgPanInertia.HIGH,
        hapticFeedbackEnabled = true,
        trackCameraPosition = false,
        myLocationEnabled = true,
        myLocationTrackingMode = PgMyLocationTrackingMode.TRACKING_GPS,
        myLocationRenderMode = PgMyLocationRenderMode.COMPASS,
        myLocationStyle = style,
        logoEnabled = false,
        logoViewPosition = PgOrnamentPosition.TOP_RIGHT,
        logoViewMargins = logoMargins,
        compassViewPosition = PgOrnamentPosition.BOTTOM_LEFT,
        compassViewMargins = compassMargins,
        attributionEnabled = true,
        attributionButtonPosition = PgOrnamentPosition.BOTTOM_RIGHT,
        attributionButtonMargins = attributionMargins,
        attributionButtonColor = 0xFF00FF00L,
        locationEngineProperties = engine,
        locationSource = PgLocationSource.MANUAL,
        foregroundLoadColor = 0xFF0000FFL,
        translucentTextureSurface = false,
        featureTapsTriggersMapClick = true,
        symbolPlacementTransitionsEnabled = false,
    )

    @Test
    fun everyMessageReadsBackFromItsListAsAnEqualValue() {
        val quad = PgLatLngQuad(southwest, northeast, PgLatLng(1.0, 2.0), PgLatLng(3.0, 4.0))
        val insets = PgEdgeInsets(1.0, 2.0, 3.0, 4.0)
        val manual = PgManualLocationUpdate(southwest, 99L, 1.0, 2.0, 3.0, 4.0, 5.0)
        // Creation parameters nest the full options and a camera, so their round trip covers
        // nested messages.
        val creation = PgCreationParams("url", options, camera, true, 500L, false)
        // The feature id is a list mixing a Long and a String, so the id slot's content is
        // compared deeply.
        val tap = PgFeatureTap(listOf(1L, "a"), point, southwest, "layer")
        val drag = PgFeatureDrag(7L, point, southwest, northeast, PgLatLng(1.0, 1.0), "drag")
        // The error details map exercises map equality inside a message.
        val event = PgOfflineDownloadEvent(PgOfflineDownloadStatus.ERROR, 0.5, 1L, 2L, 3L, "code", "message", mapOf("k" to 1L))
        // All eleven camera update kinds, each rebuilt through its own fromList.
        val updates = listOf(
            PgCameraUpdateNewCameraPosition(camera),
            PgCameraUpdateNewLatLng(southwest),
            PgCameraUpdateNewLatLngBounds(bounds, insets),
            PgCameraUpdateNewLatLngZoom(southwest, 5.0),
            PgCameraUpdateScrollBy(1.0, 2.0),
            PgCameraUpdateZoomBy(1.0, point),
            PgCameraUpdateZoomIn(),
            PgCameraUpdateZoomOut(),
            PgCameraUpdateZoomTo(3.0),
            PgCameraUpdateBearingTo(45.0),
            PgCameraUpdateTiltTo(20.0),
        )
        val pairs = listOf(
            southwest to PgLatLng.fromList(southwest.toList()),
            bounds to PgLatLngBounds.fromList(bounds.toList()),
            quad to PgLatLngQuad.fromList(quad.toList()),
            point to PgScreenPoint.fromList(point.toList()),
            insets to PgEdgeInsets.fromList(insets.toList()),
            camera to PgCameraPosition.fromList(camera.toList()),
            targetBounds to PgCameraTargetBounds.fromList(targetBounds.toList()),
            zoomPreference to PgMinMaxZoomPreference.fromList(zoomPreference.toList()),
            style to PgMyLocationStyle.fromList(style.toList()),
            engine to PgLocationEngineProperties.fromList(engine.toList()),
            manual to PgManualLocationUpdate.fromList(manual.toList()),
            options to PgMapOptions.fromList(options.toList()),
            creation to PgCreationParams.fromList(creation.toList()),
            tap to PgFeatureTap.fromList(tap.toList()),
            drag to PgFeatureDrag.fromList(drag.toList()),
            event to PgOfflineDownloadEvent.fromList(event.toList()),
        ) + updates.map { it to readBack(it) }
        // Equal values must also hash alike; both are checked for each pair.
        for ((value, back) in pairs) {
            assertEquals(value, back)
            assertEquals(value.hashCode(), back.hashCode())
        }

        // Each enum entry must come back from its raw value.
        val enums = PgPanInertia.values().map { it to PgPanInertia.ofRaw(it.raw) } +
            PgOrnamentPosition.values().map { it to PgOrnamentPosition.ofRaw(it.raw) } +
            PgLocationPriority.values().map { it to PgLocationPriority.ofRaw(it.raw) } +
            PgLocationSource.values().map { it to PgLocationSource.ofRaw(it.raw) } +
            PgMyLocationRenderMode.values().map { it to PgMyLocationRenderMode.ofRaw(it.raw) } +
            PgMyLocationTrackingMode.values().map { it to PgMyLocationTrackingMode.ofRaw(it.raw) } +
            PgOfflineDownloadStatus.values().map { it to PgOfflineDownloadStatus.ofRaw(it.raw) }
        for ((value, back) in enums) {
            assertEquals(value, back)
        }
    }

    /**
     * A when over the sealed type with no else branch, so a new update kind won't compile here
     * until it gets a branch.
     */
    private fun readBack(update: PgCameraUpdate): PgCameraUpdate =
        when (update) {
            is PgCameraUpdateNewCameraPosition -> PgCameraUpdateNewCameraPosition.fromList(update.toList())
            is PgCameraUpdateNewLatLng -> PgCameraUpdateNewLatLng.fromList(update.toList())
            is PgCameraUpdateNewLatLngBounds -> PgCameraUpdateNewLatLngBounds.fromList(update.toList())
            is PgCameraUpdateNewLatLngZoom -> PgCameraUpdateNewLatLngZoom.fromList(update.toList())
            is PgCameraUpdateScrollBy -> PgCameraUpdateScrollBy.fromList(update.toList())
            is PgCameraUpdateZoomBy -> PgCameraUpdateZoomBy.fromList(update.toList())
            is PgCameraUpdateZoomIn -> PgCameraUpdateZoomIn.fromList(update.toList())
            is PgCameraUpdateZoomOut -> PgCameraUpdateZoomOut.fromList(update.toList())
            is PgCameraUpdateZoomTo -> PgCameraUpdateZoomTo.fromList(update.toList())
            is PgCameraUpdateBearingTo -> PgCameraUpdateBearingTo.fromList(update.toList())
            is PgCameraUpdateTiltTo -> PgCameraUpdateTiltTo.fromList(update.toList())
        }

    @Test
    fun listsArraysAndMapsInAnyFieldCompareAndHashByContent() {
        // The id slot accepts any value, which makes it the place to try each container type.
        fun tap(id: Any?) = PgFeatureTap(id, point, southwest)
        // Built anew on each call, so equal results come from content, not shared instances.
        fun nested() = listOf(intArrayOf(1, 2), arrayOf("a", doubleArrayOf(0.5)), mapOf("k" to longArrayOf(3L)))
        // Cases: nested primitive arrays, arrays and maps; a byte array; maps with the same
        // entries in another order; and an array of Boolean arrays in the error details.
        val samples = listOf(
            tap(nested()) to tap(nested()),
            tap(byteArrayOf(1, 2)) to tap(byteArrayOf(1, 2)),
            tap(mapOf("a" to listOf(1L), "b" to null)) to tap(mapOf("b" to null, "a" to listOf(1L))),
            PgOfflineDownloadEvent(PgOfflineDownloadStatus.ERROR, errorDetails = arrayOf(booleanArrayOf(true))) to
                PgOfflineDownloadEvent(PgOfflineDownloadStatus.ERROR, errorDetails = arrayOf(booleanArrayOf(true))),
        )
        // Each pair must be equal and share a hash, including the maps given in different orders.
        for ((a, b) in samples) {
            assertEquals(a, b)
            assertEquals(a.hashCode(), b.hashCode())
        }

        // Reversed order, a different length, a list against an array, a different map value or
        // key, Long 1 against Int 1, and null against 0L all differ; so do defaults against one
        // set option and two update kinds holding the same number.
        val unequal = listOf(
            tap(intArrayOf(1, 2)) to tap(intArrayOf(2, 1)),
            tap(intArrayOf(1, 2)) to tap(intArrayOf(1, 2, 3)),
            tap(listOf(1L)) to tap(arrayOf(1L)),
            tap(mapOf("a" to 1L)) to tap(mapOf("a" to 2L)),
            tap(mapOf("a" to 1L)) to tap(mapOf("b" to 1L)),
            tap(1L) to tap(1),
            // A null field and a set one differ.
            tap(null) to tap(0L),
            PgMapOptions() to PgMapOptions(compassEnabled = false),
            PgCameraUpdateZoomTo(5.0) to PgCameraUpdateTiltTo(5.0),
        )
        // Only inequality is asserted; the hashes of unequal pairs may still collide.
        for ((a, b) in unequal) {
            assertNotEquals(a, b)
        }
    }

    @Test
    fun mapOptionsHoldTheirThirtyOneSlotsInOrder() {
        // Enums stay enum objects and colours stay Longs in the list; the conversion to ints
        // happens when options reach the sink.
        val slots = listOf(
            true, targetBounds, "style", zoomPreference, false, true, false, true, false,
            PgPanInertia.HIGH, true, false, true, PgMyLocationTrackingMode.TRACKING_GPS,
            PgMyLocationRenderMode.COMPASS, style, false, PgOrnamentPosition.TOP_RIGHT, logoMargins,
            PgOrnamentPosition.BOTTOM_LEFT, compassMargins, true, PgOrnamentPosition.BOTTOM_RIGHT,
            attributionMargins, 0xFF00FF00L, engine, PgLocationSource.MANUAL, 0xFF0000FFL, false,
            true, false,
        )
        // The list must match slot by slot, so a moved field fails here.
        assertEquals(slots, options.toList())
        // Unset options still occupy their slots, as nulls.
        assertEquals(31, PgMapOptions().toList().size)
    }

    @Test
    fun unknownRawValuesAndWrongSlotTypesAreRejected() {
        // A raw value that matches no entry gives null, not an exception; PgPanInertia stops at 2,
        // so 3 is unknown.
        assertNull(PgPanInertia.ofRaw(3))
        assertNull(PgOrnamentPosition.ofRaw(-1))
        assertNull(PgLocationPriority.ofRaw(4))
        assertNull(PgLocationSource.ofRaw(2))
        assertNull(PgMyLocationRenderMode.ofRaw(3))
        assertNull(PgMyLocationTrackingMode.ofRaw(4))
        assertNull(PgOfflineDownloadStatus.ofRaw(4))

        // An Int is not widened to the Double or Long that a slot holds.
        assertThrows(ClassCastException::class.java) { PgLatLng.fromList(listOf(1, 2.0)) }
        assertThrows(ClassCastException::class.java) {
            // Slot 1 holds a Long, the 99L of the round-trip fixture; an Int 1 there fails.
            PgManualLocationUpdate.fromList(listOf(southwest, 1, null, null, null, null, null))
        }
        assertThrows(ClassCastException::class.java) {
            // A String in the first, Boolean slot fails; the other thirty slots are null.
            PgMapOptions.fromList(listOf<Any?>("yes") + List(30) { null })
        }
    }
}
