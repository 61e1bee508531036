/*
 * Displays the current point total and a next-month message as two text props that Epoxy sets on
 * bind, styled by default with the base varying size style.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusPassMemberPointBinding

@Styleable
@ModelView(fullSpan = false)
class GratusPassMemberPointView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Passing true attaches the inflated layout to this ConstraintLayout at once, so the text views
   * exist before Epoxy calls either setter.
   */
  private val binding: ViewHolderGratusPassMemberPointBinding =
    ViewHolderGratusPassMemberPointBinding.inflate(LayoutInflater.from(context), this, true)

  @ModelProp
  fun setCurrentPoint(currentPoint: String) {
    binding.tvCurrentPoint.text = currentPoint
  }

  @ModelProp
  fun setMessageNextMonth(messageNextMonth: String) {
    binding.tvMessageNextMonth.text = messageNextMonth
  }

  companion object {
    @Style
    val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
  }
}
