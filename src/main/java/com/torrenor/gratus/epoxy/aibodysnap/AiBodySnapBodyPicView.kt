/*
 * Shows a body chart made of a background image plus a column of tappable part buttons and part
 * images on each side. It switches between a fat chart and a muscle-quality chart, and between
 * front and back views. setBodyPic stores the chart and the tracking inputs, picks chartInfo from
 * isFat, rebinds, and wires the three switch controls. Each switch updates isFat or isFront,
 * clears the images and calls refresh, which dispatches to bindFront or bindBack. Part taps send a
 * tracking event and report the part's indicator id, together with the current isFat, through
 * indicatorCallback.
 */
package com.torrenor.gratus.epoxy.aibodysnap

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.paris.annotations.Style
import com.bumptech.glide.Glide
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAiBodySnapBodyPicBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.SizeUtils

class AiBodySnapBodyPicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * getDefaultStyle exposes the Paris style resource; the two alpha values mark which of the fat
     * and muscle labels is the selected one.
     */
    companion object {
        @Style
        private val styleRes = R.style.Base_Styleable_Varying_Height_Width

        private const val ALPHA_CHECKED = 1.0f
        private const val ALPHA_UNCHECKED = 0.5f

        fun getDefaultStyle() = styleRes
    }

    private val binding: ViewHolderAiBodySnapBodyPicBinding =
        ViewHolderAiBodySnapBodyPicBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    /**
     * Rebuilt as a new list on every access. It holds 12 views in order L1–L6 then R1–R6, so part
     * index 0–5 lands in the left column and 6–11 in the right.
     */
    private val arrBodyPicIvFront: List<ImageView>
        get() = listOf(
            binding.ivBodyPicL1,
            binding.ivBodyPicL2,
            binding.ivBodyPicL3,
            binding.ivBodyPicL4,
            binding.ivBodyPicL5,
            binding.ivBodyPicL6,
            binding.ivBodyPicR1,
            binding.ivBodyPicR2,
            binding.ivBodyPicR3,
            binding.ivBodyPicR4,
            binding.ivBodyPicR5,
            binding.ivBodyPicR6
        )

    /**
     * Adds L7 and R7, giving 14 views with index 0–6 on the left and 7–13 on the right. Because it
     * covers every part image view, clear walks this list for both sides.
     */
    private val arrBodyPicIvBack: List<ImageView>
        get() = listOf(
            binding.ivBodyPicL1,
            binding.ivBodyPicL2,
            binding.ivBodyPicL3,
            binding.ivBodyPicL4,
            binding.ivBodyPicL5,
            binding.ivBodyPicL6,
            binding.ivBodyPicL7,
            binding.ivBodyPicR1,
            binding.ivBodyPicR2,
            binding.ivBodyPicR3,
            binding.ivBodyPicR4,
            binding.ivBodyPicR5,
            binding.ivBodyPicR6,
            binding.ivBodyPicR7
        )

    /**
     * Same order as arrBodyPicIvFront, so a front part's button and image share one index.
     */
    private val arrPicButtonViewFront: List<AiBodySnapBodyPicButtonView>
        get() = listOf(
            binding.vBtnL1,
            binding.vBtnL2,
            binding.vBtnL3,
            binding.vBtnL4,
            binding.vBtnL5,
            binding.vBtnL6,
            binding.vBtnR1,
            binding.vBtnR2,
            binding.vBtnR3,
            binding.vBtnR4,
            binding.vBtnR5,
            binding.vBtnR6
        )

    /**
     * Same order as arrBodyPicIvBack, so a back part's button and image share one index.
     */
    private val arrPicButtonViewBack: List<AiBodySnapBodyPicButtonView>
        get() = listOf(
            binding.vBtnL1,
            binding.vBtnL2,
            binding.vBtnL3,
            binding.vBtnL4,
            binding.vBtnL5,
            binding.vBtnL6,
            binding.vBtnL7,
            binding.vBtnR1,
            binding.vBtnR2,
            binding.vBtnR3,
            binding.vBtnR4,
            binding.vBtnR5,
            binding.vBtnR6,
            binding.vBtnR7,
        )

    /**
     * Read by refresh to choose the binder; toggleFrontBack flips it and setFront sets it.
     */
    private var isFront = true

    /**
     * Decides whether chartInfo comes from chart.fat or chart.muscleQuality; the styling in init
     * assumes it starts true.
     */
    private var isFat = true

    /**
     * Receives a tapped part's indicator id and the isFat value at tap time.
     */
    private var indicatorCallback: KeyedListener<*, Function2<Int, Boolean, Unit>>? = null

    private var fatMuscleCallback: KeyedListener<*, Function1<Boolean, Unit>>? = null

    private var frontBackCallback: KeyedListener<*, Function1<Boolean, Unit>>? = null

    /**
     * Set only by setBodyPic; chartInfo is always taken from its fat or muscleQuality field.
     */
    private var chart: GetContentsForAiBodySnapSkulptReportResponse.Chart? = null

    /**
     * Both binders read only this, so it must be reassigned before refresh whenever isFat changes.
     */
    private var chartInfo: GetContentsForAiBodySnapSkulptReportResponse.ChartInfo? = null

    /**
     * Click events are sent only when both this and clickRelay are non-null.
     */
    private var trackingProperties: TrackingProperties? = null

    private var clickRelay: PublishRelay<ClickTrackingSubject>? = null

    /**
     * Puts the fat toggle in the selected state to match the initial isFat = true before any data
     * arrives.
     */
    init {
        binding.tvFat.alpha = ALPHA_CHECKED
        binding.tvMuscle.alpha = ALPHA_UNCHECKED
        binding.ivFatBtn.setBackgroundResource(R.drawable.ai_body_pic_left_on)
        binding.ivMuscleBtn.setBackgroundResource(R.drawable.ai_body_pic_right_off)
    }

    /**
     * Moves both control columns down 40 dp and then binds chartInfo.front. When chartInfo or its
     * front side is null, only the margins change. This method does not empty images from an
     * earlier bind; the switching methods call clear first.
     */
    private fun bindFront() {

        (binding.llLeftControl.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
            SizeUtils.dpToPx(context, 40f).toInt()

        (binding.llRightControl.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
            SizeUtils.dpToPx(context, 40f).toInt()

        chartInfo?.let { chartInfo ->
            chartInfo.front?.let { chartInfoFront ->
                runCatching {
                    // runCatching swallows any exception thrown by the Glide call, leaving the
                    // background empty while binding goes on.
                    Glide.with(this)
                        .load(chartInfoFront.bgImage)
                        .into(binding.ivBg)
                }
                // With null parts, the buttons and part images keep whatever state they already
                // had.
                chartInfoFront.parts?.let { parts ->
                    binding.vBtnL7.isGone = true
                    // The front side uses six rows per side, so the seventh buttons are hidden.
                    // Their image views are not hidden; clear empties them.
                    binding.vBtnR7.isGone = true

                    // Spread the part buttons evenly over the body image height scaled to the screen width
                    val screenWidthDp = SizeUtils.pxToDp(context, Resources.getSystem().displayMetrics.widthPixels).toInt()
                    // Uses the whole display width from the system resources rather than this
                    // view's own width, truncated to whole dp.
                    val screenContentWidthDp = screenWidthDp - 32 - 32 - 124
                    val imageContentHeightDp = screenContentWidthDp * 1487.0 / 691.0

                    // Worked example for a 411 dp screen: 411 − 188 = 223, then 223 × 1487 / 691 ≈
                    // 479.9 dp, then (479.9 − 40 − 316) / 6 ≈ 20.6 dp of bottom margin per button.
                    val defaultMargin = (imageContentHeightDp - 40 - 316) / 6.0

                    // getOrNull skips parts past the 12 front slots; when there are fewer parts,
                    // the remaining slots are left untouched.
                    for ((index, part) in parts.withIndex()) {
                        arrPicButtonViewFront.getOrNull(index)?.run {
                            updateUI(part)
                            setOnClickListener { view ->
                                onFrontPartClick(part, view)
                            }
                            // The margin is applied only when the button sits in a LinearLayout;
                            // it is converted from dp to px for this view's context.
                            if (layoutParams is LinearLayout.LayoutParams) {
                                (layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                    SizeUtils.dpToPx(this@AiBodySnapBodyPicView.context, defaultMargin.toFloat()).toInt()
                            }
                        }
                        arrBodyPicIvFront.getOrNull(index)?.run {
                            runCatching {
                                Glide.with(this@AiBodySnapBodyPicView)
                                    .load(part.partImage)
                                    .into(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors bindFront for chartInfo.back, with three differences: the control columns get zero
     * top margin, the seventh buttons are shown, and the spacing uses seven gaps.
     */
    private fun bindBack() {

        (binding.llLeftControl.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
            SizeUtils.dpToPx(context, 0f).toInt()

        (binding.llRightControl.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
            SizeUtils.dpToPx(context, 0f).toInt()

        chartInfo?.let { chartInfo ->
            chartInfo.back?.let { chartInfoBack ->
                runCatching {
                    Glide.with(this)
                        .load(chartInfoBack.bgImage)
                        .into(binding.ivBg)
                }
                chartInfoBack.parts?.let { parts ->
                    binding.vBtnL7.isVisible = true
                    binding.vBtnR7.isVisible = true

                    // Spread the part buttons evenly over the body image height scaled to the screen width
                    val screenWidthDp = SizeUtils.pxToDp(context, Resources.getSystem().displayMetrics.widthPixels).toInt()
                    val screenContentWidthDp = screenWidthDp - 32 - 32 - 124
                    val imageContentHeightDp = screenContentWidthDp * 1487.0 / 691.0

                    // With the same 411 dp screen: (479.9 − 316) / 7 ≈ 23.4 dp per button. Unlike
                    // the front side, no extra 40 dp is subtracted.
                    val defaultMargin = (imageContentHeightDp - 316) / 7.0

                    for ((index, part) in parts.withIndex()) {
                        // Up to 14 back parts get a slot; any extra parts are ignored.
                        arrPicButtonViewBack.getOrNull(index)?.run {
                            updateUI(part)
                            setOnClickListener { view ->
                                onBackPartClick(part, view)
                            }
                            if (layoutParams is LinearLayout.LayoutParams) {
                                (layoutParams as LinearLayout.LayoutParams).bottomMargin =
                                    SizeUtils.dpToPx(this@AiBodySnapBodyPicView.context, defaultMargin.toFloat()).toInt()
                            }
                        }
                        arrBodyPicIvBack.getOrNull(index)?.run {
                            runCatching {
                                Glide.with(this@AiBodySnapBodyPicView)
                                    .load(part.partImage)
                                    .into(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the only place that picks a side; every rebind goes through it.
     */
    private fun refresh() {
        if (isFront) bindFront() else bindBack()
    }

    private fun selectFat() {
        // Posted, so the change runs on a later pass of the UI thread queue rather than inside the
        // click. The callback sees the new isFat before the images are cleared and rebound.
        post {
            isFat = true
            fatMuscleCallback?.callback?.invoke(isFat)
            clear()
            trackingProperties?.let { tp ->
                clickRelay?.accept(
                    ClickTrackedSubject(
                        "fat",
                        null,
                        tp.appPageSectionId,
                        tp
                    )
                )
            }
            // chartInfo must switch to the fat half before refresh, or the old chart would be
            // redrawn.
            chartInfo = chart?.fat
            binding.tvFat.alpha = ALPHA_CHECKED
            binding.tvMuscle.alpha = ALPHA_UNCHECKED
            binding.ivFatBtn.setBackgroundResource(R.drawable.ai_body_pic_left_on)
            binding.ivMuscleBtn.setBackgroundResource(R.drawable.ai_body_pic_right_off)
            refresh()
        }
    }

    private fun selectMuscle() {
        // Same order as selectFat, but it selects the muscle-quality half and swaps the toggle
        // styling.
        post {
            isFat = false
            fatMuscleCallback?.callback?.invoke(isFat)
            clear()
            trackingProperties?.let { tp ->
                clickRelay?.accept(
                    ClickTrackedSubject(
                        "muscle",
                        null,
                        tp.appPageSectionId,
                        tp
                    )
                )
            }
            chartInfo = chart?.muscleQuality
            binding.tvFat.alpha = ALPHA_UNCHECKED
            binding.tvMuscle.alpha = ALPHA_CHECKED
            binding.ivFatBtn.setBackgroundResource(R.drawable.ai_body_pic_left_off)
            binding.ivMuscleBtn.setBackgroundResource(R.drawable.ai_body_pic_right_on)
            refresh()
        }
    }

    private fun toggleFrontBack() {
        post {
            // Only the side flips; chartInfo keeps the current fat or muscle half, because both
            // halves carry front and back data.
            isFront = !isFront
            frontBackCallback?.callback?.invoke(isFront)
            clear()
            trackingProperties?.let { tp ->
                clickRelay?.accept(
                    ClickTrackedSubject(
                        "toggle_front_back",
                        null,
                        tp.appPageSectionId,
                        tp
                    )
                )
            }
            refresh()
        }
    }

    /**
     * Cancels any Glide request on the background and on all 14 part images, then sets resource 0
     * so each view shows nothing. The button views are not touched.
     */
    fun clear() {
        runCatching {
            Glide.with(this)
                .clear(binding.ivBg)
        }
        binding.ivBg.setImageResource(0)

        arrBodyPicIvBack.forEach {
            runCatching {
                Glide.with(this)
                    .clear(it)
            }
            it.setImageResource(0)
        }
    }

    /**
     * Stores the inputs and rebinds inside post, so the new chart is drawn on a later UI pass, not
     * during this call.
     */
    fun setBodyPic(
        chart: GetContentsForAiBodySnapSkulptReportResponse.Chart?,
        trackingProperties: TrackingProperties?,
        trackingSubjectClickRelay: PublishRelay<ClickTrackingSubject>?
    ) {
        post {
            this.chart = chart
            this.trackingProperties = trackingProperties
            clickRelay = trackingSubjectClickRelay

            // isFat is read when the posted block runs, so a setFat call made just before this
            // still decides which half is shown.
            if (isFat) {
                binding.tvFat.alpha = ALPHA_CHECKED
                binding.tvMuscle.alpha = ALPHA_UNCHECKED
                binding.ivFatBtn.setBackgroundResource(R.drawable.ai_body_pic_left_on)
                binding.ivMuscleBtn.setBackgroundResource(R.drawable.ai_body_pic_right_off)
                chartInfo = this.chart?.fat
            } else {
                binding.tvFat.alpha = ALPHA_UNCHECKED
                binding.tvMuscle.alpha = ALPHA_CHECKED
                binding.ivFatBtn.setBackgroundResource(R.drawable.ai_body_pic_left_off)
                binding.ivMuscleBtn.setBackgroundResource(R.drawable.ai_body_pic_right_on)
                chartInfo = this.chart?.muscleQuality
            }
            refresh()
            // The listeners are reassigned on each call; each new one replaces the previous
            // listener on that view.
            binding.ivFrontBackIcon.setOnClickListener { view ->
                toggleFrontBack()
            }
            binding.ivFatBtn.setOnClickListener { view ->
                selectFat()
            }
            binding.ivMuscleBtn.setOnClickListener { view ->
                selectMuscle()
            }
        }
    }

    /**
     * Passing null stops the indicator reports; tracking events are still sent.
     */
    fun setCallBackIndicatorId(listener: KeyedListener<*, Function2<Int, Boolean, Unit>>?) {
        indicatorCallback = listener
    }

    /**
     * Sends a "part" event with the part's tracking object, then reports its indicator id.
     */
    private fun onBackPartClick(part: GetContentsForAiBodySnapSkulptReportResponse.Part, view: View) {
        trackingProperties?.let { tp ->
            clickRelay?.let {
                it.accept(
                    ClickTrackedSubject(
                        "part",
                        part.trackingObject,
                        tp.appPageSectionId,
                        tp
                    )
                )
            }
        }

        // When skulptIndicatorId is null, no indicator callback fires, even though the tracking
        // event was already sent.
        part.skulptIndicatorId?.toInt()?.let {
            indicatorCallback?.callback?.invoke(it, isFat)
        }
    }

    /**
     * Same flow as onBackPartClick, used for buttons bound by bindFront.
     */
    private fun onFrontPartClick(part: GetContentsForAiBodySnapSkulptReportResponse.Part, view: View) {
        trackingProperties?.let { tp ->
            clickRelay?.let {
                it.accept(
                    ClickTrackedSubject(
                        "part",
                        part.trackingObject,
                        tp.appPageSectionId,
                        tp
                    )
                )
            }
        }

        part.skulptIndicatorId?.toInt()?.let {
            indicatorCallback?.callback?.invoke(it, isFat)
        }
    }

    /**
     * Called with the new isFat from selectFat and selectMuscle only.
     */
    fun setCallBackFatMuscleChange(listener: KeyedListener<*, Function1<Boolean, Unit>>?) {
        fatMuscleCallback = listener
    }

    /**
     * Called with the new isFront from toggleFrontBack only.
     */
    fun setCallBackFrontBackChange(listener: KeyedListener<*, Function1<Boolean, Unit>>?) {
        frontBackCallback = listener
    }

    /**
     * Unlike the toggle, this is not posted and does not notify frontBackCallback.
     */
    fun setFront(isFront: Boolean) {
        // Runs synchronously and sends no tracking event; clear runs first so images from the
        // other side don't remain in slots the new side leaves empty.
        this.isFront = isFront
        clear()
        refresh()
    }

    /**
     * Runs synchronously with no clear, no callback and no tracking event. It reselects chartInfo
     * from the stored chart and rebinds immediately; if chart is still null, only the styling
     * changes.
     */
    fun setFat(isFat: Boolean) {
        this.isFat = isFat
        if (isFat) {
            binding.tvFat.alpha = ALPHA_CHECKED
            binding.tvMuscle.alpha = ALPHA_UNCHECKED
            binding.ivFatBtn.setBackgroundResource(R.drawable.ai_body_pic_left_on)
            binding.ivMuscleBtn.setBackgroundResource(R.drawable.ai_body_pic_right_off)
            chartInfo = chart?.fat
        } else {
            binding.tvFat.alpha = ALPHA_UNCHECKED
            binding.tvMuscle.alpha = ALPHA_CHECKED
            binding.ivFatBtn.setBackgroundResource(R.drawable.ai_body_pic_left_off)
            binding.ivMuscleBtn.setBackgroundResource(R.drawable.ai_body_pic_right_on)
            chartInfo = chart?.muscleQuality
        }
        refresh()
    }
}
