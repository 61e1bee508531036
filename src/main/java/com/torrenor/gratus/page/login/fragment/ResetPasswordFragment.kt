/*
 * Collects a new password twice, checks it locally, and asks the view model to reset it for the
 * account given in the arguments. The Builder packs the country code, mobile number and SMS verify
 * code into the arguments, and onViewCreated hands that bundle to the view model. A submit tap
 * runs submitNewPassword, which stores the password on the view model, shows a blocking dialog and
 * starts the request. The answer comes back through the view model's resetSubject, which is
 * subscribed in onCreate and disposed in onDestroy. That answer either finishes the host activity
 * with a result or shows the returned message.
 */
package com.torrenor.gratus.page.login.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.util.Pair
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentResetPasswordBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.login.viewmodel.ResetPasswordFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.isValidPassword
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ResetPasswordFragment : BaseFragment() {

    override fun allowBackPress(): Boolean {
        return true
    }

    class Builder {
        /**
         * The fragment never reads these keys itself; the view model gets them when onViewCreated
         * passes it the whole arguments bundle.
         */
        fun build(countryCode: String, mobileNo: String, smsVerifyCode: String): ResetPasswordFragment {
            val args = Bundle()

            args.putString(KEY_COUNTRY_CODE, countryCode)
            args.putString(KEY_MOBILE_NO, mobileNo)
            args.putString(KEY_SMS_VERIFY_CODE, smsVerifyCode)

            val fragment = ResetPasswordFragment()

            fragment.arguments = args

            return fragment
        }
    }

    @Inject
    internal lateinit var viewModel: ResetPasswordFragmentViewModel

    @Inject
    internal lateinit var regionManager: RegionManager

    @Inject
    internal lateinit var accessManager: AccessLogManager

    private lateinit var disposables: CompositeDisposable

    internal lateinit var binding: FragmentResetPasswordBinding

    companion object {
        private const val KEY_COUNTRY_CODE = "country_code"
        private const val KEY_MOBILE_NO = "mobile_no"
        private const val KEY_SMS_VERIFY_CODE = "sms_verify_code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the screen name and page id are already set when the
        // base class's onCreate runs.
        setScreenAndAppPageId("Reset Password", "15080")
        super.onCreate(savedInstanceState)
        // Only the first country code is used as the default; with an empty list the view model's
        // default is left as it was.
        if (regionManager.countryCodes.isNotEmpty()) {
            viewModel.systemDefaultCountryCode = regionManager.countryCodes[0]
        }
        // The subscription is made here rather than per view, so it lasts from onCreate until
        // onDestroy.
        disposables = CompositeDisposable()
        disposables.addAll(viewModel
                .resetSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleResetResult(it) }
        )
    }

    override fun initNavigationBar() { /* no need */
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themeWrapperForTextColor = ContextThemeWrapper(inflater.context, R.style.AppTheme_TextColorWhite)
        // The inflater is cloned with a theme wrapper, so the layout takes its text colours from
        // AppTheme_TextColorWhite rather than the host theme.
        binding = FragmentResetPasswordBinding.inflate(inflater.cloneInContext(themeWrapperForTextColor), container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The view model is told first, then the result subscription is dropped, so no later
        // result reaches handleResetResult.
        viewModel.onDestroy()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(screenNameKey = "reset_password",
                module = "account",
                appPageId = 15080,
                action = "page")

        viewModel.getAppPageSectionsForAppPage()
        viewModel.onViewCreated(arguments)
        // Each tap runs the local checks and, only if all pass, sends a reset request.
        RxViewUtils.clicks(binding.tvSubmit)
                .subscribe { submitNewPassword() }
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * The checks run in order: both fields empty, then format, then match. The first failure shows
     * a toast and returns before any request. For example, both fields empty gives the
     * invalid-password toast without calling isValidPassword.
     */
    private fun submitNewPassword() {
        accessManager.saveAccessLogForUserClick(15080, "login_forget_password", "reset_password")

        val password = binding.etPassword.text.toString()
        val rePassword = binding.etRetypePassword.text.toString()

        // Step 1: Check empty input
        if (TextUtils.isEmpty(password) && TextUtils.isEmpty(rePassword)) {
            showToast(getString(R.string.login_register_validation_error_password_invalid))
            return
        }

        // Step 2: Check password format
        if (!password.isValidPassword()) {
            showToast(getString(R.string.login_register_validation_error_password_invalid))
            return
        }

        // Step 3: Check password confirmation
        if (password != rePassword) {
            showToast(getString(R.string.login_register_validation_error_confirm_password_invalid))
            return

        }
        // resetPasswordForMyAccountLogin takes no argument, so the password must be on the view
        // model first. The dialog shown next is hidden in handleResetResult.
        viewModel.password = password
        showBlockingProgressDialog()
        viewModel.resetPasswordForMyAccountLogin()
    }

    /**
     * first is the success flag and second is the message shown on failure. `!!` throws if the
     * flag is null.
     */
    private fun handleResetResult(result: Pair<Boolean, String>) {
        hideBlockingProgressDialog()
        if (result.first!!) {
            finishWithResult()
        } else {
            showToast(result.second)
        }
    }

    private fun finishWithResult() {
        // A LoginActivity host sets its own result through setResult(); any other host gets
        // RESULT_OK. Either host is then finished. A null activity does nothing.
        if (activity is LoginActivity) {
            (activity as LoginActivity).setResult()
        } else {
            activity?.setResult(Activity.RESULT_OK)
        }
        activity?.finish()
    }

}
