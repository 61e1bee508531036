/*
 * Shows a pager of video thumbnails with a tab strip that acts as a page indicator, and serves as
 * an Epoxy model view. The constructor installs a YoutubeSliderAdapter and links the tabs to the
 * pager. setItems feeds the adapter and hides the tabs when there are fewer than two items. After
 * the props are set, init gives each tab an image painted with the indicator drawable and marks
 * the first tab as selected. It then replaces the previous selection listener with one that
 * repaints the tabs. Video clicks report the pager's current page index.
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

@ModelView(saveViewState = true)
@Styleable
class YoutubeSliderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderContainerSliderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the listener that init added, so the next init can remove it first and the tab layout
     * keeps a single selection listener.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    init {
        with(binding) {
            viewPager.adapter = YoutubeSliderAdapter()
            tabLayout.setupWithViewPager(viewPager)
        }
    }

    /**
     * DoNotHash leaves this drawable out of the model's hash and equality, so changing only this
     * value does not make Epoxy rebind the view.
     */
    @set:ModelProp(ModelProp.Option.DoNotHash)
    var tabIndicatorDrawable: Drawable? = null

    @set:ModelProp(ModelProp.Option.DoNotHash)
    var tabIndicatorSelectedDrawable: Drawable? = null

    @AfterPropsSet
    fun init() {
        // Runs after all props are set, so the tabs already match the items from setItems. Newly
        // created tabs have no custom view yet and get one here.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                if (null == tab.customView) {
                    tab.customView = ImageView(context).apply {
                        background = tabIndicatorDrawable
                        minimumWidth =
                            context.resources.getDimensionPixelOffset(R.dimen.treatment_tab_layout_item_layout_width)
                        minimumHeight =
                            context.resources.getDimensionPixelOffset(R.dimen.treatment_tab_layout_height)
                    }
                } else {
                    tab.customView?.background = tabIndicatorDrawable
                }
                // Removes the tab view's own padding around the indicator image.
                ViewCompat.setPaddingRelative(tab.view, 0, 0, 0, 0)
            }
        }

        // Tab 0 gets the selected drawable here, whatever page the pager currently shows.
        binding.tabLayout.getTabAt(0)?.customView?.background = tabIndicatorSelectedDrawable
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                for (i in 0 until binding.tabLayout.tabCount) {
                    binding.tabLayout.getTabAt(i)?.customView?.background = tabIndicatorDrawable
                }

                p0?.customView?.background = tabIndicatorSelectedDrawable
            }
        }.also { tabSelectedListener = it })
    }

    @ModelProp
    fun setItems(items: List<YoutubeSliderAdapter.Youtube>) {
        val adapter = binding.viewPager.adapter as YoutubeSliderAdapter
        adapter.setItems(items)
        // For example, one item hides the indicator and three items show three tabs. Zero items
        // also hides it.
        binding.tabLayout.visibility = if (items.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @CallbackProp
    fun setVideoClickListener(listener: ((Int) -> Unit)?) {
        val adapter = binding.viewPager.adapter as YoutubeSliderAdapter
        // A null listener replaces the adapter's current listener with one that does nothing.
        adapter.setImageClickListener() {
            // The page index is read when the tap happens, so it names the page visible at click
            // time.
            listener?.invoke(binding.viewPager.currentItem)
        }
    }

    companion object {
        @Style
        val defaultStyle = ExtendableStyleBuilder<YoutubeSliderView>().apply {
            add(R.style.Base_Styleable_Varying_Height_Width)
            backgroundRes(R.color.white)
        }.build()
    }
}
