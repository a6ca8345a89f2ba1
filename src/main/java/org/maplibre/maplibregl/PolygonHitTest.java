/*
 * Decides whether a tap on polygon geometry counts, by projecting the tap and each ring vertex to
 * world pixels at one zoom. The constructor fixes the world size and projected tap, which contains
 * and distanceSquared compare against. keeps counts rings around the tap per polygon to tell
 * filled area from a hole, and only for a tap in a hole measures its distance to edges.
 */
package org.maplibre.maplibregl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.MultiPolygon;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

/**
 * Hit testing for tapped polygon features with holes. A tap that lies inside a hole of the
 * polygon is only kept if it lies within the given radius of one of the polygon's edges, measured
 * in world pixels at the given zoom.
 */
final class PolygonHitTest {
    /**
     * toWorld clamps latitudes to this bound so the log term stays finite; at 90 degrees the sine
     * is 1 and the divisor would be zero.
     */
    private static final double MAX_LATITUDE = 85.0511287798066;

    /**
     * Side of the square world in pixels, doubled per zoom level: zoom 1 gives 1024.
     */
    private final double worldSize;
    private final double touchX;
    private final double touchY;

    PolygonHitTest(double longitude, double latitude, double zoom) {
        worldSize = 512.0 * Math.pow(2.0, zoom);
        // Only the tap's longitude is wrapped; ring vertices are projected as given.
        final double[] touch = toWorld(wrap(longitude), latitude);
        touchX = touch[0];
        touchY = touch[1];
    }

    /**
     * Tells whether the tap is one a feature should receive. Features without holes are
     * unaffected, so this does nothing until a polygon has a hole in it.
     */
    boolean keeps(Feature feature, double paddingPixels) {
        return keeps(polygonsOf(feature.geometry()), paddingPixels);
    }

    boolean keeps(List<List<List<Point>>> polygons, double paddingPixels) {
        if (!hasHole(polygons)) {
            return true;
        }

        int enclosingRings = 0;
        // Holds rings of every polygon, not only those around the tap, so the edge check below
        // measures against all of them.
        final List<double[][]> rings = new ArrayList<>();
        for (List<List<Point>> polygon : polygons) {
            int ringsAroundTouch = 0;
            for (final List<Point> ring : polygon) {
                final double[][] projected = new double[ring.size()][];
                for (int i = 0; i < projected.length; i++) {
                    final Point point = ring.get(i);
                    projected[i] = toWorld(point.longitude(), point.latitude());
                }
                rings.add(projected);
                if (contains(projected)) {
                    ringsAroundTouch++;
                }
            }
            // An odd count means the tap lies in the filled area of this polygon.
            if (ringsAroundTouch % 2 == 1) {
                return true;
            }
            // An even, nonzero count means the tap is inside this polygon's outline but also
            // inside a hole.
            if (ringsAroundTouch > 0) {
                enclosingRings++;
            }
        }
        // No polygon surrounds the tap, so it is kept.
        if (enclosingRings == 0) {
            return true;
        }

        final double paddingSquared = paddingPixels * paddingPixels;
        for (final double[][] ring : rings) {
            // last trails i by one, so the first step pairs the final vertex with the first and
            // closes the ring.
            for (int i = 0, last = ring.length - 1; i < ring.length; last = i++) {
                if (distanceSquared(ring[last], ring[i]) <= paddingSquared) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasHole(List<List<List<Point>>> polygons) {
        for (List<List<Point>> polygon : polygons) {
            if (polygon.size() > 1) {
                return true;
            }
        }
        return false;
    }

    private static List<List<List<Point>>> polygonsOf(Geometry geometry) {
        if (geometry instanceof Polygon) {
            return Collections.singletonList(((Polygon) geometry).coordinates());
        }
        if (geometry instanceof MultiPolygon) {
            return ((MultiPolygon) geometry).coordinates();
        }
        return Collections.emptyList();
    }

    private static double wrap(double longitude) {
        // Example: 190 gives 10, then -170; -190 gives -10, raised to 350, then 170.
        double wrapped = (longitude + 180.0) % 360.0;
        if (wrapped < 0) {
            wrapped += 360.0;
        }
        return wrapped - 180.0;
    }

    private double[] toWorld(double longitude, double latitude) {
        latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        final double sine = Math.sin(Math.toRadians(latitude));
        // x grows east from 0 at longitude -180; y grows south from 0 at the top, with the equator
        // at worldSize / 2.
        return new double[] {
            (180.0 + longitude) / 360.0 * worldSize,
            (0.5 - Math.log((1.0 + sine) / (1.0 - sine)) / (4.0 * Math.PI)) * worldSize
        };
    }

    private boolean contains(double[][] ring) {
        boolean inside = false;
        for (int i = 0, last = ring.length - 1; i < ring.length; last = i++) {
            final double[] a = ring[i];
            final double[] b = ring[last];
            // Toggles for each edge that straddles the tap's row and crosses it right of the tap;
            // the straddle check also keeps b[1] - a[1] nonzero.
            if ((a[1] > touchY) != (b[1] > touchY)
                && touchX < (b[0] - a[0]) * (touchY - a[1]) / (b[1] - a[1]) + a[0]) {
                inside = !inside;
            }
        }
        return inside;
    }

    private double distanceSquared(double[] a, double[] b) {
        final double edgeX = b[0] - a[0];
        final double edgeY = b[1] - a[1];
        final double lengthSquared = edgeX * edgeX + edgeY * edgeY;
        // param is the tap's position along the edge, clamped to [0, 1] so the nearest point stays
        // on the segment; a zero-length edge uses a. Example: a (0,0), b (10,0), tap (15,3) gives
        // 1.5, clamped to 1, so 25 + 9 = 34.
        final double param = lengthSquared == 0
            ? 0
            : Math.max(0, Math.min(1, ((touchX - a[0]) * edgeX + (touchY - a[1]) * edgeY) / lengthSquared));
        final double dx = a[0] + param * edgeX - touchX;
        final double dy = a[1] + param * edgeY - touchY;
        return dx * dx + dy * dy;
    }
}
