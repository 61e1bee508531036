/*
 * Vertical strip of remote images. Assigning request schedules a rebuild: the current icons are
 * removed and their Glide loads cancelled, then one ImageView is added per URL and loaded through
 * Glide with a placeholder. Icons are squares sized from the panel's current width and separated
 * by a dp gap converted to pixels. The rebuild reads the request field when it runs, so the latest
 * assignment decides what is shown.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import kotlin.math.roundToInt

class ProductTagIconPanel
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    // Immutable description of one rebuild: the URLs in display order, the vertical gap in dp and
    // the scale type applied to every icon.
    data class Request(
        val listOfImageUrl: List<String>,
        val gapBetweenItemDp: Int,
        val scaleType: ScaleType
    )

    var request: Request? = null
        set(value) {
            field = value
            // Deferred with post because populateIcons reads width, which is 0 before the first
            // layout; if it is still 0 when the runnable runs, every icon gets height 0. Several
            // assignments in a row each post a rebuild, and each rebuild reads the latest request.
            post {
                refreshIcons(this)
            }
        }

    private fun refreshIcons(panel: ProductTagIconPanel) {
        panel.populateIcons()
    }

    private fun clearIcons() {
        // Glide requests are cleared before removal so a load still in flight does not later write
        // into a detached view. runCatching swallows any Glide exception so removeAllViews is
        // still reached.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ImageView) {
                runCatching {
                    Glide.with(this).clear(child)
                }
            }
        }
        removeAllViews()
    }

    private fun populateIcons() {
        // Both branches clear first, so a null request leaves the panel empty, and an empty URL
        // list does the same.
        if (request == null) {
            clearIcons()
        } else {
            clearIcons()

            // toList takes a copy, so the loop works on a snapshot of the URLs. The gap is
            // converted from dp to whole pixels; for example, 8 dp at density 2.0 gives 16 px.
            request!!.listOfImageUrl
                .toList()
                .let { list ->
                    val gapPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, request!!.gapBetweenItemDp.toFloat(), resources.displayMetrics
                    ).roundToInt()

                    // Each icon is laid out as a square: its height equals the panel width
                    val height = this.width
                    list.mapIndexed { index, item ->
                        LayoutParams(
                            LayoutParams.MATCH_PARENT, height
                        ).also {
                            // Only the last icon has no bottom margin, so gaps sit strictly
                            // between icons: three URLs at 16 px give margins 16, 16, 0.
                            it.bottomMargin = if (index < list.lastIndex) gapPx else 0
                        } to item
                    }
                        .forEach {
                            val iv = ImageView(context).apply {
                                scaleType = request!!.scaleType
                            }

                            // Children are added in list order, so the first URL ends up at the
                            // top, and each view is attached before its load starts.
                            addView(iv, it.first)
                            // The placeholder shows while loading and also stays in place if the
                            // image fails to load.
                            runCatching {
                                Glide.with(this)
                                    .load(it.second)
                                    .placeholder(R.drawable.placeholder)
                                    .error(R.drawable.placeholder)
                                    .into(iv)
                            }
                        }
                }
        }
    }
}

/**
 * Convenience builder for Request that defaults the scale type to FIT_CENTER.
 */
fun buildProductTagIconPanelRequest(
    listOfImageUrl: List<String>,
    gapBetweenItemDp: Int,
    scaleType: ScaleType = ScaleType.FIT_CENTER
): ProductTagIconPanel.Request {
    return ProductTagIconPanel.Request(
        listOfImageUrl,
        gapBetweenItemDp,
        scaleType
    )
}
