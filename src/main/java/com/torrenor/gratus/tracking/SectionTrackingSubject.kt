/*
 * Impression subject tied to a page section, with an optional description.
 */
package com.torrenor.gratus.tracking

interface SectionTrackingSubject: ImpressionTrackingSubject {
    val sectionDescription: String?
}
