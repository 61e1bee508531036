/*
 * Collects a country code and phone number and asks the view model to send an SMS for the action
 * passed in the fragment arguments. onCreate reads that action and subscribes to the view model's
 * send result. onViewCreated logs the page, fills the area-code picker by region and wires the
 * submit button. A submit validates the number, shows a blocking progress dialog and calls
 * sendSMS. The result returns through handleSmsResult, which either replaces this screen with SMS
 * verification or shows the error message.
 */
package com.torrenor.gratus.page.login.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentForgetBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.login.config.SMSAction
import com.torrenor.gratus.page.login.viewmodel.ForgetFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.ValidationUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ForgetFragment : BaseFragment() {

    class Builder {
        /**
         * Stores the action under "sms_action", the key that onCreate and onViewCreated require
         * before doing any setup.
         */
        fun build(smsAction: String): ForgetFragment {
            return ForgetFragment().apply {
                arguments = Bundle().apply {
                    putString("sms_action", smsAction)
                }
            }
        }
    }

    @Inject
    internal lateinit var accessManager: AccessLogManager

    @Inject
    internal lateinit var regionManager: RegionManager

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    internal lateinit var viewModel: ForgetFragmentViewModel

    private lateinit var disposables: CompositeDisposable

    internal lateinit var binding: FragmentForgetBinding

    /**
     * Stays null until onCreate reads the argument; getString may also return null.
     */
    private var smsAction: String ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            if (containsKey("sms_action")) {
                smsAction = getString("sms_action")
                smsAction?.let {
                    // RESET_PASSWORD maps to page id 15069 and FORGOT_LOGIN_NAME to 15067; any
                    // other action sets no screen id.
                    when (it) {
                        SMSAction.RESET_PASSWORD -> {
                            setScreenAndAppPageId("Forget Password", "15069")
                        }
                        SMSAction.FORGOT_LOGIN_NAME -> {
                            setScreenAndAppPageId("Forget Login", "15067")
                        }
                    }
                }

                super.onCreate(savedInstanceState)

                disposables = CompositeDisposable()

                // Results are observed on the main thread because handleSmsResult touches dialogs,
                // toasts and fragment navigation; onDestroy disposes this subscription.
                disposables.addAll(viewModel.sendSMSSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(::handleSmsResult))

            }
        }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through this wrapper makes the views resolve attributes from
        // AppTheme_TextColorWhite.
        val contextThemeWrapper: Context = ContextThemeWrapper(inflater.context, R.style.AppTheme_TextColorWhite)
        binding = FragmentForgetBinding.inflate(LayoutInflater.from(inflater.context).cloneInContext(contextThemeWrapper), container, false)
        return binding.root
    }

    override fun onDestroy() {

        disposables.dispose()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            if (!containsKey("sms_action")) {
                return
            }

            // Any action other than RESET_PASSWORD is logged as "forgot_login" with id 15067.
            analyticsManager.logViewEnterEvent(null, null,
                    if (smsAction == SMSAction.RESET_PASSWORD) "forgot_password" else "forgot_login",
                    "account", if (smsAction == SMSAction.RESET_PASSWORD) 15069 else 15067, null,
                    "page", null
            )

            viewModel.onViewCreated(arguments)

            // In the CN region the picker shows areaCodeCN; every other region gets areaCode.
            if (regionManager.isCN()) {
                binding.cbvAreaCode.updateList(getString(R.string.login_tel_region_picker_title),
                        resources.getStringArray(R.array.areaCodeCN))
            } else {
                binding.cbvAreaCode.updateList(getString(R.string.login_tel_region_picker_title),
                        resources.getStringArray(R.array.areaCode))
            }
            val areapaddingDim = resources.getDimensionPixelSize(R.dimen.combo_box_padding)
            binding.cbvAreaCode.binding.tvTitle.setPadding(areapaddingDim, areapaddingDim, areapaddingDim, areapaddingDim)


            // Preselects the first entry so selectedIndex points at a valid country code before
            // any submit.
            binding.cbvAreaCode.setTextByIndex(0)


            RxViewUtils.clicks(binding.tvSubmit).subscribe(::acceptSubmitClick)
        }
    }

    private fun acceptSubmitClick(unit: Unit) {
        if (smsAction?.equals(SMSAction.RESET_PASSWORD) == true ||  smsAction?.equals(SMSAction.FORGOT_LOGIN_NAME) == true) {

            // Logged only for the two forget actions, using the same 15069/15067 ids as the page
            // log.
            accessManager.saveAccessLogForUserClick(if (smsAction == SMSAction.RESET_PASSWORD) 15069 else 15067,
                    if (smsAction == SMSAction.RESET_PASSWORD) "login_forget_password" else "login_forget_email",
                    "confirm_mobile_no")
        }

        // Indexes regionManager.countryCodes with the picker's selectedIndex, so both lists must
        // have the same order; for example, "+44" becomes "44".
        viewModel.countryCode = regionManager.countryCodes[binding.cbvAreaCode.selectedIndex].replace("+", "");
        viewModel.mobileNo = binding.etPhone.text.toString()

        if (!ValidationUtils.isValidNumber(viewModel.countryCode, viewModel.mobileNo)) {

            // The message from getNumberErrorMessage is converted with toInt() and passed to
            // showToast.
            val numberErrorMessage = ValidationUtils.getNumberErrorMessage(viewModel.countryCode!!, viewModel.mobileNo!!)
            showToast(numberErrorMessage.toInt())
            return
        }

        // The dialog stays up until handleSmsResult hides it when the view model emits.
        showBlockingProgressDialog()
        viewModel.sendSMS()
    }

    override fun initNavigationBar() {
        // do nth
    }

    /**
     * In the Triple, first is the success flag and must not be null, second is the toast text on
     * failure, and third becomes isSetBirthday.
     */
    private fun handleSmsResult(result: Triple<Boolean?, String, Boolean>) {

        hideBlockingProgressDialog()

        if (result.first!!) {

            navigateToSmsVerification(result.third)

        } else {
            showToast(result.second)
        }
    }

    private fun navigateToSmsVerification(isSetBirthday: Boolean) {

        // Builds the verification screen from the view model's smsAction, countryCode and
        // mobileNo, all of which must be non-null here; replaceBackFragment swaps it in for this
        // fragment.
        fragmentFlowManager.replaceBackFragment(SMSVerificationFragment.Builder()
                .build(viewModel.smsAction!!,
                        viewModel.countryCode!!,
                        viewModel.mobileNo!!,
                        isSetBirthday))
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }
}
