/*
 * An Epoxy model view that pairs a ViewPager of before/after pages with a TabLayout used as a page
 * indicator. The constructor installs the adapter and links the tabs to the pager. setItems fills
 * the adapter and shows the tabs only when there are two or more items. After Epoxy has set every
 * prop, init() styles each tab with the indicator drawables and installs one listener that moves
 * the selected drawable. setSwipeCallback passes its callback straight to the adapter.
 */
package com.torrenor.gratus.ui.treatment.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.backgroundRes
import com.google.android.material.tabs.TabLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderContainerSliderBinding

@Styleable
@ModelView(saveViewState = true)
class BeforeAfterSliderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHolderContainerSliderBinding.inflate(LayoutInflater.from(context), this)

    @set:ModelProp(ModelProp.Option.DoNotHash)
    var tabIndicatorDrawable: Drawable? = null

    @set:ModelProp(ModelProp.Option.DoNotHash)
    var tabIndicatorSelectedDrawable: Drawable? = null

    private var swipeCallback: ((Float) -> Unit)? = null

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    init {
        // swipeCallback is still null here, so the real callback reaches the adapter only through
        // setSwipeCallback.
        binding.viewPager.adapter = BeforeAfterSliderAdapter(swipeCallback)
        // Linking the tabs to the pager makes the tab count follow the adapter's page count.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * This runs after all props are applied. By then the tabs for the current items exist and both
     * drawable props are set, which is why styling happens here and not in their setters.
     */
    @AfterPropsSet
    fun init() {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.apply {
                // A tab without an image gets one sized from the dimens. A tab that already has
                // one only gets the unselected drawable again.
                if (customView == null) {
                    val customView: View = ImageView(context)
                    customView.background = tabIndicatorDrawable
                    customView.minimumWidth = customView.context.resources.getDimensionPixelOffset(R.dimen.treatment_tab_layout_item_layout_width)
                    customView.minimumHeight = customView.context.resources.getDimensionPixelOffset(R.dimen.treatment_tab_layout_height)
                    this.customView = customView
                } else {
                    customView?.background = tabIndicatorDrawable
                }
                // This clears the tab view's default padding around the indicator image.
                ViewCompat.setPaddingRelative(view, 0, 0, 0, 0)
            }
        }

        // Tab 0 is marked selected whatever page is current. If there are no tabs, the safe calls
        // do nothing.
        binding.tabLayout.getTabAt(0)?.customView?.background = tabIndicatorSelectedDrawable
        // Each call to init replaces the listener registered by the previous call.
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Every tab is reset before the chosen one is highlighted, so only one tab shows the
            // selected drawable.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                for (i in 0 until binding.tabLayout.tabCount) {
                    val currentTab = binding.tabLayout.getTabAt(i)
                    currentTab?.customView?.background = tabIndicatorDrawable
                }
                tab?.apply {
                    customView?.background = tabIndicatorSelectedDrawable
                }
            }
        }
        tabSelectedListener = listener
        binding.tabLayout.addOnTabSelectedListener(listener)
    }

    @ModelProp
    fun setItems(items: List<BeforeAfterSliderAdapter.BeforeAfter>) {
        val adapter = binding.viewPager.adapter as BeforeAfterSliderAdapter
        adapter.setItems(items)
        // With zero or one item there is nothing to page between, so the indicator is hidden.
        if (items.size <= 1) {
            binding.tabLayout.visibility = GONE
        } else {
            binding.tabLayout.visibility = VISIBLE
        }
    }

    @CallbackProp
    fun setSwipeCallback(swipeCallback: ((Float) -> Unit)?) {
        this.swipeCallback = swipeCallback
        val adapter = binding.viewPager.adapter as BeforeAfterSliderAdapter
        // The adapter reads this property when a swipe ends, so pages that are already built use
        // the new callback too.
        adapter.swipeCallback = swipeCallback
    }

    companion object {
        @Style
        val defaultStyle = ExtendableStyleBuilder<View>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            backgroundRes(R.color.white)
        }.build()
    }
}
