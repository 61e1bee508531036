/*
 * Shows a before image and an after image with a draggable divider. A SeekBar with a transparent
 * thumb moves a ConstraintLayout guideline, and separate setters color the divider line and the
 * arrow view. Every progress change moves the guideline. The swipe callback fires only when a drag
 * ends and receives the last fraction and the object set through setTrackingObject. Image loads
 * are posted and sized from the view's measured width.
 */
package com.torrenor.gratus.epoxy.brand

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewBrandBeforeAfterSlidingBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false, saveViewState = true)
class BrandBeforeAfterSlidingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }

    val binding = ViewBrandBeforeAfterSlidingBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set through the callback prop; null means drags are not reported.
     */
    private var swipeCallback: ((Float, JsonObject?) -> Unit)? = null

    init {
        binding.run {
            seekBar.run {
                // Tinted transparent so the SeekBar draws no visible thumb of its own.
                thumbTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // Last fraction seen, kept on the listener so onStopTrackingTouch can report
                    // where the drag ended.
                    var percent: Float = 0.0f
                    override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
                        // Progress as a 0 to 1 fraction of max, e.g. progress 30 with max 100
                        // gives 0.3. The 1f forces float division, so the result is not truncated
                        // to 0.
                        percent = 1f * progressValue / seekBar.max
                        guideline.setGuidelinePercent(percent)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        // Reported once per drag, on release, rather than on every progress step.
                        swipeCallback?.invoke(percent, getTrackingObject())
                    }
                })
            }
        }
    }

    @ModelProp
    fun setLineColor(@ColorInt color: Int) {
        binding.line.setBackgroundColor(color)
    }

    @ModelProp
    fun setArrowColor(@ColorInt arrowColor: Int) {
        binding.fakeSeekBarThumb.setColorFilter(arrowColor)
    }

    @ModelProp
    fun setBeforeImage(imageUrl: String?) {
        // Posted so that measuredWidth, which the loader reads, is taken on a later main-thread
        // pass instead of during bind.
        post {
            loadBeforeImage(this, imageUrl)
        }
    }

    @ModelProp
    fun setAfterImage(imageUrl: String?) {
        post {
            loadAfterImage(this, imageUrl)
        }
    }

    @ModelProp
    fun setGuideLine(percent: Float) {
        binding.guideline.setGuidelinePercent(percent)
        // Keeps the bar in step with the guideline, e.g. max 100 and percent 0.25 give progress
        // 25. toInt truncates, so 0.257 also gives 25. If the progress changes, the listener runs
        // too and sets the guideline from that whole-number progress.
        binding.seekBar.progress = (binding.seekBar.max * percent).toInt()
    }

    @TextProp
    fun setBeforeTag(title: CharSequence?) {
        binding.tvBefore.text = title
    }

    @TextProp
    fun setAfterTag(title: CharSequence?) {
        binding.tvAfter.text = title
    }

    @ModelProp
    fun setTagBackgroundColor(@ColorInt color: Int) {
        binding.tvBefore.setBackgroundColor(color)
        binding.tvAfter.setBackgroundColor(color)
    }

    @ModelProp
    fun setTagColor(@ColorInt color: Int) {
        binding.tvBefore.setTextColor(color)
        binding.tvAfter.setTextColor(color)
    }

    @CallbackProp
    fun setSwipeCallback(callback: ((Float, JsonObject?) -> Unit)?) {
        swipeCallback = callback
    }

    private fun loadBeforeImage(view: BrandBeforeAfterSlidingView, url: String?) {
        // Requests a square image whose sides both equal the view's measured width.
        Glide.with(view.context)
                .load(url)
                .apply(RequestOptions().override(view.measuredWidth, view.measuredWidth))
                .into(view.binding.ivBefore)
    }

    private fun loadAfterImage(view: BrandBeforeAfterSlidingView, url: String?) {
        Glide.with(view.context)
                .load(url)
                .apply(RequestOptions().override(view.measuredWidth, view.measuredWidth))
                .into(view.binding.ivAfter)
    }

    /**
     * DoNotHash keeps this object out of the generated model's equals and hashCode, so a new
     * tracking object alone does not make Epoxy treat the model as changed.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    fun setTrackingObject(obj: JsonObject?) {
        trackingObject = obj
    }

    /**
     * Read by the seek bar listener when a drag ends.
     */
    fun getTrackingObject(): JsonObject? = trackingObject

    private var trackingObject: JsonObject? = null

}
