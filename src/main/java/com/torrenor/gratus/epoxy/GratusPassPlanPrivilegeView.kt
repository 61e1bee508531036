/*
 * Renders a plan privilege card with a title whose color is parsed from a string, a description,
 * an optional subtitle and link text, and a circle-cropped remote icon. The subtitle and the link
 * stay GONE unless the model passes a visibility. The link's click handler comes from a keyed
 * listener that Epoxy clears on recycle.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusPassPlanPrivilegeBinding

@Styleable
@ModelView(fullSpan = false)
class GratusPassPlanPrivilegeView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: ViewHolderGratusPassPlanPrivilegeBinding =
    ViewHolderGratusPassPlanPrivilegeBinding.inflate(LayoutInflater.from(context), this)

  @TextProp
  fun setDesc(desc: CharSequence) {
    binding.tvDesc.text = desc
  }

  @ModelProp
  fun setImageUrl(imageUrl: String) {
    // Any exception thrown while starting the Glide load is caught and dropped, so the icon keeps
    // whatever it showed before.
    runCatching {
      Glide.with(context).load(imageUrl).circleCrop().into(binding.ivIcon)
    }
  }

  @ModelProp(ModelProp.Option.NullOnRecycle)
  fun setKeyedOnUrlTextClickListener(listener: KeyedListener<*, OnClickListener>?) {
    binding.tvUrl.setOnClickListener(listener?.callback)
  }

  @TextProp
  fun setSubTitle(subTitle: CharSequence) {
    binding.tvSubTitle.text = subTitle
  }

  @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
  fun setSubTitleVisibility(visibility: Int) {
    binding.tvSubTitle.visibility = visibility
  }

  @TextProp
  fun setTitle(title: CharSequence) {
    binding.tvTitle.text = title
  }

  @ModelProp
  fun setTitleColor(color: String) {
    // Color.parseColor accepts forms such as "#FF0000" for red or "#80FF0000" with alpha; an
    // unknown string throws IllegalArgumentException, which is not caught here.
    binding.tvTitle.setTextColor(Color.parseColor(color))
  }

  @TextProp
  fun setUrlText(urlText: CharSequence) {
    binding.tvUrl.text = urlText
  }

  @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
  fun setUrlTextVisibility(visibility: Int) {
    binding.tvUrl.visibility = visibility
  }

  companion object {
    const val DEFAULT_VISIBILITY = View.GONE

    @Style
    val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
  }
}
