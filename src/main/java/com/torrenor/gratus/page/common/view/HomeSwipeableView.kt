/*
 * Wraps a ViewPager with a title and left and right arrow images, and taps on the arrows step one
 * page back or forward. The page-change listener and setAdapter both call updateArrowImages, so
 * the arrows follow the current page whether it changes by swipe, by tap or by a new adapter. Each
 * arrow tap passes through a click stream, then a filter on the adapter's page count, then an
 * action that moves the pager's current item.
 */
package com.torrenor.gratus.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHomeSwipeableBinding
import com.torrenor.gratus.page.common.viewpager.adapter.HomeSwipeableViewPagerAdapter
import com.torrenor.gratus.utils.RxViewUtils

class HomeSwipeableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is a property initializer, so it runs before the init block that registers listeners on
     * these views. Inflating with attachToParent true adds the layout as a child of this view.
     */
    val binding: ViewHomeSwipeableBinding = let {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ViewHomeSwipeableBinding.inflate(inflater, this, true)
    }

    init {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // Refreshes the arrows on every selection, swipes included, not only on arrow
                // taps.
                updateArrowImages()
            }
        })

        RxViewUtils.clicks(binding.ivLeft)
            .filter(LeftEnabledFilter())
            .subscribe(PreviousClickAction())

        RxViewUtils.clicks(binding.ivRight)
            .filter(RightEnabledFilter())
            .subscribe(NextClickAction())
    }

    // Clicks are only ignored when an adapter is set and it has no pages.
    private inner class LeftEnabledFilter : (Unit) -> Boolean {
        override fun invoke(p1: Unit): Boolean {
            val adapter = binding.viewPager.adapter
            return if (adapter != null) adapter.count != 0 else true
        }
    }

    private inner class RightEnabledFilter : (Unit) -> Boolean {
        override fun invoke(p1: Unit): Boolean {
            val adapter = binding.viewPager.adapter
            return if (adapter != null) adapter.count != 0 else true
        }
    }

    private inner class PreviousClickAction : (Unit) -> Unit {
        override fun invoke(p1: Unit) {
            slideToPrevious()
        }
    }

    private inner class NextClickAction : (Unit) -> Unit {
        override fun invoke(p1: Unit) {
            slideToNext()
        }
    }

    private fun slideToPrevious() {
        // Moving below page 0 or past the last page is left to ViewPager, which clamps the
        // requested item into its page range.
        binding.viewPager.currentItem = binding.viewPager.currentItem - 1
    }

    private fun slideToNext() {
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    private fun updateArrowImages() {
        if (binding.viewPager.currentItem == 0) {
            binding.ivLeft.setImageResource(R.drawable.swipe_left_off)
        } else {
            binding.ivLeft.setImageResource(R.drawable.swipe_left_on)
        }

        val adapter = binding.viewPager.adapter
        // With no adapter, no page counts as last, so the right arrow shows on. For example, with
        // 3 pages and currentItem 2, the test 2 == 3 - 1 holds and selects the off image.
        val isLastPage = if (adapter != null) binding.viewPager.currentItem == adapter.count - 1 else false
        if (isLastPage) {
            binding.ivRight.setImageResource(R.drawable.swipe_right_off)
        } else {
            binding.ivRight.setImageResource(R.drawable.swipe_right_on)
        }
    }

    fun setAdapter(adapter: HomeSwipeableViewPagerAdapter) {
        binding.viewPager.adapter = adapter
        // Refreshes the arrows at once for the new adapter's page count instead of waiting for a
        // page selection.
        updateArrowImages()
    }

    fun setArrowImageVisibility(visibility: Int) {
        binding.ivLeft.visibility = visibility
        binding.ivRight.visibility = visibility
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title.orEmpty()

        // A null, empty or whitespace-only title hides the title and its line with INVISIBLE, so
        // both keep their layout space.
        if (title.isNullOrBlank()) {
            binding.tvTitle.setVisibility(View.INVISIBLE)
            binding.vTitleLine.setVisibility(View.INVISIBLE)
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE)
            binding.vTitleLine.setVisibility(View.VISIBLE)
        }
    }
}
