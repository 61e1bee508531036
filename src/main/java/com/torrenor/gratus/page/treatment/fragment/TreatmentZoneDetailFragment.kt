/*
 * Shows the detail screen for one treatment handed in through the fragment arguments. The screen
 * has a header with the brand, the name, the booked progress and whether the treatment can be
 * booked, and a list of history records below it. The Builder packs the treatment into a Bundle,
 * and onViewCreated reads it back, fills the header and asks the view model to load. Three
 * view-model subjects, subscribed in onCreate and disposed in onDestroy, drive the spinner, the
 * retry view and the history list through the public setters.
 */
package com.torrenor.gratus.page.treatment.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetTreatmentHistoryForTreatmentV3ResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentTreatmentZoneDetailBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.treatment.view.TreatmentZoneDetailHistoryItemView
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentZoneDetailFragmentViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TreatmentZoneDetailFragment : BaseFragment() {
    /**
     * If setTreatment is never called, build stores a null treatment, and onViewCreated then skips
     * filling the header.
     */
    class Builder {
        private var treatment: TreatmentResponseModel? = null
        fun setTreatment(treatment: TreatmentResponseModel): Builder {
            this.treatment = treatment
            return this
        }

        fun build(): TreatmentZoneDetailFragment {
            return TreatmentZoneDetailFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read by getParcelable in onViewCreated, or the
                    // treatment arrives as null.
                    putParcelable("treatment", treatment)
                }
            }
        }
    }

    @Inject
    lateinit var viewModel: TreatmentZoneDetailFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Assigned only in onCreateView, so the subject-driven setters below must not run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentTreatmentZoneDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTreatmentZoneDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_acb_treatment_balance_title), R.drawable.btn_back)
    }

    /**
     * Lives from onCreate to onDestroy, so the view-model subscriptions outlast each individual
     * view of the fragment.
     */
    private lateinit var disposables: CompositeDisposable

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = when (isLoading) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * This code never clears llRecords, so every emission appends its records after any rows
     * already shown.
     */
    fun setTreatmentHistoryView(history: GetTreatmentHistoryForTreatmentV3ResponseModel) {
        binding.scrollView.visibility = View.VISIBLE
        binding.tvTreatmentsRemark.text = history.treatmentRemark ?: ""

        // A null list and an empty list take the same path: the no-record text is shown and the
        // remark is hidden.
        if (CollectionUtils.isEmptyOrNull(history.treatmentHistory)) {
            binding.tvNoRecord.visibility = View.VISIBLE
            binding.tvTreatmentsRemark.visibility = View.GONE
        } else {
            history.treatmentHistory?.forEach {
                // The activity!! call throws if the fragment is detached when the history arrives.
                TreatmentZoneDetailHistoryItemView(activity!!)
                        .apply { bind(it) }
                        .also { binding.llRecords.addView(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Treatment Zone Treatment Detail", "15100")

        super.onCreate(savedInstanceState)

        // Each subject is mapped to one setter, so the view model controls the loading, retry and
        // list state without touching views.
        disposables = CompositeDisposable().apply {
            addAll(
                    viewModel.isLoadingSubject
                            .subscribe {
                                this@TreatmentZoneDetailFragment.setIsLoading(it)
                            },
                    viewModel.retryViewVisibilitySubject
                            .subscribe {
                                this@TreatmentZoneDetailFragment.setRetryViewVisibility(it)
                            },
                    viewModel.treatmentHistorySubject
                            .subscribe {
                                this@TreatmentZoneDetailFragment.setTreatmentHistoryView(it)
                            }
            )
        }
    }

    override fun onDestroy() {
        // Disposing here stops further emissions from calling setters on a fragment that is being
        // destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager
                .logViewEnterEvent(
                        screenNameKey = "treatment_history_booking_detail",
                        module = "treatment_booking",
                        appPageId = 15100,
                        action = "page"
                )

        // This is null when the Builder had no treatment, and the view model is still given that
        // null.
        val treatment = arguments?.getParcelable<TreatmentResponseModel>("treatment")
        viewModel.getAppPageSectionsForAppPage()
        // The retry button below makes this same call again with the same treatment.
        viewModel.onViewCreated(treatment)

        treatment?.also {
            binding.treatmentSection.tvBrand.text = it.brandName
            binding.treatmentSection.tvTreatmentName.text = StringUtils.fromHtml(it.itemTypeName)

            // A null isDisplayQuantity counts as false, which hides the progress section.
            val isDisplayQuantity = it.isDisplayQuantity ?: false
            // Both quantities must be non-null and display enabled. For example, total 10 and
            // redeemedBooked 3 give max 10, progress 3, and a message formatted with "3" and "10".
            if (it.totalQuantity != null && it.redeemedBookedQuantity != null && isDisplayQuantity == true) {
                binding.treatmentSection.treatmentProgressBar.max = it.totalQuantity ?: 0
                binding.treatmentSection.treatmentProgressBar.progress = it.redeemedBookedQuantity ?: 0

                val progressMessage = binding.root.resources
                        .getString(R.string.treatment_zone_progress_message,
                                it.redeemedBookedQuantity.toString(),
                                it.totalQuantity.toString())
                binding.treatmentSection.tvCompleteCount.text = progressMessage

                binding.treatmentSection.rlTreatmentProgressBarContainer.visibility = View.VISIBLE
            } else {
                binding.treatmentSection.rlTreatmentProgressBarContainer.visibility = View.GONE
            }

            // Any value other than true uses INVISIBLE, which keeps the button's layout space,
            // unlike GONE.
            binding.treatmentSection.tvBook.visibility = when (it.isAllowBook) {
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }
            binding.treatmentSection.llActions.visibility = View.GONE

            // The retry handler is wired only when a treatment exists, because the header block
            // runs only in that case.
            RxViewUtils.clicks(binding.retryView.btnRetry).subscribe { viewModel.onViewCreated(treatment) }
        }
    }
}
