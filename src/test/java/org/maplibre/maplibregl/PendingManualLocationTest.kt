/*
 * Tests a one-slot buffer of locations. An offer takes a value, whether it is visible, and a
 * callback. Flush hands any pending value to its callback once. Hidden offers replace each other,
 * and a visible offer leaves the older hidden value unshown.
 */
package org.maplibre.maplibregl

import org.junit.Assert.assertEquals
import org.junit.Test

class PendingManualLocationTest {
    private val buffer = PendingManualLocation<String>()
    private val shown = mutableListOf<String>()

    @Test
    fun hiddenOffersWaitAndTheLastIsFlushedOnce() {
        buffer.offer("a", false) { shown += it }
        buffer.offer("b", false) { shown += it }
        buffer.flush { shown += it }
        buffer.flush { shown += it }
        assertEquals(listOf("b"), shown)
    }

    @Test
    fun visibleOfferShowsAtOnceAndDropsThePendingOne() {
        buffer.offer("old", false) { shown += it }
        buffer.offer("new", true) { shown += it }
        buffer.flush { shown += it }
        assertEquals(listOf("new"), shown)
    }

    @Test
    fun offerFromInsideFlushStaysPending() {
        buffer.offer("first", false) { shown += it }
        buffer.flush {
            shown += it
            // This offer is made during the callback. Flush must already have emptied the slot, so
            // the value waits for the next flush.
            buffer.offer("again", false) { location -> shown += location }
        }
        assertEquals(listOf("first"), shown)
        buffer.flush { shown += it }
        assertEquals(listOf("first", "again"), shown)
    }
}
