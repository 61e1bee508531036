/*
 * Shows one Epoxy media cell made of a title, a description and a RoundedImageView. The image can
 * come from a drawable resource, a URL, an inline Base64 string, or a Base64 string fetched
 * asynchronously through the repository in SkinSnapImageData. The view keeps one shared
 * skinSnapDisposable: each new skin-snap prop and each recycle disposes the previous subscription,
 * so a late result cannot paint a reused view. Paris supplies a combined default style for the
 * root and its three children. setVerticalBias rewrites the layout's constraints so that all three
 * children move together.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.descriptionStyle
import com.airbnb.paris.extensions.imageViewStyle
import com.airbnb.paris.extensions.titleStyle
import com.airbnb.paris.styles.Style
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderMainMediaBinding
import com.torrenor.gratus.model.SkinSnapImageData
import com.torrenor.gratus.utils.fromHtml
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Styleable("MainMediaView")
@ModelView(fullSpan = false)
class MainMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The style is built once from four style resources, and the description reuses the
         * title's resource.
         */
        @com.airbnb.paris.annotations.Style
        val defaultStyle: Style = ExtendableStyleBuilder<MainMediaView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            titleStyle(R.style.Base_Title_Varying_Height_Width)
            descriptionStyle(R.style.Base_Title_Varying_Height_Width)
            imageViewStyle(R.style.Base_Image_View_Varying_Height_Width)
        }.build()

        /**
         * The ModelProp defaultValue strings below refer to these constants by name, so renaming
         * one means updating the matching string.
         */
        const val DEFAULT_BIAS = 0.0f
        const val DEFAULT_VISIBILITY = View.GONE
        const val DEFAULT_IS_ROUNDED_IMAGE = false
        /**
         * JvmField exposes this as a static field that generated model code can read directly.
         */
        @JvmField
        val DEFAULT_RADIUS_RES = R.dimen.zero
    }

    /**
     * The two-argument inflate adds the layout's children directly into this ConstraintLayout.
     */
    private val binding = ViewHolderMainMediaBinding.inflate(LayoutInflater.from(context), this)

    internal val tvTitle: TextView by lazy { binding.textViewTitle }

    internal val tvDescription: TextView by lazy { binding.textViewDescription }

    internal val ivImage: RoundedImageView by lazy { binding.imageView }

    private var skinSnapDisposable: Disposable? = null

    /**
     * The pending skin-snap fetch is disposed first, so it cannot load into ivImage after the view
     * is rebound. The Glide request and drawable are then cleared, and any error from clearing is
     * ignored.
     */
    @OnViewRecycled
    fun recycle() {
        skinSnapDisposable?.dispose()
        skinSnapDisposable = null
        try {
            Glide.with(this).clear(ivImage)
            ivImage.setImageDrawable(null)
        } catch (t: Throwable) {
            // no handling
        }
    }

    @ModelProp(defaultValue = "DEFAULT_IS_ROUNDED_IMAGE")
    fun setIsRoundedImage(isRoundedImage: Boolean) {
        // When true, the image is drawn as an oval.
        ivImage.setOval(isRoundedImage)
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setDescriptionVisibility(visibility: Int) {
        tvDescription.visibility = visibility
    }

    @TextProp
    fun setDescription(description: CharSequence?) {
        tvDescription.text = description
    }

    @ModelProp
    fun setHtmlTitle(htmlTitle: String?) {
        // A null value leaves the previous title in place. Non-null text is parsed as HTML.
        htmlTitle?.let {
            tvTitle.text = htmlTitle.fromHtml()
        }
    }

    @ModelProp
    fun setImageBase64(imageBase64: String?) {
        // A null or empty string keeps the current image. Otherwise the bytes are decoded to a
        // Bitmap on the calling thread, and that Bitmap is handed to Glide.
        imageBase64?.let {
            if (it.isNotEmpty()) {
                // The bitmap is decoded here and handed to Glide already built.
                val decodedBytes = Base64.decode(it, Base64.DEFAULT)
                try {
                    Glide.with(this).load(
                        BitmapFactory.decodeByteArray(
                            decodedBytes,
                            0,
                            decodedBytes.size
                        )
                    ).into(ivImage)
                } catch (t: Throwable) {
                    // no handling
                }
            }
        }
    }

    @ModelProp(defaultValue = "DEFAULT_RADIUS_RES")
    fun setImageRadiusRes(radiusRes: Int) {
        // radiusRes is a dimension resource converted to pixels. The default zero dimension gives
        // square corners.
        ivImage.cornerRadius = resources.getDimension(radiusRes)
    }

    @ModelProp
    fun setImageResource(@DrawableRes resId: Int?) {
        resId?.let {
            // A null id keeps whatever image is already shown.
            ivImage.setImageResource(resId)
        }
    }

    @ModelProp
    fun setImageUrl(imageUrl: String?) {
        imageUrl?.let {
            try {
                // The placeholder covers both loading and failure, and exceptions thrown while
                // starting the load are swallowed.
                Glide.with(this)
                    .load(it)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(ivImage)
            } catch (t: Throwable) {
                // no handling
            }
        }
    }

    @ModelProp
    fun setSkinSnapImageData(imageData: SkinSnapImageData?) {
        // The previous fetch is always cancelled, so passing null just stops any pending load.
        skinSnapDisposable?.dispose()
        skinSnapDisposable = null
        imageData?.let {
            // The fetch runs on the io scheduler, and the result is delivered on the main thread
            // before it touches ivImage. The error handler is empty, so a failed fetch leaves the
            // image unchanged.
            skinSnapDisposable = imageData.skinSnapRepository.getSkinSnapIndicatorsForReportPhotoBase64(
                null,
                null,
                imageData.photoSizeDefault,
                imageData.photoViewId,
                imageData.reportId,
                imageData.skinAttrId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ imageBase64: String? ->
                    val decodedBytes = Base64.decode(imageBase64, Base64.DEFAULT)
                    try {
                        Glide
                            .with(this)
                            .load(BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size))
                            .into(ivImage)
                    } catch (t: Throwable) {
                        // no handling
                    }
                }, { _: Throwable -> })
        }
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        // Unlike setDescription, a null title keeps the existing text instead of clearing it.
        title?.let {
            tvTitle.text = title
        }
    }

    @ModelProp
    fun setTitleEllipsize(ellipsize: TextUtils.TruncateAt?) {
        tvTitle.ellipsize = ellipsize
    }

    @ModelProp(defaultValue = "DEFAULT_BIAS")
    fun setVerticalBias(bias: Float) {
        // The current constraints are cloned, the same bias is set on all three children, and the
        // set is applied back. With the default of 0.0, the children sit at the top of their
        // vertical constraints.
        val set = ConstraintSet()
        set.clone(this)
        set.setVerticalBias(tvTitle.id, bias)
        set.setVerticalBias(tvDescription.id, bias)
        set.setVerticalBias(ivImage.id, bias)
        set.applyTo(this)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(
        listener: KeyedListener<*, View.OnClickListener>?
    ) {
        // With NullOnRecycle, Epoxy passes null on recycle, which removes the click listener.
        // Otherwise the listener's callback is set as the whole view's listener.
        setOnClickListener(listener?.callback)
    }
}
