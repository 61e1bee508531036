/*
 * Shows a confirmation screen for a subscription plan change. The Builder puts the plan-detail
 * response and two contract ids into the fragment arguments, and onViewCreated reads them back,
 * renders the detail and passes the ids to the view model. The view model's loading, error and
 * change-plan streams are subscribed in onCreate and disposed in onDestroy. They toggle a blocking
 * overlay, show toasts, or pop the back stack three times after a successful change. Without a
 * "response" argument the screen pops itself at once.
 */
package com.torrenor.gratus.page.product.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetMemberContractForChangeSubscriptionPlanDetailResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentSubscriptionChangePlanConfirmationBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.view.SubscriptionCartItemView
import com.torrenor.gratus.page.product.viewmodel.SubscriptionChangePlanConfirmationFragmentViewModel
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.fromHtml
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SubscriptionChangePlanConfirmationFragment : BaseFragment() {

    /**
     * Values set here reach the fragment only through the arguments Bundle written by build, so
     * they are restored with the fragment by the framework.
     */
    class Builder {
        private var response: GetMemberContractForChangeSubscriptionPlanDetailResponseModel? = null
        private var memberContractId: Int? = null
        private var memberContractDtlId: Int? = null

        /**
         * Each value is written only when non-null, so an unset id leaves its key out of the
         * bundle entirely.
         */
        fun build(): SubscriptionChangePlanConfirmationFragment {
            return SubscriptionChangePlanConfirmationFragment().apply {
                arguments = Bundle().apply {
                    response?.let { putParcelable(
                        "response",
                        it
                    ) }
                    memberContractId?.let { putInt(
                        "MEMBER_CONTRACT_ID",
                        it
                    ) }
                    memberContractDtlId?.let { putInt(
                        "MEMBER_CONTRACT_DTL_ID",
                        it
                    ) }
                }
            }
        }

        /**
         * Both ids are replaced together; passing null for one drops its key from the arguments
         * built later.
         */
        fun setMemberContract(
            memberContractId: Int?,
            memberContractDtlId: Int?
        ): Builder {
            this.memberContractId = memberContractId
            this.memberContractDtlId = memberContractDtlId
            return this
        }

        fun setResponse(
            response: GetMemberContractForChangeSubscriptionPlanDetailResponseModel?
        ): Builder {
            this.response = response
            return this
        }
    }

    private lateinit var binding: FragmentSubscriptionChangePlanConfirmationBinding

    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject lateinit var viewModel: SubscriptionChangePlanConfirmationFragmentViewModel

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject lateinit var gson: Gson

    @Inject lateinit var currencyManager: CurrencyManager

    @Inject lateinit var imageController: ImageController

    @Inject lateinit var userManager: UserManager

    /**
     * Stays null until onViewCreated reads the parcelable; the proceed click later sends it and
     * its tracking object.
     */
    private var memberContractDetail: GetMemberContractForChangeSubscriptionPlanDetailResponseModel? = null

    private lateinit var disposables: CompositeDisposable

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This page id matches the appPageId 15154 used in the analytics events below.
        setAppPageId("15154")

        super.onCreate(savedInstanceState)

        // Subscribed once per fragment instance, these streams stay live until onDestroy, across
        // any view recreation in between.
        disposables = CompositeDisposable().apply {
                addAll(
                        *arrayOf(
                                viewModel.isLoadingSubject
                                        .subscribe(::acceptLoading),
                                viewModel.showErrorMessageSubject
                                        .subscribe(::acceptError),
                                viewModel.changePlanSubject
                                        .subscribe(::acceptChangePlan)
                        )
                )
        }
    }

    private fun acceptLoading(show: Boolean) {
        setIsBlockingView(show)
    }

    private fun acceptError(msg: String) {
        showToast(msg)
    }

    /**
     * RxNull carries no data; the emission itself is the signal that the save succeeded.
     */
    private fun acceptChangePlan(any: RxNull?) {
        onChangePlanAccepted(any)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentSubscriptionChangePlanConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disposal pairs with the subscriptions made in onCreate rather than with the view lifecycle.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the response is required; the two ids are optional.
        if (arguments?.containsKey("response") == true) {
            analyticsManager.logViewEnterEvent(
                screenNameKey = "subscription_change_plan_confirmation",
                module = "subscription",
                appPageId = 15154,
                action = "page"
            )

            memberContractDetail = arguments?.getParcelable(
                "response"
            )

            // When arguments exist but an id key was never written, getInt returns 0 rather than
            // null.
            viewModel.onViewCreated(
                memberContractId = arguments?.getInt(
                    "MEMBER_CONTRACT_ID"
                ),
                memberContractDtlId = arguments?.getInt(
                    "MEMBER_CONTRACT_DTL_ID"
                )
            )

            // Binding runs only if the parcelable reads back non-null, while the proceed listener
            // is attached either way.
            memberContractDetail?.let {
                bindContract(
                    it
                )
            }
            binding.flProceed.setOnClickListener(::onProceedClicked)
        } else {
            fragmentFlowManager.popBackStackFragment()
        }
    }

    private fun onProceedClicked(v: View?) {
        // trackingJson is taken from the response and is null whenever memberContractDetail is
        // null.
        analyticsManager.logClickEvent(
            screenNameKey = "subscription_change_plan_confirmation",
            module = "subscription",
            appPageId = 15154,
            appPageSectionId = 15446,
            action = "confirm",
            trackingJson = memberContractDetail?.trackingObject
        )

        proceed()
    }

    /**
     * Three pops remove this screen plus the two entries beneath it on the back stack.
     */
    private fun exitAfterChange() {
        fragmentFlowManager.popBackStackFragment()
        fragmentFlowManager.popBackStackFragment()
        fragmentFlowManager.popBackStackFragment()
    }

    private fun proceed() {
        if (binding.cbTnC.isChecked) {
            // No result is returned here; success comes back later through changePlanSubject and
            // failures through showErrorMessageSubject.
            viewModel.saveMemberContractDtlForChangeSubscriptionPlan(memberContractDetail)
        } else {
            showToast(R.string.common_please_accept_tnc)
        }
    }

    private fun onChangePlanAccepted(any: RxNull?) {
        exitAfterChange()
    }

    private fun bindContract(content: GetMemberContractForChangeSubscriptionPlanDetailResponseModel) {

        // Clearing first keeps a repeated bind from stacking duplicate item views.
        binding.llSubscriptionItems.removeAllViews()

        binding.llContainer.visibility = View.VISIBLE

        // The item view is built with the activity as its context, so no item is added while the
        // fragment is detached.
        activity?.let {
            val item = SubscriptionCartItemView(it)
            item.bindChangePlan(content, currencyManager, imageController)
            binding.llSubscriptionItems.addView(item)
        }

        binding.pricesView.bind(content, currencyManager)
        binding.tvRemark.text = content.remarks.fromHtml()

        // terms and condition
        val termsAndCondition = content.termsAndCondition
        // Only the first terms entry is shown. For example, with three entries, the second and
        // third are ignored, and the checkbox label is the first entry's description.
        if (!termsAndCondition.isNullOrEmpty()) {
            binding.cbTnC.visibility = View.VISIBLE
            binding.cbTnC.text = termsAndCondition[0]?.termAndConditionDesc.fromHtml()
        } else {
            binding.cbTnC.visibility = View.GONE
        }
    }

    /**
     * The overlay and the progress bar are always shown or hidden together, driven by
     * isLoadingSubject.
     */
    fun setIsBlockingView(isBlockingView: Boolean) {

        binding.blockingLayer.visibility = if (isBlockingView) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isBlockingView) View.VISIBLE else View.GONE
    }
}
