/*
 * Operator card model view showing a title, a book button and one row per certificate. When
 * binding a model, Epoxy calls the ModelProp setters and the CallbackProp setter on a view whose
 * binding was inflated once at construction. fullSpan false lets it sit in a single grid span
 * rather than a whole row.
 */
package com.torrenor.gratus.ui.treatmentgrab.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCertificateCardViewBinding
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabControllerItem
import com.torrenor.gratus.utils.StringUtils

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
@Styleable
class CertificatesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: ViewHolderCertificateCardViewBinding =
        ViewHolderCertificateCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setTitle(str: String) {
        binding.title.text = str
    }

    /**
     * A null listener clears the button's handler; Epoxy passes null for callback props when the
     * view is unbound.
     */
    @CallbackProp
    fun setBookNowClickListener(clickListener: View.OnClickListener?) {
        binding.bookBtn.setOnClickListener(clickListener)
    }

    @ModelProp
    fun setCertificates(item: TreatmentGrabControllerItem.OperatorItem) {
        // Clearing first stops a recycled view from keeping certificate rows from an earlier bind.
        binding.llCertificates.removeAllViews()
        // A null list or null entries yield no rows; each remaining certificate's text is parsed
        // as HTML into its own TitleView.
        item.operator.certificates?.filterNotNull()?.forEach {
            val tv = TitleView(context).apply {
                tvTitle.text = StringUtils.fromHtml(it.text)
            }
            binding.llCertificates.addView(
                tv,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable
    }
}
