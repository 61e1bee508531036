/*
 * Shows a collapsible code-entry row as an Epoxy model view, with a title, an arrow that toggles
 * the row, a code field, a redeem button and two optional notes. Epoxy sets each prop through the
 * setters and then calls postBindSetup, which loads keyedValue into the field and reattaches
 * textWatcher. clear runs on recycle and detaches the watchers, so a reused view does not report
 * edits to an old model. The expansion state drives both the arrow image and whether the field and
 * button are shown, and setViewAlpha fades the children together.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.style
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderInputCodeBinding
import androidx.constraintlayout.widget.ConstraintLayout

@ModelView(fullSpan = false)
@Styleable
class InputCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width

        /**
         * Alpha that setViewAlpha gets when the model leaves it unset, so the row is fully opaque
         * by default.
         */
        const val DEFAULT_ALPHA = 1f
    }

    private val binding =
            ViewHolderInputCodeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Rebuilt on every read; these are the children that setViewAlpha fades, while the layout
     * itself keeps its own alpha.
     */
    private val views: List<View>
        get() = listOf(
                binding.tvTitle,
                binding.ivArrow,
                binding.edtCode,
                binding.btnRedeem,
                binding.tvRemark,
                binding.tvReminder
        )

    @set:CallbackProp
    var textWatcher: TextWatcher? = null

    /**
     * Must be set before postBindSetup runs, because it is read there without a check; its value
     * becomes the field's text.
     */
    @set:ModelProp
    lateinit var keyedValue: KeyedValue<*, CharSequence>

    init {
        style(attrs)
        binding.edtCode.isFocusable = true
        binding.edtCode.isFocusableInTouchMode = true
    }

    @OnViewRecycled
    fun clear() {
        // Runs when Epoxy recycles the view, so watchers from the last model stop firing once the
        // view is reused.
        binding.edtCode.clearTextChangedListeners()
    }

    @AfterPropsSet
    fun postBindSetup() {
        // Cleared again here because props can be rebound on a view that was never recycled.
        // Without this, each rebind would stack another watcher, and the previous one would hear
        // the text restored below.
        binding.edtCode.clearTextChangedListeners()
        // Restore the text before re-attaching the watcher so it is not notified of the bind
        binding.edtCode.setTextKeepState(keyedValue.value)
        // A null watcher leaves the field with no listener at all.
        textWatcher?.also {
            binding.edtCode.addTextChangedListener(it)
        }
    }

    @TextProp
    fun setBtnText(text: CharSequence) {
        binding.btnRedeem.text = text
    }

    @ModelProp
    fun setIsBtnEnable(isBtnEnable: Boolean) {
        binding.btnRedeem.isEnabled = isBtnEnable
    }

    @ModelProp
    fun setIsEditable(isEditable: Boolean) {
        binding.edtCode.isEnabled = isEditable
    }

    @ModelProp
    fun setIsExpandedArrow(isExpand: Boolean) {
        binding.ivArrow.setImageResource(
                if (isExpand) {
                    R.drawable.ic_arrow_down
                } else {
                    R.drawable.ic_arrow_right_black
                }
        )

        // Example: isExpand false shows the right arrow and sets the field and button to GONE, so
        // the row collapses to the title and the notes.
        listOf<TextView>(
                binding.edtCode,
                binding.btnRedeem
        ).forEach { it.visibility = if (isExpand) View.VISIBLE else View.GONE }
    }

    @ModelProp
    fun setIsShowArrow(isShowArrow: Boolean) {
        binding.ivArrow.visibility = if (isShowArrow) View.VISIBLE else View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnExpandClickListener(clickListener: KeyedListener<*, OnClickListener>?) {
        binding.ivArrow.setOnClickListener(clickListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnRedeemClickListener(clickListener: KeyedListener<*, OnClickListener>?) {
        binding.btnRedeem.setOnClickListener(clickListener?.callback)
    }

    @TextProp
    fun setRemark(remark: CharSequence?) {
        // A blank remark, such as only spaces, is still set as text, but the view stays hidden.
        binding.tvRemark.visibility = if (remark.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvRemark.text = remark
    }

    @TextProp
    fun setReminder(reminder: CharSequence?) {
        binding.tvReminder.visibility = if (reminder.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvReminder.text = reminder
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    @ModelProp(defaultValue = "DEFAULT_ALPHA")
    fun setViewAlpha(alpha: Float) {
        // Example: 0.5f halves the opacity of all six children in views.
        views.forEach { it.alpha = alpha }
    }
}
