/*
 * A ConstraintLayout that Epoxy turns into a model, showing a member's points, level progress, a
 * banner, a level question icon and two bottom buttons. Content arrives only through the
 * @ModelProp setters, and each one writes straight into a view of the inflated binding, so the
 * class keeps no state of its own. Every prop is NullOnRecycle, so when the view is recycled Epoxy
 * passes null to each setter. That null clears images, texts and click listeners and sets progress
 * back to zero. The four image setters share one flow: null clears the Glide target, and a URL
 * loads into it with the same placeholder for loading and error.
 */
package com.torrenor.gratus.epoxy.gamification

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGamificationMemberPointBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.utils.SizeUtils

@Styleable
@ModelView(fullSpan = false)
class GamificationMemberPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = com.torrenor.gratus.R.style.Base_Styleable_Varying_Height_Width

        /**
         * Both fields may be null, and setCurrentProgress reads a null model or a null field as 0.
         */
        data class ProgressModel(
            val max: Int?,
            val progress: Int?
        )
    }

    /**
     * The two-argument inflate attaches the layout's views to this ConstraintLayout as their
     * parent, so the binding's views are this view's own children.
     */
    private val binding: ViewHolderGamificationMemberPointBinding =
        ViewHolderGamificationMemberPointBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    init {
        // Scale the point history end margin to the current screen width
        (binding.tvPointHistory.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // The width comes from the system display metrics, not from this view's measured size,
            // so it is always the full screen width in dp.
            val screenWidthInDp = SizeUtils.pxToDp(context, Resources.getSystem().displayMetrics.widthPixels).toInt()
            val designWidth = 375
            val designMarginEnd = 16
            // The 16 dp design margin is scaled by (screen dp − 32) / 375. For example, a 411 dp
            // screen gives 379 / 375 × 16 ≈ 16.17 dp, and a 375 dp screen gives about 14.63 dp,
            // before conversion to px and truncation to Int.
            it.marginEnd =
                SizeUtils.dpToPx(context, (((screenWidthInDp - 32) / designWidth.toDouble()) * designMarginEnd).toFloat()).toInt()
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBannerImage(url: String?) {
        // Clearing on null cancels any pending load, so a recycled row does not later show an old
        // banner.
        if (url == null) {
            // runCatching drops any exception from Glide, and the caller is never told that the
            // load or clear failed.
            runCatching {
                Glide.with(binding.root)
                    .clear(binding.ivBackground)
            }
        } else {
            runCatching {
                Glide.with(binding.root)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivBackground)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnLeftButtonClickListener(keyedListener: KeyedListener<*, View.OnClickListener>?) {
        // Only the keyed listener's callback is attached, and null removes the previous click
        // handler.
        binding.clMemberPointLeftButton.setOnClickListener(keyedListener?.callback)
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setCurrentLevelDescription(description: String?) {
        binding.tvCurrentlevel.setText(description)
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setCurrentLevelPoint(point: String?) {
        binding.tvPointValue.setText(point)
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setCurrentLevelTitle(title: String?) {
        binding.tvCurrentMonthLevel.setText(title)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setCurrentProgress(progressModel: ProgressModel?) {
        // max is set before progress because ProgressBar clamps progress to the current max. After
        // a recycle max is 0, so setting progress 50 first would clamp it to 0 before max became
        // 100.
        binding.pbPoint.max = progressModel?.max ?: 0
        binding.pbPoint.progress = progressModel?.progress ?: 0
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIsLeftButtonEnable(isEnable: Boolean?) {
        // Null counts as enabled, whereas the visibility setters treat null as hidden.
        binding.clMemberPointLeftButton.isEnabled = isEnable ?: true
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIsLeftButtonVisible(isVisible: Boolean?) {
        // Only an explicit true shows the button. False or null uses INVISIBLE, which keeps the
        // button's space in the layout.
        binding.clMemberPointLeftButton.visibility = if (isVisible == true) View.VISIBLE else View.INVISIBLE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIsRightButtonEnable(isEnable: Boolean?) {
        binding.clMemberPointRightButton.isEnabled = isEnable ?: true
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIsRightButtonVisible(isVisible: Boolean?) {
        binding.clMemberPointRightButton.visibility = if (isVisible == true) View.VISIBLE else View.INVISIBLE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setLeftButtonImage(url: String?) {
        if (url == null) {
            runCatching {
                Glide.with(binding.root)
                    .clear(binding.ivBottomLeft)
            }
        } else {
            runCatching {
                Glide.with(binding.root)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivBottomLeft)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setLeftButtonTextColor(color: Int?) {
        // The Int is read as a color resource ID and resolved against the view's context. Null
        // falls back to the transparent resource, so the title turns invisible after a recycle.
        binding.tvBottomLeft.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                color ?: android.R.color.transparent
            )
        )
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setLeftButtonTitle(title: String?) {
        binding.tvBottomLeft.setText(title)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setLevelImage(url: String?) {
        // Same null-clears and load-with-placeholder flow as the banner, aimed at the main point
        // background image.
        if (url == null) {
            runCatching {
                Glide.with(binding.root)
                    .clear(binding.ivMemberMainPointBg)
            }
        } else {
            runCatching {
                Glide.with(binding.root)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivMemberMainPointBg)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setLevelQuestionImage(url: String?) {
        if (url == null) {
            runCatching {
                Glide.with(binding.root)
                    .clear(binding.ivLevelQuestion)
            }
        } else {
            runCatching {
                Glide.with(binding.root)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivLevelQuestion)
            }
        }
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setMemberPoint(memberPoint: String?) {
        binding.tvMemberPointValue.setText(memberPoint)
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setMemberPointTitle(title: String?) {
        binding.tvMemberPointTitle.setText(title)
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setNextLevelDescription(description: String?) {
        binding.tvNextLevel.setText(description)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnCurrentLevelClickListener(keyedListener: KeyedListener<*, View.OnClickListener>?) {
        // The current-level text view itself is the click target, not a separate button.
        binding.tvCurrentlevel.setOnClickListener(keyedListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnLevelQuestionClickListener(keyedListener: KeyedListener<*, View.OnClickListener>?) {
        // The question image is both an image prop and a click target, so its icon and its
        // listener are reset separately on recycle.
        binding.ivLevelQuestion.setOnClickListener(keyedListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnPointHistoryClickListener(keyedListener: KeyedListener<*, View.OnClickListener>?) {
        binding.tvPointHistory.setOnClickListener(keyedListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnRightButtonClickListener(keyedListener: KeyedListener<*, View.OnClickListener>?) {
        binding.clMemberPointRightButton.setOnClickListener(keyedListener?.callback)
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setPointHistoryTitle(title: String?) {
        binding.tvPointHistory.setText(title)
    }

    /**
     * Same flow as the other image setters, aimed at the right button icon.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRightButtonImage(url: String?) {
        if (url == null) {
            runCatching {
                Glide.with(binding.root)
                    .clear(binding.ivBottomRight)
            }
        } else {
            runCatching {
                Glide.with(binding.root)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.ivBottomRight)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRightButtonTextColor(color: Int?) {
        // Same resource-ID rule as setLeftButtonTextColor, with transparent used for null.
        binding.tvBottomRight.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                color ?: android.R.color.transparent
            )
        )
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setRightButtonTitle(title: String?) {
        // A null title, passed on recycle, empties the right button label.
        binding.tvBottomRight.setText(title)
    }
}
