/*
 * Shows a titled row of up to four comparison icons above a ViewPager2 of comparison images, with
 * a description of the selected entry, as an Epoxy model view. Epoxy calls the @ModelProp setters
 * first. It then calls initView, which builds the pager adapter, wires icon and arrow clicks, and
 * renders through updateDescAndSelection. iSelectedIndex is the shared selection: clicks, arrows
 * and pager scrolling write it, and updateDescAndSelection reads it to pick the description, the
 * highlighted icon and the tracked impression. Impressions go to fragmentTracker as enter/leave
 * pairs kept in arrComparisonTracking, and clicks go to trackingSubjectClickRelay.
 */
package com.torrenor.gratus.epoxy.aibodysnap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.VisibilityState
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.databinding.ViewHolderAiBodySnapComparisionBinding
import com.torrenor.gratus.databinding.ViewHolderViewPagerImage2Binding
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse.Comparison
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

@Styleable
@ModelView(fullSpan = false)
class AiBodySnapComparisionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding's views are inflated into this ConstraintLayout itself, so no extra wrapper view
     * is created.
     */
    private val binding = ViewHolderAiBodySnapComparisionBinding.inflate(LayoutInflater.from(context), this)

    var strComparisonTitle: String? = null
    var strComparisonSubsTitle: String? = null
    var arrComparison: List<Comparison>? = null
    /**
     * Not reset when a new list is set, so every reader checks it against arrComparison's size
     * before indexing.
     */
    var iSelectedIndex: Int = 0
    /**
     * These three lateinit fields must be set through the setters below before initView,
     * visibility callbacks or clicks run, or they throw.
     */
    lateinit var fragmentTracker: FragmentTracker
    lateinit var trackingProperties: TrackingProperties
    lateinit var trackingSubjectClickRelay: PublishRelay<ClickTrackingSubject>

    /**
     * Impressions currently entered with fragmentTracker; each one gets a matching trackViewLeave
     * when it is replaced or the view becomes invisible.
     */
    var arrComparisonTracking:MutableList<ImpressionTrackedSubject> = arrayListOf()

    /**
     * Slot i shows comparison i; it is filled in initView, and a list longer than the slots leaves
     * the extra entries without an icon.
     */
    var arrComparisonIv: MutableList<ImageView> = arrayListOf()

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            // Refreshing only when the scroll settles changes icons, description and impression
            // once per swipe, not on every scroll frame.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                updateDescAndSelection()
            }
        }

        // Keeps the selection in step with the page while scrolling; the rest is refreshed once idle
        override fun onPageScrolled(position: Int, positionOffset: Float, @Px positionOffsetPixels: Int) {
            iSelectedIndex = position
        }

        override fun onPageSelected(position: Int) {
        }

    }

    /**
     * Without this, a recycled view's pager would keep calling the listener; initView registers it
     * again on the next bind.
     */
    @OnViewRecycled
    fun clear() {
        binding.vpBanner.unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Only selection and click tracking happen here; the visual refresh comes from
     * pageChangeListener when the pager's scroll settles.
     */
    private fun onItemClicked(i: Int, view: View) {
        iSelectedIndex = i
        trackClickComparison()
        binding.vpBanner.currentItem = iSelectedIndex
    }

    private fun onLeftClicked(view: View) {
        // Clamped at the first entry: a left click on index 0 stays at 0 but is still tracked as a
        // click.
        if (iSelectedIndex - 1 >= 0) {
            iSelectedIndex--
        }
        trackClickComparison()
        binding.vpBanner.currentItem = iSelectedIndex
    }

    private fun onRightClicked(view: View) {
        // A null list counts as size 0, so the index never moves right; with 3 entries it stops at
        // 2.
        if (iSelectedIndex + 1 < (arrComparison?.size ?: 0)) {
            iSelectedIndex++
        }
        trackClickComparison()
        binding.vpBanner.currentItem = iSelectedIndex
    }

    /**
     * Epoxy runs this after all props are set on each bind, so it rebuilds the adapter and
     * listeners from the current props.
     */
    @AfterPropsSet
    fun initView() {
        binding.tvTitle.text = strComparisonTitle
        binding.tvSubTitle.text = strComparisonSubsTitle

        binding.vpBanner.apply {
            offscreenPageLimit = 1

            // The adapter reads arrComparison on every call, so it follows whichever list was set
            // last.
            adapter = object : RecyclerView.Adapter<ImageViewHolder>() {
                override fun getItemCount(): Int = arrComparison?.size ?: 0

                override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
                    arrComparison?.get(position)?.let { holder.bind(it) }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
                    return ImageViewHolder(
                        ViewHolderViewPagerImage2Binding.inflate(LayoutInflater.from(this@AiBodySnapComparisionView.context),
                            parent,
                            false))
                }
            }
        }

        // Unregistering first stops repeated binds from registering the same callback twice, which
        // would run each refresh twice.
        binding.vpBanner.unregisterOnPageChangeCallback(pageChangeListener)
        binding.vpBanner.registerOnPageChangeCallback(pageChangeListener)

        arrComparisonIv =
            arrayOf(binding.ivClick1, binding.ivClick2, binding.ivClick3, binding.ivClick4).toMutableList()

        arrComparisonIv.forEachIndexed { index, imageView ->
            imageView.setOnClickListener { view ->
                onItemClicked(index, view)
            }
        }

        binding.ivLeftArrow.setOnClickListener { view -> onLeftClicked(view)}
        binding.ivRightArrow.setOnClickListener { view -> onRightClicked(view)}

        // Renders the current selection at once instead of waiting for a pager scroll.
        updateDescAndSelection()
    }

    @OnVisibilityStateChanged
    fun onVisibilityStateChanged(visibilityState:Int) {
        when(visibilityState) {
            VisibilityState.VISIBLE->{
                // Only starts an impression when none is open, so it does not duplicate one
                // already entered by updateDescAndSelection.
                if(arrComparisonTracking.size == 0) {
                    // With a selection of 3 and a list of 2 entries, no impression is sent.
                    if(arrComparison != null && iSelectedIndex < arrComparison!!.size){
                        val track = ImpressionTrackedSubject(
                            "comparison",
                            arrComparison!![iSelectedIndex].trackingObject,
                            trackingProperties.appPageSectionId,
                            trackingProperties
                        ).apply {
                            // Each impression gets a copy of the properties with a newly generated
                            // TrackingUuid, leaving the shared trackingProperties unchanged.
                            trackingProperties = this@AiBodySnapComparisionView.trackingProperties.copy().apply {
                                trackingUuid = TrackingUuid().apply {
                                    generateNew()
                                }
                            }
                        }

                        arrComparisonTracking.add(track)
                        fragmentTracker.trackViewEnter(track)
                    }
                }
            }
            VisibilityState.INVISIBLE-> {
                // Every open impression is left and the list emptied, so the next VISIBLE state
                // starts a new one.
                arrComparisonTracking.forEach {
                    fragmentTracker.trackViewLeave(it)
                }
                arrComparisonTracking.clear()
            }
        }
    }

    /**
     * DoNotHash leaves this prop out of the model's equals and hashCode, so changing only this
     * value does not make Epoxy see the model as changed.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    fun setComparisonTitle(strComparisonTitle: String?) {
        this.strComparisonTitle = strComparisonTitle
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun setComparisonSubsTitle(strComparisonSubsTitle: String?) {
        this.strComparisonSubsTitle = strComparisonSubsTitle
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun setComparison(arrComparison: List<Comparison>?) {
        this.arrComparison = arrComparison
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun setTrackingP(trackingProperties: TrackingProperties) {
        this.trackingProperties = trackingProperties
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun setTrackingSCR(trackingSubjectClickRelay: PublishRelay<ClickTrackingSubject>) {
        this.trackingSubjectClickRelay = trackingSubjectClickRelay
    }


    @ModelProp(ModelProp.Option.DoNotHash)
    fun setTrackingF(fragmentTracker: FragmentTracker) {
        this.fragmentTracker = fragmentTracker
    }

    /**
     * Hides unused icon slots, loads the normal icons, then the selected icon, sets the
     * description, syncs the pager and swaps the tracked impression.
     */
    fun updateDescAndSelection() {
        arrComparisonIv.forEachIndexed { index, imageView ->
            if (index >= (arrComparison?.size ?: 0)) {
                // Clearing cancels any pending Glide load, so a stale icon cannot appear in a
                // hidden slot.
                Glide.with(this).clear(imageView)
                imageView.visibility = View.GONE
            }
        }
        arrComparison?.run {
            forEachIndexed { index, comparison ->
                if(index < arrComparisonIv.size) {
                    // Posted loads run in queue order, so the selected icon's load below is issued
                    // after this one and replaces it on that slot. With 3 entries and selection 1,
                    // slot 3 is hidden, slots 0 to 2 get normal icons, and slot 1 then gets the
                    // selected one.
                    this@AiBodySnapComparisionView.post {
                        Glide.with(this@AiBodySnapComparisionView)
                            .load(comparison.comparisonIcon ?: "")
                            .into(arrComparisonIv[index])
                    }
                    // Icons with a comparison are made visible here; slots without one were
                    // cleared and hidden above.
                    arrComparisonIv[index].visibility = View.VISIBLE
                }
            }

            // Cleared first, so an out-of-range selection leaves the description empty.
            binding.tvDesc.text = ""
            if(iSelectedIndex < this.size) {
                val model = this[iSelectedIndex]
                model?.let {
                    binding.tvDesc.text = it.comparisonDesc
                    if(iSelectedIndex < arrComparisonIv.size) {
                        // Copied because onPageScrolled can change iSelectedIndex before the
                        // posted load runs.
                        val selectedIndex = iSelectedIndex
                        this@AiBodySnapComparisionView.post {
                            Glide.with(this@AiBodySnapComparisionView)
                                .load(it.comparisonIconSelected ?: "")
                                .into(arrComparisonIv[selectedIndex])
                        }
                    }
                }
            }

            binding.vpBanner.currentItem = iSelectedIndex
            if(iSelectedIndex < this.size){
                // Leaving the old impression before entering the new one keeps at most one open on
                // this path, even when the selection did not change.
                if(arrComparisonTracking.size > 0) {
                    fragmentTracker.trackViewLeave(arrComparisonTracking.first())
                    arrComparisonTracking.removeFirst()
                }
                arrComparisonTracking.add(
                    ImpressionTrackedSubject(
                        "comparison",
                        this[iSelectedIndex].trackingObject,
                        trackingProperties.appPageSectionId,
                        trackingProperties
                    ).apply {
                        trackingProperties = this@AiBodySnapComparisionView.trackingProperties.copy().apply {
                            trackingUuid = TrackingUuid().apply {
                                generateNew()
                            }
                        }
                    }
                )
                fragmentTracker.trackViewEnter(arrComparisonTracking.last())
            }
        }
    }

    /**
     * Unlike impressions, clicks reuse the shared trackingProperties without a new uuid, and are
     * sent only when the selection is in range.
     */
    fun trackClickComparison() {
        arrComparison?.run {
            if(iSelectedIndex < this.size){
                trackingSubjectClickRelay.accept(
                    ClickTrackedSubject(
                        "comparison",
                        this[iSelectedIndex].trackingObject,
                        trackingProperties.appPageSectionId,
                        trackingProperties
                    )
                )
            }
        }
    }

    /**
     * Default Paris style for this Styleable view.
     */
    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
