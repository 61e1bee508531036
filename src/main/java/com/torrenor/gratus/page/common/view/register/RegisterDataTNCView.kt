/*
 * Shows an accept checkbox and an agreement sentence in which two substrings become tappable
 * links. setData builds a SpannableString from the sentence and finds the privacy and terms
 * substrings. It attaches a ClickableSpan to each one that pushes a TncFragment through the given
 * FragmentFlowManager, and installs LinkMovementMethod so taps reach the spans. The links exist
 * only after setData is called, while isAccept reads the checkbox at any time.
 */
package com.torrenor.gratus.page.common.view.register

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
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.ViewTncCheckBoxBinding
import com.torrenor.gratus.page.common.fragment.TncFragment

class RegisterDataTNCView : FrameLayout {
    /**
     * Assigned in initView during construction, so it is set once the view exists.
     */
    lateinit var binding: ViewTncCheckBoxBinding

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        binding = ViewTncCheckBoxBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }

    fun isAccept() = binding.cbAccept.isChecked

    /**
     * A caller-supplied stringID must still contain both link substrings for the spans to land on
     * them.
     */
    fun setData(fragmentFlowManager: FragmentFlowManager, stringID: Int = R.string.login_register_read_and_agree_tnc){

        val tempString = context.getString(stringID)
        val str = SpannableString(tempString)

        // Keeps the default link drawing from super and forces an underline, and the terms span
        // does the same.
        val privacyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }

            override fun onClick(textView: View) {
                //  move to a privacy page
                fragmentFlowManager.addFragment(TncFragment.Builder()
                        .setTermAndConditionId(89)
                        .build())

            }
        }

        val privacyString = context.getString(R.string.login_register_read_and_agree_tnc_privacy)
        val tempIndex = tempString.indexOf(privacyString)
        // Missing text falls back to position 0, so the span covers the sentence's first
        // privacyString.length characters; for example, a 14-character privacy string gives the
        // range 0 to 14.
        val index = if (tempIndex < 0) 0 else tempIndex
        str.setSpan(privacyClickableSpan, index, index + privacyString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val tNcClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }

            override fun onClick(textView: View) {
                // move to a t&c pages
                fragmentFlowManager.addFragment(TncFragment.Builder()
                        .setTermAndConditionId(101)
                        .build())
            }
        }

        val tNcString = context.getString(R.string.login_register_read_and_agree_tnc_tnc)
        // indexOf finds only the first occurrence, so a repeated phrase links only its first
        // appearance.
        val sIndex = tempString.indexOf(tNcString)
        val index2 = if (sIndex < 0) 0 else sIndex
        str.setSpan(tNcClickableSpan, index2, index2 + tNcString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTnC.text = str
        // Without this movement method the TextView does not forward taps to the ClickableSpans.
        binding.tvTnC.movementMethod = LinkMovementMethod.getInstance()
        // A tapped link shows no highlight.
        binding.tvTnC.setHighlightColor(Color.TRANSPARENT)
    }

}
