/*
 * Checks the argument and filter conversions: strict JSON parsing of query filters into expression
 * arrays, typed casts that throw instead of coercing, pixel scaling and lat/lng pair lists.
 */
package org.maplibre.maplibregl

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ConvertTest {
    @Test
    fun filterStringBecomesAnExpression() {
        val filter = PigeonConvert.toQueryFilter("""["all", ["==", ["get", "kind"], "park"], [">", ["zoom"], 10]]""")!!
        // JSON numbers come back as Doubles, so 10 becomes 10.0, and nested JSON arrays become
        // nested arrays.
        assertArrayEquals(
            arrayOf("all", arrayOf("==", arrayOf("get", "kind"), "park"), arrayOf(">", arrayOf("zoom"), 10.0)),
            filter.toArray(),
        )
    }

    @Test
    fun filterParsingIsStrictAndMapsGeometryArguments() {
        assertNull(PigeonConvert.toQueryFilter(null))
        // A top-level object is not an expression and gives null rather than an error.
        assertNull(PigeonConvert.toQueryFilter("""{"a": 1}"""))
        // Empty input, an unclosed array, trailing text, a bare word and an upper-case literal all
        // fail with the same message.
        for (bad in listOf("", "[1", "[1] x", "[abc]", "[TRUE]")) {
            val error = assertThrows(IllegalArgumentException::class.java) { PigeonConvert.toQueryFilter(bad) }
            assertEquals("Not valid JSON.", error.message)
        }

        val polygon = """{"type":"Polygon","coordinates":[[[0,0],[1,0],[1,1],[0,0]]]}"""
        val within = PigeonConvert.toQueryFilter("""["within", $polygon]""")!!.toArray()
        // within gets the geometry's type plus its JSON text as written; distance gets only the
        // text.
        assertEquals(mapOf("type" to "Polygon", "json" to polygon), within[1])
        val distance = PigeonConvert.toQueryFilter("""["distance", $polygon]""")!!.toArray()
        assertEquals(mapOf("json" to polygon), distance[1])
        // Only a two-entry array whose second entry is an object is mapped.
        val other = PigeonConvert.toQueryFilter("""["other", {"a": null}]""")!!.toArray()
        assertEquals(mapOf("a" to null), other[1])
    }

    @Test
    fun argumentsDecodeOrThrow() {
        assertEquals(true, Convert.toBoolean(true))
        assertEquals(3.0, Convert.toDouble(3), 0.0)
        assertEquals(2.5f, Convert.toFloat(2.5), 0f)
        assertEquals(2, Convert.toInt(2.9))
        assertEquals(listOf(1), Convert.toList(listOf(1)))
        assertEquals(mapOf("a" to 1), Convert.toMap(mapOf("a" to 1)))
        assertEquals("s", Convert.toString("s"))
        // No coercion: a string is not a Boolean and null is not a number.
        assertThrows(ClassCastException::class.java) { Convert.toBoolean("true") }
        assertThrows(NullPointerException::class.java) { Convert.toDouble(null) }
        assertThrows(ClassCastException::class.java) { Convert.toString(1) }
        assertThrows(ClassCastException::class.java) { Convert.toList(mapOf<Any, Any>()) }

        assertEquals(-5, Convert.toIntExact(-5L))
        // 2147483648 is one past Int.MAX_VALUE.
        assertThrows(IllegalArgumentException::class.java) { Convert.toIntExact(2147483648L) }

        // 1.5 logical pixels at density 3 are 4.5 device pixels, giving 4, and -4.5 gives -4.
        assertEquals(4, Convert.toPixels(1.5, 3f))
        assertEquals(-4, Convert.toPixels(-1.5, 3f))
        assertEquals(1.5, Convert.toLogicalPixels(4.5f, 3f), 1e-9)

        val pairs = listOf(listOf(1.0, 2.0), listOf(3, 4))
        // Pairs read as latitude, longitude, with Int entries becoming Doubles; the true flag
        // reads them as longitude, latitude.
        assertEquals(listOf(1.0, 2.0, 3.0, 4.0), Convert.toLatLngList(pairs, false).flatMap { listOf(it.latitude, it.longitude) })
        assertEquals(listOf(2.0, 1.0, 4.0, 3.0), Convert.toLatLngList(pairs, true).flatMap { listOf(it.latitude, it.longitude) })
        assertNull(Convert.toLatLngList(null, false))
    }
}
