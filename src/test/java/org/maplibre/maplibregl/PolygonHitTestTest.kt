/*
 * Checks PolygonHitTest, which takes a tap's longitude, latitude and zoom; keeps(feature, padding)
 * then decides whether a feature is kept. A tap is dropped only when it lies inside a hole and
 * farther than the padding from the hole's edge. Taps outside the polygon, on its filled ring,
 * near an edge or on non-polygon geometry are kept, and longitudes wrap by 360 degrees.
 */
package org.maplibre.maplibregl

import org.junit.Assert.assertEquals
import org.junit.Test
import org.maplibre.geojson.Feature
import org.maplibre.geojson.MultiPolygon
import org.maplibre.geojson.Point
import org.maplibre.geojson.Polygon

class PolygonHitTestTest {
    private fun square(half: Double, centreLongitude: Double = 0.0): List<Point> =
        listOf(-half to -half, half to -half, half to half, -half to half, -half to -half)
            .map { (x, y) -> Point.fromLngLat(centreLongitude + x, y) }

    /** A square 20 degrees wide with a hole 10 degrees wide. */
    private val withHole = listOf(square(10.0), square(5.0))
    private val feature = Feature.fromGeometry(Polygon.fromLngLats(withHole))

    // At zoom 4 a degree is about 23 world pixels; the padding is 10 pixels.
    private fun keeps(longitude: Double, latitude: Double, target: Feature = feature) =
        PolygonHitTest(longitude, latitude, 4.0).keeps(target, 10.0)

    @Test
    fun tapInAHoleIsDroppedUnlessNearAnEdge() {
        // At about 23 pixels a degree, 4.8 is 0.2 degrees (about 5 pixels) inside the hole's edge
        // at 5, which is within the 10-pixel padding. The centre is 5 degrees (about 115 pixels)
        // in, so it is dropped.
        assertEquals(
            listOf(true, false, true, true),
            listOf(keeps(7.0, 0.0), keeps(0.0, 0.0), keeps(4.8, 0.0), keeps(20.0, 0.0)),
        )
    }

    @Test
    fun featuresWithoutHolesMultiPolygonsAndWrappedLongitudes() {
        assertEquals(true, keeps(0.0, 0.0, Feature.fromGeometry(Polygon.fromLngLats(listOf(square(10.0))))))
        assertEquals(true, keeps(0.0, 0.0, Feature.fromGeometry(Point.fromLngLat(0.0, 0.0))))

        val multi = Feature.fromGeometry(MultiPolygon.fromLngLats(listOf(withHole, listOf(square(3.0, 40.0)))))
        assertEquals(false, keeps(0.0, 0.0, multi))
        assertEquals(true, keeps(40.0, 0.0, multi))

        // 360 wraps to 0, deep in the hole; 364.8 to 4.8, near its edge.
        assertEquals(false, keeps(360.0, 0.0))
        assertEquals(true, keeps(364.8, 0.0))
        // -360 wraps to 0, and latitude 1 is 4 degrees (about 90 pixels) inside the hole's edge,
        // so the tap is dropped.
        assertEquals(false, keeps(-360.0, 1.0))
    }
}
