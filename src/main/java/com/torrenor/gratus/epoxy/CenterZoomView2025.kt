/*
 * Renders one Epoxy carousel cell. It shows a product image with rounded corners, an upside-down
 * reflection of the same image beneath it, optional left and right overlay images and an optional
 * foreground. Epoxy's generated model writes each @ModelProp field through its setter, then calls
 * postBindSetup once; that method reads all fields together and starts the Glide loads. Once the
 * product load has started, a posted call to adjustReflectionMargin shifts the reflection up so it
 * overlaps the product image. Dummy cells skip image loading and clear both main images.
 */
package com.torrenor.gratus.epoxy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.databinding.ViewHolderCenterZoom2025Binding
import com.torrenor.gratus.extensions.glideClear
import com.torrenor.gratus.extensions.loadImage
import com.torrenor.gratus.ui.transformation.UpsideDownTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@SuppressLint("ViewConstructor")
@Styleable
@ModelView(
    autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT,
    fullSpan = false
)
class CenterZoomView2025 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this ConstraintLayout, so the binding's views are this cell's own
     * children.
     */
    private val binding = ViewHolderCenterZoom2025Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Non-null with no default, so it must be set before postBindSetup runs; if it is not, reading
     * it throws inside runCatching and the product and reflection images are skipped.
     */
    @set:ModelProp
    lateinit var imageUrl: String

    /**
     * A drawable id for the product image background; the default 0 makes setBackgroundResource
     * remove any background.
     */
    @set:ModelProp(defaultValue = "DEFAULT_BACKGROUND_RES")
    var imageBackgroundRes: Int = DEFAULT_BACKGROUND_RES

    /**
     * A dimen id, resolved to the corner radius in pixels on each bind.
     */
    @set:ModelProp(defaultValue = "DEFAULT_RADIUS_RES")
    var imageRadiusRes: Int = DEFAULT_RADIUS_RES

    /**
     * Epoxy sets this to null when the view is recycled, and postBindSetup installs its callback
     * as the whole cell's click listener.
     */
    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var keyedOnClickListener: KeyedListener<*, OnClickListener>? = null

    @set:ModelProp
    var leftOverlayImageUrl: String? = null

    @set:ModelProp
    var rightOverlayImageUrl: String? = null

    @set:ModelProp
    var isShowForeground: Boolean = false

    /**
     * When true, the cell shows no product or reflection image and hides the foreground.
     */
    @set:ModelProp
    var isDummy: Boolean = false

    // Pulls the reflection image up underneath the product image once the product drawable is laid out.
    private fun adjustReflectionMargin(v: CenterZoomView2025) {
        // Does nothing until the product view has a drawable. At post time that can still be the
        // placeholder, which is enough because the margin set below does not depend on the image
        // size.
        v.binding.ivProduct.drawable?.let { drawable ->
            val height = v.binding.ivProduct.height
            val drawableRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
            val productHeight = v.binding.ivProduct.width / drawableRatio
            val realProductHeight = if (productHeight < height) productHeight else height.toFloat()
            val visibleProductHeight = v.binding.ivProduct.measuredHeight
            val drawableHeight = Math.round(realProductHeight)

            (v.binding.ivImgReflection.layoutParams as? MarginLayoutParams)?.apply {
                // A negative top margin of v.dp(16) makes the reflection overlap the bottom of
                // the product image.
                this.topMargin = -v.dp(16)
            }.also {

                // Assigning the params back makes the view request a new layout, so the changed
                // margin is applied.
                v.binding.ivImgReflection.layoutParams = it
            }
        }
    }

    /**
     * Epoxy calls this after every prop of a bind has been set, so the loads here see the final
     * value of each field whatever order the setters ran in.
     */
    @SuppressLint("CheckResult")
    @AfterPropsSet
    fun postBindSetup() {
        // Image work only runs for a live Activity context; otherwise the previous images stay and
        // only the click listener below is updated.
        val activity: Activity? = context as? Activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {

            binding.ivProduct.setBackgroundResource(imageBackgroundRes)

            // Any exception here, such as a bad imageRadiusRes or an unset imageUrl, is swallowed
            // so the overlays and foreground below are still applied.
            runCatching {
                // Blanking both views keeps a recycled cell from showing the image of the item it
                // last held.
                if (isDummy) {
                    binding.ivProduct.glideClear()
                    binding.ivProduct.setImageDrawable(null)
                    binding.ivImgReflection.glideClear()
                    binding.ivImgReflection.setImageDrawable(null)
                } else {
                    // FitCenter scales first, then the corners of the scaled bitmap are rounded
                    // with no extra margin; getDimension returns pixels and toInt truncates, so a
                    // 12.5px radius becomes 12.
                    val scaleType =
                        MultiTransformation(
                            FitCenter(),
                            RoundedCornersTransformation(
                                resources.getDimension(imageRadiusRes).toInt(),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        )

                    Glide.with(this)
                        .loadImage(imageUrl)
                        .transform(scaleType)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.ivProduct)

                    // The same URL is loaded a second time, flipped, for the reflection; no
                    // placeholder is set, so the reflection stays empty until the load finishes.
                    Glide.with(this)
                        .loadImage(imageUrl)
                        .transform(UpsideDownTransformation(80))
                        .into(binding.ivImgReflection)

                    // Posting waits until the view has been laid out, so adjustReflectionMargin
                    // reads real widths and heights.
                    binding.ivProduct.post(Runnable {
                        adjustReflectionMargin(this)
                    })
                }
            }

            // The let result is the non-null target returned by into, so the elvis branch only
            // runs when the URL is null, and then it blanks a stale overlay left by a recycled
            // view.
            leftOverlayImageUrl?.let { imageUrl ->
                Glide.with(this)
                    .loadImage(imageUrl)
                    .into(binding.ivLeftOverlay)
            } ?: binding.ivLeftOverlay.run { glideClear(); setImageDrawable(null) }

            rightOverlayImageUrl?.let { imageUrl ->
                Glide.with(this)
                    .loadImage(imageUrl)
                    .into(binding.ivRightOverlay)
            } ?: binding.ivRightOverlay.run { glideClear(); setImageDrawable(null) }

            // A dummy cell never shows the foreground, even when isShowForeground is true.
            binding.ivForeground.visibility = if (isShowForeground && !isDummy) VISIBLE else GONE
        }

        // Set outside the Activity check, so clicks are rewired on every bind; a null listener
        // removes the click handler.
        setOnClickListener(keyedOnClickListener?.callback)
    }

    companion object {
        val defaultStyle = 2132017503
        /**
         * These names appear in the defaultValue strings above, which Epoxy resolves by name, so
         * the constants must keep their names.
         */
        const val DEFAULT_BACKGROUND_RES = 0
        const val DEFAULT_RADIUS_RES = R.dimen.corner_radius_l
    }
}
