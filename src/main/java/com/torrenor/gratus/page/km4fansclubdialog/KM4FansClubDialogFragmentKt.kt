package com.torrenor.gratus.page.km4fansclubdialog

import android.os.Bundle

/**
 * Returns null when the bundle holds no parcelable under "ARG_RESPONSE".
 */
fun Bundle.toKM4FansClubDialogFragmentResponse(): KM4FansClubDialogFragment.Response? = getParcelable(
    "ARG_RESPONSE"
)
