/*
 * Shows one unlocked mission row as an Epoxy model view with a status icon, content text, an arrow
 * and a clickable container. The boolean props fall back to the companion defaults when the model
 * leaves them unset. The enabled prop and the click-listener prop both act on the same container,
 * so taps reach the listener only while the row is enabled.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSkinSnapMissionUnlockedBinding

@Styleable
@ModelView(fullSpan = false)
class SkinSnapMissionUnlockedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width

        /**
         * Used as defaultValue below, so an unset model shows the unselected icon.
         */
        const val DEFAULT_COMPLETED = false
        /**
         * Used as defaultValue below, so an unset model shows a row with a hidden arrow that
         * ignores taps.
         */
        const val DEFAULT_ENABLE = false
        const val DEFAULT_SCROLL_DOWN = false
    }

    private val binding = ViewHolderSkinSnapMissionUnlockedBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp(defaultValue = "DEFAULT_ENABLE")
    fun setBtnEnable(isEnable: Boolean) {
        if (isEnable) {
            binding.ivArrow.visibility = View.VISIBLE
            binding.container.isEnabled = true
        } else {
            // INVISIBLE keeps the arrow's space, so the row layout does not shift between the
            // enabled and disabled states.
            binding.ivArrow.visibility = View.INVISIBLE
            // A disabled container still holds its listener, but it does not deliver clicks to it.
            binding.container.isEnabled = false
        }
    }

    @ModelProp(defaultValue = "DEFAULT_COMPLETED")
    fun setCompleted(isCompleted: Boolean) {
        if (isCompleted) {
            // The icon is swapped between two drawables, and no other view changes with the
            // completed state.
            binding.ivMissionStatus.setImageResource(R.drawable.skin_snap_mission_selected)
        } else {
            binding.ivMissionStatus.setImageResource(R.drawable.skin_snap_mission_unselected)
        }
    }

    @ModelProp
    fun setContent(contentText: String) {
        if (contentText.isBlank()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.text = contentText
            binding.tvContent.visibility = View.VISIBLE
        }
    }


    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setMissionKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // With NullOnRecycle, Epoxy passes null when the view is recycled, so the container's
        // click listener is cleared.
        binding.container.setOnClickListener(listener?.callback)
    }
}
