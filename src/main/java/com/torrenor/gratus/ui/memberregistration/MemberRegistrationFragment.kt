/*
 * Shows a member registration form as an Epoxy list and sends its user events to the view model
 * according to which MemberRegistrationParameters variant opened the screen. newInstance packs the
 * parameters into the arguments bundle, onCreate reads them back, and onResume asks the view model
 * to initialise the page with them. initView subscribes to every controller relay (buttons, text
 * edits, gender and date selection), each forwarding to a view model method, and collects the
 * subscriptions in disposables, which onDestroy disposes. render applies each view state: loading
 * indicator, list data, a one-shot error toast and a one-shot navigation target, the last two
 * reset in the view model once handled.
 */
package com.torrenor.gratus.ui.memberregistration

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.gson.JsonElement
import com.torrenor.gratus.R
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentMemberRegistrationBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The constructor defaults ("", "", -1) match what newInstance picks for WithQueryString; every
 * other variant gets fixed screen, module and page values that are passed to the base class.
 */
class MemberRegistrationFragment(
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1
) : GratusFragment<MemberRegistrationViewModel, MemberRegistrationViewState>(
    viewModelClass = MemberRegistrationViewModel::class.java,
    screenNameKey = screenNameKey,
    module = module,
    appPageId = appPageId
) {

    /**
     * Called from onViewCreated, so the subscriptions are made each time a view is created, and
     * all go into the same disposables.
     */
    private fun initView() {
        // Results of the login started by the registration button arrive here and are passed to
        // the view model unchanged.
        disposables += facebookManager.facebookForRegistrationSubject.subscribe {
            viewModel.handleFacebookRegistration(it)
        }

        disposables += controller.btnBookLaterClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Book later finishes the whole hosting activity, not just this fragment.
                activity?.finish()
            }

        disposables += controller.btnBookNowClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Submit below uses the same dispatch. WithQueryString calls registerAndBook with
                // no arguments, WithSmsCode passes its code, and WithLoginSmsCode passes country
                // code, number and code. WithUserInfo does nothing here because it proceeds
                // through the proceed button. The explicit casts are needed because the property
                // is a var, so Kotlin will not smart-cast it.
                when (memberRegistrationParameters) {
                    is MemberRegistrationParameters.WithQueryString -> {
                        viewModel.registerAndBook()
                    }
                    is MemberRegistrationParameters.WithSmsCode -> {
                        viewModel.register((memberRegistrationParameters as MemberRegistrationParameters.WithSmsCode).smsCode)
                    }
                    is MemberRegistrationParameters.WithLoginSmsCode -> {
                        viewModel.registerWithMobileNo((memberRegistrationParameters as MemberRegistrationParameters.WithLoginSmsCode).mobileNoCountryCode,
                            (memberRegistrationParameters as MemberRegistrationParameters.WithLoginSmsCode).mobileNo,
                            (memberRegistrationParameters as MemberRegistrationParameters.WithLoginSmsCode).smsCode)
                    }
                    is MemberRegistrationParameters.WithUserInfo -> Unit
                }
            }

        disposables += controller.btnFacebookRegistrationClickRelay
            .preventMultipleClicks()
            .subscribe {
                // The registration flag is set and the callback registered before login is
                // launched with this fragment as host, so the result that comes back through
                // onActivityResult has a callback to reach.
                with(facebookManager) {
                    setIsForRegistration(true)
                    registerCallback()
                    logInWithReadPermissions(this@MemberRegistrationFragment)
                }
            }

        disposables += controller.btnProceedClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Only WithUserInfo reacts. Its invoiceNo is passed as campaignCode and
                // isRequireBooking as isTreatmentBooking. Every other variant ignores the click.
                when (memberRegistrationParameters) {
                    is MemberRegistrationParameters.WithUserInfo -> {
                        viewModel.completeRegistration(
                            workOrderGuid = (memberRegistrationParameters as MemberRegistrationParameters.WithUserInfo).workOrderGuid,
                            campaignCode = (memberRegistrationParameters as MemberRegistrationParameters.WithUserInfo).invoiceNo,
                            isTreatmentBooking = (memberRegistrationParameters as MemberRegistrationParameters.WithUserInfo).isRequireBooking
                        )
                    }
                    else -> Unit
                }
            }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Retry repeats the same initPage call that onResume makes, using the unchanged
                // parameters.
                viewModel.initPage(memberRegistrationParameters)
            }

        disposables += controller.btnSubmitClickRelay
            .preventMultipleClicks()
            .subscribe {
                when (memberRegistrationParameters) {
                    is MemberRegistrationParameters.WithQueryString -> {
                        viewModel.registerAndBook()
                    }
                    is MemberRegistrationParameters.WithSmsCode -> {
                        viewModel.register((memberRegistrationParameters as MemberRegistrationParameters.WithSmsCode).smsCode)
                    }
                    is MemberRegistrationParameters.WithLoginSmsCode -> {
                        viewModel.registerWithMobileNo((memberRegistrationParameters as MemberRegistrationParameters.WithLoginSmsCode).mobileNoCountryCode,
                            (memberRegistrationParameters as MemberRegistrationParameters.WithLoginSmsCode).mobileNo,
                            (memberRegistrationParameters as MemberRegistrationParameters.WithLoginSmsCode).smsCode)
                    }
                    is MemberRegistrationParameters.WithUserInfo -> Unit
                }
            }

        // Each text relay forwards the latest value to its matching view model setter, which keeps
        // the form state in the view model rather than in the views.
        disposables += controller.confirmPasswordUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateConfirmPassword(it)
            }

        disposables += controller.emailUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateEmail(it)
            }

        disposables += controller.genderItemSelectRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.selectGenderItem(it)
            }

        disposables += controller.nameUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateName(it)
            }

        disposables += controller.passwordUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updatePassword(it)
            }

        disposables += controller.spinnerDateOfBirthClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Any dialog already open is dismissed before a new one is built, so at most one
                // is held. The relay supplies the Calendar used as the starting date. If
                // showDatePicker returns null because there is no activity, nothing is shown.
                datePickerDialog?.dismiss()
                datePickerDialog = showDatePicker(it)
                datePickerDialog?.show()
            }

        with(binding.recyclerView) {
            // With no item animator, list changes pushed by render appear without change
            // animations.
            itemAnimator = null
            setController(controller)
        }
    }

    /**
     * Also handed to the base class as gratusController and attached to the recycler view in
     * initView.
     */
    @Inject lateinit var controller: MemberRegistrationController
    @Inject lateinit var facebookManager: FacebookManager
    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject lateinit var shoppingCartCoordinator: ShoppingCartCoordinator
    @Inject lateinit var treatmentCoordinator: TreatmentCoordinator

    /**
     * Kept so that reopening the picker and onDestroy can dismiss the dialog that is showing.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Assigned in onCreate from the arguments bundle. Nearly every click handler, render and
     * allowBackPress branch on its variant.
     */
    private lateinit var memberRegistrationParameters: MemberRegistrationParameters

    /**
     * Method to handle allow back press event
     */
    override fun allowBackPress(): Boolean {
        // Back is blocked only for WithUserInfo. The when is exhaustive over the sealed class, so
        // a new variant will not compile until it is handled here.
        return when (memberRegistrationParameters) {
            is MemberRegistrationParameters.WithUserInfo -> {
                false
            }
            is MemberRegistrationParameters.WithQueryString,
            is MemberRegistrationParameters.WithLoginSmsCode,
            is MemberRegistrationParameters.WithSmsCode -> {
                true
            }
        }
    }

    /**
     * Method to define navigation bar
     */
    override fun initNavigationBar() {
        // Shows the app logo with a back button in the navigation bar.
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back
        )
    }

    lateinit var binding: FragmentMemberRegistrationBinding

    override val gratusController: MemberRegistrationController
        get() = controller

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    sealed class MemberRegistrationParameters : Parcelable {
        @Parcelize data class WithLoginSmsCode(val mobileNoCountryCode: String, val mobileNo: String, val smsCode: String): MemberRegistrationParameters()
        @Parcelize data class WithQueryString(val queryString: String): MemberRegistrationParameters()
        @Parcelize data class WithSmsCode(val smsCode: String): MemberRegistrationParameters()
        @Parcelize data class WithUserInfo(
            val gender: String?,
            val mobileNoCountryCode: String,
            val mobileNo: String,
            val email: String,
            val workOrderGuid: String?,
            val invoiceNo: String?,
            val message: @RawValue JsonElement?,
            val isRequireBooking: Boolean = false
        ): MemberRegistrationParameters()
    }

    companion object {
        @JvmStatic
        fun newInstance(screenName: String?, memberRegistrationParameters: MemberRegistrationParameters): MemberRegistrationFragment {
            // WithQueryString gets "", "" and -1, the same as the constructor defaults. Any other
            // variant, for example WithSmsCode("1234"), gets "sim_reg_form", "account" and 15234.
            val actualScreenName = if (memberRegistrationParameters is MemberRegistrationParameters.WithQueryString) "" else "sim_reg_form"
            val actualModule = if (memberRegistrationParameters is MemberRegistrationParameters.WithQueryString) "" else "account"
            val actualAppPageId = if (memberRegistrationParameters is MemberRegistrationParameters.WithQueryString) -1 else 15234

            return MemberRegistrationFragment(
                screenNameKey = actualScreenName,
                module = actualModule,
                appPageId = actualAppPageId
            ).apply {
                arguments = Bundle().apply {
                    // The keys stored here must match the one onCreate reads for the parameters.
                    putString("SCREEN_NAME", screenName)
                    putParcelable("MEMBER_REGISTRATION_PARAMETERS", memberRegistrationParameters)
                }
            }
        }
    }

    override fun isBottomBarShown(): Boolean {
        // The bottom bar is always hidden on this screen.
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every activity result to the login callback manager so the login started by the
        // registration button can finish and publish its result.
        facebookManager.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If the bundle has no parcelable under this key, the screen falls back to
            // WithQueryString(""). Both booking buttons then call registerAndBook.
            memberRegistrationParameters = it.getParcelable<MemberRegistrationParameters>("MEMBER_REGISTRATION_PARAMETERS")
                ?: MemberRegistrationParameters.WithQueryString("")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentMemberRegistrationBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Logs out of the login session, stops every relay subscription and closes any open date
        // picker when the fragment is destroyed.
        facebookManager.logout()
        disposables.dispose()
        datePickerDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        // initPage runs on every resume, not just the first, so returning to this screen reloads
        // the page from the same parameters.
        viewModel.initPage(memberRegistrationParameters)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    override fun render(viewState: MemberRegistrationViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space when it is hidden.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        // The toast shows once, then the view model clears the message so a later render of the
        // same state does not show it again.
        viewState.errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.resetErrorMessage()
        }

        // Navigation runs only while an activity is attached. The target is reset afterwards
        // either way, so a detached fragment drops it.
        viewState.navigationTarget?.let {
            activity?.let { activity ->
                when (it) {
                    is MemberRegistrationViewState.NavigationTarget.TreatmentBooking -> {
                        // The back stack is cleared before booking starts, and the booking is made
                        // with the work order only: null invoice and the TREATMENT cart type.
                        fragmentFlowManager.clearBackStack()

                        treatmentCoordinator.book(
                            activity = activity,
                            workOrderGuid = it.workOrderGuid,
                            invoiceNo = null,
                            shoppingCartTypeId = ShoppingCartTypeId.TREATMENT
                        )
                    }
                    is MemberRegistrationViewState.NavigationTarget.BackToCart -> {
                        // BackToCart and MemberRegistrationThankYou make the same call, passing
                        // the parameters on to the coordinator.
                        shoppingCartCoordinator.finishMemberRegistration(
                            fragmentFlowManager,
                            activity,
                            memberRegistrationParameters
                        )
                    }
                    is MemberRegistrationViewState.NavigationTarget.MemberRegistrationThankYou -> {
                        shoppingCartCoordinator.finishMemberRegistration(
                            fragmentFlowManager,
                            activity,
                            memberRegistrationParameters
                        )
                    }
                    is MemberRegistrationViewState.NavigationTarget.CampaignThankYou -> {
                        // For WithUserInfo, the thank-you screen gets its contact details and
                        // message, with a null invoiceNo or workOrderGuid becoming "" and no
                        // registration reminder. Every other variant finishes the registration the
                        // same way as the other targets.
                        when (memberRegistrationParameters) {
                            is MemberRegistrationParameters.WithUserInfo -> {
                                shoppingCartCoordinator.startCampaignThankYou(
                                    fragmentFlowManager = fragmentFlowManager,
                                    invoiceNo = (memberRegistrationParameters as MemberRegistrationParameters.WithUserInfo).invoiceNo
                                        ?: "",
                                    workOrderGuid = (memberRegistrationParameters as MemberRegistrationParameters.WithUserInfo).workOrderGuid
                                        ?: "",
                                    isShowRegistrationReminder = false,
                                    mobileNoCountryCode = (memberRegistrationParameters as MemberRegistrationParameters.WithUserInfo).mobileNoCountryCode,
                                    mobileNo = (memberRegistrationParameters as MemberRegistrationParameters.WithUserInfo).mobileNo,
                                    email = (memberRegistrationParameters as MemberRegistrationParameters.WithUserInfo).email,
                                    message = (memberRegistrationParameters as MemberRegistrationParameters.WithUserInfo).message
                                )
                            }
                            else -> {
                                shoppingCartCoordinator.finishMemberRegistration(
                                    fragmentFlowManager,
                                    activity,
                                    memberRegistrationParameters
                                )
                            }
                        }
                    }
                }
            }

            // Clearing the target stops the next render from navigating again from the same state.
            viewModel.resetNavigateTarget()
        }
    }

    /**
     * fragmentManager here holds the activity, which the dialog needs as its context. It returns
     * null when detached. maxDate set to the current time stops future dates from being picked.
     */
    private fun showDatePicker(dateOfBirthCalendar: Calendar): DatePickerDialog? {
        val fragmentManager = activity
        if (fragmentManager != null) {
            return DatePickerDialog(
                fragmentManager,
                { _, year, month, day -> onDateSet(year, month, day) },
                dateOfBirthCalendar.get(Calendar.YEAR),
                dateOfBirthCalendar.get(Calendar.MONTH),
                dateOfBirthCalendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                datePicker.maxDate = Date().time
            }
        }
        return null
    }

    private fun onDateSet(
        year: Int,
        month: Int,
        day: Int
    ) {
        // The picker's month is zero-based, like Calendar.MONTH, so it is set unchanged. For
        // example, picking 5 March 1990 gives year 1990, month 2 and day 5. The other fields, such
        // as time of day, keep the current values from getInstance.
        viewModel.updateDateOfBirth(Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        })
    }

}
