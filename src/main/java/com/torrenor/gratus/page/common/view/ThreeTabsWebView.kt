/*
 * Builds a three-tab panel: each tab has a label, a highlight bar, and content shown in a shared
 * web view plus a column of images. bindProduct or bindSubscription sets up the tabs from lists of
 * multimedia items. For each non-empty list, the tab label becomes the first item's
 * contentTypeDesc, and the items are grouped by multimediaTypeId. On each tab click, that tab's
 * highlight is shown, the web view is loaded from the first CONTENT item, and llImages is rebuilt
 * from the IMAGE items. Once the handlers are wired, the left tab's content is shown straight
 * away. binding is created in initViews, so the binders can only run on views that were not
 * inflated in edit mode.
 */
package com.torrenor.gratus.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MultimediaResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewThreeTabsWebViewBinding
import com.torrenor.gratus.utils.RxViewUtils

/**
 * Compound view whose child layout comes from ViewThreeTabsWebViewBinding; the standard View
 * constructors all funnel into initViews.
 */
class ThreeTabsWebView : FrameLayout {

    companion object {
        // Multimedia type ids used to group a tab's items
        const val CONTENT = 5
        const val IMAGE = 2
    }

    constructor(context: Context) : super(context) {
        initViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    /**
     * defStyleAttr only reaches the FrameLayout superclass; initViews reads attributes without a
     * default style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(attrs)
    }

    /**
     * Assigned only in initViews after the edit-mode check, so in the layout editor it stays
     * uninitialised and any access would throw UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewThreeTabsWebViewBinding

    private fun initViews(attrs: AttributeSet?) {
        // Layout previews skip inflation and attribute reading entirely, leaving an empty
        // FrameLayout.
        if (isInEditMode) return

        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout rather
        // than being returned detached.
        binding = ViewThreeTabsWebViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        // The two vertical lines and the horizontal line are each given a software layer, so they
        // are drawn through software rendering instead of the hardware pipeline.
        binding.verticalLine1.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.verticalLine2.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.horizontalLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        if (attrs != null) {
            // The TypedArray is read only for ttwv_tabHighlight and is recycled below on every
            // path once that read is done.
            val a = context.obtainStyledAttributes(attrs, R.styleable.ThreeTabsWebView)
            // Only a true value changes anything; false or absent keeps the highlight widths from
            // the layout.
            if (a.hasValue(R.styleable.ThreeTabsWebView_ttwv_tabHighlight)) {
                val hasTabHighlight = a.getBoolean(R.styleable.ThreeTabsWebView_ttwv_tabHighlight, false)
                if (hasTabHighlight) {
                    setHighLightWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
            a.recycle()
        }
    }

    /**
     * Changes the existing layout params of all three highlight bars in place, so it relies on
     * inflation having given them params. requestLayout is needed because changing the width field
     * alone doesn't trigger a new measure pass.
     */
    private fun setHighLightWidth(width: Int) {
        binding.vLeftHighlight.layoutParams.width = width
        binding.vMiddleHighlight.layoutParams.width = width
        binding.vRightHighlight.layoutParams.width = width
        requestLayout()
    }

    /**
     * Each tab is wired independently: a null or empty list leaves that tab's label as the layout
     * set it and gives it no click handler.
     */
    fun bindProduct(features: List<MultimediaResponseModel>?,
                    ingredients: List<MultimediaResponseModel>?,
                    useMethods: List<MultimediaResponseModel>?,
                    imageController: ImageController) {
        // A single LayoutParams instance is built once per call and assigned to every ImageView
        // the handlers create; bottomMargin spaces stacked images by padding_m.
        val imageViewParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.padding_m)
        }

        if (!features.isNullOrEmpty()) {
            // first() cannot throw here because the enclosing check guarantees at least one item.
            binding.tvLeftTab.text = features.first().contentTypeDesc
            // The grouping is computed once, at bind time, and captured by the click handler.
            // Example: items with type ids 5, 2, 2 give {5: [a], 2: [b, c]}, so a goes to the web
            // view and b and c become two ImageViews.
            features.groupBy { it.multimediaTypeId }.let { multimediaResponseModels ->
                RxViewUtils.clicks(binding.tvLeftTab)
                        .doOnNext {
                            // doOnNext runs before the subscribe block for each emission, so the
                            // highlight switches before content is reloaded; only the clicked
                            // tab's bar is VISIBLE, while the others are INVISIBLE and keep their
                            // space.
                            binding.vLeftHighlight.visibility = View.VISIBLE
                            binding.vMiddleHighlight.visibility = View.INVISIBLE
                            binding.vRightHighlight.visibility = View.INVISIBLE
                        }
                        .subscribe {
                            // Clearing first stops images from a previously selected tab from
                            // piling up. The column stays GONE unless this tab has an IMAGE group.
                            binding.llImages.removeAllViews()
                            binding.llImages.visibility = View.GONE
                            // Only the first CONTENT item is loaded. If the tab has none, the web
                            // view keeps whatever the last tab loaded.
                            multimediaResponseModels[CONTENT]?.firstOrNull()?.let { model ->
                                binding.webView.loadSrc(model.multimediaDesc)
                            }
                            // A present IMAGE group makes the column visible, and each item
                            // becomes a new ImageView appended in list order.
                            multimediaResponseModels[IMAGE]?.let { multimediaList ->
                                binding.llImages.visibility = View.VISIBLE
                                multimediaList.forEach { img ->
                                    ImageView(binding.root.context).apply {
                                        layoutParams = imageViewParams
                                        // The image is requested by its filePath through
                                        // imageController before the view is added, so the load
                                        // may finish after the view is attached.
                                        imageController.loadHttpImage(this, img.filePath)
                                        binding.llImages.addView(this)
                                    }
                                }
                            }
                        }
            }
        }

        // Middle tab: the same flow as the left tab, driven by ingredients and the middle
        // highlight.
        if (!ingredients.isNullOrEmpty()) {
            binding.tvMiddleTab.text = ingredients.first().contentTypeDesc
            ingredients.groupBy { it.multimediaTypeId }.let { multimediaResponseModels ->
                RxViewUtils.clicks(binding.tvMiddleTab)
                        .doOnNext {
                            binding.vLeftHighlight.visibility = View.INVISIBLE
                            binding.vMiddleHighlight.visibility = View.VISIBLE
                            binding.vRightHighlight.visibility = View.INVISIBLE
                        }
                        .subscribe {
                            binding.llImages.removeAllViews()
                            binding.llImages.visibility = View.GONE
                            multimediaResponseModels[CONTENT]?.firstOrNull()?.let { model ->
                                binding.webView.loadSrc(model.multimediaDesc)
                            }
                            multimediaResponseModels[IMAGE]?.let { multimediaList ->
                                binding.llImages.visibility = View.VISIBLE
                                multimediaList.forEach { img ->
                                    ImageView(binding.root.context).apply {
                                        layoutParams = imageViewParams
                                        imageController.loadHttpImage(this, img.filePath)
                                        binding.llImages.addView(this)
                                    }
                                }
                            }
                        }
            }
        }

        // Right tab: the same flow, driven by useMethods and the right highlight.
        if (!useMethods.isNullOrEmpty()) {
            binding.tvRightTab.text = useMethods.first().contentTypeDesc
            useMethods.groupBy { it.multimediaTypeId }.let { multimediaResponseModels ->
                RxViewUtils.clicks(binding.tvRightTab)
                        .doOnNext {
                            binding.vLeftHighlight.visibility = View.INVISIBLE
                            binding.vMiddleHighlight.visibility = View.INVISIBLE
                            binding.vRightHighlight.visibility = View.VISIBLE
                        }
                        .subscribe {
                            binding.llImages.removeAllViews()
                            binding.llImages.visibility = View.GONE
                            multimediaResponseModels[CONTENT]?.firstOrNull()?.let { model ->
                                binding.webView.loadSrc(model.multimediaDesc)
                            }
                            multimediaResponseModels[IMAGE]?.let { multimediaList ->
                                binding.llImages.visibility = View.VISIBLE
                                multimediaList.forEach { img ->
                                    ImageView(binding.root.context).apply {
                                        layoutParams = imageViewParams
                                        imageController.loadHttpImage(this, img.filePath)
                                        binding.llImages.addView(this)
                                    }
                                }
                            }
                        }
            }
        }

        // Initial state: repeats the left tab's click handling directly so its content shows
        // without a click. If features is null or empty, no tab is preselected and the highlights
        // and content stay as the layout left them.
        if (!features.isNullOrEmpty()) {
            binding.vLeftHighlight.visibility = View.VISIBLE
            binding.vMiddleHighlight.visibility = View.INVISIBLE
            binding.vRightHighlight.visibility = View.INVISIBLE
            features.groupBy { it.multimediaTypeId }.let { multimediaResponseModels ->
                binding.llImages.removeAllViews()
                binding.llImages.visibility = View.GONE
                multimediaResponseModels[CONTENT]?.firstOrNull()?.let { model ->
                    binding.webView.loadSrc(model.multimediaDesc)
                }
                multimediaResponseModels[IMAGE]?.let { multimediaList ->
                    binding.llImages.visibility = View.VISIBLE
                    multimediaList.forEach { img ->
                        ImageView(binding.root.context).apply {
                            layoutParams = imageViewParams
                            imageController.loadHttpImage(this, img.filePath)
                            binding.llImages.addView(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Four lists feed three tabs: the right tab uses monthlyPlans when it is non-empty, otherwise
     * useMethods. Each handler also chooses between llMainContent and howToOrderWebView.
     */
    fun bindSubscription(features: List<MultimediaResponseModel>?,
                         ingredients: List<MultimediaResponseModel>?,
                         monthlyPlans: List<MultimediaResponseModel>?,
                         useMethods: List<MultimediaResponseModel>?,
                         imageController: ImageController) {
        val imageViewParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.padding_m)
        }

        if (!features.isNullOrEmpty()) {
            binding.tvLeftTab.text = features.first().contentTypeDesc
            features.groupBy { it.multimediaTypeId }.let { multimediaResponseModels ->
                RxViewUtils.clicks(binding.tvLeftTab)
                        .doOnNext {
                            binding.vLeftHighlight.visibility = View.VISIBLE
                            binding.vMiddleHighlight.visibility = View.INVISIBLE
                            binding.vRightHighlight.visibility = View.INVISIBLE
                            // The left and middle tabs restore the main content and hide the
                            // how-to-order page, undoing the switch the monthlyPlans right tab
                            // makes.
                            binding.llMainContent.visibility = View.VISIBLE
                            binding.howToOrderWebView.visibility = View.GONE
                        }
                        .subscribe {
                            binding.llImages.removeAllViews()
                            binding.llImages.visibility = View.GONE
                            multimediaResponseModels[CONTENT]?.firstOrNull()?.let { model ->
                                binding.webView.loadSrc(model.multimediaDesc)
                            }
                            multimediaResponseModels[IMAGE]?.let { multimediaList ->
                                binding.llImages.visibility = View.VISIBLE
                                multimediaList.forEach { img ->
                                    ImageView(binding.root.context).apply {
                                        layoutParams = imageViewParams
                                        imageController.loadHttpImage(this, img.filePath)
                                        binding.llImages.addView(this)
                                    }
                                }
                            }
                        }
            }
        }

        if (!ingredients.isNullOrEmpty()) {
            binding.tvMiddleTab.text = ingredients.first().contentTypeDesc
            ingredients.groupBy { it.multimediaTypeId }.let { multimediaResponseModels ->
                RxViewUtils.clicks(binding.tvMiddleTab)
                        .doOnNext {
                            binding.vLeftHighlight.visibility = View.INVISIBLE
                            binding.vMiddleHighlight.visibility = View.VISIBLE
                            binding.vRightHighlight.visibility = View.INVISIBLE
                            binding.llMainContent.visibility = View.VISIBLE
                            binding.howToOrderWebView.visibility = View.GONE
                        }
                        .subscribe {
                            binding.llImages.removeAllViews()
                            binding.llImages.visibility = View.GONE
                            multimediaResponseModels[CONTENT]?.firstOrNull()?.let { model ->
                                binding.webView.loadSrc(model.multimediaDesc)
                            }
                            multimediaResponseModels[IMAGE]?.let { multimediaList ->
                                binding.llImages.visibility = View.VISIBLE
                                multimediaList.forEach { img ->
                                    ImageView(binding.root.context).apply {
                                        layoutParams = imageViewParams
                                        imageController.loadHttpImage(this, img.filePath)
                                        binding.llImages.addView(this)
                                    }
                                }
                            }
                        }
            }
        }

        // Because of the else-if, useMethods is ignored completely whenever monthlyPlans has at
        // least one item.
        if (!monthlyPlans.isNullOrEmpty()) {
            // Only the label is taken from monthlyPlans; clicking this tab swaps panels and does
            // not load content from the list.
            binding.tvRightTab.text = monthlyPlans.first().contentTypeDesc
            monthlyPlans.groupBy { it.multimediaTypeId }.let { multimediaResponseModels ->
                RxViewUtils.clicks(binding.tvRightTab)
                        .doOnNext {
                            binding.vLeftHighlight.visibility = View.INVISIBLE
                            binding.vMiddleHighlight.visibility = View.INVISIBLE
                            binding.vRightHighlight.visibility = View.VISIBLE
                            // The main content and the how-to-order page are switched as a pair,
                            // so exactly one of them is visible after this tab is chosen.
                            binding.llMainContent.visibility = View.GONE
                            binding.howToOrderWebView.visibility = View.VISIBLE
                        }
                        .subscribe {
                            // Nothing to load; the tab only switches to the how-to-order page
                        }
            }
        } else if (!useMethods.isNullOrEmpty()) {
            // Fallback right tab, used only when monthlyPlans is null or empty.
            binding.tvRightTab.text = useMethods.first().contentTypeDesc
            useMethods.groupBy { it.multimediaTypeId }.let { multimediaResponseModels ->
                RxViewUtils.clicks(binding.tvRightTab)
                        .doOnNext {
                            binding.vLeftHighlight.visibility = View.INVISIBLE
                            binding.vMiddleHighlight.visibility = View.INVISIBLE
                            binding.vRightHighlight.visibility = View.VISIBLE
                            binding.llMainContent.visibility = View.VISIBLE
                            binding.howToOrderWebView.visibility = View.GONE
                        }
                        .subscribe {
                            // Unlike the other tabs, this handler only clears and hides the image
                            // column and never adds IMAGE items, so this tab shows at most its
                            // first CONTENT item in the web view.
                            binding.llImages.removeAllViews()
                            binding.llImages.visibility = View.GONE
                            multimediaResponseModels[CONTENT]?.firstOrNull()?.let { model ->
                                binding.webView.loadSrc(model.multimediaDesc)
                            }
                        }
            }
        }

        // Initial state for subscriptions: selects the left tab as its click would, including
        // showing the main content and hiding the how-to-order page. If features is empty, the
        // panel visibilities stay as inflated.
        if (!features.isNullOrEmpty()) {
            binding.vLeftHighlight.visibility = View.VISIBLE
            binding.vMiddleHighlight.visibility = View.INVISIBLE
            binding.vRightHighlight.visibility = View.INVISIBLE
            binding.llMainContent.visibility = View.VISIBLE
            binding.howToOrderWebView.visibility = View.GONE
            features.groupBy { it.multimediaTypeId }.let { multimediaResponseModels ->
                binding.llImages.removeAllViews()
                binding.llImages.visibility = View.GONE
                multimediaResponseModels[CONTENT]?.firstOrNull()?.let { model ->
                    binding.webView.loadSrc(model.multimediaDesc)
                }
                multimediaResponseModels[IMAGE]?.let { multimediaList ->
                    binding.llImages.visibility = View.VISIBLE
                    multimediaList.forEach { img ->
                        ImageView(binding.root.context).apply {
                            layoutParams = imageViewParams
                            imageController.loadHttpImage(this, img.filePath)
                            binding.llImages.addView(this)
                        }
                    }
                }
            }
        }
    }
}
