/*
 * Shows a title, an icon and a host button as an Epoxy model view whose icon shape, corner radius,
 * visibility and click handling are set per model. The setters reach the children through the lazy
 * btnHost, ivIcon and tvTitle properties rather than through binding directly. defaultStyle builds
 * a Paris style that combines a base style with separate styles for the button, the title and the
 * icon. Props with a defaultValue fall back to the companion constants when the model leaves them
 * unset.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.buttonStyle
import com.airbnb.paris.extensions.iconViewStyle
import com.airbnb.paris.extensions.titleStyle
import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderConsultationControlUserBinding

@Styleable("ConsultationControlUserView")
@ModelView(fullSpan = false)
class ConsultationControlUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderConsultationControlUserBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Resolved from binding on first access, when binding is already inflated; internal, so code
     * in the same module can reach these child views.
     */
    internal val btnHost: TextView by lazy {
        binding.button
    }

    internal val ivIcon: RoundedImageView by lazy {
        binding.ivSound
    }

    internal val tvTitle: TextView by lazy {
        binding.textView
    }

    @TextProp
    fun setButtonText(title: CharSequence) {
        btnHost.text = title
    }

    @ModelProp(defaultValue = "DEFAULT_BUTTON_VISIBILITY")
    fun setButtonVisibility(visibility: Int) {
        btnHost.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_RADIUS_RES")
    fun setIconRadiusRes(radiusRes: Int) {
        // getDimension turns the dimension resource into pixels for the current density; radiusRes
        // must be a resource id, since a raw pixel number would not resolve.
        ivIcon.cornerRadius = resources.getDimension(radiusRes)
    }

    @ModelProp
    fun setIconResource(@DrawableRes drawableResource: Int) {
        ivIcon.setImageResource(drawableResource)
    }

    @ModelProp(defaultValue = "DEFAULT_ICON_VISIBILITY")
    fun setIconVisibility(visibility: Int) {
        ivIcon.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_IS_ROUNDED_IMAGE")
    fun setIsRoundedIcon(isRoundedImage: Boolean) {
        // True clips the icon to an oval; the default false leaves its shape to the corner radius.
        ivIcon.isOval = isRoundedImage
    }

    /**
     * Null after recycling removes the click listener so a reused view does not call a previous
     * model's callback; the icon listener below works the same way.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnHostButtonClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        btnHost.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnIconClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        ivIcon.setOnClickListener(listener?.callback)
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        tvTitle.text = title
    }

    companion object {
        @JvmField
        val DEFAULT_RADIUS_RES = R.dimen.zero
        /**
         * INVISIBLE rather than GONE, so an unset icon or button still keeps its space in the
         * layout.
         */
        const val DEFAULT_ICON_VISIBILITY = View.INVISIBLE
        const val DEFAULT_BUTTON_VISIBILITY = View.INVISIBLE
        const val DEFAULT_IS_ROUNDED_IMAGE = false

        /**
         * Applies the base size style to the view itself, then styles the button, title and icon
         * through the Paris builder extensions.
         */
        @Style
        val defaultStyle = ExtendableStyleBuilder<ConsultationControlUserView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)

            buttonStyle(R.style.Base_Title)
            titleStyle(R.style.Base_Title)
            iconViewStyle(R.style.Base_Styleable_Varying_Height_Width)
        }.build()
    }
}
