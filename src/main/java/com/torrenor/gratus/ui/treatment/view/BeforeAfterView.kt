/*
 * Shows one before/after comparison: two images split at a guideline whose position follows a seek
 * bar. Dragging the bar moves the guideline on every progress step. Only releasing it reports the
 * final fraction, together with trackingObject, through swipeCallback. Images load through Glide
 * once the view has a measured width.
 */
package com.torrenor.gratus.ui.treatment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewTreatmentDetailBeforeAfterBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false, saveViewState = true)
class BeforeAfterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewTreatmentDetailBeforeAfterBinding.inflate(LayoutInflater.from(context), this)

    @set:ModelProp(ModelProp.Option.DoNotHash)
    var trackingObject: JsonObject? = null

    private var swipeCallback: ((Float, JsonObject?) -> Unit)? = null

    init {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // This holds the last fraction computed from progress, so the touch-end callback can
            // report it. It is 0 until the progress first changes.
            var percent: Float = 0.0f

            override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, b: Boolean) {

                // Float math avoids integer division. Progress 30 with max 100 gives 0.3.
                percent = progressValue * 1.0f / seekBar.max
                binding.guideline.setGuidelinePercent(percent)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // This fires only when the user releases the bar. Progress set in code
                // (setGuideLine) updates percent but does not invoke the callback.
                swipeCallback?.invoke(percent, trackingObject)
            }
        })
    }

    @ModelProp
    fun setAfterImage(imageUrl: String?) {
        // post defers the load to the message queue, so measuredWidth is normally set by then. The
        // image is requested as a square of that width. runCatching swallows any exception from
        // starting the load, leaving the image empty.
        post {
            runCatching {
                Glide.with(context).load(imageUrl)
                    .apply(
                        RequestOptions()
                            .override(measuredWidth, measuredWidth)
                    )
                    .into(binding.ivAfter)
            }
        }
    }

    @ModelProp
    fun setBeforeImage(imageUrl: String?) {
        post {
            runCatching {
                // The before image loads the same way as the after image, into its own view.
                Glide.with(context).load(imageUrl)
                    .apply(RequestOptions().override(measuredWidth, measuredWidth))
                    .into(binding.ivBefore)
            }
        }
    }

    @ModelProp
    fun setGuideLine(percent: Float) {
        binding.guideline.setGuidelinePercent(percent)
        // With max 100, percent 0.5 gives progress 50, and fractions truncate toward zero. Setting
        // progress runs onProgressChanged, which recomputes percent and moves the guideline again.
        binding.seekBar.progress = (binding.seekBar.max * percent).toInt()
    }

    @CallbackProp
    fun setSwipeCallback(callback: ((percent: Float, trackingObject: JsonObject?) -> Unit)?) {
        swipeCallback = callback
    }

    companion object {
        /**
         * The default style is the base styleable resource.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable
    }
}
