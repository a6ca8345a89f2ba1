/*
 * Checks that applyMapOptions calls the sink only for options that are set, and with converted
 * values: enums as raw ints or lower-case names, logical margins scaled by density to device-pixel
 * ints, colours cut to 32-bit ints and bounds as LatLngBounds. A dynamic proxy implements the sink
 * and records each call.
 */
package org.maplibre.maplibregl

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.location.engine.LocationEngineRequest

class MapOptionsTest {
    /** Each setter that [PigeonConvert.applyMapOptions] called on the sink, with its arguments. */
    private fun applied(options: PgMapOptions, density: Float): Map<String, List<Any?>> {
        // Keyed by method name, so a setter called twice keeps only its last arguments; insertion
        // order is kept.
        val calls = linkedMapOf<String, List<Any?>>()
        val sink = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(MapLibreMapOptionsSink::class.java),
        ) { _, method, args ->
            calls[method.name] = args.toList()
            // Every sink method returns void, so the handler can return null.
            null
        } as MapLibreMapOptionsSink
        PigeonConvert.applyMapOptions(options, sink, density)
        return calls
    }

    @Test
    fun setOptionsReachTheSinkConverted() {
        val calls = applied(
            PgMapOptions(
                compassEnabled = false,
                styleString = "https://example.invalid/style.json",
                minMaxZoomPreference = PgMinMaxZoomPreference(maxZoom = 18.0),
                panInertia = PgPanInertia.HIGH,
                myLocationTrackingMode = PgMyLocationTrackingMode.TRACKING_COMPASS,
                logoViewPosition = PgOrnamentPosition.BOTTOM_RIGHT,
                // 3.3 * 2.5 = 8.25 device pixels, truncated to 8.
                logoViewMargins = PgScreenPoint(10.0, 3.3),
                attributionButtonColor = 0xFFFF0000L,
                locationEngineProperties = PgLocationEngineProperties(interval = 500L),
                locationSource = PgLocationSource.MANUAL,
            ),
            2.5f,
        )

        // Exactly the ten options set produce calls; an unset option produces none.
        assertEquals(
            setOf(
                "setLocationEngineProperties", "setLocationSource", "setCompassEnabled",
                "setStyleString", "setMinMaxZoomPreference", "setPanInertia",
                "setMyLocationTrackingMode", "setLogoViewGravity", "setLogoViewMargins",
                "setAttributionButtonColor",
            ),
            calls.keys,
        )
        assertEquals(500L, (calls.getValue("setLocationEngineProperties")[0] as LocationEngineRequest).interval)
        // The location source enum arrives as its lower-case name.
        assertEquals(listOf("manual"), calls["setLocationSource"])
        assertEquals(listOf(false), calls["setCompassEnabled"])
        // An absent minimum stays null and the maximum 18.0 arrives as a Float.
        assertEquals(listOf(null, 18f), calls["setMinMaxZoomPreference"])
        // Enums arrive as ints: HIGH as 2, TRACKING_COMPASS as 2 and BOTTOM_RIGHT as gravity 3.
        assertEquals(listOf(2), calls["setPanInertia"])
        assertEquals(listOf(2), calls["setMyLocationTrackingMode"])
        assertEquals(listOf(3), calls["setLogoViewGravity"])
        // 10 * 2.5 = 25 device pixels.
        assertEquals(listOf(25, 8), calls["setLogoViewMargins"])
        // A colour above 2^31 keeps its low 32 bits.
        assertEquals(listOf(-65536), calls["setAttributionButtonColor"])
    }

    @Test
    fun locationEngineRequestCarriesIntervalPriorityAndDisplacement() {
        // Positional arguments are interval, priority and displacement.
        val request = PigeonConvert.toLocationEngineRequest(
            PgLocationEngineProperties(1000L, PgLocationPriority.LOW_POWER, 5L),
        )!!
        assertEquals(1000L, request.interval)
        // LOW_POWER becomes priority 2, and the Long displacement 5 becomes 5f.
        assertEquals(2, request.priority)
        assertEquals(5f, request.displacement)
    }

    @Test
    fun absentOptionsAndThoseWithoutInterval() {
        // hapticFeedbackEnabled has no setter, so it reaches none either.
        assertTrue(applied(PgMapOptions(hapticFeedbackEnabled = true), 1f).isEmpty())

        val noInterval = PgLocationEngineProperties(priority = PgLocationPriority.HIGH_ACCURACY, displacement = 3L)
        // Without an interval no request is built, so setLocationEngineProperties is not called.
        assertNull(PigeonConvert.toLocationEngineRequest(noInterval))
        assertTrue(applied(PgMapOptions(locationEngineProperties = noInterval), 1f).isEmpty())

        val calls = applied(
            PgMapOptions(
                cameraTargetBounds = PgCameraTargetBounds(),
                compassViewMargins = PgScreenPoint(-1.5, 0.5),
                locationSource = PgLocationSource.PLATFORM,
            ),
            3f,
        )
        // A target bounds wrapper with no bounds is still passed on, as null.
        assertEquals(listOf(null), calls["setCameraTargetBounds"])
        // Truncated toward zero: -4.5 gives -4, 1.5 gives 1.
        assertEquals(listOf(-4, 1), calls["setCompassViewMargins"])
        assertEquals(listOf("platform"), calls["setLocationSource"])

        val bounds = applied(
            PgMapOptions(cameraTargetBounds = PgCameraTargetBounds(PgLatLngBounds(PgLatLng(1.0, 2.0), PgLatLng(3.0, 4.0)))),
            1f,
        ).getValue("setCameraTargetBounds")[0] as LatLngBounds
        // Southwest (1, 2) and northeast (3, 4) give north 3, south 1, east 4, west 2.
        assertEquals(listOf(3.0, 1.0, 4.0, 2.0), listOf(bounds.latNorth, bounds.latSouth, bounds.lonEast, bounds.lonWest))
    }

    @Test
    fun puckStyleColoursBecomeColourInts() {
        // Colours 0xFF2196F3 and 0xFFFFFFFF exceed Int.MAX_VALUE and wrap to negative ints, the
        // second to -1; 0x402196F3 fits and is kept; the null bearing colour stays null.
        val calls = applied(
            PgMapOptions(myLocationStyle = PgMyLocationStyle(0xFF2196F3L, null, 0x402196F3L, false, true, 0xFFFFFFFFL)),
            1f,
        )
        // The whole style arrives as one LocationPuckStyle argument.
        assertEquals(
            listOf(LocationPuckStyle(0xFF2196F3L.toInt(), null, 0x402196F3, false, true, -1)),
            calls["setMyLocationStyle"],
        )
    }
}
