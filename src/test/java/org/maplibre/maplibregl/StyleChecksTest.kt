/*
 * Pins down the StyleChecks helpers: hex-colour parsing for colour properties, telling expressions
 * from plain values, error codes and cleaned reasons, which source types each layer type may draw
 * from, the checks on image-source properties, and the wording of each error. Because the
 * assertions compare whole strings, any change to a message must be matched here.
 */
package org.maplibre.maplibregl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.android.style.sources.ImageSource
import org.maplibre.android.style.sources.RasterDemSource
import org.maplibre.android.style.sources.RasterSource
import org.maplibre.android.style.sources.Source
import org.maplibre.android.style.sources.VectorSource

class StyleChecksTest {
    @Test
    fun layerPropertyIsJudgedAndReported() {
        val value = "#12345"
        // Five hex digits fit none of the accepted lengths, so a colour property gets this parse
        // message.
        val error = StyleChecks.hexColorError("fill-color", value)
        assertEquals("Could not parse color from value '#12345'.", error)
        // A plain value gets INVALID_ARGUMENT and the wording "Invalid value"; an expression gets
        // INVALID_EXPRESSION and "Invalid expression", as tested below.
        assertEquals(StyleChecks.INVALID_ARGUMENT, StyleChecks.invalidPropertyCode(value))
        assertEquals(
            "Invalid value for property 'fill-color' of layer 'parks': Could not parse color from value '#12345'.",
            StyleChecks.invalidProperty("parks", "fill-color", value, error),
        )
    }

    @Test
    fun hexColours() {
        // Once spaces are left out, 3, 4, 6 or 8 hex digits pass. So "# f f f" counts as "#fff",
        // while "#12 3 4 5" still has five digits and fails.
        for (valid in listOf("#fff", "#FfFf", "#a1b2c3", "#A1B2C3D4", "# f f f")) {
            assertNull(valid, StyleChecks.hexColorError("line-color", valid))
        }
        for (invalid in listOf("#", "#12345", "#1234567", "#ggg", "#12 3 4 5")) {
            assertEquals("Could not parse color from value '$invalid'.", StyleChecks.hexColorError("line-color", invalid))
        }
        // Other properties, names of colours and expressions are left to other checks.
        assertNull(StyleChecks.hexColorError("line-width", "#12345"))
        assertNull(StyleChecks.hexColorError("line-color", "red"))
        assertNull(StyleChecks.hexColorError("line-color", listOf("get", "colour")))
    }

    @Test
    fun expressionsCodesAndReasons() {
        val expression = listOf("get", "x")
        // A list starting with a string such as "get" counts as an expression. A list of numbers,
        // an empty list and a bare string do not.
        assertTrue(StyleChecks.isExpression(expression))
        assertFalse(StyleChecks.isExpression(listOf(1, 2)))
        assertFalse(StyleChecks.isExpression(emptyList<Any>()))
        assertFalse(StyleChecks.isExpression("get"))
        assertEquals(StyleChecks.INVALID_EXPRESSION, StyleChecks.invalidPropertyCode(expression))
        assertEquals(
            "Invalid expression for property 'fill-color' of layer 'l': bad value",
            StyleChecks.invalidProperty("l", "fill-color", expression, StyleChecks.propertyReason(" fill-color  bad value ", "fill-color")),
        )
        assertEquals("MapLibre rejected the value.", StyleChecks.propertyReason("fill-color", "fill-color"))
        assertEquals("out of range", StyleChecks.propertyReason("out of range", "fill-color"))
    }

    @Test
    fun sourceTypesAndWhatLayersDrawFrom() {
        // The anonymous subclass is a source of no known kind, so sourceType gives null for it,
        // last in the list.
        val types = listOf(GeoJsonSource("g"), VectorSource("v"), RasterDemSource("d"), RasterSource("r"), ImageSource("i"), object : Source("x") {})
            .map(StyleChecks::sourceType)
        assertEquals(listOf("geojson", "vector", "raster-dem", "raster", "image", null), types)

        // Each of these six layer types draws from vector or GeoJSON sources but not from plain
        // raster ones.
        for (layer in listOf("fill", "line", "symbol", "circle", "heatmap", "fill-extrusion")) {
            assertTrue(StyleChecks.canDraw(layer, "vector") && StyleChecks.canDraw(layer, "geojson"))
            assertFalse(StyleChecks.canDraw(layer, "raster"))
        }
        // Raster layers take image sources but not raster-dem ones, which hillshade and
        // color-relief use instead.
        assertTrue(StyleChecks.canDraw("raster", "image"))
        assertFalse(StyleChecks.canDraw("raster", "raster-dem"))
        assertTrue(StyleChecks.canDraw("hillshade", "raster-dem") && StyleChecks.canDraw("color-relief", "raster-dem"))
        assertFalse(StyleChecks.canDraw("hillshade", "raster"))
        // A background layer takes no source, so a null type is allowed for it.
        assertTrue(StyleChecks.canDraw("background", null))
        // An unknown source's null type is none that a restricted layer draws from.
        assertFalse(StyleChecks.canDraw("fill", types.last()) || StyleChecks.canDraw("raster", null))
        assertEquals(
            "Layer 'l' of type 'hillshade' cannot use source 'r' of type 'raster'.",
            StyleChecks.incompatibleSource("l", "hillshade", "r", StyleChecks.sourceType(RasterSource("r"))),
        )
    }

    @Test
    fun imageSourceProperties() {
        // The corners mix Int and Double numbers and reach latitudes -90 and 90, all of which are
        // accepted. The later cases alter only the fourth corner.
        val corners = listOf(listOf(-10.0, 50.0), listOf(10, 50), listOf(10.0, -90.0), listOf(-10.0, 90))
        fun image(url: Any?, coordinates: Any?) = StyleChecks.isImageSource(mapOf("url" to url, "coordinates" to coordinates))
        assertTrue(image("https://example.invalid/a.png", corners))
        // Empty and non-string urls fail. So do three corners, a latitude past 90, NaN or infinite
        // numbers, a number given as text, and a pair with one number.
        assertFalse(image("", corners))
        assertFalse(image(1, corners))
        assertFalse(image("a.png", corners.take(3)))
        assertFalse(image("a.png", corners.take(3) + listOf(listOf(0.0, 90.5))))
        assertFalse(image("a.png", corners.take(3) + listOf(listOf(0.0, Double.NaN))))
        assertFalse(image("a.png", corners.take(3) + listOf(listOf(Double.POSITIVE_INFINITY, 0.0))))
        assertFalse(image("a.png", corners.take(3) + listOf(listOf("0", 0.0))))
        assertFalse(image("a.png", corners.take(3) + listOf(listOf(0.0))))
    }

    @Test
    fun sourceMessages() {
        assertEquals(
            "Source 's' is not a GeoJSON source. getClusterLeaves only applies to clustered GeoJSON sources.",
            StyleChecks.notGeoJsonSource("s", "getClusterLeaves", true),
        )
        assertEquals(
            "Source 's' is not a GeoJSON source. setGeoJson only applies to GeoJSON sources.",
            StyleChecks.notGeoJsonSource("s", "setGeoJson", false),
        )
        assertEquals(
            "Source 'v' is a vector source, so layer 'l' requires a 'sourceLayer'.",
            StyleChecks.sourceLayerRequired("l", "v"),
        )
        // 1L shl 32 is 4294967296, one more than the largest unsigned 32-bit value.
        assertEquals("Padding 4294967296 does not fit in 32 bits.", StyleChecks.paddingOutOfRange(1L shl 32))
    }
}
