/*
 * A tap on this span sends the first term's id and TrackingObject from the response to the view
 * model's termAndConditionClickRelay; when drawn, the text is underlined.
 */
package com.torrenor.gratus.ui.gratuspass

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torrenor.gratus.model.GetContentsForGratusPassPrivilegeResponse

class TncClickableSpan(
    private val viewModel: GratusPassViewModel,
    private val response: GetContentsForGratusPassPrivilegeResponse
) : ClickableSpan() {

    override fun onClick(textView: View) {
        viewModel.termAndConditionClickRelay.accept(
            response.responseResult?.getContentsForGratusPassPrivilege?.termsAndConditions?.firstOrNull().let {
                // A missing response, result or term list gives Pair(-1, null).
                Pair(it?.termAndConditionId ?: -1, it?.trackingObject)
            }
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super applies the paint's link colour before the underline is set.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
