/*
 * Treats a page impression as trackable only when four identifying values are set.
 */
package com.torrenor.gratus.tracking

interface PageTrackingSubject: ImpressionTrackingSubject {
    /**
     * An empty string or -1 marks a value as unset, which makes the page untrackable.
     */
    override val isTrackable: Boolean get() =
            screenNameKey != ""
                    && module != ""
                    && appPageId != -1
                    && impressionAction != ""
}
