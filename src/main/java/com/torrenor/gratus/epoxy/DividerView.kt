/*
 * Draws a divider with an optional title, as an Epoxy model view styled through Paris. setTitle
 * hides the title view for null or empty text and shows it otherwise. The companion builds the
 * default style from separate styles for the view, the divider and the title.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.dividerStyle
import com.airbnb.paris.extensions.titleStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderDividerBinding

@Styleable("DividerView")
@ModelView(fullSpan = false)
class DividerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        private val STYLE: com.airbnb.paris.styles.Style = ExtendableStyleBuilder<DividerView>()
                .run {
                    add(R.style.Base_Styleable_Varying_Height_Width)
                    dividerStyle(R.style.Base_Styleable_Varying_Height_Width)
                    titleStyle(R.style.Base_Title_Varying_Height_Width)
                    build()
                }
        val defaultStyle = STYLE
    }

    private val binding = ViewHolderDividerBinding.inflate(LayoutInflater.from(context), this)

    internal val vDivider : View by lazy { binding.view }
    internal val tvTitle : TextView by lazy { binding.textView }

    @TextProp
    fun setTitle(title: CharSequence?) {
        // When the title is hidden, the previous text stays in the view and only its visibility
        // changes.
        if (title.isNullOrEmpty()) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        }
    }
}
