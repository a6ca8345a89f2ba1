/*
 * Drives every camera update kind through the conversion and reads the resulting position off a
 * map of 800 by 600 device pixels at density 2, so logical pixel inputs are doubled before they
 * reach the map. Screen positions go through the map's projection. Also covers the non-finite
 * checks and the conversions of bounds, quads, positions and offsets.
 */
package org.maplibre.maplibregl

import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    private val density = 2f
    /**
     * Target 48, 2 at zoom 10, tilt 15, bearing 0 and no padding.
     */
    private val start = CameraPosition(LatLng(48.0, 2.0), 10.0, 15.0, 0.0, null)
    private val map = MapLibreMap(800, 600, density, start)
    private val box = PgLatLngBounds(PgLatLng(47.0, 1.0), PgLatLng(49.0, 4.0))
    /**
     * Top, left, bottom and right in logical pixels; doubled they give the 40, 20, 120, 60
     * left-top-right-bottom array below.
     */
    private val padding = PgEdgeInsets(10.0, 20.0, 30.0, 60.0)
    /** The map's own fit of the box, with the padding in device pixels (left, top, right, bottom). */
    private val plainFit = map.getCameraForLatLngBounds(PigeonConvert.toLatLngBounds(box), intArrayOf(40, 20, 120, 60))

    /**
     * Each call starts from the unmoved map, so consecutive updates in a test don't build on each
     * other.
     */
    private fun camera(update: PgCameraUpdate, on: MapLibreMap = map): CameraPosition =
        PigeonConvert.toCameraUpdate(update, on, density).getCameraPosition(on)

    private fun assertAt(expectedX: Double, expectedY: Double, point: PointF) {
        assertEquals(expectedX, point.x.toDouble(), 0.01)
        assertEquals(expectedY, point.y.toDouble(), 0.01)
    }

    private fun assertLatLng(expected: LatLng, actual: LatLng) {
        assertEquals(expected.latitude, actual.latitude, 1e-9)
        assertEquals(expected.longitude, actual.longitude, 1e-9)
    }

    @Test
    fun everyUpdateKindMovesTheCamera() {
        // PgCameraPosition takes bearing, target, tilt and zoom, so 45, (1, 2), 20 and 5 come out
        // as bearing 45, tilt 20 and zoom 5.
        val position = camera(PgCameraUpdateNewCameraPosition(PgCameraPosition(45.0, PgLatLng(1.0, 2.0), 20.0, 5.0)))
        assertEquals(listOf(1.0, 2.0, 5.0, 20.0, 45.0),
            listOf(position.target.latitude, position.target.longitude, position.zoom, position.tilt, position.bearing))

        val newLatLng = camera(PgCameraUpdateNewLatLng(PgLatLng(3.0, 4.0)))
        assertLatLng(LatLng(3.0, 4.0), newLatLng.target)
        assertEquals(10.0, newLatLng.zoom, 0.0)

        val newLatLngZoom = camera(PgCameraUpdateNewLatLngZoom(PgLatLng(5.0, 6.0), 7.0))
        assertLatLng(LatLng(5.0, 6.0), newLatLngZoom.target)
        assertEquals(7.0, newLatLngZoom.zoom, 0.0)

        assertEquals(11.0, camera(PgCameraUpdateZoomIn()).zoom, 0.0)
        assertEquals(9.0, camera(PgCameraUpdateZoomOut()).zoom, 0.0)
        assertEquals(3.5, camera(PgCameraUpdateZoomTo(3.5)).zoom, 0.0)
        assertEquals(90.0, camera(PgCameraUpdateBearingTo(90.0)).bearing, 0.0)
        assertEquals(40.0, camera(PgCameraUpdateTiltTo(40.0)).tilt, 0.0)

        // Without a focus only the zoom changes.
        val zoomBy = camera(PgCameraUpdateZoomBy(1.5))
        assertEquals(11.5, zoomBy.zoom, 0.0)
        assertLatLng(start.target, zoomBy.target)

        // dx, dy logical pixels: the new target lies 20, -10 device pixels from the old one.
        val scrolled = camera(PgCameraUpdateScrollBy(10.0, -5.0))
        // The start target sits at the viewport centre 400, 300, so the new one shows at 420, 290.
        assertAt(420.0, 290.0, map.projection.toScreenLocation(scrolled.target))

        // The point under the focus (100, 50 logical; 200, 100 device) stays there.
        val underFocus = map.projection.fromScreenLocation(PointF(200f, 100f))
        val zoomed = camera(PgCameraUpdateZoomBy(2.0, PgScreenPoint(100.0, 50.0)))
        assertEquals(12.0, zoomed.zoom, 0.0)
        // A new map placed at the result supplies the projection, since the original map keeps its
        // start camera.
        assertAt(200.0, 100.0, MapLibreMap(800, 600, density, zoomed).projection.toScreenLocation(underFocus))

        // The box fits the viewport less the padding in device pixels, and its centre lands in the
        // middle of what the padding leaves: x 40 to 680, y 20 to 540.
        val fitted = camera(PgCameraUpdateNewLatLngBounds(box, padding))
        // Same zoom as the map's own fit with the device-pixel padding.
        assertEquals(plainFit.zoom, fitted.zoom, 1e-9)
        val centre = MapLibreMap(800, 600, density, fitted).projection.toScreenLocation(plainFit.target)
        // (40 + 680) / 2 = 360 and (20 + 540) / 2 = 280.
        assertAt(360.0, 280.0, centre)
    }

    @Test
    fun boundsUpdateAddsMapPaddingOfFourAndFallsBackWithoutCamera() {
        // Fits the same box on a fresh map at the start target, zoom 10, tilt 0, with the given
        // map padding.
        fun withPadding(mapPadding: DoubleArray?) =
            camera(PgCameraUpdateNewLatLngBounds(box, padding), MapLibreMap(800, 600, density, CameraPosition(start.target, 10.0, 0.0, 0.0, mapPadding)))

        val none = withPadding(null)
        val three = withPadding(doubleArrayOf(100.0, 100.0, 100.0))
        val four = withPadding(doubleArrayOf(100.0, 100.0, 100.0, 100.0))
        // A three-entry padding array is ignored: zoom and target match having none.
        assertEquals(none.zoom, three.zoom, 0.0)
        assertLatLng(none.target, three.target)
        // Four entries of 100 take room from the viewport, so the fit zooms out.
        assertTrue(four.zoom < none.zoom)

        // The map's padding leaves no room, so the plain bounds update without it is used.
        val noRoom = withPadding(doubleArrayOf(0.0, 0.0, 800.0, 0.0))
        assertEquals(plainFit.zoom, noRoom.zoom, 1e-9)
        assertLatLng(plainFit.target, noRoom.target)
    }

    @Test
    fun nonFiniteReasonChecksCoordinatesBeforeScalars() {
        val good = PgLatLng(1.0, 2.0)
        assertNull(PigeonConvert.nonFiniteReason(PgCameraUpdateNewLatLngZoom(good, 3.0)))
        assertNull(PigeonConvert.nonFiniteReason(PgCameraUpdateZoomIn()))
        // A NaN latitude with an infinite zoom reports the coordinates reason, since coordinates
        // are checked first.
        assertEquals(
            StyleChecks.NON_FINITE_COORDINATES,
            PigeonConvert.nonFiniteReason(PgCameraUpdateNewLatLngZoom(PgLatLng(Double.NaN, 2.0), Double.POSITIVE_INFINITY)),
        )
        assertEquals(
            StyleChecks.NON_FINITE_COORDINATES,
            PigeonConvert.nonFiniteReason(PgCameraUpdateNewLatLngBounds(PgLatLngBounds(good, PgLatLng(1.0, Double.NEGATIVE_INFINITY)), padding)),
        )
        // Tilt, a zoom focus, padding insets and a nested camera zoom all count as camera values.
        for (update in listOf(
            PgCameraUpdateTiltTo(Double.NaN),
            PgCameraUpdateZoomBy(1.0, PgScreenPoint(0.0, Double.NEGATIVE_INFINITY)),
            PgCameraUpdateNewLatLngBounds(box, PgEdgeInsets(0.0, 0.0, 0.0, Double.POSITIVE_INFINITY)),
            PgCameraUpdateNewCameraPosition(PgCameraPosition(0.0, good, 0.0, Double.NaN)),
        )) {
            assertEquals(StyleChecks.NON_FINITE_CAMERA_VALUES, PigeonConvert.nonFiniteReason(update))
        }

        val quad = PgLatLngQuad(good, good, good, good)
        assertTrue(PigeonConvert.isFinite(quad))
        // One non-finite corner, here the bottom-left longitude, makes the whole quad non-finite.
        assertFalse(PigeonConvert.isFinite(quad.copy(bottomLeft = PgLatLng(0.0, Double.NaN))))
    }

    @Test
    fun geometryValuesConvertBothWays() {
        val bounds = PigeonConvert.toLatLngBounds(box)
        // Bounds take southwest then northeast: (47, 1) and (49, 4) give north 49, south 47, east
        // 4, west 1.
        assertEquals(listOf(49.0, 47.0, 4.0, 1.0), listOf(bounds.latNorth, bounds.latSouth, bounds.lonEast, bounds.lonWest))

        val quad = PigeonConvert.toLatLngQuad(
            PgLatLngQuad(PgLatLng(1.0, 1.0), PgLatLng(2.0, 2.0), PgLatLng(3.0, 3.0), PgLatLng(4.0, 4.0)),
        )
        assertEquals(listOf(1.0, 2.0, 3.0, 4.0), listOf(quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft).map { it.latitude })

        val position = PgCameraPosition(30.0, PgLatLng(10.0, 20.0), 40.0, 8.0)
        val converted = PigeonConvert.toCameraPosition(position)
        assertEquals(listOf(30.0, 40.0, 8.0), listOf(converted.bearing, converted.tilt, converted.zoom))
        // Converting back yields a message equal to the original.
        assertEquals(position, Convert.toPgCameraPosition(converted))
        assertNull(Convert.toPgCameraPosition(null))

        // 20 degrees east of 170 wraps to -170; the latitude stays.
        val moved = Convert.offset(LatLng(0.0, 170.0), 0.0, 0.0, 512.0 * 20 / 360, 0.0)
        assertLatLng(LatLng(0.0, -170.0), moved)
        // At bearing 90 a shift along x moves along y.
        val turned = Convert.offset(LatLng(0.0, 0.0), 0.0, 90.0, 10.0, 0.0)
        assertEquals(0.0, turned.longitude, 1e-9)
        // The latitude falls, so at bearing 90 a positive x shift moves south.
        assertTrue(turned.latitude < 0)
    }
}
