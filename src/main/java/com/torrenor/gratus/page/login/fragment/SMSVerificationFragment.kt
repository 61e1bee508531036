/*
 * Runs the SMS code step of several login flows. The bundle built by Builder carries the action,
 * phone data and a birthday flag: onCreate uses it to tag the screen and onViewCreated hands it to
 * the view model. onViewCreated also subscribes on the main thread to the view model's send,
 * verify, register and complete-profile subjects, and wires the submit and resend clicks. A
 * two-minute countdown keeps the resend link hidden until it ends. After a successful verify or
 * register result, the view model's smsAction decides the next screen or request.
 */
package com.torrenor.gratus.page.login.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentSmsVerificationBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.login.viewmodel.SMSVerificationFragmentViewModel
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import com.torrenor.gratus.utils.RxViewUtils
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SMSVerificationFragment : BaseFragment() {

    companion object

    @Inject
    internal lateinit var viewModel: SMSVerificationFragmentViewModel

    @Inject
    internal lateinit var accessManager: AccessLogManager

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Both injected containers are cleared in onDestroyView, but only disposable receives the
     * subscriptions made in onViewCreated.
     */
    @Inject
    internal lateinit var disposables: CompositeDisposable

    @Inject
    internal lateinit var disposable: CompositeDisposable

    @Inject
    internal lateinit var regionManager: RegionManager

    /**
     * Kept so a resend or view teardown can cancel the running timer before another starts; null
     * while no countdown runs.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Null until a date is picked in the dialog; submit refuses to proceed while this is null and
     * the birthday field is visible.
     */
    private var selectedBirthday: Calendar? = null

    /**
     * Assigned in onCreateView; the handlers and timer callbacks below all write through it, so
     * they rely on a view having been inflated.
     */
    lateinit var binding: FragmentSmsVerificationBinding

    override fun initNavigationBar() {}

    override fun isBottomBarShown() = false

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments?.containsKey("sms_action") != true) {
            return
        }
        // Only the screen name varies by action; every listed action shares page id 15089, and any
        // other action sets nothing.
        val action = arguments?.getString("sms_action")
        if (action != null) {
            when (action) {
                "forgot_login_name" -> {
                    setScreenAndAppPageId("Forget Login Sms Verification", "15089")
                }
                "register",
                "register_facebook_login" -> {
                    setScreenAndAppPageId("Register Sms Verification", "15089")
                }
                "reset_password" -> {
                    setScreenAndAppPageId("Forget Password Sms Verification", "15089")
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through a cloned inflater applies AppTheme_TextColorWhite to this layout only,
        // without touching the host activity's theme.
        val contextThemeWrapper = ContextThemeWrapper(inflater.context, R.style.AppTheme_TextColorWhite)
        binding = FragmentSmsVerificationBinding.inflate(inflater.cloneInContext(contextThemeWrapper), container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Tied to onDestroy rather than onDestroyView, so the view model's cleanup runs once per
        // fragment instance, not once per view.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the timer keeps onTick and onFinish from writing to a torn-down binding.
        // Clearing the containers disposes the click and subject subscriptions, so a recreated
        // view does not end up with duplicate handlers.
        cancelCountdown()
        disposables.clear()
        disposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "sms_verification",
            module = "account",
            appPageId = 15089,
            action = "page"
        )

        viewModel.getAppPageSectionsForAppPage()
        // Later code reads smsAction, countryCode, mobileNo and loginName from the view model
        // rather than from arguments.
        viewModel.onViewCreated(arguments)
        (activity as? LoginActivity)?.let { activity ->
            viewModel.setRegisterParams(activity.strRegisterParamsObject)
        }

        // A missing is_set_birthday argument counts as false, which hides the birthday field.
        setupBirthdayField(arguments?.getBoolean("is_set_birthday") ?: false)
        // observeOn moves each emission to the main thread before the handler touches views or
        // shows toasts.
        disposable += viewModel.sendSMSSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleSendSmsResult(it) }

        disposable += viewModel.verifySMSSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleVerifyResult(it)
        }

        disposable += viewModel.registerSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleRegisterResult(it)
        }

        disposable += viewModel.isNeedCompleteProfileSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { navigateAfterVerification(it) }

        disposable += RxViewUtils.clicks(binding.tvSubmit).subscribe {
            submitVerificationCode()
        }

        disposable += RxViewUtils.clicks(binding.tvResend).subscribe {
            resendVerificationCode()
        }

        // Starts on every view creation, so the resend link stays hidden for the first two
        // minutes.
        startCountdown()
    }

    /**
     * True opens member registration and false opens password reset. Both receive the country
     * code, the mobile number and the code the user entered, and both use replaceBackFragment.
     */
    private fun navigateAfterVerification(isNeedCompleteProfileSubject: Boolean) {
        if (isNeedCompleteProfileSubject) {
            fragmentFlowManager.replaceBackFragment(MemberRegistrationFragment.newInstance(
                null,
                MemberRegistrationFragment.MemberRegistrationParameters.WithLoginSmsCode(
                    viewModel.countryCode,
                    viewModel.mobileNo,
                    viewModel.smsVerificationCode
                )
            ))
            return
        }
        fragmentFlowManager.replaceBackFragment(ResetPasswordFragment.Builder()
            .build(viewModel.countryCode, viewModel.mobileNo, viewModel.smsVerificationCode))
    }

    private fun setupBirthdayField(isDateOfBirthVisible: Boolean) {
        if (isDateOfBirthVisible) {
            binding.tvBirthdayTitle.visibility = View.VISIBLE
            binding.tvBirthday.visibility = View.VISIBLE
            // The hint shows the current month and year in formatBirthday's form, so zero-based
            // month 2 gives "3/" followed by the year.
            val calendar = Calendar.getInstance()
            val birthday = formatBirthday(calendar)
            binding.tvBirthday.hint = birthday
            binding.tvBirthday.setOnClickListener {
                showBirthdayPicker(this@SMSVerificationFragment, it)
            }
        } else {
            binding.tvBirthdayTitle.visibility = View.GONE
            binding.tvBirthday.visibility = View.GONE
        }
    }

    private fun showBirthdayPicker(fragment: SMSVerificationFragment, view: View) {
        // The dialog opens on the last picked date, or on today when nothing has been picked yet.
        val calendar = fragment.selectedBirthday ?: Calendar.getInstance()
        val context = fragment.context
        if (context != null) {
            // MONTH is zero-based, as DatePickerDialog expects.
            val birthday = DatePickerDialog(
                context,
                DatePickerDialog.OnDateSetListener { picker: DatePicker?, year: Int, month: Int, day: Int ->
                    onBirthdaySet(fragment, picker, year, month, day)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            // Setting the maximum to now stops the user from picking a future date.
            birthday.datePicker.maxDate = Date().time
            birthday.show()
        }
    }

    /**
     * Builds a fresh calendar from the picked year, month and day; its time-of-day fields keep the
     * current time. The label then shows month and year only, so a picked month of 0 shows "1/"
     * followed by the year.
     */
    private fun onBirthdaySet(fragment: SMSVerificationFragment, picker: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        fragment.selectedBirthday = calendar
        fragment.binding.tvBirthday.text = fragment.formatBirthday(calendar)
    }

    /**
     * Cancelling first keeps a single timer alive when resend is tapped. The timer runs for 120000
     * ms and ticks every 1000 ms; onFinish shows 0 and reveals the resend link.
     */
    private fun startCountdown() {
        cancelCountdown()
        showRemainingTime(120000)
        binding.tvResend.visibility = View.GONE
        countDownTimer = object : CountDownTimer(120000L, 1000L) {
            override fun onFinish() {
                showRemainingTime(0)
                binding.tvResend.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates toward zero, so 59999 ms shows as 59.
                val time = millisUntilFinished.toInt() / 1000
                showRemainingTime(time)
            }
        }.start()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Checks run in order: an empty code first, then a missing birthday while the field is
     * visible. Each failure shows a toast and returns before the progress dialog opens.
     */
    private fun submitVerificationCode() {
        accessManager.saveAccessLogForUserClick(15089, "login_forget_password", "sms_verification")
        val verificationCode = binding.etSMSCode.text.toString()
        if (TextUtils.isEmpty(verificationCode)) {
            showToast(getString(R.string.login_enter_code_from_sms_invalid))
            return
        }

        if (selectedBirthday == null && binding.tvBirthday.visibility == View.VISIBLE) {
            showToast(getString(R.string.login_register_validation_error_birthday_invalid))
            return
        }

        // Stored on the view model so navigateAfterVerification can pass the same code on to the
        // next screen.
        viewModel.smsVerificationCode = verificationCode
        // handleVerifyResult or handleRegisterResult hides this dialog once a result arrives.
        showBlockingProgressDialog()
        // The month is sent 1-based, so a picked month of 0 goes out as 1. Both values are null
        // when no birthday was picked.
        viewModel.verifySMS(
            verificationCode,
            selectedBirthday?.get(Calendar.YEAR),
            selectedBirthday?.let { it.get(Calendar.MONTH) + 1 }
        )
        analyticsManager.logEvent("login_sms_verification", Bundle.EMPTY)
    }

    private fun resendVerificationCode() {
        // Restarting the countdown hides the resend link again while the new code is requested.
        startCountdown()
        viewModel.getSMSVerificationCodeForLogin()
    }

    /**
     * Success only logs. A failure shows the server message, or the generic API-failure text when
     * that message is empty.
     */
    private fun handleSendSmsResult(value: Pair<Boolean, String>) {
        if (value.first) {
            Logger.d("send SMS Success")
        } else {
            val str = value.second
            if (TextUtils.isEmpty(str)) {
                showToast(getString(R.string.common_request_api_fail))
            } else {
                showToast(str)
            }
        }
    }

    private fun handleVerifyResult(value: Pair<Boolean, String>) {
        hideBlockingProgressDialog()
        if (value.first) {
            onVerificationSuccess()
            return
        }

        val str = value.second
        // An empty failure message falls back to an invalid-code text, unlike the generic
        // API-failure text used for send and register results.
        showToast(if (TextUtils.isEmpty(str)) {
            getString(R.string.login_register_validation_error_verification_code_invalid)
        } else {
            str
        })
    }

    private fun handleRegisterResult(value: Pair<Boolean, String>) {
        hideBlockingProgressDialog()
        // A successful register result takes the same route as a successful verification.
        if (value.first) {
            onVerificationSuccess()
            return
        }

        val str = value.second
        if (TextUtils.isEmpty(str)) {
            showToast(getString(R.string.common_request_api_fail))
        } else {
            showToast(str)
        }
    }

    /**
     * Stops the timer, then routes by smsAction. forgot_login_name opens reset success, and
     * reset_password only asks the view model for member status, leaving navigation to the
     * complete-profile handler. For the register actions, a LoginActivity host with isSkipThankYou
     * set returns its result and finishes; otherwise register success opens. A null or unlisted
     * action does nothing.
     */
    private fun onVerificationSuccess() {
        cancelCountdown()
        val action = viewModel.smsAction
        if (action != null) {
            when (action) {
                "forgot_login_name" -> {
                    openResetSuccess()
                    return
                }
                "reset_password" -> {
                    viewModel.requestMemberRegistrationStatus()
                    return
                }
                "register", "register_facebook_login" -> {
                    val activity = activity as? LoginActivity
                    if (activity != null && activity.isSkipThankYou) {
                        activity.setResult()
                        activity.finish()
                    } else {
                        navigateToRegisterSuccess()
                    }
                }
            }
        }
    }

    private fun navigateToRegisterSuccess() {
        // This event logs page 15078, not the 15089 used elsewhere on this screen.
        analyticsManager.logViewEnterEvent(
            screenNameKey = "register",
            module = "account",
            appPageId = 15078,
            action = "register_success"
        )
        fragmentFlowManager.replaceBackFragment(RegisterSuccessFragment.Builder().build())
    }

    private fun openResetSuccess() {
        // The non-null assertions throw if smsAction or loginName is null on the view model; this
        // path is only reached for forgot_login_name.
        fragmentFlowManager.replaceBackFragment(ResetSuccessFragment.Builder()
            .build(viewModel.smsAction!!, viewModel.loginName!!))
    }

    private fun formatBirthday(calendar: Calendar): String {
        // Calendar months are zero-based, hence the +1: month 11 gives "12/" followed by the year.
        // No day is included.
        return "${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.YEAR)}"
    }

    private fun showRemainingTime(remainingTime: Int) {
        binding.tvCounter.text = remainingTime.toString()
    }

    class Builder {
        /**
         * The sms_action and is_set_birthday keys written here are read back in onCreate and
         * onViewCreated. country_code and mobile_no reach the view model only through the whole
         * bundle.
         */
        fun build(smsAction: String, countryCode: String, mobileNo: String, isSetBirthday: Boolean): SMSVerificationFragment {
            val fragment = SMSVerificationFragment()
            fragment.arguments = Bundle().apply {
                putString("sms_action", smsAction)
                putString("country_code", countryCode)
                putString("mobile_no", mobileNo)
                putBoolean("is_set_birthday", isSetBirthday)
            }
            return fragment
        }
    }
}
