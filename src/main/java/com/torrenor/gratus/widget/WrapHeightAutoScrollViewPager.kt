/*
 * Pages a wrap-height pager forward on a timer while auto-scroll is active, looping from the last
 * page back to the first. A finger going down pauses the timer, and lifting or cancelling the
 * touch starts it again with a full interval. Attaching to a window resumes the timer and
 * detaching stops it. Only startAutoScroll and stopAutoScroll change the active flag.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WrapHeightAutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WrapHeightViewPager(context, attrs) {

    private val disposables = CompositeDisposable()

    private var autoScrollActive: Boolean = false
    private var slideInterval: Long = 3000L

    private fun scheduleAutoScroll() {
        // Clearing first keeps at most one timer alive, so repeated scheduling on each touch
        // release never stacks intervals.
        disposables.clear()
        // The first tick comes one full interval after scheduling, and ticks are delivered on the
        // main thread because changing currentItem touches views. With 3 pages on index 2, the
        // next page is 0; with no adapter the count is 0, so the page becomes 0.
        disposables += Observable.interval(slideInterval, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Advance to the next page, wrapping around to the first one
                    currentItem = if (currentItem + 1 < adapter?.count ?: 0) currentItem + 1 else 0
                }
    }

    private fun cancelAutoScroll() {
        disposables.clear()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN && autoScrollActive) {
            cancelAutoScroll()
        } else if ((ev?.actionMasked == MotionEvent.ACTION_UP || ev?.actionMasked == MotionEvent.ACTION_CANCEL) && autoScrollActive) {
            scheduleAutoScroll()
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (autoScrollActive) {
            scheduleAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAutoScroll()
    }

    /**
     * The new value applies only at the next scheduling, such as a touch release or reattach; a
     * running timer keeps its old period.
     */
    fun setSlideInterval(slideInterval: Long) {
        this.slideInterval = slideInterval
    }

    fun startAutoScroll() {
        // Needs an adapter, and a second call while already active does nothing.
        if (adapter != null && !autoScrollActive) {
            autoScrollActive = true
            scheduleAutoScroll()
        }
    }

    fun stopAutoScroll() {
        if (autoScrollActive) {
            autoScrollActive = false
            cancelAutoScroll()
        }
    }
}
