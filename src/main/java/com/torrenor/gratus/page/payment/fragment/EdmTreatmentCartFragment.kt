/*
 * Shows a treatment cart and guides the user from entering a phone number to a saved booking. In
 * onViewCreated the fragment subscribes to the view model's subjects, so cart data, login state,
 * shop locations, time slots and save results all arrive as events and are drawn here, while
 * clicks go back to the view model. The view model's state (LOGIN, NO_LOGIN_OR_NO_MEMBER,
 * NO_MEMBER, NO_LOGIN) decides which sections are visible and what the proceed button does: check
 * whether the number belongs to a member, log in, register and save, or save directly. Picking a
 * shop fetches its time slots for the booking-time dialog, and a successful save replaces this
 * screen with the thank-you page.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetShoppingCartForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.GetTreatmentShopListForFreeTreatmentResponseModel
import com.torrenor.gratus.api.model.response.TimeslotResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentEdmTreatmentCartBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.model.CartParams
import com.torrenor.gratus.page.payment.model.TreatmentCartParams
import com.torrenor.gratus.page.payment.view.EdmBookingTimeDialogFragment
import com.torrenor.gratus.page.payment.viewmodel.EdmTreatmentCartFragmentViewModel
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.KeyboardUtils
import com.torrenor.gratus.utils.RSAUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.ValidationUtils
import com.torrenor.gratus.utils.toDate
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject

class EdmTreatmentCartFragment : BaseFragment() {

    /**
     * Builds the fragment with no arguments, so everything it shows comes from the injected view
     * model and managers.
     */
    class Builder {

        fun build(): EdmTreatmentCartFragment {
            return EdmTreatmentCartFragment()
        }
    }

    /**
     * Holds the cart state that this fragment reads and writes, such as state, selectedTime,
     * selectedShop, the time slot lists and the codes. Its subjects are the fragment's only data
     * input.
     */
    @Inject
    lateinit var viewModel: EdmTreatmentCartFragmentViewModel

    /**
     * Its merge start and end events wrap a loading overlay, and the end event reloads the cart.
     */
    @Inject
    lateinit var afterLoginViewModel: AfterLoginViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var accessLogManager: AccessLogManager

    /**
     * onProceedClicked writes the typed email here before any state branch runs, so the value is
     * set even when a later check fails.
     */
    @Inject
    lateinit var cartParams: CartParams

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var regionManager: RegionManager

    private lateinit var binding: FragmentEdmTreatmentCartBinding

    /**
     * Created in onViewCreated and disposed in onDestroyView, so each view lifetime gets a new
     * set. bindPaymentCodes adds to it every time cart content arrives.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Set only when the picker is shown. updateTimeSlotDialog pushes new slots into it, and
     * onDestroyView dismisses it and clears the reference.
     */
    var timeSlotsDialogFragment: EdmBookingTimeDialogFragment? = null

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.product_subscription_payment_flow_title), R.drawable.btn_back)
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen name and page id are set before super.onCreate runs. The same 15099 id is
        // used in the access logs below.
        setScreenAndAppPageId("EDM Cart", "15099")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEdmTreatmentCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Runs when the fragment itself is destroyed, not when only its view goes away, so the
        // reset survives view recreation.
        RSAUtils.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Disposing first stops subject callbacks from reaching the binding of a view that is
        // being torn down. dismissAllowingStateLoss lets the dialog close even after the instance
        // state has been saved.
        disposables.dispose()
        timeSlotsDialogFragment?.dismissAllowingStateLoss()
        timeSlotsDialogFragment = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel.onViewCreated also serves as the reload entry point: it is called again on
        // retry and after a cart merge.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.onViewCreated()

        disposables = CompositeDisposable()
        // Each view-model subject maps to one render method. A save success navigates away with
        // forceReplaceFragment and passes the returned workOrderGuid to the thank-you page.
        disposables.addAll(
            viewModel.retTreatmentSubject.subscribe {
                showCartContent(it)
            },
            viewModel.retUserLoginStatus.subscribe {
                updateLoginState(it)
            },
            viewModel.retLocationsSubject.subscribe {
                bindShopLocations(it)
            },
            viewModel.updateTreatmentTimeSlotsSubject.subscribe {
                updateTimeSlotDialog(it)
            },
            viewModel.saveCartSuccessSubject.subscribe {
                val workOrderGuid = it.workOrderGuid
                fragmentFlowManager.forceReplaceFragment(EdmTreatmentThankYouFragment.Builder()
                    .setWorkOrderGuid(workOrderGuid)
                    .build())
            },
            afterLoginViewModel.startShoppingCartForMerge
                .subscribe { setIsLoading(true) },
            afterLoginViewModel.endShoppingCartForMerge
                .subscribe {
                    // After a post-login cart merge ends, the overlay is removed and the cart is
                    // reloaded so the merged content is shown.
                    setIsLoading(false)
                    viewModel.onViewCreated()
                },
            viewModel.isLoadingSubject
                .subscribe { setIsLoading(it) },
            viewModel.retryViewVisibilitySubject
                .subscribe { setRetryViewVisibility(it) },
            viewModel.showErrorMessageSubject
                .subscribe { showToast(it) },
            viewModel.showErrorMessageByResourceIdSubject
                .subscribe { showToast(it) }
        )


        // Retry reloads the cart, tvNext runs the state-dependent proceed flow, llTime opens the
        // slot picker, and tvForgetPassword opens SMS verification for the current phone.
        disposables.addAll(
            RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
                viewModel.onViewCreated()
            },
            RxViewUtils.clicks(binding.tvNext).subscribe { onProceedClicked() },
            RxViewUtils.clicks(binding.llTime).subscribe {
                showTimeSlotDialog()
            },
            RxViewUtils.clicks(binding.tvForgetPassword).subscribe {
                openSmsVerification()
            }
        )

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit to the phone number returns the screen to NO_LOGIN_OR_NO_MEMBER, so the
            // membership check has to run again for the new number. The guard redraws only on the
            // first change, not on every keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (viewModel.state != (EdmTreatmentCartFragmentViewModel.State.NO_LOGIN_OR_NO_MEMBER)) {
                    viewModel.state = EdmTreatmentCartFragmentViewModel.State.NO_LOGIN_OR_NO_MEMBER
                    updateLoginState(viewModel.state)
                }
            }

        })
    }

    /**
     * Passes the typed phone, the selected area code and the member flag to the SMS verification
     * screen. That screen is added on top, so this cart stays underneath it.
     */
    private fun openSmsVerification() {
        // A missing member status is treated as not a member.
        val params = TreatmentCartParams(
            phone = binding.etPhone.text.toString(),
            isMember = viewModel.memberStatus?.isSetPassword ?: false,
            countryCode = binding.cbvAreaCode.selectedName!!
        )
        fragmentFlowManager.addFragment(TreatmentCartSMSVerificationFragment.Builder()
            .setParams(params)
            .build())
    }

    /**
     * Ignores a null cart. Otherwise it binds codes, items, the remark and the inputs, then the
     * T&C views, and then applies the current state's visibility. setupInputFields resets the area
     * code to its first entry each time a cart arrives. The email field shows only when
     * isShowEmailEdit is true, and null counts as false.
     */
    private fun showCartContent(responseModel: GetShoppingCartForTreatmentResponseModel?) {
        responseModel ?: return

        bindPaymentCodes()
        bindCartItems(responseModel)
        bindTreatmentRemark(responseModel)
        setupInputFields()

        binding.llTncTreatment.setData(fragmentFlowManager, responseModel)
        binding.llTncRegister.setData(fragmentFlowManager, R.string.login_register_read_and_agree_tnc_bbl)
        updateLoginState(viewModel.state)
        updateEnableState(responseModel)
        binding.etEmail.isVisible = responseModel.isShowEmailEdit ?: false
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing its toast: a
     * location is chosen (an index below 0 means none), a time is chosen, and the treatment T&C is
     * accepted. Returns true only when every check for the given state passes.
     */
    private fun validateInputs(state: EdmTreatmentCartFragmentViewModel.State?): Boolean {
        KeyboardUtils.hideKeyboard(activity)
        if (binding.cbvLoc.selectedIndex < 0) {
            showToast(R.string.payment_no_selected_treatment_center_location)
            return false
        }

        if (viewModel.selectedTime == null) {
            showToast(R.string.ebooking_select_treatment_datetime)
            return false
        }
        if (binding.llTncTreatment.isAccept.not()) {
            showToast(R.string.treatment_trial_msg_please_accept_tnc)
            return false
        }

        // Registration fields are checked only for NO_MEMBER, where an account is created together
        // with the cart save. The order is email, name, register T&C, then phone format.
        if (state == EdmTreatmentCartFragmentViewModel.State.NO_MEMBER) {
            val registerFormData = binding.registerForm.getRegisterFormData()
            if (TextUtils.isEmpty(registerFormData.email)) {
                showToast(R.string.login_register_enter_login_email)
                return false
            }
            if (TextUtils.isEmpty(registerFormData.name)) {
                showToast(R.string.product_common_payment_delivery_please_input_correct_data_contactName)
                return false
            }
            if (binding.llTncRegister.isAccept().not()) {
                showToast(R.string.treatment_trial_msg_please_accept_tnc)
                return false
            }

            val inputNumber = binding.etPhone.text.toString()
            val areaCode = binding.cbvAreaCode.selectedName.toString()
            if (ValidationUtils.isValidNumber(areaCode, inputNumber).not()) {
                showToast(ValidationUtils.getNumberErrorMessage(areaCode, inputNumber).toInt())
                return false
            }
        }

        return true
    }

    private fun onProceedClicked() {
        // Logs the click with the first cart line's itemTypeId, or -1 when the cart has no lines.
        accessLogManager.saveAccessLogForUserClick(15099, "treatment_cart", "click_proceed",
            viewModel.treatment?.shoppingCartDtl?.firstOrNull()?.itemTypeId ?: -1)

        // An email is required only while the email field is visible. A hidden field passes and
        // its text is still copied.
        if (binding.etEmail.isVisible && binding.etEmail.text.isNullOrEmpty()) {
            showToast(R.string.my_account_input_your_email)
            return
        }
        cartParams.slEmail = binding.etEmail.text.toString()

        // The proceed action depends on the state. LOGIN validates and saves.
        // NO_LOGIN_OR_NO_MEMBER asks whether the number is a member. NO_MEMBER validates, then
        // registers and saves. NO_LOGIN logs in. A null state does nothing.
        when (viewModel.state) {
            EdmTreatmentCartFragmentViewModel.State.LOGIN -> {
                if (validateInputs(EdmTreatmentCartFragmentViewModel.State.LOGIN)) {
                    viewModel.saveCart()
                }
            }
            EdmTreatmentCartFragmentViewModel.State.NO_LOGIN_OR_NO_MEMBER -> {
                val inputNumber = binding.etPhone.text.toString()
                val areaCode = binding.cbvAreaCode.selectedName.toString()
                // Only the phone format is checked here. The location, time and T&C checks wait
                // until a state that allows booking.
                if (ValidationUtils.isValidNumber(areaCode, inputNumber).not()) {
                    showToast(ValidationUtils.getNumberErrorMessage(areaCode, inputNumber).toInt())
                    return
                }
                viewModel.requestMemberRegistrationStatus(areaCode, inputNumber)
            }
            EdmTreatmentCartFragmentViewModel.State.NO_MEMBER -> {
                if (validateInputs(EdmTreatmentCartFragmentViewModel.State.NO_MEMBER)) {
                    val registerFormData = binding.registerForm.getRegisterFormData()
                    // Opt-out is the inverse of the ads T&C checkbox, so leaving it unchecked
                    // means opting out. The phone and area code are copied into the form before
                    // saving.
                    registerFormData.isOptOut = binding.llTncAds.isAccept().not()
                    val areaCode = binding.cbvAreaCode.selectedName.toString()
                    val tel = binding.etPhone.text.toString()
                    registerFormData.mobileNo = tel
                    registerFormData.countryCode = areaCode
                    viewModel.saveCart(registerFormData)
                }
            }
            EdmTreatmentCartFragmentViewModel.State.NO_LOGIN -> {
                val inputNumber = binding.etPhone.text.toString()
                val areaCode = binding.cbvAreaCode.selectedName.toString()
                val password = binding.etPassword.text.toString()
                if (ValidationUtils.isValidNumber(areaCode, inputNumber).not()) {
                    showToast(ValidationUtils.getNumberErrorMessage(areaCode, inputNumber).toInt())
                    return
                }
                // A password of only spaces counts as missing. The phone format is checked before
                // the password.
                if (password.isBlank()) {
                    showToast(R.string.my_account_member_profile_error_input_password)
                    return
                }

                viewModel.login(areaCode, inputNumber, password)
            }
            null -> {
            }
        }
    }

    /**
     * Binds the current promotion and referral codes, then wires both apply buttons. A click
     * passes only while its button is enabled and emits the field's current text. A non-blank code
     * is logged as an apply event to analytics and the access log, and a blank one is logged only
     * as a reset.
     */
    private fun bindPaymentCodes() {
        binding.paymentCartApplyCodesView.bind(viewModel.promotionCode,
                viewModel.referralCode, false)
        disposables.addAll(RxViewUtils.clicks(binding.paymentCartApplyCodesView.binding.promoCodeItem.binding.tvButton)
                .filter { binding.paymentCartApplyCodesView.binding.promoCodeItem.binding.tvButton.isEnabled }
                .map { binding.paymentCartApplyCodesView.binding.promoCodeItem.binding.etCode.text.toString() }
                .subscribe {
                    // Blank input is still sent to the view model. Only the logging differs
                    // between apply and reset.
                    viewModel.onPromoCodeButtonClicked(it)

                    if (it.isNotBlank()) {
                        val bundle = Bundle()
                        bundle.putString("code", it)
                        analyticsManager.logEvent("treatment_cart_apply_promotion_code", bundle)

                        val obj = JsonObject()
                        obj.addProperty("app_page_id", 15099)
                        obj.addProperty("module", "treatment_cart")
                        obj.addProperty("action", "treatment_cart_apply_promotion_code")
                        obj.addProperty("code", it)
                        accessLogManager.saveAccessLogForUserClick(obj)
                    } else {
                        val obj = JsonObject()
                        obj.addProperty("app_page_id", 15099)
                        obj.addProperty("module", "treatment_cart")
                        obj.addProperty("action", "reset_promotion_code")
                        accessLogManager.saveAccessLogForUserClick(obj)
                    }
                },
        RxViewUtils.clicks(binding.paymentCartApplyCodesView.binding.referralItem.binding.tvButton)
                .filter { binding.paymentCartApplyCodesView.binding.referralItem.binding.tvButton.isEnabled }
                .map { binding.paymentCartApplyCodesView.binding.referralItem.binding.etCode.text.toString() }
                .subscribe {
                    // Same flow as the promotion button, using the referral field and the referral
                    // event names.
                    viewModel.onReferralCodeButtonClicked(it)
                    if (it.isNotBlank()) {
                        val bundle = Bundle()
                        bundle.putString("code", it)
                        analyticsManager.logEvent("treatment_cart_apply_referral_code", bundle)

                        val obj = JsonObject()
                        obj.addProperty("app_page_id", 15099)
                        obj.addProperty("module", "treatment_cart")
                        obj.addProperty("action", "apply_referral_code")
                        obj.addProperty("code", it)
                        accessLogManager.saveAccessLogForUserClick(obj)
                    } else {
                        val obj = JsonObject()
                        obj.addProperty("app_page_id", 15099)
                        obj.addProperty("module", "treatment_cart")
                        obj.addProperty("action", "reset_referral_code")
                        accessLogManager.saveAccessLogForUserClick(obj)
                    }
                })
    }

    /**
     * Requests shops for the selected area code and phone. The result returns through
     * retLocationsSubject to bindShopLocations.
     */
    private fun loadTreatmentLocation() {
        val areaCode = binding.cbvAreaCode.selectedName!!
        val phone = binding.etPhone.text.toString()
        viewModel.requestLocation(areaCode, phone)
    }

    private fun updateEnableState(responseModel: GetShoppingCartForTreatmentResponseModel) {
        // True only when every cart line has isEnabled set to true. A null flag or a null list
        // gives false, while an empty list gives true because all() over no items is true. For
        // example, lines [true, null] give false, so llEnable is hidden and the bottom padding is
        // shown.
        val isAllEnabled = responseModel.shoppingCartDtl?.all { it.isEnabled ?: false }
                ?: false
        if (isAllEnabled) {
            binding.llEnable.visibility = View.VISIBLE
            binding.bottomPaddingView.visibility = View.GONE
        } else {
            binding.llEnable.visibility = View.GONE
            // In NO_LOGIN the password row is hidden as well when the cart is not all enabled.
            if (viewModel.state == EdmTreatmentCartFragmentViewModel.State.NO_LOGIN)
                binding.llPassword.visibility = View.GONE
            binding.bottomPaddingView.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the area code list from R.array.areaCode, selects index 0, and pads the combo box
     * title with combo_box_padding on all four sides.
     */
    private fun setupInputFields() {
        binding.etPhone.hint = resources.getString(R.string.treatment_cart_input_phone)
        binding.cbvAreaCode.updateList(getString(R.string.login_tel_region_picker_title), resources.getStringArray(R.array.areaCode))
        binding.cbvAreaCode.setTextByIndex(0)
        val padding = resources.getDimensionPixelSize(R.dimen.combo_box_padding)
        binding.cbvAreaCode.binding.tvTitle.setPadding(padding, padding, padding, padding)

        binding.etPassword.hint = getString(R.string.treatment_cart_input_password)
    }

    /**
     * Binds the items with isFreeTreatment set to true and hides the empty-cart container.
     */
    private fun bindCartItems(responseModel: GetShoppingCartForTreatmentResponseModel) {
        binding.treatmentCartItemsView.bind(responseModel, imageController, currencyManager, isFreeTreatment = true)
        binding.flNoItemContainer.visibility = View.GONE
    }

    /**
     * Shows the treatment requirement remark only when both the remarks object and its text are
     * non-null, and hides the view otherwise.
     */
    private fun bindTreatmentRemark(responseModel: GetShoppingCartForTreatmentResponseModel) {
        responseModel.shoppingCartRemarks?.treatmentRequirementRemark?.also {
            binding.tvTreatmentRemark.visibility = View.VISIBLE
            binding.tvTreatmentRemark.text = it
        } ?: run {
            binding.tvTreatmentRemark.visibility = View.GONE
        }
    }

    private fun showTimeSlotDialog() {
        val timeSlots = viewModel.timeSlotList
        // The picker opens only when slots exist and both dtStart and dtFinish convert to dates.
        // Otherwise the toast asks for a location if no shop is chosen, or shows a generic retry
        // error.
        if (timeSlots.isNullOrEmpty() || viewModel.dtStart.toDate() == null || viewModel.dtFinish.toDate() == null) {
            if (viewModel.selectedShop == null) {
                showToast(R.string.treatment_please_choose_location)
            } else
                showToast(R.string.common_error_retry)
            return
        }

        timeSlotsDialogFragment = EdmBookingTimeDialogFragment.Builder()
            .setTimeSlotList(viewModel.timeSlotList)
            .setDisableDates(viewModel.disableDt)
            .setFullDates(viewModel.fullDt)
            .build()
        // Picking a slot stores it in viewModel.selectedTime, which validateInputs requires, and
        // shows the slot's date followed by its start-to-end period in HH:mm form.
        timeSlotsDialogFragment?.listener = { it: TimeslotResponseModel ->
            viewModel.selectedTime = it
            val dateStr = it.d + " " + DateUtils.getPeriodString(it.st, it.et, "HH:mm", " -")
            binding.llTimeText.text = dateStr
        }
        // Paging to another month fetches that month's slots, from its first day to its last, for
        // the selected shop. With no shop it does nothing. The results come back through
        // updateTreatmentTimeSlotsSubject.
        timeSlotsDialogFragment?.onMonthChange = onMonthChange@{
            val shop = viewModel.selectedShop ?: return@onMonthChange
            val firstDay = DateUtils.getMonthFirstDay(it.time)
            val lastDay = DateUtils.getMonthLastDay(it.time)
            viewModel.getTimeShot(shop, firstDay, lastDay)
        }
        timeSlotsDialogFragment?.show(parentFragmentManager, "Dialog")
    }

    /**
     * Fills the location combo with each shop's locationDesc, keeping the order of shops, so a
     * combo index matches a shop index. A null response or shop list leaves the list unchanged,
     * but the select action is attached either way.
     */
    private fun bindShopLocations(responseModel: GetTreatmentShopListForFreeTreatmentResponseModel?) {
        val locations = responseModel?.shops?.map { it.locationDesc }
        locations?.let {
            binding.cbvLoc.updateList(
                getString(R.string.ebooking_select_summary_dms_location), locations)
        }
        binding.cbvLoc.updateSelectAction { onLocationSelected(it) }
    }

    /**
     * Looks up the shop at the chosen index in viewModel.locations and fetches its slots for the
     * current month, first day to last day.
     */
    private fun onLocationSelected(it: Int?) {
        val model = viewModel.locations?.shops?.get(it!!)

        model?.let {
            val startDate = DateUtils.getMonthFirstDay(Date())
            val lastDay = DateUtils.getMonthLastDay(Date())
            viewModel.getTimeShot(model, startDate, lastDay)
        }
    }

    /**
     * Pushes the new slot, disabled-date and full-date arrays into the dialog only while it is
     * resumed. Otherwise no dialog receives the update.
     */
    private fun updateTimeSlotDialog(dialogTimeSlot: EdmTreatmentCartFragmentViewModel.DialogTimeSlot) {
        if (timeSlotsDialogFragment?.isResumed == true) {
            timeSlotsDialogFragment?.updateTimeSlots(dialogTimeSlot.timeSlotList?.toTypedArray(),
                    dialogTimeSlot.disableDate?.toTypedArray(), dialogTimeSlot.fullDate?.toTypedArray())
        }
    }

    /**
     * Returns early when the state is null, then sets section visibility for the state. LOGIN
     * shows location/time and the treatment T&C. NO_LOGIN_OR_NO_MEMBER shows only the phone block.
     * NO_MEMBER shows the phone block, location/time, the register form and all three T&C rows.
     * NO_LOGIN adds the password row to the phone block. Only LOGIN and NO_MEMBER request shop
     * locations, since only they show the location picker.
     */
    private fun updateLoginState(state: EdmTreatmentCartFragmentViewModel.State?) {
        when (viewModel.state ?: return) {
            EdmTreatmentCartFragmentViewModel.State.LOGIN -> {
                binding.llComplicatedLogin.visibility = View.GONE
                binding.registerForm.visibility = View.GONE
                binding.llPassword.visibility = View.GONE
                binding.llLocAndTime.visibility = View.VISIBLE
                loadTreatmentLocation()
                binding.llTncTreatment.visibility = View.VISIBLE
                binding.llTncRegister.visibility = View.GONE
                binding.llTncAds.visibility = View.GONE
            }
            EdmTreatmentCartFragmentViewModel.State.NO_LOGIN_OR_NO_MEMBER -> {
                binding.llComplicatedLogin.visibility = View.VISIBLE
                binding.llLocAndTime.visibility = View.GONE
                binding.registerForm.visibility = View.GONE
                binding.llPassword.visibility = View.GONE
                binding.llTncTreatment.visibility = View.GONE
                binding.llTncRegister.visibility = View.GONE
                binding.llTncAds.visibility = View.GONE
            }
            EdmTreatmentCartFragmentViewModel.State.NO_MEMBER -> {
                binding.llComplicatedLogin.visibility = View.VISIBLE
                binding.llLocAndTime.visibility = View.VISIBLE
                loadTreatmentLocation()
                binding.registerForm.visibility = View.VISIBLE
                binding.llPassword.visibility = View.GONE
                binding.llTncTreatment.visibility = View.VISIBLE
                binding.llTncRegister.visibility = View.VISIBLE
                binding.llTncAds.visibility = View.VISIBLE
            }
            EdmTreatmentCartFragmentViewModel.State.NO_LOGIN -> {
                binding.llComplicatedLogin.visibility = View.VISIBLE
                binding.llLocAndTime.visibility = View.GONE
                binding.registerForm.visibility = View.GONE
                binding.llPassword.visibility = View.VISIBLE
                binding.llTncTreatment.visibility = View.GONE
                binding.llTncRegister.visibility = View.GONE
                binding.llTncAds.visibility = View.GONE
            }
        }
    }

    /**
     * Shows or hides blockingLayer and progressBar together.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE, applied to the retry
     * view's root.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }
}
