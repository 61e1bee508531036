/*
 * Shows a collapsible banner of offer cards and reports clicks and impressions for it. setData
 * stores the response, sets the banner background and toggle button, and rebuilds one card per
 * offer through setOffer. Tapping the toggle runs toggleExpanded, which slides the banner, swaps
 * the button image and reports impressions leaving or entering for every card. The expanded flag,
 * offersData and fragmentTracker are shared by these paths. setFragmentTracker must be called
 * before setData receives offers, because setOffer dereferences the tracker with !!;
 * setAppPageSectionId should come first too, so that every tracked subject carries the id.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.databinding.ViewBeautyClubBannerBinding
import com.torrenor.gratus.databinding.ViewHolderBeautyClubBannerBinding
import com.torrenor.gratus.extensions.loadImage
import com.torrenor.gratus.model.GetContentsForAvailableOffersResponse
import com.torrenor.gratus.model.GetContentsForAvailableOffersResponse.Button
import com.torrenor.gratus.model.GetContentsForAvailableOffersResponse.Contents
import com.torrenor.gratus.model.GetContentsForAvailableOffersResponse.GetContentsForAvailableOffers
import com.torrenor.gratus.model.GetContentsForAvailableOffersResponse.Offer
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import timber.log.Timber

class BeautyClubBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    private val binding: ViewBeautyClubBannerBinding

    private var appPageSectionId: Int? = null
    private var fragmentTracker: FragmentTracker? = null

    private var expanded = true
    private var offersData: GetContentsForAvailableOffers? = null

    private var ctaListener: ((GetContentsForAvailableOffersResponse.Cta) -> Unit)? = null

    init {
        // Inflating with this as parent attaches the layout directly to the banner.
        binding = ViewBeautyClubBannerBinding.inflate(LayoutInflater.from(context), this)
        // Hidden until setData receives at least one offer.
        visibility = View.GONE

        binding.ivExpandCollapse.setOnClickListener(::onExpandCollapseClicked)
    }

    private fun onExpandCollapseClicked(view: View) {
        toggleExpanded()
    }

    /**
     * The branch is chosen by the state before the flip at the end. Collapsing shows showButton,
     * the button that expands the banner again, and reports a leave for each card. Expanding shows
     * hideButton and reports an enter for each card, so impressions stay paired.
     */
    private fun toggleExpanded() {
        if (expanded) {
            // Converts 8dp to pixels, and that strip of the banner stays visible when collapsed.
            // Example: density 2 gives d = 16, so a measured height of 200 gives translationY =
            // -184.
            val d = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
            // If the background has not been measured yet, its height is 0 and the result is +d,
            // which moves the banner down instead of up.
            val translationY = -(binding.clBackground.measuredHeight.toFloat() - d)
            Timber.d("expandCollapse: translationY: $translationY")
            binding.root.animate().translationY(translationY).setDuration(300).start()

            offersData?.showButton?.let { button ->
                bindToggleButton(button, binding.ivExpandCollapse)
                fragmentTracker?.trackClick(
                    ClickTrackedSubject(
                        "collapse",
                        button.trackingObject,
                        appPageSectionId,
                        fragmentTracker!!.trackingProperties.spawn()
                    )
                )
            }

            binding.llOffer.isEnabled = false
            // Each offer view carries its impression subject as a tag
            binding.llOffer.children.forEach { child ->
                (child.getTag(R.id.tracker) as? ImpressionTrackedSubject)?.let { impressionTrackedSubject ->
                    fragmentTracker?.trackViewLeave(impressionTrackedSubject)
                }
            }
        } else {
            Timber.d("expandCollapse: translationY: 0")
            binding.root.animate().translationY(0f).setDuration(300).start()

            offersData?.hideButton?.let { button ->
                bindToggleButton(button, binding.ivExpandCollapse)
                fragmentTracker?.trackClick(
                    ClickTrackedSubject(
                        "expand",
                        button.trackingObject,
                        appPageSectionId,
                        fragmentTracker!!.trackingProperties.spawn()
                    )
                )
            }

            binding.llOffer.isEnabled = true
            binding.llOffer.children.forEach { child ->
                (child.getTag(R.id.tracker) as? ImpressionTrackedSubject)?.let { impressionTrackedSubject ->
                    fragmentTracker?.trackViewEnter(impressionTrackedSubject)
                }
            }
        }

        // The flip comes after both branches so that each branch sees the old value.
        expanded = !expanded
    }

    /**
     * A non-blank image URL takes priority and the colour is ignored. The colour is applied only
     * when the URL is null or blank and the colour itself is non-blank.
     */
    private fun loadBackground(backgroundImageUrl: String?, backgroundColor: String?, view: View) {
        if (backgroundImageUrl.isNullOrBlank()) {
            if (!backgroundColor.isNullOrBlank()) {
                try {
                    // Color.parseColor throws IllegalArgumentException on strings it cannot read,
                    // and the catch below absorbs it.
                    view.setBackgroundColor(Color.parseColor(backgroundColor))
                } catch (e: Exception) {
                    // An unparsable colour leaves the background unchanged
                }
            }
        } else {
            Glide.with(this)
                .loadImage(backgroundImageUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(object : CustomTarget<Bitmap>() {
                    // Clearing the request leaves whatever background was already set.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The bitmap is wrapped with the view's resources so that it scales by
                        // display density.
                        view.background = BitmapDrawable(context.resources, resource)
                    }

                })
        }
    }

    /**
     * A null image becomes an empty string before loading. Enabled and visible are set only when
     * the flags are exactly true, so null counts as false.
     */
    private fun bindToggleButton(button: Button, imageView: ImageView) {
        Glide.with(this)
            .loadImage(button.buttonImage ?: "")
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(imageView)

        imageView.isEnabled = button.isEnabled == true
        imageView.visibility = if (button.isShow == true) View.VISIBLE else View.GONE
    }

    private fun loadImage(imageUrl: String?, imageView: ImageView) {
        // A null or blank URL cancels any pending Glide request into this view and leaves it
        // empty.
        if (imageUrl == null || imageUrl.isBlank()) {
            Glide.with(this).clear(imageView)
            imageView.setImageDrawable(null)
        } else {
            Glide.with(this)
                .loadImage(imageUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(imageView)
        }
    }

    /**
     * Does nothing when the contents or the cta is null. Otherwise it calls the listener first and
     * then reports the click.
     */
    private fun onCtaClicked(contents: Contents?, view: View) {
        contents?.let {
            contents.cta?.let { cta ->
                ctaListener?.invoke(cta)

                fragmentTracker?.trackClick(
                    ClickTrackedSubject(
                        if (cta.isAddToCart == true) "add_to_cart" else "redirect",
                        cta.trackingObject,
                        appPageSectionId,
                        fragmentTracker!!.trackingProperties.spawn()
                    )
                )
            }
        }

    }

    /**
     * Builds one card, wires its call-to-action and tags it with its impression subject.
     * toggleExpanded and setData later read that tag to report leaves and enters.
     */
    private fun setOffer(offer: Offer) {
        // Passing attachToRoot false lets the card take the container's layout params, and addView
        // below appends it as the last child.
        val offerBinding = ViewHolderBeautyClubBannerBinding.inflate(
            LayoutInflater.from(context),
            binding.llOffer,
            false
        )

        val contents = offer.contents

        loadBackground(contents?.backgroundImage, contents?.backgroundColor, offerBinding.clCard)
        loadImage(contents?.mainMedia?.filePath, offerBinding.ivAvatar)
        loadImage(contents?.cta?.buttonImage, offerBinding.ivProcess)

        offerBinding.tvRemark.text = contents?.remarks
        offerBinding.tvDescription.text = contents?.description

        // Each listener captures the contents of its own offer.
        offerBinding.ivProcess.setOnClickListener { view -> onCtaClicked(contents, view) }
        offerBinding.ivProcess.isEnabled = contents?.cta?.isEnabled == true
        offerBinding.ivProcess.visibility =
            if (contents?.cta?.isShow == true) View.VISIBLE else View.GONE

        // Throws if setFragmentTracker was never called.
        val impressionTrackedSubject = ImpressionTrackedSubject(
            "offer",
            contents?.mainMedia?.trackingObject,
            appPageSectionId,
            fragmentTracker!!.trackingProperties.spawn()
        )
        // The impression is reported as soon as the offer view is built only while the banner is
        // expanded. A collapsed banner reports it when it expands.
        if (expanded) fragmentTracker?.trackViewEnter(impressionTrackedSubject)
        // The R.id.tracker tag is the only link from a card back to its subject.
        offerBinding.root.setTag(R.id.tracker, impressionTrackedSubject)

        binding.llOffer.addView(offerBinding.root)
    }

    /**
     * These lifecycle callbacks only log.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Timber.d("BeautyClubBannerView: onCreate")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Timber.d("BeautyClubBannerView: onDestroy")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Timber.d("BeautyClubBannerView: onPause")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Timber.d("BeautyClubBannerView: onResume")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.d("BeautyClubBannerView: onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Timber.d("BeautyClubBannerView: onStop")
    }

    fun setAppPageSectionId(appPageSectionId: Int) {
        this.appPageSectionId = appPageSectionId
    }

    fun setFragmentTracker(fragmentTracker: FragmentTracker) {
        this.fragmentTracker = fragmentTracker
    }

    fun setCTAOnClickListener(onClick: (GetContentsForAvailableOffersResponse.Cta) -> Unit) {
        ctaListener = onClick
    }

    /**
     * A null response, null offers or an empty list hides the banner. offersData is still replaced
     * in every case, so later toggles read the new buttons.
     */
    fun setData(data: GetContentsForAvailableOffers?) {
        offersData = data
        val offers = data?.offers
        if (data != null && offers != null && offers.isNotEmpty()) {
            visibility = View.VISIBLE

            loadBackground(data.backgroundImage, data.backgroundColor, binding.clBackground)

            // While expanded, the visible button is hideButton, because tapping it collapses the
            // banner. While collapsed, it is showButton.
            if (expanded) {
                data.hideButton?.let { button ->
                    bindToggleButton(button, binding.ivExpandCollapse)
                }
            } else {
                data.showButton?.let { button ->
                    bindToggleButton(button, binding.ivExpandCollapse)
                }
            }

            // Cards are reported as leaving only while expanded. After a collapse, toggleExpanded
            // has already reported their leave, and reporting again would double it.
            if (expanded) {
                binding.llOffer.children.forEach { child ->
                    (child.getTag(R.id.tracker) as? ImpressionTrackedSubject)?.let { fragmentTracker?.trackViewLeave(it) }
                }
            }
            // Old cards are always discarded and rebuilt from the new offers, in list order.
            binding.llOffer.removeAllViews()
            offers.forEach { offer ->
                setOffer(offer)
            }

        } else {
            visibility = View.GONE
        }

    }
}
