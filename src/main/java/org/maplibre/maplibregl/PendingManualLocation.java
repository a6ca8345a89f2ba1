package org.maplibre.maplibregl;

import java.util.function.Consumer;

/**
 * Holds the latest manually provided location until it can be shown.
 *
 * <p>When an update is offered while visible, it is shown immediately and any pending update is
 * dropped. If a new update arrives while still hidden, it replaces the older pending update.
 *
 * @param <T> location type stored by the buffer.
 */
final class PendingManualLocation<T> {
    /**
     * Null means nothing is pending, so offering a null location while hidden also drops any
     * earlier pending one.
     */
    private T pending;

    /**
     * Accepts a manual update and shows it immediately only when already visible.
     */
    void offer(T location, boolean markerVisible, Consumer<T> consumer) {
        if (markerVisible) {
            pending = null;
            consumer.accept(location);
            return;
        }

        pending = location;
    }

    /**
     * Shows the latest pending update, if any, and clears it.
     */
    void flush(Consumer<T> consumer) {
        T location = pending;
        if (location == null) {
            return;
        }

        // Cleared before the consumer runs, so an offer made from inside the consumer while hidden
        // stays pending.
        pending = null;
        consumer.accept(location);
    }
}
