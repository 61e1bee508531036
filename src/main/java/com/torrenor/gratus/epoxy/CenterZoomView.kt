/*
 * Shows one carousel item: a main image loaded with Glide, fitted and rounded on all corners, plus
 * optional left and right overlay images. A keyed listener prop supplies the click handler. Epoxy
 * sets the props and then calls postBindSetup, which applies them to the views inflated into this
 * layout through the generated binding.
 */
package com.torrenor.gratus.epoxy

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCenterZoomBinding
import com.torrenor.gratus.extensions.loadImage
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT, fullSpan = false)
class CenterZoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderCenterZoomBinding.inflate(LayoutInflater.from(context), this)

    @set:ModelProp
    lateinit var imageUrl: String

    @set:ModelProp
    var leftOverlayImageUrl: String? = null

    @set:ModelProp
    var rightOverlayImageUrl: String? = null

    /**
     * The defaultValue strings name companion constants that Epoxy uses when the model leaves
     * these props unset; a background of 0 means no background.
     */
    @set:ModelProp(defaultValue = "DEFAULT_BACKGROUND_RES")
    var imageBackgroundRes: Int = 0

    @set:ModelProp(defaultValue = "DEFAULT_RADIUS_RES")
    var imageRadiusRes: Int = R.dimen.zero

    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var keyedOnClickListener: KeyedListener<*, View.OnClickListener>? = null

    companion object {
        const val DEFAULT_BACKGROUND_RES = 0
        const val DEFAULT_RADIUS_RES = R.dimen.zero

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    @AfterPropsSet
    fun postBindSetup() {
        val context = context
        // Glide refuses to start a load for a destroyed Activity, so loading is skipped while it
        // is finishing or destroyed, and also whenever the context is not an Activity itself, such
        // as a wrapped context.
        if (context is Activity && !context.isFinishing && !context.isDestroyed) {
            binding.ivProduct.setBackgroundResource(imageBackgroundRes)
            Glide.with(this).loadImage(imageUrl).transform(
                FitCenter(),
                MultiTransformation(
                    RoundedCornersTransformation(
                        resources.getDimension(imageRadiusRes).toInt(), 0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            ).into(binding.ivProduct)
            // A null overlay URL clears the image so a reused view does not keep an earlier item's
            // overlay.
            leftOverlayImageUrl?.let { Glide.with(this).loadImage(it).into(binding.ivLeftOverlay) }
                ?: binding.ivLeftOverlay.setImageDrawable(null)
            rightOverlayImageUrl?.let { Glide.with(this).loadImage(it).into(binding.ivRightOverlay) }
                ?: binding.ivRightOverlay.setImageDrawable(null)
        }
        // Runs whatever the Activity state; a null listener removes any earlier click handler.
        setOnClickListener(keyedOnClickListener?.callback)
    }
}
