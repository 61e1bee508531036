/*
 * Shows a report photo that arrives as a Base64 string from the repository, decoding it to a
 * bitmap and drawing it with separately rounded corners. instantiate inflates the layout and
 * reshapes its constraints so the image spans the width and takes its height from the bitmap's
 * aspect ratio. It then fetches the photo on the io scheduler and delivers the result on the main
 * thread. The corner radii are read only when the result arrives, so setImageRadius calls made
 * before then still apply. destroy cancels pending fetches and drops the click listener.
 */
package com.torrenor.gratus.epoxy.banner

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.databinding.ItemImageBinding
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class SkinSnapReportImageBanner(
    val mobileNo: String?,
    val mobileNoCountryCode: String?,
    val photoSize: Int,
    val photoViewId: Int,
    val reportId: Int,
    val skinAttrId: Int,
    val skinSnapRepository: SkinSnapRepository
) :
    Banner {

    /**
     * Nullable, so a click before a listener is set, or after destroy, does nothing.
     */
    internal var bannerClickListener: ((View) -> Unit)? = null

    /**
     * Converted with toInt() when applied, so 12.9f rounds a corner by 12; the default 0 leaves
     * that corner square.
     */
    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomLeft = 0f
    private var radiusBottomRight = 0f

    /**
     * Every instantiate call adds one fetch subscription here, and destroy cancels them all.
     */
    private val disposables = CompositeDisposable()

    override fun instantiate(context: Context, root: ViewGroup): View {
        val itemImageBinding =
            ItemImageBinding.inflate(LayoutInflater.from(context), root, false)

        // Hides the spacer, lets the image match the constraints in width and wrap its content in
        // height, and removes its bottom constraint; adjustViewBounds then lets the height follow
        // the bitmap's proportions.
        itemImageBinding.clRoot.apply {
            ConstraintSet().apply {
                clone(itemImageBinding.clRoot)
                setVisibility(itemImageBinding.space.id, View.GONE)
                constrainWidth(itemImageBinding.imageView.id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(itemImageBinding.imageView.id, ConstraintSet.WRAP_CONTENT)
                clear(itemImageBinding.imageView.id, ConstraintSet.BOTTOM)
                itemImageBinding.imageView.adjustViewBounds = true
                applyTo(itemImageBinding.clRoot)
            }
        }

        val imageView = itemImageBinding.imageView
        // Decodes the Base64 text with DEFAULT flags into bytes and then into a bitmap; Glide
        // scales it with FitCenter before rounding each corner by its own radius.
        val successConsumer: (String) -> Unit = { base64Image: String ->
            val decodedString: ByteArray = Base64.decode(base64Image, Base64.DEFAULT)

            Glide.with(context)
                .load(
                    BitmapFactory.decodeByteArray(
                        decodedString,
                        0,
                        decodedString.size,
                    ),
                )
                .transform(
                    FitCenter(),
                    MultiTransformation(
                        RoundedCornersTransformation(
                            radiusTopLeft.toInt(),
                            0,
                            RoundedCornersTransformation.CornerType.TOP_LEFT,
                        ),
                        RoundedCornersTransformation(
                            radiusTopRight.toInt(),
                            0,
                            RoundedCornersTransformation.CornerType.TOP_RIGHT,
                        ),
                        RoundedCornersTransformation(
                            radiusBottomLeft.toInt(),
                            0,
                            RoundedCornersTransformation.CornerType.BOTTOM_LEFT,
                        ),
                        RoundedCornersTransformation(
                            radiusBottomRight.toInt(),
                            0,
                            RoundedCornersTransformation.CornerType.BOTTOM_RIGHT,
                        ),
                    ),
                )
                .into(imageView)
        }
        // The empty error handler swallows failures, so a failed fetch leaves the image blank
        // instead of crashing.
        disposables += skinSnapRepository.getSkinSnapIndicatorsForReportPhotoBase64(
            mobileNo,
            mobileNoCountryCode,
            photoSize,
            photoViewId,
            reportId,
            skinAttrId,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successConsumer, { _: Throwable -> })

        // The listener is looked up at click time, so one set after instantiate still receives
        // clicks.
        itemImageBinding.imageView.setOnClickListener { v: View ->
            bannerClickListener?.invoke(v)
        }

        return itemImageBinding.root
    }

    override fun pause() {
        // do nothing
    }

    override fun resume() {
        // do nothing
    }

    override fun destroy() {
        // clear, unlike dispose, leaves the container usable, so a later instantiate can still add
        // a subscription.
        disposables.clear()
        bannerClickListener = null
    }

    fun setBannerClickListener(listener: (View) -> Unit) {
        bannerClickListener = listener
    }

    /**
     * Radii are in the units RoundedCornersTransformation takes and are truncated to whole numbers
     * when the image is loaded.
     */
    fun setImageRadius(
        imageRadiusTopLeft: Float,
        imageRadiusTopRight: Float,
        imageRadiusBottomLeft: Float,
        imageRadiusBottomRight: Float
    ) {
        radiusTopLeft = imageRadiusTopLeft
        radiusTopRight = imageRadiusTopRight
        radiusBottomLeft = imageRadiusBottomLeft
        radiusBottomRight = imageRadiusBottomRight
    }
}
