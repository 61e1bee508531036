/*
 * Shows a titled Epoxy row with a dropdown of (value, label) items, optional remark and reminder
 * lines, an arrow that expands or collapses the row, and an action button.
 * setSpinnerTitleViewState stores the state, rebuilds the adapter with a placeholder entry in slot
 * 0, and selects the slot whose value matches the stored one. The item-selected listener reads
 * that stored state back, so picks are mapped to values against the items last bound.
 * setIsExpandedArrow hides or shows the spinner, button, border and icon together.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSelectSpinnerTitleBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SelectSpinnerTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this layout, so every child view is reached through this binding.
     */
    private val binding = ViewHolderSelectSpinnerTitleBinding.inflate(LayoutInflater.from(context), this)

    var spinnerTitleViewState: SpinnerTitleViewState =
        SpinnerTitleViewState.initial()
        private set

    init {
        // Tapping the icon opens the dropdown just as tapping the spinner would;
        // setSpinnerTitleViewState later turns the icon's clickability off whenever the spinner
        // itself is disabled.
        binding.ivIcon.setOnClickListener {
            binding.spinner.performClick()
        }
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    @TextProp
    fun setRemark(remark: CharSequence?) {
        // A null or blank remark hides the line instead of leaving an empty gap.
        binding.tvRemark.isVisible = !remark.isNullOrBlank()
        binding.tvRemark.text = remark
    }

    @TextProp
    fun setReminder(reminder: CharSequence?) {
        binding.tvReminder.isVisible = !reminder.isNullOrBlank()
        binding.tvReminder.text = reminder
    }

    @ModelProp
    fun setSpinnerTitleViewState(spinnerTitleViewState: SpinnerTitleViewState) {
        this.spinnerTitleViewState = spinnerTitleViewState
        // An empty item list disables the spinner even when isSpinnerEnabled is true.
        binding.spinner.isEnabled = !spinnerTitleViewState.items.isEmpty() && spinnerTitleViewState.isSpinnerEnabled

        // Adapter labels are the items' second values, with the placeholder string placed in front
        // at index 0, so every real item sits one position later than in items.
        binding.spinner.adapter = object : ArrayAdapter<String>(
            context,
            R.layout.item_spinner_dropdown_single_line,
            spinnerTitleViewState.items.map { it.second }.toMutableList().apply {
                this.add(0, context.getString(spinnerTitleViewState.placeHolder).toString())
            }
        ) {

            override fun isEnabled(position: Int): Boolean {
                // The placeholder row is greyed out in the dropdown and can't be picked from it.
                return position != 0
            }
        }

        // Position 0 is the placeholder entry, so the value list gets a -1 in front
        spinnerTitleViewState.items.map { it.first }.toMutableList().apply {
            this.add(0, -1)
        }.indexOfFirst { it == spinnerTitleViewState.value }.also {
            if (it > 0) {
                // The false argument sets the position without animating it.
                binding.spinner.setSelection(it, false)
                (binding.spinner.selectedView as TextView).setTextColor(Color.BLACK)
            } else {
                binding.spinner.setSelection(0, false)
                (binding.spinner.selectedView as TextView).setTextColor(Color.GRAY)
            }
        }

        binding.ivIcon.isClickable = !spinnerTitleViewState.items.isEmpty() && spinnerTitleViewState.isSpinnerEnabled
        // setBtnText also writes this label, so whichever of the two runs last decides the text.
        binding.btnRedeem.text = context.getString(spinnerTitleViewState.buttonText)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnItemSelectedListener(keyedListener: KeyedListener<*, ((Int) -> Unit)?>?) {
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position - 1 undoes the placeholder offset; for position 0 it asks for index -1,
                // which getOrNull turns into null.
                val size = spinnerTitleViewState.items.getOrNull(position - 1)?.first
                // Only a real item whose value differs from the stored one is reported, so
                // re-selecting the current value, as the selection made in
                // setSpinnerTitleViewState does, fires no callback.
                if (position > 0 && size != null && size != spinnerTitleViewState.value) {
                    keyedListener?.callback?.invoke(size)
                }
            }
        }
    }

    @ModelProp
    fun setIsShowArrow(isShowArrow: Boolean) {
        binding.ivArrow.isVisible = isShowArrow
    }

    @ModelProp
    fun setIsExpandedArrow(isExpanded: Boolean) {
        // Expanded shows a down arrow and the controls; collapsed shows a right arrow and hides
        // all four views.
        binding.ivArrow.setImageResource(if (isExpanded) R.drawable.ic_arrow_down else R.drawable.ic_arrow_right_black)
        listOf(binding.spinner, binding.btnRedeem, binding.vBorder, binding.ivIcon).forEach {
            it.isVisible = isExpanded
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnExpandClickListener(clickListener: KeyedListener<*, OnClickListener?>?) {
        // A null listener clears the arrow's click handler.
        binding.ivArrow.setOnClickListener(clickListener?.callback)
    }

    @TextProp
    fun setBtnText(text: CharSequence) {
        binding.btnRedeem.text = text
    }

    @ModelProp
    fun setIsBtnEnable(isBtnEnable: Boolean) {
        binding.btnRedeem.isEnabled = isBtnEnable
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setButtonKeyedOnClickListener(clickListener: KeyedListener<*, OnClickListener?>?) {
        binding.btnRedeem.setOnClickListener(clickListener?.callback)
    }

    /**
     * value -1 stands for "nothing selected" and matches the -1 put in front of the values at
     * placeholder slot 0; items pairs each value with its dropdown label.
     */
    data class SpinnerTitleViewState(
        val value: Int = -1,
        @StringRes val placeHolder: Int,
        val items: List<Pair<Int, String>>,
        @StringRes val buttonText: Int,
        val isSpinnerEnabled: Boolean
    ) {

        companion object {
            fun initial(): SpinnerTitleViewState {
                // Starts with no items and the spinner turned off, so nothing can be picked until
                // a real state is bound.
                return SpinnerTitleViewState(
                    -1,
                    0,
                    emptyList(),
                    0,
                    false
                )
            }
        }
    }

    companion object {

        /**
         * Default style for Paris to apply.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable
    }
}
