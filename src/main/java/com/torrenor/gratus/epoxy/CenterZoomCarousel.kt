/*
 * Hosts an Epoxy carousel whose layout manager, snap helper and optional cyclic adapter wrapping
 * are rebuilt after every bind, and which reports snap position changes to a keyed listener.
 * postBindSetup runs once Epoxy has set the props. It adds the scroll listener, wraps the adapter,
 * installs the layout manager and finally attaches the snap helper. Both the scroll listener and
 * snapToPosition read that snap helper. clearView undoes the listener and the snap position state
 * when the view is recycled.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.extensions.getSnapPosition
import com.torrenor.gratus.widget.CyclicAdapter

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class CenterZoomCarousel(context: Context) : Carousel(context) {

    init {
        // The carousel container itself cannot take focus.
        isFocusable = false
    }

    /**
     * DoNotHash keeps these props out of the model's hash and equality, so changing only them does
     * not by itself make Epoxy rebind the view.
     */
    @set:ModelProp(ModelProp.Option.DoNotHash)
    var isCyclic = false

    @set:ModelProp(ModelProp.Option.DoNotHash)
    var layoutManagerFactory: CustomCarousel.LayoutManagerFactory? = null

    @set:ModelProp(ModelProp.Option.DoNotHash)
    var snapHelperFactory: CustomCarousel.SnapHelperFactory? = null

    /**
     * Set only by applySnapHelper; null means snapping is off, which silences snap position
     * callbacks and makes snapToPosition scroll without aligning.
     */
    private var snapHelper: SnapHelper? = null

    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var snapPositionChangeListener: KeyedListener<*, (Int) -> Unit>? = null
    /**
     * Starts at NO_POSITION and is reset there on recycle, so the first snap position computed
     * after a bind is reported unless it is itself NO_POSITION.
     */
    private var lastSnapPosition = RecyclerView.NO_POSITION

    private fun scrollByDistanceToSnap(layoutManager: RecyclerView.LayoutManager, snappedChildView: View) {
        // calculateDistanceToFinalSnap gives the x and y offsets still needed to snap the child;
        // with no snap helper the empty array makes both reads fall back to 0, so nothing scrolls,
        // while for example [40, 0] scrolls 40 pixels along x.
        val distanceToSnap =
            snapHelper?.calculateDistanceToFinalSnap(layoutManager, snappedChildView)
                ?: IntArray(0)
        if (distanceToSnap.getOrElse(0) { 0 } != 0 || distanceToSnap.getOrElse(1) { 0 } != 0) {
            scrollBy(distanceToSnap[0], distanceToSnap[1])
        }
    }

    private fun applyCyclicAdapter() {
        val currentAdapter = adapter
        // The isInstance check stops a later bind from wrapping an already cyclic adapter a second
        // time; turning isCyclic off afterwards does not unwrap it.
        if (isCyclic && currentAdapter != null && !CyclicAdapter::class.java.isInstance(currentAdapter)) {
            adapter = CyclicAdapter(currentAdapter)
        }
    }

    private fun applyLayoutManager() {
        // Without a factory, Carousel's own createLayoutManager supplies the layout manager.
        val layoutManager = layoutManagerFactory?.buildLayoutManager(context)
            ?: createLayoutManager()
        setLayoutManager(layoutManager)
    }

    private fun applySnapHelper() {
        // Detach the previous helper and clear the fling listener first, because
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set.
        snapHelper?.attachToRecyclerView(null)
        onFlingListener = null
        val builtSnapHelper = snapHelperFactory?.buildSnapHelper(context)
        val factory = snapHelperFactory
        if (factory != null && builtSnapHelper == null) {
            // A factory that builds no snap helper disables snapping
            snapHelper = builtSnapHelper
        } else if (builtSnapHelper != null) {
            builtSnapHelper.attachToRecyclerView(this)
            snapHelper = builtSnapHelper
        } else {
            (factory?.buildSnapHelper(context) ?: LinearSnapHelper()).also {
                it.attachToRecyclerView(this)
                snapHelper = it
            }
        }
    }

    private fun addSnapPositionScrollListener() {
        // clearView removes all scroll listeners, so this one is added afresh on each bind; it
        // fires the callback only when the snap position changes, so scrolling within one item
        // reports once.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val snapHelper = snapHelper
                val snapPositionListener = snapPositionChangeListener
                if (snapHelper != null && snapPositionListener != null) {
                    val curSnapPosition = snapHelper.getSnapPosition(recyclerView)
                    if (lastSnapPosition != curSnapPosition) {
                        snapPositionListener.callback.invoke(curSnapPosition)
                        lastSnapPosition = curSnapPosition
                    }
                }
            }
        })
    }

    /**
     * Epoxy calls this on recycle; clearOnScrollListeners also drops any scroll listener other
     * code added to this view.
     */
    @OnViewRecycled
    fun clearView() {
        clearOnScrollListeners()
        lastSnapPosition = RecyclerView.NO_POSITION
    }

    @AfterPropsSet
    fun postBindSetup() {
        addSnapPositionScrollListener()
        applyCyclicAdapter()
        applyLayoutManager()
        applySnapHelper()
    }

    fun snapToPosition(position: Int) {
        // scrollToPosition only brings the item on screen; the snap distance then aligns it to the
        // snap helper's target.
        scrollToPosition(position)
        val layoutManager = layoutManager
        val snapView = layoutManager?.findViewByPosition(position)
        if (layoutManager != null && snapView != null) {
            scrollByDistanceToSnap(layoutManager, snapView)
        } else {
            // The view is not laid out yet, so snap once the layout pass has produced it
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val layoutSnapView = layoutManager?.findViewByPosition(position)
                    if (layoutManager != null && layoutSnapView != null) {
                        scrollByDistanceToSnap(layoutManager, layoutSnapView)
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable
    }

    abstract class SnapHelperFactory {
        abstract fun buildSnapHelper(context: Context): SnapHelper?
    }

    abstract class LayoutManagerFactory {
        abstract fun buildLayoutManager(context: Context): RecyclerView.LayoutManager
    }
}
