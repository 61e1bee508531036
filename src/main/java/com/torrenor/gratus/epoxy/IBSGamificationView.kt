/*
 * Shows a gamification card in an Epoxy list with profile and background images, level and grade,
 * a progress value, monthly points, a redeem button and today's mission. Epoxy builds a model from
 * the annotated setters and calls them on bind. Each setter writes straight into a view of the
 * binding, so the class holds no other state. Click setters accept a nullable keyed listener and
 * are cleared on recycle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.FloatRange
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderIbsGamificationBinding
import com.torrenor.gratus.utils.SizeUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.jvm.JvmOverloads

@Styleable
@StabilityInferred(parameters = 0)
@ModelView(fullSpan = false)
class IBSGamificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views directly under this ConstraintLayout.
     * It must stay declared above the init block, because Kotlin runs initializers in textual
     * order and init reads it.
     */
    private val binding = ViewHolderIbsGamificationBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Any exception thrown while starting the Glide load is caught and dropped, so one bad
        // image does not stop the rest of the bind. A failed load shows the placeholder drawable.
        runCatching {
            Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.group_option_placeholder)
                .into(binding.ivProfile)
        }
    }

    @ModelProp
    fun setBackgroundImageUrl(imageUrl: String) {
        // Center-crops first, then rounds all four corners with a radius of 200dp. The radius is
        // converted to pixels by SizeUtils and truncated to Int.
        runCatching {
            Glide.with(context)
                .load(imageUrl)
                .transform(
                    CenterCrop(),
                    MultiTransformation(
                        RoundedCornersTransformation(
                            SizeUtils.dpToPx(context, 200f).toInt(),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
                .error(R.drawable.group_option_placeholder)
                .into(binding.ivPointBg)
        }
    }

    @TextProp
    fun setLevelTitle(levelTitle: CharSequence) {
        binding.tvMyAchievementTitle.text = levelTitle
    }

    @TextProp
    fun setGrade(grade: CharSequence) {
        binding.tvGrade.text = grade
    }

    /**
     * FloatRange is only a lint hint, so a value outside 0 to 100 reaches updateProgress
     * unchanged.
     */
    @ModelProp
    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        binding.cpbPoint.updateProgress(progress)
    }

    @TextProp
    fun setDesc(desc: CharSequence) {
        binding.tvMonthPointTitle.text = desc
    }

    @TextProp
    fun setMonthPoint(monthPoint: CharSequence) {
        binding.tvMonthPoint.text = monthPoint
    }

    @TextProp
    fun setMonthPointEarned(monthPointEarned: CharSequence) {
        binding.tvMonthPointEarned.text = monthPointEarned
    }

    /**
     * This setter and setRedeemButtonName both write tvPointRedeem, so whichever is bound last
     * sets the label.
     */
    @TextProp
    fun setPointRedeemText(pointRedeemText: CharSequence) {
        binding.tvPointRedeem.text = pointRedeemText
    }

    @TextProp
    fun setMissionTitle(title: CharSequence) {
        binding.tvMissionTodayTitle.text = title
    }

    @TextProp
    fun setMissionDesc(desc: CharSequence) {
        binding.tvMissionTodayDesc.text = desc
    }

    @TextProp
    fun setRedeemButtonName(name: CharSequence) {
        binding.tvPointRedeem.text = name
    }

    /**
     * The background follows the enabled flag: a gradient shape when enabled and a grey shape when
     * disabled.
     */
    @ModelProp
    fun setIsRedeemButtonEnabled(isEnabled: Boolean) {
        binding.tvPointRedeem.apply {
            setEnabled(isEnabled)
            setBackgroundResource(
                if (isEnabled) {
                    R.drawable.shape_rectangle_gradient_button_bg_semicircle
                } else {
                    R.drawable.shape_rectangle_grey9_button_bg_semicircle
                }
            )
        }
    }

    /**
     * With NullOnRecycle, Epoxy passes null when the view is recycled. That clears the click
     * listener, so an old handler cannot fire for a new item.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnRedeemClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvPointRedeem.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnMissionCenterClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvMissionCenterTitle.setOnClickListener(listener?.callback)
    }

    /**
     * The same listener, or null, goes on the mission title, description and arrow, so a tap on
     * any of the three runs one callback.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnMissionClickListener(listener: KeyedListener<*, OnClickListener>?) {
        listOf(
            binding.tvMissionTodayTitle,
            binding.tvMissionTodayDesc,
            binding.ivRightArrow,
        ).forEach {
            it.setOnClickListener(listener?.callback)
        }
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    init {
        // Set once at construction with " >" appended. No setter changes this text afterward.
        binding.tvMissionCenterTitle.text = context.getString(R.string.i_beauty_shelf_mission_center_title) + " >"
    }
}
