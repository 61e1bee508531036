/*
 * Shows a list of brand treatments supplied by the view model and lets the user narrow it with a
 * multi-choice filter dialog. The view model streams are subscribed in onCreate and disposed in
 * onDestroy, while onViewCreated asks the view model to load data, and the retry button repeats
 * that request. Because every handler writes to binding, emissions must arrive only after
 * onCreateView has inflated it. A filter list emission arms a click on the brand label that opens
 * the dialog. A brand list emission rebuilds the rows, and each row click pushes a
 * BrandTreatmentFragment through fragmentFlowManager.
 */
package com.torrenor.gratus.page.brand.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.BrandTypeResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentBrandLandingBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.brand.view.BrandLandingItemView
import com.torrenor.gratus.page.brand.viewmodel.BrandLandingFragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.fromHtml
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@Deprecated("Useless")
class BrandLandingFragment : BaseFragment() {

    lateinit var binding: FragmentBrandLandingBinding

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var viewModel: BrandLandingFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Holds the four view model subscriptions, so they live from onCreate to onDestroy rather than
     * following the view's lifetime.
     */
    lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        disposables.addAll(
            viewModel.isLoadingSubject.subscribe(::setIsLoading),
            viewModel.retryViewVisibilitySubject.subscribe(::setRetryViewVisibility),
            viewModel.setFilterList.subscribe { showFilterDialog(it) },
            viewModel.setBrandListSubject.subscribe { bindTreatments(it) }
        )
    }

    override fun isBottomBarShown() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container here, because the fragment system adds the
        // returned root itself.
        binding = FragmentBrandLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated(15121)

        // A retry sends the same request as the first load, so the view model decides again
        // whether the progress bar or the retry view shows.
        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
            viewModel.onViewCreated(15121)
        }
    }

    /**
     * Always clears the rows first, then renders only the first brand type and ignores any others.
     * An empty list therefore leaves the container empty and the title visibility unchanged. A
     * null content shows the title row but keeps its previous text.
     */
    private fun bindTreatments(brandTypes: List<BrandTypeResponseModel>) {
        binding.llTreatment.removeAllViews()
        brandTypes.firstOrNull()?.let {
            binding.llTreatmentTitle.visibility = View.VISIBLE
            it.content?.let { treatments ->
                binding.tvTreatmentTitle.text = it.brandTypeName
                // A row is built only while the fragment has an activity; otherwise that treatment
                // is skipped.
                treatments.forEach { t ->
                    activity?.let { c ->

                        BrandLandingItemView(c).also { itemView ->
                            itemView.setPadding(
                                0,
                                c.resources.getDimensionPixelSize(R.dimen.padding_l), 0, 0
                            )
                            // Each media entry fills one field chosen by its name, and unknown
                            // names are ignored. If two entries share a name, the later one
                            // overwrites the earlier. A field with no matching entry keeps its
                            // layout default.
                            t.multimedia?.forEach { m ->
                                when (m.multimediaName) {
                                    "title" -> itemView.binding.tvTitle.text =
                                        m.multimediaDesc
                                    "sub_title" -> itemView.binding.tvSubTitle.text =
                                        m.multimediaDesc
                                    "detail" -> itemView.binding.tvDetail.text =
                                        m.multimediaDesc.fromHtml()
                                    "main_media" -> imageController.loadHttpImage(
                                        itemView.binding.iv,
                                        m.filePath
                                    )
                                }
                            }

                            // The click captures this item's tagId, so tapping a row opens the
                            // treatment screen for exactly that item.
                            RxViewUtils.clicks(itemView.binding.root)
                                .subscribe {
                                    fragmentFlowManager.addFragment(
                                        BrandTreatmentFragment.Builder()
                                            .setTagId(t.tagId)
                                            .build()
                                    )
                                }

                            binding.llTreatment.addView(itemView)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does not open a dialog itself; it arms a click on tvBrand, and the dialog is built on each
     * tap from the filters captured here.
     */
    private fun showFilterDialog(filters: List<String>) {

        // The checked states come from viewModel.selectedFilterList, which is indexed in parallel
        // with filters. A toggle writes straight into that list, so choices persist even if the
        // dialog is dismissed without a button. OK only triggers the content update.
        RxViewUtils.clicks(binding.tvBrand).subscribe {
            activity?.let {
                val margin = it.resources.getDimensionPixelSize(R.dimen.padding_m)

                /*
                 * Set multi_choose alert dialog
                 */
                AlertDialog.Builder(activity!!, R.style.AlertDialog_Treatment)
                    .setMultiChoiceItems(
                        filters.toTypedArray(),
                        viewModel.selectedFilterList?.toBooleanArray()
                    ) { _, which, isChecked -> viewModel.selectedFilterList?.set(which, isChecked) }

                    .setPositiveButton(R.string.common_button_ok) { _, _ ->
                        viewModel.updateContentsForBrandList()
                    }

                    .setNegativeButton(R.string.common_button_reset) { _, _ ->
                        viewModel.selectedFilterList = viewModel.selectedFilterList?.map { false }?.toMutableList()
                        // Reset clears every checkbox to false and then refreshes at once, so the
                        // user does not need to press OK afterwards.
                        viewModel.updateContentsForBrandList()
                    }
                    .create()
                    .apply {
                        // show() must run before getButton, because the dialog's buttons exist
                        // only once it has been created and shown.
                        show()
                        /*
                         * Set dialog button layout with fixed width
                         */
                        (getButton(DialogInterface.BUTTON_POSITIVE) as Button).apply {
                            setBackgroundResource(R.drawable.skittles_button_primary)
                            setTextColor(ContextCompat.getColor(activity!!, R.color.white))
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.text_xl))

                            (layoutParams as LinearLayout.LayoutParams).also {
                                // A width of 0 with weight 1 on both buttons splits the button bar
                                // evenly, for example two equal halves, each with the same side
                                // margins.
                                it.width = 0
                                it.weight = 1f
                                it.leftMargin = margin
                                it.rightMargin = margin
                                layoutParams = it
                            }

                        }

                        (getButton(DialogInterface.BUTTON_NEGATIVE) as Button).apply {
                            setBackgroundResource(R.drawable.skittles_button_secondary)
                            // The negative button uses the secondary style and theme red, so the
                            // reset action looks distinct from OK.
                            setTextColor(ContextCompat.getColor(activity!!, R.color.redTheme))
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.text_xl))

                            (layoutParams as LinearLayout.LayoutParams).also {
                                it.width = 0
                                it.weight = 1f
                                it.leftMargin = margin
                                it.rightMargin = margin
                                layoutParams = it
                            }
                        }

                        (getButton(DialogInterface.BUTTON_POSITIVE).parent as LinearLayout).apply {
                            // Index 1 of the button bar is checked and hidden only if it is a
                            // Space, so the spacer does not take width from the two weighted
                            // buttons.
                            getChildAt(1).let { child ->
                                when (child) {
                                    is Space -> child.visibility = View.GONE
                                }
                            }
                        }
                    }
            }
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        // Receives a View visibility constant directly from the view model rather than a boolean.
        binding.retryView.root.visibility = visibility
    }

    /**
     * Left empty because isBottomBarShown returns false for this screen.
     */
    override fun initBottomMenuBar() {
    }

    override fun initNavigationBar() {
        // Sets the brand title with a back icon on the shared navigation bar.
        navigationBarViewModel.setNavigationBar(getString(R.string.brand_nav_title), R.drawable.btn_back)
    }

    class Builder {
        /**
         * Takes no arguments; the screen loads everything through its injected view model.
         */
        fun build(): BrandLandingFragment {
            return BrandLandingFragment()
        }
    }

    override fun allowBackPress() = true
}
