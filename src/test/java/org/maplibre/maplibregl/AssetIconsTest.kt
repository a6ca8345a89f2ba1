/*
 * Checks how icon assets load for a screen density: the chosen scale variant, the density stamped
 * on the bitmap, the main file used alone, and null for a missing name.
 */
package org.maplibre.maplibregl

import android.graphics.BitmapFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TreeSet

@RunWith(RobolectricTestRunner::class)
class AssetIconsTest {
    private val assets = RuntimeEnvironment.getApplication().assets

    /** The loaded bitmap's width and density; the icons are 10, 20 and 30 pixels at 1x, 2x and 3x. */
    private fun load(path: String, density: Float): List<Int>? =
        AssetIcons.load(assets, path, density)?.let { listOf(it.width, it.density) }

    @Test
    fun densityPicksTheScaleVariant() {
        // Bitmap density is 160 times the variant's scale: 160, 320 and 480.
        assertEquals(listOf(10, 160), load("icons/pin.png", 1f))
        assertEquals(listOf(20, 320), load("icons/pin.png", 1.5f))
        // 2.5 sits midway between 2x and 3x and still takes 2x; 2.6 is past the midpoint and takes
        // 3x.
        assertEquals(listOf(20, 320), load("icons/pin.png", 2.5f))
        assertEquals(listOf(30, 480), load("icons/pin.png", 2.6f))
    }

    @Test
    fun mainFileAloneKeepsItsDensityAndAMissingNameGivesNull() {
        // With only the main file, the bitmap comes back as decoded, 7 pixels wide, even at
        // density 3.
        val solo = AssetIcons.load(assets, "icons/solo.png", 3f)
        assertEquals(7, solo.width)
        assertEquals(BitmapFactory.decodeStream(assets.open("icons/solo.png")).density, solo.density)
        assertNull(load("icons/none.png", 1f))
        assertNull(load("none.png", 1f))
    }

    @Test
    fun bestRatioRules() {
        val ratios = TreeSet(listOf(1f, 2f, 3f))
        assertEquals(2f, AssetIcons.bestRatio(ratios, 2f))
        // Outside the known ratios the nearest end is used: 0.5 gives 1 and 4 gives 3.
        assertEquals(1f, AssetIcons.bestRatio(TreeSet(listOf(1f, 2f)), 0.5f))
        assertEquals(3f, AssetIcons.bestRatio(ratios, 4f))
        // Below 2x the larger variant always wins, even near the smaller one.
        assertEquals(2f, AssetIcons.bestRatio(ratios, 1.1f))
        assertEquals(2f, AssetIcons.bestRatio(ratios, 2.5f))
        assertEquals(3f, AssetIcons.bestRatio(ratios, 2.51f))
    }
}
