package com.torrenor.gratus.page.km4quizdialog

import android.os.Bundle

/**
 * Null when the bundle holds nothing under "ARG_RESPONSE".
 */
fun Bundle.toKM4QuizDialogFragmentResponse(): KM4QuizDialogFragment.Response? {
    return getParcelable("ARG_RESPONSE")
}
