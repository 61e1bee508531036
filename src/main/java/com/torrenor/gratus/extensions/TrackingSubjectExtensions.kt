/*
 * Identity and equality for tracking subjects: section subjects are keyed and compared by
 * sectionDescription, all others by the object itself.
 */
package com.torrenor.gratus.extensions

import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackingSubject

fun SectionTrackingSubject.getIdentifier(): Any? = sectionDescription

fun SectionTrackingSubject.isEqual(others: Any?): Boolean =
    others is SectionTrackingSubject && sectionDescription == others.sectionDescription

fun ImpressionTrackingSubject.getIdentifier(): Any? = when (this) {
    is SectionTrackingSubject -> getIdentifier()
    else -> this
}

/**
 * The smart cast makes the section branch call the description-based overload; other subjects
 * never equal a section subject.
 */
fun ImpressionTrackingSubject.isEqual(others: Any?): Boolean = when (this) {
    is SectionTrackingSubject -> isEqual(others)
    else -> others is ImpressionTrackingSubject &&
            !(others is SectionTrackingSubject) && this == others
}
