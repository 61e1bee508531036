/*
 * A form row with a dropdown spinner, an icon that opens it and a text button, built by Epoxy from
 * one state object. setSpinnerTitleViewState stores the state, rebuilds the adapter with a
 * placeholder row at position 0 and selects the row matching the current value. The item-selected
 * listener reads that stored state, so spinner position p maps to items[p - 1]. Both listeners are
 * separate model props that Epoxy clears to null on recycle.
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
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.titleStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSpinnerTitleBinding

@Styleable("SpinnerTitleView")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SpinnerTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderSpinnerTitleBinding =
        ViewHolderSpinnerTitleBinding.inflate(LayoutInflater.from(context), this, true)

    private val tvButtonLazy = lazy { binding.textView }

    private var state: SpinnerTitleViewState = SpinnerTitleViewState.initial()

    val spinnerTitleViewState get() = state

    init {
        // Forwards icon taps to the spinner so the dropdown opens; setSpinnerTitleViewState later
        // turns this off through ivIcon.isClickable.
        binding.ivIcon.setOnClickListener {
            binding.spinner.performClick()
        }
    }

    /**
     * value holds the chosen item's id, with -1 meaning none; each item pairs an id with its
     * label, and list order fixes spinner positions 1 to n.
     */
    data class SpinnerTitleViewState(
        val value: Int = -1,
        @StringRes val placeHolder: Int,
        val items: List<Pair<Int, String>>,
        @StringRes val buttonText: Int,
        val isSpinnerEnabled: Boolean
    ) {
        companion object {
            /**
             * The state used before Epoxy binds one: no items and a disabled spinner.
             */
            fun initial(): SpinnerTitleViewState =
                SpinnerTitleViewState(
                    value = -1,
                    placeHolder = 0,
                    items = emptyList(),
                    buttonText = 0,
                    isSpinnerEnabled = false
                )
        }
    }

    internal val tvButton: TextView
        get() = tvButtonLazy.value

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setButtonKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        tvButton.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnItemSelectedListener(listener: KeyedListener<*, ((Int) -> Unit)>?) {
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // With items [(5,"A"),(7,"B")], position 2 gives items[1], so id 7; position 0 is
                // the placeholder and getOrNull(-1) gives null.
                val payReason = state.items.getOrNull(pos - 1)?.first
                // Skipping an id equal to state.value keeps the listener from being called when
                // the stored value is selected again.
                if (pos > 0 && payReason != null && payReason != state.value) {
                    listener?.callback?.invoke(payReason)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    companion object {
        @Style
        val defaultStyle = ExtendableStyleBuilder<SpinnerTitleView>().apply {
            add(R.style.Base_Styleable)
            // Stacks the base styleable style with the title text style.
            titleStyle(R.style.Base_Title)
        }.build()
    }

    @ModelProp
    fun setSpinnerTitleViewState(spinnerTitleViewState: SpinnerTitleViewState) {
        // Stored before the adapter is rebuilt so the selection listener already sees the new
        // items.
        state = spinnerTitleViewState

        // disable when 0 item
        binding.spinner.isEnabled =
            spinnerTitleViewState.items.isNotEmpty() && spinnerTitleViewState.isSpinnerEnabled

        binding.spinner.adapter = object :
            ArrayAdapter<String>(
                context,
                R.layout.item_spinner_dropdown,
                spinnerTitleViewState
                    .items
                    .map { it.second }
                    .toMutableList()
                    .apply {
                        // add the first item as place holder
                        this.add(0, context.getString(spinnerTitleViewState.placeHolder))
                    }
            ) {
            // Keeps the placeholder row from being picked in the dropdown.
            override fun isEnabled(position: Int): Boolean = position != 0
        }

        // select the current value; index 0 is the place holder
        (
            spinnerTitleViewState
                .items
                .map { it.first }
                .toMutableList()
                .apply { this.add(0, -1) }
                .indexOfFirst { it == spinnerTitleViewState.value }
            ).takeIf { it > 0 }
            ?.also {
                // With value 7 and ids [-1,5,7], the index is 2 and that row is shown in black. An
                // index of 0 or -1 (value -1 or unknown) falls through to the placeholder.
                binding.spinner.setSelection(it, false)

                // make first line not gray out
                (binding.spinner.selectedView as TextView).setTextColor(Color.BLACK)
            }
            ?: kotlin.run {
                // Shows the placeholder in gray when no real item matches.
                binding.spinner.setSelection(0, false)
                (binding.spinner.selectedView as TextView).setTextColor(Color.GRAY)
            }

        // Same condition as the spinner's enabled state, so the icon cannot open a spinner that
        // has no items or is disabled.
        binding.ivIcon.isClickable =
            !(spinnerTitleViewState.items.isEmpty() || !spinnerTitleViewState.isSpinnerEnabled)

        tvButton.text = context.getString(spinnerTitleViewState.buttonText)
    }
}
