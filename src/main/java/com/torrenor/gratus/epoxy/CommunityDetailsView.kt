/*
 * Binds a row of message, save and share buttons for an Epoxy list, and each button gets its own
 * wrapped click callback. The save and share visibility props fall back to DEFAULT_VISIBILITY when
 * a model leaves them unset, so both buttons show unless a model hides them. The binding is
 * inflated with this view as parent.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityDetailsBinding

@Styleable
@ModelView(fullSpan = false)
class CommunityDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderCommunityDetailsBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnMessageKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tvMessage.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setBtnSaveImageResource(@DrawableRes resId: Int) {
        // Puts the drawable at the left edge of the save label at its own size. The zeros clear
        // any top, right or bottom drawable.
        binding.tvSave.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnSaveKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tvSave.setOnClickListener(listener?.callback)
    }

    /**
     * The generated model reads this default from the companion constant by name, so renaming or
     * removing DEFAULT_VISIBILITY breaks the generated code.
     */
    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setBtnSaveVisibility(visibility: Int) {
        binding.tvSave.visibility = visibility
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnShareKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tvShare.setOnClickListener(listener?.callback)
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setBtnShareVisibility(visibility: Int) {
        binding.tvShare.visibility = visibility
    }

    companion object {
        const val DEFAULT_VISIBILITY = View.VISIBLE

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
