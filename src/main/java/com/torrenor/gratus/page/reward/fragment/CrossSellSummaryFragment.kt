/*
 * Shows a read-only summary of the cross-sell booking held in the injected CrossSellParams, and
 * lets the user proceed. onCreate subscribes to the view model's loading, error and navigation
 * subjects before any view exists. onViewCreated fills the text fields and forwards proceed clicks
 * to viewModel.proceed(). When the view model signals completion, the click is logged and a
 * thank-you fragment is added through the flow manager. Subscriptions made in onCreate share one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.torrenor.gratus.page.reward.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentCrossSellSummaryBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.reward.model.CrossSellParams
import com.torrenor.gratus.page.reward.viewmodel.CrossSellSummaryFragmentViewModel
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CrossSellSummaryFragment : BaseFragment() {

    private lateinit var binding: FragmentCrossSellSummaryBinding

    @field:Inject
    lateinit var viewModel: CrossSellSummaryFragmentViewModel
    @field:Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @field:Inject
    lateinit var crossSellParams: CrossSellParams
    @field:Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @field:Inject
    lateinit var accessLogManager: AccessLogManager

    private lateinit var disposables: CompositeDisposable

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.reward_landing_title),
            R.drawable.btn_back
        )
    }

    /**
     * The builder takes no arguments, because the screen reads its data from the injected params
     * rather than from fragment arguments.
     */
    class Builder {

        fun build(): CrossSellSummaryFragment {
            return CrossSellSummaryFragment()
        }
    }

    override fun onCreate( savedInstanceState: Bundle?) {
        setScreen("Cross Sell Summary")
        super.onCreate(savedInstanceState)
        // It is created here so that onDestroy always has an instance to dispose.
        disposables = CompositeDisposable()
        // These subscriptions are made in onCreate, so view-model emissions are handled for the
        // fragment's whole lifetime, even while no view exists. Loading states toggle the blocking
        // dialog, and error messages become toasts.
        disposables.addAll(
            viewModel.isLoadingSubject.subscribe(::setIsBlockingView)
            , viewModel.showErrorMessageSubject.subscribe(::showToast)
            , viewModel.changeToCrossSellThankYouFragmentSubject.subscribe {
                showThankYouFragment()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCrossSellSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Disposing before super ends the onCreate subscriptions, so no callback reaches a
        // destroyed fragment.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The params fields are nullable, so a missing item type or shop leaves the text empty
        // instead of throwing.
        binding.tvBrand.text = crossSellParams.itemType?.brandName
        binding.tvTreatments.text = StringUtils.fromHtml(crossSellParams.itemType?.itemTypeName)
        binding.tvLocation.text = crossSellParams.shop?.locationDesc
        binding.tvDate.text = DateUtils.getFormatStringWeekday(crossSellParams.date)
        // The period is built from the start and finish times using an HH:mm pattern and a " - "
        // separator.
        binding.tvPeriod.text = DateUtils.getPeriodString(
            crossSellParams.time?.startTime,
            crossSellParams.time?.finishTime,
            "HH:mm",
            " - ")
        RxViewUtils.clicks(binding.tvProceed).subscribe {
            viewModel.proceed()
        }
    }

    private fun showThankYouFragment() {
        // The item type id is logged before navigating, and it is null when the params carry no
        // item type.
        accessLogManager.saveAccessLogForUserClick(
            15064,
            "crosssell",
            "show_thank_you",
            crossSellParams.itemType?.itemTypeId
        )
        fragmentFlowManager.addFragment(CrossSellThankYouFragment.Builder().build())
    }

    /**
     * Each loading emission shows or hides the base class's blocking progress dialog.
     */
    fun setIsBlockingView(isBlocking: Boolean) {
        if (isBlocking) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }
}
