/*
 * Shows up to nine image tiles in a grid and animates them one at a time, plus an optional
 * full-size overlay animation, as an Epoxy model view styled through Paris. setGrids fills the
 * tiles with static images and then starts playAnimation. playAnimation picks the next tile in
 * animateSeq order and loads its animated image. When that image is ready, it swaps the tile's
 * appearance and schedules a restore-and-advance step on the main-thread handler. The restore step
 * sits in pendingRestore until the delay ends, or until pauseAnimation runs it early on pause,
 * recycle or new grids. Which tile played last is kept in GlobalStatusManager, so the sequence
 * carries on across instances.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GlobalStatusManager
import com.torrenor.gratus.databinding.ViewHolderNineGridImageBinding
import com.torrenor.gratus.widget.NineGridItemView
import kotlin.math.min
import timber.log.Timber

/**
 * Registers itself as a LifecycleObserver of the view-tree lifecycle owner, so host pause and
 * resume events stop and restart the tile cycle.
 */
@Styleable
@ModelView(fullSpan = false)
class NineGridImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Inflates the layout with this view as parent, so the nine tiles and bigAnimation become
     * children of this ConstraintLayout.
     */
    private val binding: ViewHolderNineGridImageBinding =
        ViewHolderNineGridImageBinding.inflate(LayoutInflater.from(context), this)

    private var keyedAnimationListener: KeyedListener<*, (Int, Boolean) -> Unit>? = null
    private var keyedOverlayAnimationListener: KeyedListener<*, (Boolean) -> Unit>? = null

    /**
     * Every tile-cycle step is posted here, so removeCallbacksAndMessages(null) on it cancels any
     * pending step at once.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Tile index i in this list matches gridViews[i]; only the first nine entries are ever shown
     * or animated.
     */
    private var grids: List<Grid> = emptyList()

    /**
     * Written by both the tile cycle and the overlay animation; it holds whichever delayed action
     * was posted last.
     */
    var runnable: () -> Unit = {}

    /**
     * Set while a tile shows its animated state; invoking it puts that tile back to its static
     * look. It is null when no tile needs restoring.
     */
    private var pendingRestore: (() -> Unit)? = null

    init {
        // Removing before adding keeps the view from being registered twice when it is attached
        // again to the same lifecycle.
        doOnAttach {
            this.findViewTreeLifecycleOwner()?.lifecycle?.run {
                removeObserver(this@NineGridImageView)
                addObserver(this@NineGridImageView)
            }
            Timber.d("currentAnimateSeq: NineGridImageView doOnAttach")
        }
        doOnDetach {
            this.findViewTreeLifecycleOwner()?.lifecycle?.run {
                removeObserver(this@NineGridImageView)
            }
            Timber.d("currentAnimateSeq: NineGridImageView doOnDetach")
        }
    }

    /**
     * Builds a new list on each access, in menuItem1 to menuItem9 order; that order defines which
     * slot grid index i lands in.
     */
    private val gridViews: List<NineGridItemView>
        get() {
            return listOf(
                binding.menuItem1,
                binding.menuItem2,
                binding.menuItem3,
                binding.menuItem4,
                binding.menuItem5,
                binding.menuItem6,
                binding.menuItem7,
                binding.menuItem8,
                binding.menuItem9
            )
        }

    /**
     * Resets only images and texts; visibility of the background and middle text is left as it is.
     */
    fun clear() {
        for (view in gridViews) {
            view.imageView.setImageDrawable(null)
            view.nameView.text = ""
            view.middleTextView.text = ""
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Timber.d("currentAnimateSeq: NineGridImageView onPause")
        pauseAnimation()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Timber.d("currentAnimateSeq: NineGridImageView onResume")
        playAnimation()
    }

    /**
     * Cancels the next scheduled step, then restores any tile still in its animated state, so no
     * tile is left mid-animation.
     */
    fun pauseAnimation() {
        handler.removeCallbacksAndMessages(null)
        runPendingRestore()
    }

    /**
     * Clears the field before invoking, so the restore runs at most once even if invoking it leads
     * back into this method.
     */
    private fun runPendingRestore() {
        val restore = pendingRestore
        pendingRestore = null
        restore?.invoke()
    }

    fun playAnimation() {
        // Does nothing unless at least one of the first nine grids has an animated image URL.
        if (grids.take(gridViews.size).any { it.animatedImageUrl.isNotEmpty() }) {
            // Pick the grid following the last animated one, wrapping around to the first
            val nextGrid = grids.take(gridViews.size).sortedBy { it.animateSeq }
                .let {
                    Timber.d("currentAnimateSeq: ${GlobalStatusManager.currentAnimateSeq}")
                    if (GlobalStatusManager.currentAnimateSeq != -1) {
                        // If no grid has the stored seq, indexOfFirst gives -1 and the +1 below
                        // selects the first. Example: seqs 1, 3, 5 with stored 3 picks 5; stored 5
                        // wraps to 1; stored 4 picks 1.
                        val currentIndex =
                            it.indexOfFirst { it.animateSeq == GlobalStatusManager.currentAnimateSeq }
                        if (currentIndex + 1 >= it.count()) {
                            it.first()
                        } else {
                            it[currentIndex + 1]
                        }
                    } else {
                        it.first()
                    }
                }

            // Recorded before loading, so a failed or skipped grid still moves the shared position
            // forward.
            GlobalStatusManager.currentAnimateSeq = nextGrid.animateSeq

            if (nextGrid.animatedImageUrl.isNotEmpty()) {
                // Uses data-class equality, so the first grid equal to nextGrid gives the slot
                // index.
                val gridIndex = grids.indexOf(nextGrid)

                runCatching {
                    Glide.with(binding.root)
                        .load(nextGrid.animatedImageUrl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Makes an animated WebP play through only once instead of
                                // looping.
                                if (resource is WebpDrawable) {
                                    resource.loopCount = 1
                                }
                                // Cancels any earlier step and restores the previous tile before
                                // this one changes, so only one tile shows its animated state at a
                                // time.
                                handler.removeCallbacksAndMessages(null)
                                runPendingRestore()

                                gridViews[gridIndex]
                                    .imageBackgroundView
                                    .visibility = View.GONE
                                gridViews[gridIndex]
                                    .middleTextView
                                    .visibility = View.VISIBLE
                                gridViews[gridIndex]
                                    .middleTextView
                                    .text = nextGrid.text

                                // Reports the grid id with true when its animation starts; the
                                // restore below reports false with the same id.
                                onAnimationListener?.callback?.invoke(nextGrid.id, true)

                                // Undoes the swap above and reloads the static image into the
                                // tile.
                                pendingRestore = {
                                    gridViews[gridIndex]
                                        .imageBackgroundView
                                        .visibility = View.VISIBLE
                                    gridViews[gridIndex]
                                        .middleTextView
                                        .visibility = View.GONE
                                    gridViews[gridIndex]
                                        .middleTextView
                                        .text = ""

                                    onAnimationListener?.callback?.invoke(nextGrid.id, false)
                                    runCatching {
                                        Glide.with(binding.root)
                                            .load(nextGrid.imageUrl)
                                            .placeholder(R.drawable.placeholder)
                                            .error(R.drawable.placeholder)
                                            .into(gridViews[gridIndex].imageView)
                                    }
                                }
                                // After the delay, the current tile is restored and the next one
                                // is started, so the cycle keeps going while the view is resumed.
                                // If a load fails, nothing is scheduled and the cycle stops until
                                // playAnimation is called again.
                                runnable = {
                                    runPendingRestore()
                                    playAnimation()
                                }
                                handler.postDelayed(runnable, nextGrid.animationDuration)

                                // Returning false lets Glide still put the drawable into the
                                // tile's imageView.
                                return false
                            }
                        })
                        .into(gridViews[gridIndex].imageView)
                }
            } else {
                // A grid with no animated image is skipped straight away; the stored seq now
                // points at it, so the next call picks the grid after it.
                playAnimation()
            }
        }
    }

    @ModelProp
    fun setBigAnimation(animation: BigAnimation) {
        // The overlay plays at most once while the shared flag stays unset; the flag is set only
        // once the image is ready, so a failed load allows a retry.
        if (!GlobalStatusManager.isNineGridBigAnimationPlayed) {
            runCatching {
                Glide.with(binding.root)
                    .load(animation.animatedImageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {

                            if (resource is WebpDrawable) {
                                resource.loopCount = 1
                            }
                            binding.bigAnimation.visibility =
                                View.VISIBLE
                            GlobalStatusManager.isNineGridBigAnimationPlayed = true
                            onOverlayAnimationListener?.callback?.invoke(true)

                            // Hides and releases the overlay and reports false to the overlay
                            // listener.
                            runnable = {
                                binding.bigAnimation.visibility =
                                    View.GONE
                                binding.bigAnimation.setImageDrawable(null)
                                onOverlayAnimationListener?.callback?.invoke(false)
                            }
                            // Posted on the view rather than the handler, so pauseAnimation does
                            // not cancel this hide step.
                            binding.bigAnimation.postDelayed(
                                runnable,
                                animation.animationDuration
                            )

                            return false
                        }
                    })
                    .into(binding.bigAnimation)
            }
        }
    }

    @ModelProp
    fun setGrids(grids: List<Grid>) {
        // Pausing first restores the tile that was animating, using the old grid data, before the
        // grids are replaced.
        pauseAnimation()
        this.grids = grids
        clear()
        // Extra grids beyond nine are ignored; slots beyond grids.size stay cleared.
        for (i in 0 until min(grids.size, gridViews.size)) {
            val view = gridViews[i]
            val item = grids[i]
            view.nameView.text = item.name
            view.middleTextView.text = item.text
            // style_1 gives 30sp in a fixed color, style_2 white at 24sp, and any other value
            // black at 14sp.
            when (item.styleType) {
                "style_1" -> {
                    view.middleTextView.setTextColor(Color.parseColor("#FF465C"))
                    view.middleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                }
                "style_2" -> {
                    view.middleTextView.setTextColor(Color.WHITE)
                    view.middleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                }
                else -> {
                    view.middleTextView.setTextColor(Color.BLACK)
                    view.middleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }

            // The same static image goes into both the foreground and background views; during a
            // tile's animation the background is hidden and the foreground shows the animated
            // image.
            runCatching {
                Glide.with(binding.root)
                    .load(item.imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(view.imageView)
            }
            runCatching {
                Glide.with(binding.root)
                    .load(item.imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(view.imageBackgroundView)
            }
            // With no placeholder, the overlay view shows nothing until its image loads.
            runCatching {
                Glide.with(binding.root)
                    .load(item.overlayImageUrl)
                    .placeholder(null)
                    .into(view.overlayImage)
            }
        }

        // Starts the cycle at once for the new grids, continuing from the shared animateSeq
        // position.
        playAnimation()
    }

    /**
     * NullOnRecycle makes Epoxy pass null here when the view is recycled, which drops the
     * listener.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnAnimationListener(listener: KeyedListener<*, (Int, Boolean) -> Unit>?) {
        keyedAnimationListener = listener
    }
    
    /**
     * Read and write access to the same field as the keyed setter, so either path replaces the
     * other.
     */
    var onAnimationListener: KeyedListener<*, (Int, Boolean) -> Unit>?
        get() = keyedAnimationListener
        set(value) {
            keyedAnimationListener = value
        }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnItemClickListener(listener: KeyedListener<*, (Grid) -> Unit>?) {
        // The grid is looked up when the click happens, so clicks follow the latest setGrids.
        // Empty slots and a null listener do nothing.
        gridViews.forEachIndexed { i, view ->
            view.setOnClickListener {
                grids.getOrNull(i)?.let {
                    listener?.callback?.invoke(it)
                }
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnOverlayAnimationListener(listener: KeyedListener<*, (Boolean) -> Unit>?) {
        keyedOverlayAnimationListener = listener
    }

    var onOverlayAnimationListener: KeyedListener<*, (Boolean) -> Unit>?
        get() = keyedOverlayAnimationListener
        set(value) {
            keyedOverlayAnimationListener = value
        }

    /**
     * Stops the cycle and cancels Glide loads on the tile images and the overlay; background and
     * overlay-image views are not cleared here.
     */
    @OnViewRecycled
    fun recycle() {
        pauseAnimation()
        gridViews.forEach {
            runCatching {
                Glide.with(binding.root)
                    .clear(it.imageView)
            }
        }
        runCatching {
            Glide.with(binding.root)
                .clear(binding.bigAnimation)
        }
    }

    companion object {
        /**
         * Default Paris style for this view.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * One tile's data: animateSeq sets the play order, animationDuration is the delay in
     * milliseconds before the tile is restored, and an empty animatedImageUrl makes the tile be
     * skipped.
     */
    data class Grid(
        val id: Int,
        val animateSeq: Int,
        val animatedImageUrl: String,
        val animationDuration: Long,
        val imageUrl: String,
        val overlayImageUrl: String,

        val name: String,
        val url: String,
        val styleType: String,
        val text: String
    )

    /**
     * The full-size overlay: the image is shown for animationDuration milliseconds and then
     * hidden.
     */
    data class BigAnimation(
        val animatedImageUrl: String,
        val animationDuration: Long
    )
}
