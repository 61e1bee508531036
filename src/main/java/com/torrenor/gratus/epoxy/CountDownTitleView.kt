/*
 * Shows a title that counts down to an end date as hours, minutes and seconds. Epoxy sets endDate
 * and resId, then initView replaces any running CountDownTimer with one that lasts from now until
 * endDate and ticks every second. Each tick formats the remaining time into the string resource
 * resId. The timer is cancelled on recycle and on detach and rebuilt from the current clock on
 * reattach, so it never runs while the view is detached. Styling comes from XML attributes at
 * construction and from a Paris style that stacks a base style and a title style.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.titleStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTitleBinding
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@Styleable("TitleView")
@ModelView(fullSpan = false)
class CountDownTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Null means no countdown is running, and initView, clear and onAttachedToWindow all rely on
     * that as their only state.
     */
    private var countDownTimer: CountDownTimer? = null

    val binding = ViewHolderTitleBinding.inflate(
        LayoutInflater.from(context), this)

    private inner class TitleTextProvider : () -> TextView {
        override fun invoke(): TextView {
            return binding.textView
        }
    }

    /**
     * lazy waits to read binding.textView until first use and then returns that same TextView
     * every time.
     */
    private val tvTitleProvider: Lazy<TextView> = lazy(TitleTextProvider())
    internal val tvTitle: TextView
        get() = tvTitleProvider.value

    init {
        // Applies any style passed in through XML attributes, using Paris's generated extension.
        style(attrs)
    }

    /**
     * While null, initView starts no timer and the title keeps its current text.
     */
    @ModelProp
    var endDate: Date? = null

    /**
     * Must be a string resource that takes three string arguments (hours, minutes, seconds). While
     * it is null, ticks leave the text unchanged.
     */
    @ModelProp
    var resId: Int? = null

    @OnViewRecycled
    fun clear() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binding normally happens before attach and has already started a timer. Only after a
        // detach has cleared it does attaching start a new timer from the current time.
        if (countDownTimer == null) {
            initView()
        }
    }

    override fun onDetachedFromWindow() {
        clear()
        super.onDetachedFromWindow()
    }

    @AfterPropsSet
    fun initView() {
        // Cancelling first means a rebind never leaves two timers writing to the same TextView.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        endDate?.let { date ->
            val current = Calendar.getInstance().timeInMillis
            // A past endDate gives a zero or negative duration, in which case Android's
            // CountDownTimer calls onFinish without ticking, which blanks the title.
            val diff = date.time - current
            createCountDown(diff)
        }
    }

    private fun createCountDown(millisInFuture: Long) {
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onFinish() {
                tvTitle.text = ""
            }

            override fun onTick(millisUntilFinished: Long) {
                // Example: 3725000 ms left is 3725 s, formatted as "01", "02", "05" (3725/3600 =
                // 1, 125/60 = 2, 3725 % 60 = 5). Hours are not capped at 24, so 90000 s shows as
                // "25" hours.
                val remainedSecs = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                resId?.let {
                    // If the resource's format does not accept three string arguments, the
                    // exception is caught and the title is blanked instead of the tick crashing.
                    tvTitle.text = try {
                        String.format(
                            tvTitle.context.getString(it),
                            String.format("%02d", remainedSecs / 3600),
                            String.format("%02d", (remainedSecs % 3600) / 60),
                            String.format("%02d", remainedSecs % 60))
                    } catch (e: Exception) {
                        ""
                    }
                }
            }
        }.start()
    }

    companion object {

        const val DEFAULT_IS_ENABLED = true
        const val DEFAULT_IS_BOLD = false
        const val DEFAULT_IS_UNDERLINE = false
        const val DEFAULT_STRIKE_THRU = false
        const val DEFAULT_BIAS = 0.5f

        @Style
        private val titleStyle = ExtendableStyleBuilder<CountDownTitleView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            // Stacks the base size style and the title style into one Paris style, which
            // defaultStyle exposes.
            titleStyle(R.style.Base_Title_Varying_Height_Width)
        }.build()

        val defaultStyle: com.airbnb.paris.styles.Style
            get() = titleStyle
    }
}
