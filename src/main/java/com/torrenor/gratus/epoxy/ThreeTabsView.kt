/*
 * Renders a row of three text tabs and three dotted-line views as an Epoxy model view, with each
 * tab's selected state, title and click listener passed in as separate model props. The generated
 * model calls these setters on bind, and one flag shows or hides all three dotted lines together.
 * The binding is inflated into this layout at construction, and the dotted lines get software
 * layer rendering once in init. On recycle, clear drops all three tab listeners.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderThreeTabsBinding
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(fullSpan = false)
class ThreeTabsView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  companion object {
    /**
     * The defaultValue string on isShownDottedLine refers to this constant by name, so renaming
     * one means renaming the other.
     */
    const val DEFAULT_SHOWN_DOTTED_LINE = true

    /**
     * Paris takes this as the view's default style, and getDefaultStyle returns it.
     */
    @Style
    private val styleRes = R.style.Base_Styleable_Varying_Height_Width

    fun getDefaultStyle() = styleRes
  }

  /**
   * Inflating with this as parent puts the tab and dotted-line views directly under this
   * ConstraintLayout.
   */
  private val binding =
      ViewHolderThreeTabsBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Done once in init, so it holds whatever the model props later set.
    binding.dottedLine1.setLayerType(LAYER_TYPE_SOFTWARE, null)
    binding.dottedLine2.setLayerType(LAYER_TYPE_SOFTWARE, null)
    binding.dottedLine3.setLayerType(LAYER_TYPE_SOFTWARE, null)

  }

  @OnViewRecycled
  fun clear() {
    binding.tvLeftTab.setOnClickListener(null)
    binding.tvMiddleTab.setOnClickListener(null)
    binding.tvRightTab.setOnClickListener(null)
  }

  @ModelProp
  fun isLeftTabSelected(isSelected: Boolean) {
    binding.tvLeftTab.isSelected = isSelected
  }

  @ModelProp
  fun isMiddleTabSelected(isSelected: Boolean) {
    binding.tvMiddleTab.isSelected = isSelected
  }

  @ModelProp
  fun isRightTabSelected(isSelected: Boolean) {
    binding.tvRightTab.isSelected = isSelected
  }

  @ModelProp(defaultValue = "DEFAULT_SHOWN_DOTTED_LINE")
  fun isShownDottedLine(isShown: Boolean) {
    // INVISIBLE rather than GONE keeps each line's space, so hiding them does not shift the tabs.
    binding.dottedLine1.visibility = if (isShown) View.VISIBLE else View.INVISIBLE
    binding.dottedLine2.visibility = if (isShown) View.VISIBLE else View.INVISIBLE
    binding.dottedLine3.visibility = if (isShown) View.VISIBLE else View.INVISIBLE
  }

  @CallbackProp
  fun setLeftTabClickListener(clickListener: OnClickListener?) {
    binding.tvLeftTab.setOnClickListener(clickListener)
  }

  @TextProp
  fun setLeftTabTitle(title: CharSequence) {
    binding.tvLeftTab.text = title
  }

  @CallbackProp
  fun setMiddleTabClickListener(clickListener: OnClickListener?) {
    binding.tvMiddleTab.setOnClickListener(clickListener)
  }

  @TextProp
  fun setMiddleTabTitle(title: CharSequence) {
    binding.tvMiddleTab.text = title
  }

  @CallbackProp
  fun setRightTabClickListener(clickListener: OnClickListener?) {
    binding.tvRightTab.setOnClickListener(clickListener)
  }

  @TextProp
  fun setRightTabTitle(title: CharSequence) {
    binding.tvRightTab.text = title
  }

}
