/*
 * Hosts the screen for changing a member's mobile number: it inflates the binding, hands the
 * injected controller to the recycler view, and sends each controller event (retry, country code,
 * number, SMS code, password, verify, save) to the view model. The view model returns states that
 * render applies. Render shows the loading bar, sends the items to the controller, starts the
 * resend countdown, hides the keyboard, and handles one-shot errors and navigation. Each one-shot
 * field is reset on the view model right after it is handled, so the next render does not repeat
 * it.
 */
package com.torrenor.gratus.ui.membereditphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentMemberEditPhoneBinding
import com.torrenor.gratus.extensions.hideSoftInput
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MemberEditPhoneFragment :
    GratusFragment<MemberEditPhoneViewModel, MemberEditPhoneViewState>(
        MemberEditPhoneViewModel::class.java, "member_profile_update_tel_no", "account", 15264
    ) {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var controller: MemberEditPhoneController

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentMemberEditPhoneBinding

    /**
     * Holds the resend countdown; null or disposed means no countdown is running.
     */
    private var renderDisposable: CompositeDisposable? = null

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_member_profile_change_mobile_num_title), R.drawable.btn_back)
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentMemberEditPhoneBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is disposed only here, so it keeps running across view recreation until
        // the fragment itself is destroyed.
        renderDisposable?.dispose()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // initView runs first, so the relays are subscribed and the controller is attached before
        // the first content request.
        viewModel.getContents()
    }

    override val epoxyRecyclerView get() = binding.recyclerView

    override val gratusController get() = controller

    override fun render(viewState: MemberEditPhoneViewState) {

        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        // Guards against starting a second timer on every render while one is already active.
        if (renderDisposable.let { it == null || it.isDisposed }) {
            // Count down the resend timer once per second while a resend item is shown
            if (viewState.controllerItems.any { it is MemberEditPhoneControllerItem.ResendMessageItem }) {
                renderDisposable = CompositeDisposable().apply {
                    this += Observable.interval(1000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { viewModel.viewState().controllerItems.getDurationInSeconds() - 1L }
                        .filter(NonNegativeFilter)
                        .subscribe {
                            viewModel.updateDurationInSeconds(it)
                        }
                }
            }
        }

        if (viewState.isHideKeyboard) {
            activity?.hideSoftInput()
        }

        viewState.errorMessage?.let {
            showToast(it)
            // Clearing the message stops the same toast from showing again on the next render.
            viewModel.resetErrorMessage()
        }

        viewState.navigationTarget?.let {

            when (it) {
                MemberEditPhoneViewState.NavigationTarget.BACK -> {
                    // Returns to the profile screen's stack entry; any other target is ignored,
                    // but it is still cleared below.
                    fragmentFlowManager.popBackSelectedStackFragment(MemberProfileFragment::class.java.name, 0)
                }
                else -> {
                }
            }
            viewModel.resetNavigateTarget()
        }
    }

    private fun initView() {

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.getContents()
            }

        disposables += controller.mobileNoCountryCodeSelectRelay
            .subscribe {
                viewModel.selectMobileNoCountryCode(it)
            }

        disposables += controller.mobileNoUpdateRelay
            .subscribe {
                viewModel.updateMobileNo(it)
            }

        disposables += controller.verifyClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.sendSmsCode()
            }

        disposables += controller.smsCodeUpdateRelay
            .subscribe {
                viewModel.updateSmsCode(it)
            }

        disposables += controller.passwordUpdateRelay
            .subscribe {
                viewModel.updatePassword(it)
            }

        disposables += controller.saveClickRelay
            .filter { !viewModel.viewState().isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.updateTelNo()
            }

        binding.recyclerView.setController(controller)
    }

    /**
     * Lets the countdown through only for values of zero or above, so it never emits a negative
     * duration.
     */
    private object NonNegativeFilter : (Long) -> Boolean {
        override fun invoke(value: Long) = value >= 0L
    }

    companion object {

        @JvmStatic
        fun newInstance() = MemberEditPhoneFragment()
    }
}
