/*
 * Shows two text tabs in a MotionLayout whose scene moves between a left-selected and a
 * right-selected state. Each tab's click listener first starts the animation to its state and then
 * runs the supplied callback. Passing a null listener leaves the tab with no click handler.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.MotionLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSelectableTabsBinding

@Styleable
@ModelView(fullSpan = false)
class SelectableTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderSelectableTabsBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The scene has to be loaded first, because the transition and state ids used below and in
        // the listeners come from it.
        loadLayoutDescription(R.xml.selectable_tabs)
        // Sets up a transition from the current state to the base state and runs it to its end, so
        // the tabs begin in base.
        setTransition(currentState, R.id.base)
        transitionToEnd()
    }

    @TextProp
    fun setTab1Text(text: CharSequence) {
        binding.tvTab1.text = text
    }

    @TextProp
    fun setTab2Text(text: CharSequence) {
        binding.tvTab2.text = text
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTab1KeyedOnClickListener(keyedOnClickListener: KeyedListener<*, (() -> Unit)?>?) {
        // Clearing first makes a null or callback-less listener leave the tab with no handler
        // instead of a stale one.
        binding.tvTab1.setOnClickListener(null)
        keyedOnClickListener?.callback?.let { callback ->
            binding.tvTab1.setOnClickListener {
                // The selection animation starts before the callback runs.
                transitionToState(R.id.leftTabSelected)
                callback()
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTab2KeyedOnClickListener(keyedOnClickListener: KeyedListener<*, (() -> Unit)?>?) {
        // Same clearing as for tab 1, so a null listener leaves tab 2 with no handler.
        binding.tvTab2.setOnClickListener(null)
        keyedOnClickListener?.callback?.let { callback ->
            binding.tvTab2.setOnClickListener {
                transitionToState(R.id.rightTabSelected)
                callback()
            }
        }
    }

    companion object {
        /**
         * Default style for Paris to apply.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
