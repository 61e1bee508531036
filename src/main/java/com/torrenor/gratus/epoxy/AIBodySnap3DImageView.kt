/*
 * An Epoxy model view that shows either a password panel or a snapping horizontal carousel of
 * SkulptFile items, chosen by whether authGuid is blank. Epoxy sets the props first, and then
 * initView applies them together: it restores the password text, fills in the date and indicator,
 * builds a fresh Image3dAdapter and reports the first file as selected. A scroll listener is
 * registered only while the view is attached to a window. It keeps the file name and indicator dot
 * in step with the carousel and reports the file at rest once scrolling stops. clear releases the
 * listeners and the adapter when Epoxy recycles the view.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAiBodySnap3dImageBinding
import com.torrenor.gratus.extensions.getCurrentPosition
import com.torrenor.gratus.extensions.scrollToNext
import com.torrenor.gratus.extensions.scrollToPrevious
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

@Styleable
@ModelView(saveViewState = false, fullSpan = false)
class AIBodySnap3DImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Inflated with this view as parent, so the layout's children sit directly inside this
     * ConstraintLayout.
     */
    val binding = ViewHolderAiBodySnap3dImageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null whenever the list has no adapter or one of another type, as it does after clear sets it
     * to null.
     */
    private val image3dAdapter: Image3dAdapter?
        get() = binding.rv3dImage.adapter as? Image3dAdapter

    private val image3dOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // files.getOrNull guards against a position outside the list, such as -1 or one
                // past the end, so no callback fires then.
                val currentPosition = recyclerView.getCurrentPosition()
                // notify the selected file once the carousel stopped scrolling
                val file = files.getOrNull(currentPosition) ?: return
                keyedOnFileSelectedListener?.callback?.invoke(file)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val currentPosition = recyclerView.getCurrentPosition()
            // Runs on every scroll step; an out-of-range position blanks the file name.
            binding.tvFileName.text = files.getOrNull(currentPosition)?.fileName
            binding.dotsIndicator.setSelection(currentPosition)
        }
    }

    /**
     * Takes a View so a method reference can serve as the arrow's click listener.
     */
    private fun scrollToPreviousImage(view: View) {
        binding.rv3dImage.scrollToPrevious()
    }

    private fun scrollToNextImage(view: View) {
        binding.rv3dImage.scrollToNext()
    }

    /**
     * Takes an index so the indicator's click listener can turn a tapped dot into a smooth scroll.
     */
    private fun scrollToPosition(i: Int) {
        binding.rv3dImage.smoothScrollToPosition(i)
    }

    /**
     * Attached to the password field in initView, after the watchers from the previous bind are
     * cleared.
     */
    @set:CallbackProp
    var textWatcher: TextWatcher? = null

    /**
     * Its value is the password text restored on each bind.
     */
    @set:ModelProp
    lateinit var keyedValue: KeyedValue<*, CharSequence>

    @set:ModelProp
    lateinit var reportDate: String

    /**
     * Passed to each Image3dAdapter that initView creates; set to null on recycle.
     */
    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var keyedOnVideoThumbnailClickListener: KeyedListener<*, (videoUrl: String, thumbnailUrl: String, title: String) -> Unit>? =
        null

    /**
     * A blank value shows the password panel; any other value shows the carousel.
     */
    @set:ModelProp
    lateinit var authGuid: String

    /**
     * Drives the carousel items, the indicator count and the shown file names; scroll positions
     * index into this list.
     */
    @set:ModelProp
    lateinit var files: List<SkulptFile>

    /**
     * Called with the first file on bind and with the resting file each time scrolling stops.
     */
    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var keyedOnFileSelectedListener: KeyedListener<*, (SkulptFile) -> Unit>? = null

    init {
        // initialize single page 1 item snap view for list item
        with(binding.rv3dImage) {
            itemAnimator = DefaultItemAnimator()
            (layoutManager as? LinearLayoutManager)?.initialPrefetchItemCount = 3
            // Makes a fling settle with a single item centered, giving one page per item.
            LinearSnapHelper().attachToRecyclerView(this)
        }

        binding.ivLeftArrow.setOnClickListener(this::scrollToPreviousImage)
        binding.ivRightArrow.setOnClickListener(this::scrollToNextImage)

        // configure indicator
        binding.dotsIndicator.setDynamicCount(true)
        binding.dotsIndicator.setAnimationType(AnimationType.WORM)
        binding.dotsIndicator.setSelectedColor(ContextCompat.getColor(context, R.color.theme))
        binding.dotsIndicator.setUnselectedColor(
            ContextCompat.getColor(
                context,
                android.R.color.darker_gray
            )
        )
        binding.dotsIndicator.setClickListener(this::scrollToPosition)


        binding.etPassword.isFocusable = true
        binding.etPassword.isFocusableInTouchMode = true

        binding.ivBg.background = ShaderUtils.getGratusBackgroundWithBottomRound(
            resources.getDimension(R.dimen.corner_radius_s)
        )
    }

    /**
     * Drops the password watchers, the scroll listener and the adapter, so a recycled view keeps
     * nothing from its last model.
     */
    @OnViewRecycled
    fun clear() {
        binding.etPassword.clearTextChangedListeners()
        binding.rv3dImage.removeOnScrollListener(image3dOnScrollListener)
        binding.rv3dImage.adapter = null
    }

    /**
     * Runs after Epoxy has set every prop, so the lateinit fields are ready; reading them before
     * that throws UninitializedPropertyAccessException.
     */
    @AfterPropsSet
    fun initView() {

        if (authGuid.isNotBlank()) {
            binding.clPassword.visibility = View.GONE
            binding.cl3dImage.visibility = View.VISIBLE
        } else {
            // Display password panel when authGuid is blank
            binding.clPassword.visibility = View.VISIBLE
            binding.cl3dImage.visibility = View.GONE
        }

        // The previous bind's watchers are removed before the password text is restored and the
        // watcher is re-added after, so restoring it fires neither.
        binding.etPassword.clearTextChangedListeners()
        // restore password text
        binding.etPassword.setTextKeepState(keyedValue.value)
        textWatcher?.let(binding.etPassword::addTextChangedListener)

        // show report date
        binding.tvReportDate.text = reportDate

        binding.tvFileName.text = files.firstOrNull()?.fileName

        // show pages indicator
        binding.dotsIndicator.setCount(files.size)

        with(binding.rv3dImage) {
            if (adapter != null) {
                adapter = null
            }

            // setup 3d image epoxy model adapter
            adapter = Image3dAdapter(
                context = context,
                listener = keyedOnVideoThumbnailClickListener
            )

            // Reads the adapter back through the safe-cast getter; it is the Image3dAdapter just
            // set, so setReports runs.
            image3dAdapter?.setReports(files)
        }

        // With an empty list no callback fires; otherwise the first file is reported, matching the
        // first file name shown above.
        files.firstOrNull()?.let { keyedOnFileSelectedListener?.callback?.invoke(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding stops a second attach from registering the listener twice.
        binding.rv3dImage.removeOnScrollListener(image3dOnScrollListener)
        binding.rv3dImage.addOnScrollListener(image3dOnScrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops scroll callbacks while detached; onAttachedToWindow adds the listener again.
        binding.rv3dImage.removeOnScrollListener(image3dOnScrollListener)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnConfirmClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // A null listener passes null, which clears the click handler.
        binding.btnConfirm.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnReportDateClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.vReportDate.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun setRecyclerViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
        // A null pool leaves the current pool in place; DoNotHash keeps the pool out of the
        // model's equality check.
        recycledViewPool?.let {
            binding.rv3dImage.setRecycledViewPool(recycledViewPool)
        }
    }
}
