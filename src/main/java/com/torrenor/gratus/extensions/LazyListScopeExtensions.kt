/*
 * Wraps lazy list and grid item builders so that each item reports view enter and leave to a
 * FragmentTracker while it is composed. Each wrapper first composes the caller's content. It then
 * registers a DisposableEffect that calls trackViewEnter for the section subject and for an
 * optional impression subject, and calls trackViewLeave for both on dispose. The impression
 * subject is built only when action, appPageSectionId and tracker are all non-null. Leave calls
 * run in the reverse order of the enter calls, impression before section.
 */
package com.torrenor.gratus.extensions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingResponse
import timber.log.Timber

/**
 * Single-item variant: its impression subject receives tracker.trackingProperties directly,
 * whereas the per-item variants below pass the result of spawn().
 */
fun LazyListScope.itemWithTracking(
    key: Any? = null,
    contentType: Any? = null,
    subject: SectionTrackedSubject? = null,
    action: String? = null,
    trackingObject: TrackingObject? = null,
    appPageSectionId: Int? = null,
    tracker: FragmentTracker? = null,
    content: @Composable LazyItemScope.() -> Unit
) = item(key = key, contentType = contentType) {
        content()

        // Keyed on the caller's key, so with the default null key the effect survives
        // recompositions and sends enter once until the item leaves composition. A changed key
        // runs leave and then enter again.
        DisposableEffect(key1 = key) {
            Timber.d("SCREENTRACKING screen enter: action: $action")
            val impressionSubject = if (action != null && appPageSectionId != null && tracker != null) {
                ImpressionTrackedSubject(
                    action,
                    trackingObject,
                    appPageSectionId,
                    tracker.trackingProperties
                )
            } else {
                null
            }
            // Nothing is sent when tracker is null, even if subject is set.
            subject?.let { tracker?.trackViewEnter(subject) }
            impressionSubject?.let { tracker?.trackViewEnter(impressionSubject) }
            onDispose {
                Timber.d("SCREENTRACKING screen leave: action: $action")
                impressionSubject?.let { tracker?.trackViewLeave(impressionSubject) }
                subject?.let { tracker?.trackViewLeave(subject) }
            }
        }
    }
/**
 * Turns the per-item key function into the index-based key that items expects; a null key stays
 * null, so the library's default positional keys apply. The same section subject is entered once
 * per composed item, so three composed items give three section enters.
 */
fun <T : Any> LazyListScope.itemsWithTracking(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    subject: SectionTrackedSubject? = null,
    action: String? = null,
    trackingObject: TrackingObject? = null,
    appPageSectionId: Int? = null,
    tracker: FragmentTracker? = null,
    itemContent: @Composable LazyItemScope.(item: T) -> Unit
) = items(
    count = items.size,
    key = key?.let { key -> { key(items[it]) } },
    contentType = { index -> contentType(items[index]) }
) { index ->
    val item = items[index]
    itemContent(item)

    // Keyed on the item itself, so the effect stays alive while the same item is composed and
    // restarts when a different item takes this slot.
    DisposableEffect(key1 = item) {
        Timber.d("SCREENTRACKING screen enter: action: $action")
        val impressionSubject = if (action != null && appPageSectionId != null && tracker != null) {
            // Prefer the item's own tracking object, falling back to the one passed in
            val itemTrackingObject = (item as? TrackingResponse)?.trackingObject ?: trackingObject
            // spawn() is called every time the effect starts, so each item entry gets the result
            // of its own call.
            ImpressionTrackedSubject(
                action,
                itemTrackingObject,
                appPageSectionId,
                tracker.trackingProperties.spawn()
            )
        } else {
            null
        }
        subject?.let { tracker?.trackViewEnter(subject) }
        impressionSubject?.let { tracker?.trackViewEnter(impressionSubject) }
        onDispose {
            Timber.d("SCREENTRACKING screen leave: action: $action")
            impressionSubject?.let { tracker?.trackViewLeave(impressionSubject) }
            subject?.let { tracker?.trackViewLeave(subject) }
        }
    }
}

/**
 * Grid counterpart of the list itemsWithTracking, with the same key mapping and tracking; only the
 * scope types differ.
 */
fun <T : Any> LazyGridScope.itemsWithTracking(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    subject: SectionTrackedSubject? = null,
    action: String? = null,
    trackingObject: TrackingObject? = null,
    appPageSectionId: Int? = null,
    tracker: FragmentTracker? = null,
    itemContent: @Composable LazyGridItemScope.(item: T) -> Unit
) = items(
    count = items.size,
    key = key?.let { key -> { key(items[it]) } },
    contentType = { index -> contentType(items[index]) }
) { index ->
    val item = items[index]
    itemContent(item)

    // As in the list version, replacing the item in this slot sends leave for the old item's
    // subjects before enter for the new one.
    DisposableEffect(key1 = item) {
        Timber.d("SCREENTRACKING screen enter: action: $action")
        val impressionSubject = if (action != null && appPageSectionId != null && tracker != null) {
            // Prefer the item's own tracking object, falling back to the one passed in
            val itemTrackingObject = (item as? TrackingResponse)?.trackingObject ?: trackingObject
            ImpressionTrackedSubject(
                action,
                itemTrackingObject,
                appPageSectionId,
                tracker.trackingProperties.spawn()
            )
        } else {
            null
        }
        subject?.let { tracker?.trackViewEnter(subject) }
        impressionSubject?.let { tracker?.trackViewEnter(impressionSubject) }
        onDispose {
            Timber.d("SCREENTRACKING screen leave: action: $action")
            impressionSubject?.let { tracker?.trackViewLeave(impressionSubject) }
            subject?.let { tracker?.trackViewLeave(subject) }
        }
    }
}
