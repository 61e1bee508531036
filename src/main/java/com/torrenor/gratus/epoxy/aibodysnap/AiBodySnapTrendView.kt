/*
 * Shows one column of a body-report trend chart. updateUI writes the report's date and value
 * texts, then turns valueGraph into a height in dp and lifts a point marker to it with a bottom
 * margin. It does the same for the previous and next reports and passes all three heights to
 * drawTrendLine, which draws a bitmap of the connecting segments. setBackground picks the fat or
 * muscle background separately.
 */
package com.torrenor.gratus.epoxy.aibodysnap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAiBodySnapTrendBinding
import com.torrenor.gratus.model.GetAiBodySnapSkulptReportForPartResponse.Report
import com.torrenor.gratus.utils.SizeUtils

class AiBodySnapTrendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderAiBodySnapTrendBinding.inflate(LayoutInflater.from(context), this)

    var mReport: Report? = null

    // Draws the segments to the previous and next points around the centre point at x = 69.
    private fun drawTrendLine(
        dValue: Double,
        dValueLast: Double?,
        dValueNext: Double?
    ): Bitmap? {
        // The 138 by 68 pixel bitmap matches the 68 height scale used in updateUI, with the centre
        // x at 69.
        var bitmap =
            Bitmap.createBitmap(
                138,
                68,
                Bitmap.Config.ARGB_8888
            )
        var canvas = Canvas(bitmap)
        val paint = Paint()
        canvas.drawColor(Color.TRANSPARENT)
        paint.color = Color.BLACK
        paint.strokeWidth = 2f
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true

        // drawLines reads groups of four floats (x0, y0, x1, y1). Each present neighbour adds one
        // segment, and with no neighbours the array is empty, so nothing is drawn.
        var polygon = mutableListOf<Float>()

        // Adding back the 5 subtracted in updateUI gives y = 68 - valueGraph * 68; for valueGraph
        // 0.5, dp 29 becomes y 34, the vertical middle.
        dValueLast?.let {
            polygon.addAll(
                listOf(
                    23f,
                    (68f - (it + 5)).toFloat(),
                    69f,
                    (68f - (dValue + 5)).toFloat(),
                )
            )
        }

        dValueNext?.let {
            polygon.addAll(
                listOf(
                    69f,
                    (68f - (dValue + 5)).toFloat(),
                    115f,
                    (68f - (it + 5)).toFloat(),
                )
            )
        }

        canvas.drawLines(polygon.toFloatArray(), paint)
        return bitmap
    }

    fun setBackground(isFat: Boolean) {
        binding.ivBg.setImageResource(if (isFat) R.drawable.ai_body_trend_fat else R.drawable.ai_body_trend_muscle)
        invalidate()
    }

    fun updateUI(mReport: Report?, mLastReport: Report?, mNextReport: Report?) {
        this.mReport = mReport
        mReport?.let {
            // Only the first slash becomes a line break, so "a/b/c" shows as "a" over "b/c".
            binding.tvDate.text = it.reportDate?.replaceFirst("/", "\n")
            binding.tvTop.text = it.valueDisplay
            binding.tvBottom.text = it.circumferenceValueDisplay
            // With a null valueGraph, the marker's visibility, its margin and the line image all
            // keep whatever they held before.
            it.valueGraph?.let { valueGraph ->
                val value = valueGraph.toDouble() / 1.0
                binding.ivTrendPoint.visibility = VISIBLE
                // For valueGraph 0.5 this gives 0.5 * 68 - 5 = 29 dp, and for 1.0 it gives 63 dp.
                // The margin is set only when the params are ConstraintLayout.LayoutParams.
                val dp = value * 68.0 - 5
                (binding.ivTrendPoint.layoutParams as? LayoutParams)?.bottomMargin =
                    SizeUtils.dpToPx(context, dp.toFloat()).toInt()

                var dpLast: Double? = null
                mLastReport?.valueGraph?.let { lastValueGraph ->
                    val lastValue = lastValueGraph.toDouble() / 1.0
                    dpLast = lastValue * 68.0 - 5
                }

                var dpNext: Double? = null
                mNextReport?.valueGraph?.let { nextValueGraph ->
                    val nextValue = nextValueGraph.toDouble() / 1.0
                    dpNext = nextValue * 68.0 - 5
                }

                // Both neighbour heights use the same formula as dp, so each segment meets the
                // marker's height scale.
                binding.ivDrawLine.setImageBitmap(drawTrendLine(dp, dpLast, dpNext))
            }
        }
    }
}
