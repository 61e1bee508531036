/*
 * An Epoxy model view that puts a full body picture and a single body-part chart in one card and
 * shows only one of them at a time. Epoxy sets the props first, then postBindSetup copies the
 * chart and part out of the two quadruples, passes them to the child views and picks which child
 * is visible. Going back from the part chart shows the body picture again. On recycle both child
 * views are cleared.
 */
package com.torrenor.gratus.epoxy.aibodysnap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAiBodySnapPicChartContainerBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.model.GetAiBodySnapSkulptReportForPartResponse
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.ShaderUtils

@Styleable
@ModelView(fullSpan = false)
class AiBodySnapBodyPicChartContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's children straight into this
     * ConstraintLayout.
     */
    private val binding = ViewHolderAiBodySnapPicChartContainerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Filled from the quadruples in postBindSetup rather than set by Epoxy, so they keep the
     * values from the last bind.
     */
    var chart: GetContentsForAiBodySnapSkulptReportResponse.Chart? = null
    var part: GetAiBodySnapSkulptReportForPartResponse.GetAiBodySnapSkulptReportForPart? = null

    /**
     * NullOnRecycle makes Epoxy reset this listener to null when the view is recycled.
     */
    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var keyedOnFatMuscleChangeListener: KeyedListener<*, ((isFat: Boolean) -> Unit)>? = null

    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var keyedOnFrontBackChangeListener: KeyedListener<*, ((isFront: Boolean) -> Unit)>? = null

    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var keyedOnChartBackChangeListener: KeyedListener<*, (() -> Unit)>? = null

    /**
     * DoNotHash leaves this out of the model's equality check, so changing it alone does not force
     * a rebind; lateinit means it must be set before postBindSetup runs.
     */
    @set:ModelProp(ModelProp.Option.DoNotHash)
    lateinit var bodyPartChart: Quadruple<GetAiBodySnapSkulptReportForPartResponse.GetAiBodySnapSkulptReportForPart, TrackingProperties, PublishRelay<ClickTrackingSubject>, Boolean>

    @set:ModelProp(ModelProp.Option.DoNotHash)
    lateinit var bodyPic: Quadruple<GetContentsForAiBodySnapSkulptReportResponse.Chart, KeyedListener<*, ((indicatorId: Int, isIndicatorShow: Boolean) -> Unit)>, TrackingProperties, PublishRelay<ClickTrackingSubject>>

    /**
     * Both flags default to true and are pushed to the body picture on every bind.
     */
    @set:ModelProp
    var isFat = true

    @set:ModelProp
    var isFront = true

    init {
        binding.ivBg.background = ShaderUtils.getGratusBackgroundWithBottomRound(
            resources.getDimension(R.dimen.corner_radius_s)
        )
    }

    @OnViewRecycled
    fun clear() {
        // Child state is cleared here because the recycled view may be bound next to a different
        // chart or part.
        binding.vBodyPic.clear()
        binding.vPartDataChart.clear()
    }

    @AfterPropsSet
    fun postBindSetup() {
        bodyPic.let {
            chart = it.first
            chart?.let { chart ->
                binding.vBodyPic.setBodyPic(chart, it.third, it.fourth)
                binding.vBodyPic.setCallBackIndicatorId(it.second)
                binding.vBodyPic.visibility = VISIBLE
                binding.vPartDataChart.visibility = GONE
            }
        }

        // Runs after the body picture block, so a non-null part wins and the part chart ends up
        // visible.
        bodyPartChart.let {
            part = it.first
            part?.let { part ->
                binding.vPartDataChart.setBodyPartChart(
                    part,
                    KeyedListener.create("") {
                        // The back action switches the views first and then tells the outer
                        // listener, if one is set.
                        binding.vBodyPic.visibility = VISIBLE
                        binding.vPartDataChart.visibility = GONE
                        keyedOnChartBackChangeListener?.callback?.invoke()
                    },
                    it.second,
                    it.third,
                    it.fourth
                )
                binding.vBodyPic.visibility = GONE
                binding.vPartDataChart.visibility = VISIBLE
            }
        }

        // Applied on every bind, even while the part chart is the visible child.
        binding.vBodyPic.setFat(isFat)
        binding.vBodyPic.setFront(isFront)

        binding.vBodyPic.setCallBackFatMuscleChange(keyedOnFatMuscleChangeListener)
        binding.vBodyPic.setCallBackFrontBackChange(keyedOnFrontBackChangeListener)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
