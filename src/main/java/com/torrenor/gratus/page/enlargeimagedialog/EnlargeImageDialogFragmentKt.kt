package com.torrenor.gratus.page.enlargeimagedialog

import android.os.Bundle

/**
 * Returns null when the bundle has no Parcelable stored under ARG_RESPONSE.
 */
fun Bundle.toEnlargeImageDialogFragmentResponse(): EnlargeImageDialogFragment.Response? =
    getParcelable("ARG_RESPONSE")
