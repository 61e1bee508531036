/*
 * Shows one row with a date, a description, a point amount, a remote icon and a more-detail link
 * that stays hidden unless the model sets its visibility. Epoxy builds a model from the @ModelProp
 * setters and calls them on bind, each one writing straight into the binding. The companion
 * supplies the default visibility and the Paris default style.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.pointStyle
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusPassDollarBinding

@Styleable("GratusPassDollarView")
@ModelView(fullSpan = false)
class GratusPassDollarView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated at construction with this view as parent, so the bound children sit inside this
   * ConstraintLayout before any setter runs.
   */
  private val binding: ViewHolderGratusPassDollarBinding =
    ViewHolderGratusPassDollarBinding.inflate(LayoutInflater.from(context), this)

  @ModelProp
  fun setDate(date: String) {
    binding.tvDate.text = date
  }

  @ModelProp
  fun setDesc(desc: String) {
    binding.tvDesc.text = desc
  }

  internal val dollar by lazy {
    binding.tvPoint
  }

  @ModelProp
  fun setDollar(point: String) {
    dollar.text = point
  }

  @ModelProp
  fun setImageUrl(imageUrl: String) {
    Glide.with(this).load(imageUrl).into(binding.ivIcon)
  }

  /**
   * On recycle Epoxy passes null here, which clears the click handler so a recycled row does not
   * keep an old callback.
   */
  @ModelProp(ModelProp.Option.NullOnRecycle)
  fun setMoreDetailKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
    binding.tvMoreDetail.setOnClickListener(listener?.callback)
  }

  @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
  fun setMoreDetailVisibility(visibility: Int) {
    binding.tvMoreDetail.visibility = visibility
  }

  companion object {
    const val DEFAULT_VISIBILITY = View.GONE

    /**
     * Applies the base varying size style and sets R.style.Base_Title through the pointStyle
     * builder extension.
     */
    @Style
    val defaultStyle = ExtendableStyleBuilder<GratusPassDollarView>().apply {
      add(R.style.Base_Styleable_Varying_Height_Width)
      pointStyle(R.style.Base_Title)
    }.build()
  }
}
