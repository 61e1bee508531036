/*
 * Runs the member profile edit screen as an Epoxy list: the controller's relays carry user input
 * to the view model, and render draws each view state it emits. onViewCreated binds the
 * controller, subscribes the relays once, then requests contents. render shows loading and items,
 * and acts on one-shot error and navigation fields before asking the view model to clear them. One
 * date picker is kept at a time and is closed on destroy.
 */
package com.torrenor.gratus.ui.membereditprofile

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentMemberEditProfileBinding
import com.torrenor.gratus.extensions.hideSoftInput
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class MemberEditProfileFragment :
    GratusFragment<MemberEditProfileViewModel, MemberEditProfileViewState>(
        MemberEditProfileViewModel::class.java,
        "member_profile_update_profile",
        "account",
        15263) {

    companion object {
        @JvmStatic
        fun newInstance() = MemberEditProfileFragment()
    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var controller: MemberEditProfileController
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    /**
     * The open date picker, or null when none is shown, kept so the next click or onDestroy can
     * dismiss it.
     */
    private var datePickerDialog: AlertDialog? = null

    /**
     * onViewCreated can run again when the view is recreated, and without this flag each run would
     * add duplicate subscriptions that call the view model twice.
     */
    private var relaysSubscribed = false


    /**
     * Returns null when no activity is attached, so the caller's safe-call show is skipped. The
     * picker's month is zero-based like Calendar's, so picking March gives 2 and
     * set(Calendar.MONTH, 2) stores March again; time-of-day fields keep the current time.
     */
    private fun createDateOfBirthDialog(dateOfBirthCalendar: Calendar): DatePickerDialog? {
        if (activity == null) {
            return null
        }
        return DatePickerDialog(activity!!, { _, year, month, day ->
            viewModel.updateDateOfBirth(with(Calendar.getInstance()) {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, day)
                this
            })
        }, dateOfBirthCalendar.get(Calendar.YEAR), dateOfBirthCalendar.get(Calendar.MONTH), dateOfBirthCalendar.get(Calendar.DAY_OF_MONTH)).apply {
            // Caps the picker at the current moment so a future birth date cannot be chosen.
            datePicker.maxDate = Date().time
        }
    }

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override val gratusController: MemberEditProfileController
        get() = controller

    lateinit var binding: FragmentMemberEditProfileBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentMemberEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a still-open picker so it does not outlive the fragment, then drops the initView
        // subscriptions.
        datePickerDialog?.dismiss()
        datePickerDialog = null
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.getContents()
    }

    private fun initView() {
        // Set on every call because a recreated view has a new RecyclerView, while the
        // subscriptions below are made only once.
        binding.recyclerView.setController(controller)
        if (relaysSubscribed) return
        relaysSubscribed = true

        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe { viewModel.getContents() }

        // Text relays skip preventMultipleClicks, so every emitted value reaches the view model.
        disposables += controller.userNameUpdateRelay
                .subscribe { viewModel.updateUserName(it) }

        disposables += controller.emailUpdateRelay
                .subscribe { viewModel.updateEmail(it) }

        disposables += controller.mobileNoClickRelay
                .preventMultipleClicks()
                .subscribe {
                    memberCoordinator.showMemberEditPhone(fragmentFlowManager)
                }

        disposables += controller.spinnerDateOfBirthClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // Dismissing before replacing the reference keeps a second click from leaving
                    // an unreachable dialog on screen.
                    datePickerDialog?.dismiss()
                    datePickerDialog = createDateOfBirthDialog(it)
                    datePickerDialog?.show()
                }

        disposables += controller.genderItemSelectRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.selectGenderItem(it)
                }

        disposables += controller.saveClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.updateProfile()
                }
    }

    override fun render(viewState: MemberEditProfileViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)

        if (viewState.isHideKeyboard) {
            activity?.hideSoftInput()
        }

        // Clearing after acting keeps a later render of the same state from showing the toast
        // again.
        viewState.errorMessage?.let {
            showToast(it)
            viewModel.resetErrorMessage()
        }

        viewState.navigationTarget?.let {
            when (it) {
                MemberEditProfileViewState.NavigationTarget.BACK -> {
                    fragmentFlowManager.popBackStackFragment()
                }
            }
            // Cleared for the same reason, so a repeated state does not pop the back stack twice.
            viewModel.resetNavigateTarget()
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_member_profile_edit_profile), R.drawable.btn_back)
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false
}
