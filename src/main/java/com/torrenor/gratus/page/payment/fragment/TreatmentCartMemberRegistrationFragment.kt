/*
 * Runs the member sign-up step of a treatment cart. The form takes a name, a password, a gender
 * and a birthday, and submits it either as a plain registration or as register-and-book. The
 * Builder stores a query string, cart params, or both in the fragment arguments, and which ones
 * are present decides the analytics screen name and which buttons appear. onViewCreated subscribes
 * to the view model's subjects, passes the arguments to viewModel.onViewCreated, then wires the
 * buttons. After a click passes validateForm, register or registerAndBook is called, and the view
 * model's success subjects then route to finishing the activity, popping the stack, opening the
 * paid trial or booking. birthdayCalendar is shared by the default value, the picker, the Facebook
 * prefill and both submit paths.
 */
package com.torrenor.gratus.page.payment.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentTreatmentCartMemberRegistrationBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.fragment.EBookingPaidTrialFragment
import com.torrenor.gratus.page.payment.model.TreatmentCartParams
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartMemberRegistrationFragmentViewModel
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.isValidPassword
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class TreatmentCartMemberRegistrationFragment : BaseFragment() {
    /**
     * Holds every subscription this fragment makes. It is cleared in onDestroyView so a recreated
     * view can subscribe again. It is disposed in onDestroy, after which RxJava disposes anything
     * newly added straight away.
     */
    @Inject lateinit var disposables: CompositeDisposable
    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject lateinit var viewModel: TreatmentCartMemberRegistrationFragmentViewModel
    @Inject lateinit var regionManager: RegionManager
    @Inject lateinit var facebookManager: FacebookManager
    @Inject lateinit var treatmentCoordinator: TreatmentCoordinator

    /**
     * Holds the chosen birthday. It starts at the current time and is moved back 18 years in
     * onViewCreated. The picker and the Facebook prefill overwrite it, and both submit paths read
     * it.
     */
    private val birthdayCalendar = Calendar.getInstance()

    lateinit var binding: FragmentTreatmentCartMemberRegistrationBinding

    /**
     * A setter that is never called leaves its key out of the arguments, and onCreate and
     * bindActions treat a missing key as a mode that is switched off.
     */
    class Builder {
        private var params: TreatmentCartParams? = null
        private var queryString: String? = null

        fun setParams(value: TreatmentCartParams): Builder {
            params = value
            return this
        }

        fun setQueryString(value: String): Builder {
            queryString = value
            return this
        }

        /**
         * With only setParams called, the bundle holds just "treatment_cart_params", so only the
         * Submit button is shown later.
         */
        fun build(): TreatmentCartMemberRegistrationFragment {
            val args = Bundle()
            queryString?.let { args.putString("query_string", it) }
            params?.let { args.putParcelable("treatment_cart_params", it) }

            val fragment = TreatmentCartMemberRegistrationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * When both arguments are present, setScreen runs twice and the later params name is the one
     * that stays. Both calls happen before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val queryString: String? = arguments?.getString("query_string")
        val params: TreatmentCartParams? = arguments?.getParcelable("treatment_cart_params")

        if (queryString != null) {
            setScreen("Treatment Cart Registration Then Book")
        }
        if (params != null) {
            setScreen("Treatment Cart Registration")
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTreatmentCartMemberRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * dispose is final and differs from the clear in onDestroyView, which keeps the container
     * usable.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this fragment from the back stack logs the
        // page again.
        analyticsManager.logViewEnterEvent(
                screenNameKey = "campaign_checkout_treatment_booking",
                module = "treatment_booking",
                appPageId = 15827,
                action = "page"
        )

        disposables += viewModel.isLoadingSubject
                .subscribe { isLoading ->
                    setIsLoading(isLoading)
                }
        disposables += viewModel.showErrorMessageSubject
                .subscribe { message ->
                    showToast(message)
                }

        disposables += viewModel.showErrorMessageByResourceIdSubject
                .subscribe { stringId ->
                    showToast(stringId)
                }

        // The Facebook result is moved to the main thread because its handler changes view
        // visibility in setIsLoading.
        disposables += facebookManager.facebookForRegistrationSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onCompleteFacebookLogin)

        disposables += viewModel.facebookSuccessSubject
                .subscribe { prefillDataFromFacebook() }

        disposables += viewModel.registerSuccessSubject
                .subscribe {
                    finishRegistration()
                }

        disposables += viewModel.changeToEBookingPaidTrialFragmentSubject
                .subscribe {
                    openEBookingPaidTrial()
                }

        disposables += viewModel.treatmentDetailSubject
                .subscribe { treatment ->
                    showTopTips(treatment)
                }

        disposables += viewModel.changeToTreatmentBookingActivitySubject
                .subscribe {
                    bookTreatment()
                }

        // These reads give the same values that onCreate used for the screen name.
        val queryString: String? = arguments?.getString("query_string")
        val params: TreatmentCartParams? = arguments?.getParcelable("treatment_cart_params")

        // The view model gets the arguments before the buttons are wired, so it is set up before
        // any click can call register or registerAndBook.
        viewModel.onViewCreated(queryString, params)

        bindActions(queryString, params)

        // Facebook sign-up is hidden in the CN region and shown in every other region.
        binding.tvFBReg.root.visibility = if (regionManager.isCN()) View.GONE else View.VISIBLE

        binding.mergeOrLine.root.visibility = View.VISIBLE

        binding.tvFBReg.tvFacebookTitle.text = resources.getString(R.string.login_facebook_register_text)

        // The asterisk marks the three fields that validateForm requires to be non-empty.
        listOf(binding.etName, binding.etPassword, binding.etRetypePassword).forEach {
            it.hint = "${it.hint}*"
        }

        binding.cbvGender.updateList(
                getString(R.string.common_gender_title),
                resources.getStringArray(R.array.gender)
        )
        // Index 1 is selected by default, which is the same index the Facebook prefill uses for
        // "female". Because of this default, the selectedIndex < 0 check in validateForm does not
        // fail unless the selection is cleared elsewhere.
        binding.cbvGender.setTextByIndex(1)

        // If the current year is Y, the default becomes the same month and day in year Y - 18, and
        // it is shown as yyyy/MM/dd.
        birthdayCalendar.set(Calendar.YEAR, birthdayCalendar.get(Calendar.YEAR) - 18)
        binding.tvBirthday.text = DateUtils.getFormattedString(birthdayCalendar.time, "yyyy/MM/dd")

        disposables += RxViewUtils.clicks(binding.llBirthday)
                .subscribe {
                    showBirthdayPicker()
                }

        disposables += RxViewUtils.clicks(binding.tvFBReg.root, false)
                .subscribe {
                    startFacebookLogin()
                }
    }

    /**
     * Passing the result on to the Facebook callback manager is how the login started in
     * startFacebookLogin reports its outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        facebookManager.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun allowBackPress(): Boolean = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(R.string.product_subscription_payment_flow_title),
                R.drawable.btn_back)
    }

    override fun isBottomBarShown(): Boolean = false

    /**
     * Both campaign cart types close the whole activity. Any other type, or a null params, pops
     * only this fragment.
     */
    private fun finishRegistration() {
        val shoppingCartTypeId = viewModel.params?.shoppingCartTypeId
        if (shoppingCartTypeId == ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value ||
            shoppingCartTypeId == ShoppingCartTypeId.CAMPAIGN.value) {
            activity?.finish()
        } else {
            fragmentFlowManager.popBackStackFragment()
        }
    }

    private fun openEBookingPaidTrial() {
        fragmentFlowManager.addFragment(
                EBookingPaidTrialFragment.Builder().build()
        )
    }

    /**
     * The back stack is cleared before the activity check, so if the activity is null the stack is
     * still emptied but no booking starts.
     */
    private fun bookTreatment() {
        fragmentFlowManager.clearBackStack()
        activity?.let {
            treatmentCoordinator.book(it, viewModel.workOrderGuid, null, ShoppingCartTypeId.TREATMENT)
        }
    }

    /**
     * The two blocks are independent. With both arguments set, the Book Later and Book Now actions
     * and the Submit button are all shown.
     */
    private fun bindActions(queryString: String?, params: TreatmentCartParams?) {

        queryString?.let {
            // book Later
            binding.llBookingActions.visibility = View.VISIBLE
            // Book Later closes the activity without registering.
            disposables += RxViewUtils.clicks(binding.tvBookLater)
                    .subscribe {
                        activity?.finish()
                    }

            // register and book
            disposables += RxViewUtils.clicks(binding.tvBookNow)
                    .filter {
                        validateForm()
                    }
                    .subscribe {
                        // The gender key comes from a second array read at the selected index, so
                        // gender_key must be in the same order as gender. One is added to the
                        // month because Calendar months start at 0, so January's 0 is sent as 1.
                        viewModel.registerAndBook(
                                name = binding.etName.text.toString(),
                                gender = resources.getStringArray(R.array.gender_key)[binding.cbvGender.selectedIndex],
                                birthDay = birthdayCalendar.get(Calendar.DAY_OF_MONTH),
                                birthMonth = birthdayCalendar.get(Calendar.MONTH) + 1,
                                birthYear = birthdayCalendar.get(Calendar.YEAR),
                                password = binding.etPassword.text.toString()
                        )
                    }
        }

        params?.let {
            binding.tvSubmit.visibility = View.VISIBLE

            // The filter drops a click that fails validation, so the view model never sees invalid
            // input.
            disposables += RxViewUtils.clicks(binding.tvSubmit)
                    .filter {
                        validateForm()
                    }
                    .subscribe {
                        viewModel.register(
                                name = binding.etName.text.toString(),
                                gender = resources.getStringArray(R.array.gender_key)[binding.cbvGender.selectedIndex],
                                birthDay = birthdayCalendar.get(Calendar.DAY_OF_MONTH),
                                birthMonth = birthdayCalendar.get(Calendar.MONTH) + 1,
                                birthYear = birthdayCalendar.get(Calendar.YEAR),
                                password = binding.etPassword.text.toString()
                        )
                    }
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops. If the password is
     * empty but the confirmation is not, the password rule check fails with the same password
     * message.
     */
    private fun validateForm(): Boolean {
        if (binding.etName.text.toString().isEmpty()) {
            showToast(getString(R.string.login_register_validation_error_username_invalid))
            return false
        }
        val password = binding.etPassword.text.toString()
        val confirm = binding.etRetypePassword.text.toString()
        if (password.isEmpty() && confirm.isEmpty()) {
            showToast(getString(R.string.login_register_validation_error_password_invalid))
            return false
        }
        if (!password.isValidPassword()) {
            showToast(getString(R.string.login_register_validation_error_password_invalid))
            return false
        }
        if (password != confirm) {
            showToast(getString(R.string.login_register_validation_error_confirm_password_invalid))
            return false
        }
        if (binding.cbvGender.selectedIndex < 0) {
            showToast(getString(R.string.login_register_validation_error_gender_invalid))
            return false
        }
        return true
    }

    /**
     * The manager is flagged for registration and its callback is registered before login starts.
     * The result comes back through onActivityResult.
     */
    private fun startFacebookLogin() {
        // facebook for registration
        facebookManager.setIsForRegistration(true)
        facebookManager.registerCallback()
        facebookManager.logInWithReadPermissions(this@TreatmentCartMemberRegistrationFragment)
    }

    /**
     * On failure the loading overlay is removed. On success the view model checks whether the
     * Facebook account is already registered, and facebookSuccessSubject later triggers
     * prefillDataFromFacebook.
     */
    private fun onCompleteFacebookLogin(isSuccessful: Boolean) {
        if (isSuccessful) {
            viewModel.checkIsFacebookAlreadyRegistered()
        } else {
            setIsLoading(false)
        }
    }

    /**
     * The dialog opens at the current birthday. Its month is 0-based, like Calendar.MONTH, so the
     * value is stored without conversion.
     */
    private fun showBirthdayPicker() {
        activity?.let {
            val datePickerDialog = DatePickerDialog(
                    it,
                    { _, year, monthOfYear, dayOfMonth ->
                        birthdayCalendar.set(Calendar.YEAR, year)
                        birthdayCalendar.set(Calendar.MONTH, monthOfYear)
                        birthdayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        binding.tvBirthday.text = DateUtils.getFormattedString(birthdayCalendar.time, "yyyy/MM/dd")
                    },
                    birthdayCalendar.get(Calendar.YEAR),
                    birthdayCalendar.get(Calendar.MONTH),
                    birthdayCalendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.datePicker.maxDate = Date().time // cannot select future date
            datePickerDialog.show()
        }
    }

    /**
     * An empty remark still shows the tip view with no text. Only null hides it.
     */
    private fun showTopTips(treatment: TreatmentResponseModel) {
        val remark = treatment.remark
        if (remark != null) {
            binding.tvTopTips.text = remark
            binding.tvTopTips.visibility = View.VISIBLE
        } else {
            binding.tvTopTips.visibility = View.GONE
        }
    }

    /**
     * Any gender value other than "male" or "female" leaves the current selection unchanged.
     */
    private fun prefillDataFromFacebook() {

        when (facebookManager.gender) {
            "male" -> binding.cbvGender.setTextByIndex(0)
            "female" -> binding.cbvGender.setTextByIndex(1)
        }

        if (!facebookManager.birthday.isNullOrBlank()) {
            // facebook birthday format (MM/dd/yyyy)
            val facebookFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

            // A birthday that does not match MM/dd/yyyy makes parse throw here.
            birthdayCalendar.time = facebookFormat.parse(facebookManager.birthday)
            binding.tvBirthday.text = DateUtils.getFormattedString(birthdayCalendar.time, "yyyy/MM/dd")
        }
    }

    /**
     * The blocking layer and the spinner are toggled together, so touches are blocked while the
     * progress bar is visible.
     */
    private fun setIsLoading(b: Boolean) {
        binding.blockingLayer.visibility = if (b) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (b) View.VISIBLE else View.GONE
    }
}
