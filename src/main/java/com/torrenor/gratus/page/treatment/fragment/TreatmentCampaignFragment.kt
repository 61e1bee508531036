/*
 * Shows a treatment campaign screen for one item type, whose id arrives through the fragment
 * arguments and is passed to the view model. The view model pushes the title, HTML detail, image,
 * subtitle and a list of selectable parts through Rx subjects. Each of these is observed on the
 * main thread before it touches the binding views, except the relation subject. Every part becomes
 * a TextView tagged with a fixed prefix plus the part key, so renderPart can find it and mark it
 * selected. Tapping a part clears every selection, selects that part, and asks the view model to
 * update the main image.
 */
package com.torrenor.gratus.page.treatment.fragment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetItemTypesForTreatmentRelationResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentTreatmentCampaignBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.treatment.model.TreatmentPartsModel
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentCampaignViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.fromHtml
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TreatmentCampaignFragment : BaseFragment() {

    @Inject
    lateinit var imageController: ImageController
    @Inject
    lateinit var viewModel: TreatmentCampaignViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var currencyManager: CurrencyManager

    override fun isBottomBarShown(): Boolean {
        return true
    }

    lateinit var binding: FragmentTreatmentCampaignBinding

    private lateinit var disposables: CompositeDisposable
    /**
     * Set only in onViewCreated, and only when the argument is present; otherwise it stays null.
     */
    var itemTypeId: Int? = null

    /**
     * Creates the fragment with its argument bundle, so the id outlives fragment recreation
     * instead of being passed through a constructor.
     */
    class Builder {

        private var itemTypeId: Int? = null

        fun build(): TreatmentCampaignFragment {
            return TreatmentCampaignFragment().apply {
                arguments = Bundle().apply {
                    // The key is written only for a non-null id, so a fragment built without one
                    // later pops itself off the back stack.
                    if (this@Builder.itemTypeId != null) {
                        putInt(ARG_ITEM_TYPE_ID, this@Builder.itemTypeId!!)
                    }
                }
            }
        }

        fun setItemTypeId(itemTypeId: Int?): Builder {
            this.itemTypeId = itemTypeId
            return this
        }
    }

    override fun initNavigationBar() {
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()

        // Every subscription goes into one CompositeDisposable so onDestroy releases them
        // together. In the parts pipeline, each emitted list first clears the container, then is
        // flattened into single parts, each added as a view. For example, a list of three parts
        // gives one clear and three added views.
        disposables.addAll(
                viewModel
                        .treatmentCampaignTitleSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { text ->
                            binding.tvTitle.visibility = View.VISIBLE
                            binding.tvTitle.text = text
                        },

                viewModel
                        .treatmentCampaignDetailSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { text ->
                            binding.tvDetail.visibility = View.VISIBLE
                            // The detail text is HTML, so it is converted with fromHtml rather
                            // than shown raw.
                            binding.tvDetail.text = text.fromHtml()
                        },

                viewModel
                        .treatmentCampaignImageSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { url -> imageController.loadHttpImage(binding.ivCampaignTreatment, url) },

                viewModel
                        .treatmentCampaignSubTitleSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { subTitle -> binding.tvTreatmentSubTitle.text = subTitle },

                viewModel
                        .treatmentPartMainSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { renderPart(it) },
                                { it.printStackTrace() }
                        ),

                viewModel
                        .treatmentPartsSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { binding.llTreatmentPartsContainer.removeAllViews() }
                        .flatMapIterable { it }
                        .doOnNext { addPartView(it) }
                        .subscribe(
                                { selectFirstChild(it) },
                                { it.printStackTrace() }
                        ),
                viewModel
                        .treatmentRelationSubject
                        .subscribe { handleRelationResponse(it) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = FragmentTreatmentCampaignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // containsKey is checked because getInt returns 0 for a missing key, which would look like
        // a real id.
        if (bundle != null && bundle.containsKey(ARG_ITEM_TYPE_ID)) {
            itemTypeId = bundle.getInt(ARG_ITEM_TYPE_ID)
            viewModel.onViewCreated(itemTypeId)
        } else {
            fragmentFlowManager.popBackStackFragment()
        }
    }

    private fun bindRelation(relationModel: GetItemTypesForTreatmentRelationResponseModel) {
    }

    private fun renderPart(model: TreatmentPartsModel) {
        // The parts image area is visible only when mainMedia has non-blank text, so null, "" or "
        // " hides it.
        binding.llTreatmentParts.visibility = if (
        model.mainMedia != null && model.mainMedia.isNotBlank()) View.VISIBLE else View.GONE

        imageController.loadHttpImage(binding.ivTreatmentParts, model.mainMedia, 0, 2)

        // The tag is built the same way as in addPartView. For example, key 3 gives
        // "treatmentParts3". If no view matches, nothing is selected.
        binding.llTreatmentPartsContainer.findViewWithTag<TextView?>(PART_TAG_BASE + model.key)?.isSelected = true
    }

    private fun addPartView(model: TreatmentPartsModel) {

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The ContextThemeWrapper applies the parts style to a TextView that is created in code
        // rather than inflated.
        val partView = TextView(ContextThemeWrapper(activity, R.style.TreatmentDetails_Parts))

        // A bottom margin is set on each part so the stacked rows are spaced apart.
        params.bottomMargin = resources.getDimensionPixelOffset(R.dimen.padding_m)
        partView.layoutParams = params
        partView.text = model.title.fromHtml()
        partView.tag = PART_TAG_BASE + model.key
        partView.isSelected = false

        // Each click passes this view and its model to onPartClicked.
        RxViewUtils.clicks(partView).subscribe { onPartClicked(partView, model) }

        binding.llTreatmentPartsContainer.addView(partView)
    }

    private fun onPartClicked(selectedPartView: TextView, partModel: TreatmentPartsModel) {
        // Every child is cleared first, so exactly one part shows as selected after the click.
        for (i in 0 until binding.llTreatmentPartsContainer.childCount) {
            binding.llTreatmentPartsContainer.getChildAt(i).isSelected = false
        }

        selectedPartView.isSelected = true

        // The chosen part is handed to the view model to change the main image.
        viewModel.updateTreatmentPartsMainImage(partModel)
    }

    private fun selectFirstChild(model: TreatmentPartsModel) {
        // This always marks the child at index 0 and does not use the model argument.
        binding.llTreatmentPartsContainer.getChildAt(0).isSelected = true
    }

    private fun handleRelationResponse(data: GetItemTypesForTreatmentRelationResponseModel) {
        bindRelation(data)
    }

    companion object {

        /**
         * This key is shared by the Builder when writing the id and by onViewCreated when reading
         * it.
         */
        const val ARG_ITEM_TYPE_ID = "item_type_id"
        /**
         * Prefix for part view tags. It is joined with each part key so findViewWithTag can locate
         * the view.
         */
        private const val PART_TAG_BASE = "treatmentParts"
    }
}
