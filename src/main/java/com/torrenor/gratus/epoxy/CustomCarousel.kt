/*
 * Extends Epoxy's Carousel so that a model can supply its own layout manager, item decoration,
 * snap behaviour and initial scroll target through factory props. The snapHelper field remembers
 * the helper that is currently attached, so setSnapHelperFactory can detach it before installing
 * another. Epoxy saves and restores this view's state.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class CustomCarousel @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defAttrId: Int = -1
) : Carousel(
        context,
        attributeSet,
        defAttrId
) {
    private var snapHelper: SnapHelper? = null

    init {
        isFocusable = false
    }

    abstract class RecyclerViewDecorationFactory {
        abstract fun decorateRecyclerView(recyclerView: RecyclerView)
    }

    abstract class LayoutManagerFactory {
        abstract fun buildLayoutManager(context: Context): LayoutManager
    }

    abstract class SnapHelperFactory {
        abstract fun buildSnapHelper(context: Context): SnapHelper?
    }

    @ModelProp
    fun setInitialScrollPosition(scrollPosition: Int?) {
        // The scroll runs 300 ms after the call rather than at once. A null position still posts
        // the task but scrolls nowhere.
        postDelayed({
            scrollPosition?.let {
                smoothScrollToPosition(it)
            }
        }, 300)
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun setLayoutManagerFactory(layoutManagerFactory: LayoutManagerFactory?) {
        // A null factory falls back to the layout manager that Carousel builds itself.
        layoutManager = layoutManagerFactory?.buildLayoutManager(context) ?: createLayoutManager()
    }

    @CallbackProp
    fun setRecyclerViewDecorationFactory(recyclerViewDecorationFactory: RecyclerViewDecorationFactory?) {
        if (recyclerViewDecorationFactory != null) {
            // The factory is handed this carousel; null leaves it unchanged.
            recyclerViewDecorationFactory.decorateRecyclerView(this)
        }
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun setSnapHelperFactory(snapHelperFactory: SnapHelperFactory?) {
        // The old helper is detached and the fling listener cleared first, because a SnapHelper
        // refuses to attach while a fling listener is already set.
        snapHelper?.attachToRecyclerView(null)
        onFlingListener = null

        val newHelper = snapHelperFactory?.buildSnapHelper(context)
        // There are three cases. A factory that returns null disables snapping. A returned helper
        // is attached. With no factory, Carousel's own snap helper factory is used, with
        // LinearSnapHelper as the fallback.
        if (snapHelperFactory != null && newHelper == null) {
            snapHelper = newHelper
        } else {
            if (newHelper != null) {
                newHelper.attachToRecyclerView(this)
                snapHelper = newHelper
            } else {
                (getSnapHelperFactory()?.buildSnapHelper(context) ?: LinearSnapHelper())
                    .also {
                        it.attachToRecyclerView(this)
                        snapHelper = it
                    }
            }
        }
    }

    companion object {
        @Style
        private val STYLE = R.style.Base_Styleable_Layout_Params
        val defaultStyle = STYLE
    }
}
