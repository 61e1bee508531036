package com.torrenor.gratus.page.km4thankyoudialog

import android.os.Bundle
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment.Response

/**
 * Returns null when the bundle holds no parcelable under ARG_RESPONSE.
 */
fun Bundle.toKM4ThankYouDialogFragmentResponse() : Response?{
    return this.getParcelable("ARG_RESPONSE")
}
