/*
 * Shows a terms-and-conditions checkbox whose label carries one clickable, underlined phrase. init
 * always inflates the binding, even in the layout editor. setData builds the label from two string
 * resources and puts a span over the phrase. Tapping the phrase joins the cart's terms
 * descriptions and opens them in a TncFragment through FragmentFlowManager. Callers read isAccept
 * to learn whether the box is checked.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetShoppingCartForTreatmentResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.ViewTncCheckBoxBinding
import com.torrenor.gratus.page.common.fragment.TncFragment

class TreatmentTNCView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewTncCheckBoxBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewTncCheckBoxBinding.inflate(inflater, this, true)
    }

    val isAccept: Boolean get() = binding.cbAccept.isChecked

    fun setData(fragmentFlowManager: FragmentFlowManager, model: GetShoppingCartForTreatmentResponseModel) {

        val tnc = context.getString(R.string.cross_sell_treatment_tnc)

        val spannableString = SpannableString(tnc)
        val clickableSpan = object : ClickableSpan() {
            // Keeps the default link colouring from super, then forces an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }

            override fun onClick(textView: View) {
                val builder = StringBuilder()
                // The list is read when the tap happens, not when setData runs. Descriptions are
                // joined with no separator, and a null list gives the fragment an empty string.
                model.termAndCondition?.listIterator()?.forEachRemaining { tnc -> builder.append(tnc.termAndConditionDesc) }

                val tncFragment = TncFragment.Builder()
                        .setTermAndConditionDesc(builder.toString())
                        .build()
                fragmentFlowManager.addFragment(tncFragment)
            }
        }

        val temp = context.getString(R.string.cross_sell_treatment_tnc_part)
        // indexOf returns -1 when the phrase is missing. The check below then starts the span at
        // 0, so, for example, a 10-character phrase that is not found marks the label's first ten
        // characters instead.
        var matcher = tnc.indexOf(temp)
        if (matcher < 0) {
            matcher = 0
        }
        spannableString.setSpan(clickableSpan, matcher, matcher + temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTnC.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan. The
        // transparent highlight hides the tint that is drawn while the phrase is pressed.
        binding.tvTnC.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTnC.highlightColor = Color.TRANSPARENT
    }
}
