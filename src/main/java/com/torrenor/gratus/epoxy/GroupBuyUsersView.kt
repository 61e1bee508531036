/*
 * Shows a group-buy card with a title, a remark and five fixed user slots, each made of an avatar
 * drawable and a name, as an Epoxy item view. Epoxy generates a model from the annotated setters
 * and calls them when it binds the item. Each setter writes to one child view, and the inflated
 * binding is the only state they share. None of these props declares a default, so a model must
 * supply every slot even when fewer users exist.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGroupBuyUsersBinding

@Styleable
@StabilityInferred(parameters = 0)
@ModelView(fullSpan = false)
class GroupBuyUsersView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once with attachToParent set to true, so the layout's views are already children of
     * this FrameLayout before Epoxy calls any setter.
     */
    private val binding = ViewHolderGroupBuyUsersBinding.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    fun setRemark(remark: CharSequence) {
        binding.tvRemark.text = remark
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    /**
     * Takes a drawable resource id, not a URL, so avatars can come only from bundled resources and
     * are set synchronously with no loading state.
     */
    @ModelProp
    fun setUser1ImageResource(@DrawableRes resId: Int) {
        binding.ivUser1.setImageResource(resId)
    }

    /**
     * As a text prop, Epoxy's model lets this be given either as a CharSequence or as a string
     * resource.
     */
    @TextProp
    fun setUser1Name(name: CharSequence) {
        binding.tvUser1.text = name
    }

    @ModelProp
    fun setUser2ImageResource(@DrawableRes resId: Int) {
        binding.ivUser2.setImageResource(resId)
    }

    @TextProp
    fun setUser2Name(name: CharSequence) {
        binding.tvUser2.text = name
    }

    @ModelProp
    fun setUser3ImageResource(@DrawableRes resId: Int) {
        binding.ivUser3.setImageResource(resId)
    }

    @TextProp
    fun setUser3Name(name: CharSequence) {
        binding.tvUser3.text = name
    }

    @ModelProp
    fun setUser4ImageResource(@DrawableRes resId: Int) {
        binding.ivUser4.setImageResource(resId)
    }

    @TextProp
    fun setUser4Name(name: CharSequence) {
        binding.tvUser4.text = name
    }

    @ModelProp
    fun setUser5ImageResource(@DrawableRes resId: Int) {
        binding.ivUser5.setImageResource(resId)
    }

    @TextProp
    fun setUser5Name(name: CharSequence) {
        binding.tvUser5.text = name
    }

    companion object {

        /**
         * Paris applies this style as the view's default when the model sets no other style.
         */
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
