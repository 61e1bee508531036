@file:JvmName("GratusClubMissionPresentFragmentKt")

package com.torrenor.gratus.ui.gratusclubmission

import android.os.Bundle

/**
 * Null when the bundle has no "ARG_RESPONSE" entry.
 */
fun Bundle.toGratusClubMissionPresentFragmentResponse(): GratusClubMissionPresentFragment.Response? {
    return getParcelable("ARG_RESPONSE")
}
