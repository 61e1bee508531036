/*
 * Shows a member profile header for Epoxy, with a Glide-loaded picture and placeholder, a name
 * line and a type line. The companion's Paris style applies a base style to the view and its
 * image, and a title style to both text parts. The constants give Epoxy its default text
 * appearance and gravity when a model leaves those properties unset. Setters reach the child views
 * through lazy aliases over a binding that is inflated and attached in the constructor.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.imageViewStyle
import com.airbnb.paris.extensions.nameStyle
import com.airbnb.paris.extensions.typeStyle
import com.airbnb.paris.styles.Style
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderHomeProfileTopViewBinding

@Styleable("HomeProfileTopView")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class HomeProfileTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @com.airbnb.paris.annotations.Style
        val defaultStyle: Style = ExtendableStyleBuilder<HomeProfileTopView>().apply {
            add(R.style.Base_Styleable)
            imageViewStyle(R.style.Base_Styleable)
            nameStyle(R.style.Base_Title)
            typeStyle(R.style.Base_Title)
        }.build()

        const val DEFAULT_NAME_STYLE: Int = R.style.TextAppearance_Title_Large_White

        const val DEFAULT_TYPE_STYLE: Int = R.style.TextAppearance_Content_Medium_Theme

        /**
         * START follows the layout direction, and TOP pins the text upward. This default is shared
         * by both text lines.
         */
        const val DEFAULT_GRAVITY: Int = Gravity.START or Gravity.TOP
    }

    /**
     * Attaching right away (true) puts the child views into this layout before any setter runs.
     */
    private val binding = ViewHolderHomeProfileTopViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each lazy alias resolves on first use and then returns the same bound view every time.
     */
    internal val ivImage by lazy { binding.imageView }
    internal val tvName by lazy { binding.tvMemberName }
    internal val tvType by lazy { binding.tvMemberType }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.profile_placeholder)
            .into(ivImage)
    }

    @TextProp
    fun setMemberName(memberName: CharSequence) {
        // Unlike the medical rows, empty text here keeps the view visible and simply shows
        // nothing.
        tvName.text = memberName
    }

    @ModelProp(defaultValue = "DEFAULT_NAME_STYLE")
    fun setMemberNameStyle(@StyleRes style: Int) {
        // A text appearance changes things such as size and colour but not gravity, which has its
        // own property.
        TextViewCompat.setTextAppearance(tvName, style)
    }

    @ModelProp(defaultValue = "DEFAULT_GRAVITY")
    fun setMemberNameTextGravity(gravity: Int) {
        // Any Gravity flag combination is accepted. With no model value, START or TOP is used.
        tvName.gravity = gravity
    }

    @TextProp
    fun setMemberType(memberType: CharSequence) {
        tvType.text = memberType
    }

    @ModelProp(defaultValue = "DEFAULT_TYPE_STYLE")
    fun setMemberTypeStyle(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(tvType, style)
    }

    @ModelProp(defaultValue = "DEFAULT_GRAVITY")
    fun setMemberTypeTextGravity(gravity: Int) {
        tvType.gravity = gravity
    }

}
