/*
 * Shows the login screen, checks the typed credentials and passes login requests to the view
 * model, then reacts to the results the view model publishes. The view model's subjects are
 * subscribed in onCreate and last until onDestroy. View setup and click streams are wired in
 * onViewCreated and cleared in onDestroyView, so the two composite disposables have different
 * lifetimes. A click usually shows the blocking progress dialog and calls the view model or a
 * social-login manager. The matching subject handler then hides the dialog and either finishes the
 * activity, shows a toast, or moves to another fragment. Facebook results arrive through
 * onActivityResult and are handed to the view model's callback manager.
 */
package com.torrenor.gratus.page.login.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.torrenor.gratus.R
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SinaWeiboManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.databinding.FragmentLoginBinding
import com.torrenor.gratus.page.DaggerBaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.login.viewmodel.LoginFragmentViewModel
import com.torrenor.gratus.utils.AppUtils
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class LoginFragment : DaggerBaseFragment() {

    private lateinit var disposables: CompositeDisposable

    /**
     * A val that is only ever cleared, never disposed, so it can take new click subscriptions each
     * time the view is recreated; a disposed CompositeDisposable would dispose anything added to
     * it straight away.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginBinding

    @Inject
    internal lateinit var viewModel: LoginFragmentViewModel

    @Inject
    internal lateinit var weChatManager: WeChatManager

    @Inject
    internal lateinit var accessManager: AccessLogManager

    /**
     * Emits RxNull.INSTANCE when the view model asks for a new Facebook registration; as a
     * PublishSubject it does not replay, so only observers already subscribed at that moment see
     * the event.
     */
    val gotoRegistrationSubject: PublishSubject<RxNull> = PublishSubject.create()

    @Inject
    internal lateinit var deviceHelper: DeviceHelper

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    internal lateinit var sinaWeiboManager: SinaWeiboManager

    @Inject
    internal lateinit var regionManager: RegionManager

    /**
     * Shows the blocking dialog before forwarding the result to the Facebook callback manager; the
     * dialog is hidden again by whichever subject handler the view model triggers next, or by
     * setIsBlockingView(false).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        showBlockingProgressDialog()
        viewModel.getFacebookCallbackManager().onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Called before super.onCreate, so the page id is already set when the base class's
        // onCreate runs.
        setAppPageId("15073")
        super.onCreate(savedInstanceState)

        // Created in onCreate and disposed in onDestroy, so the view-model subscriptions live
        // until the fragment is destroyed. Click subscriptions are cleared in onDestroyView.
        disposables = CompositeDisposable()

        // Each stream switches to the main thread because every handler touches views, toasts or
        // dialogs, whatever thread the view model emits from.
        disposables.addAll(
            viewModel.isBlockingLoadingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setIsBlockingView(it) },

            viewModel.showCancellationPolicyDialogSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showCancellationPolicy() },

            viewModel.loginSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleLoginResult(it) },

            viewModel.newFacebookRegisterSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onFacebookRegisterRequested() },

            viewModel.sendSMSVerificationCodeByFacebookSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleSmsVerificationResult(it) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wrapping the context in AppTheme_TextColorWhite themes only this fragment's inflated
        // views; the activity theme is left unchanged.
        val contextThemeWrapper = ContextThemeWrapper(inflater.context, R.style.AppTheme_TextColorWhite)
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentLoginBinding.inflate(LayoutInflater.from(inflater.context).cloneInContext(contextThemeWrapper), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view model is told first, then the subscriptions set up in onCreate are disposed.
        viewModel.onDestroy()
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * LoginActivity has its own setResult(); any other host gets RESULT_OK. If the fragment is
     * detached, activity is null and nothing happens.
     */
    private fun finishWithResult() {
        if (activity is LoginActivity) {
            (activity as LoginActivity).setResult()
        } else {
            activity?.setResult(Activity.RESULT_OK)
        }

        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTabScreen("Login", true)
        // Uses the same page id that onCreate passes to setAppPageId.
        viewModel.getAppPageSectionsForAppPage(15073)
        viewModel.onViewCreated()

        // prefill test credentials in debug builds
        if (AppUtils.isDevDebug) {
            with(binding) {
                etUsername.setText(if (regionManager.isCN()) "10000000000" else "90000000")
                etPassword.setText(if (regionManager.isCN()) "TEST_PASSWORD_CN" else "TEST_PASSWORD")
            }
        }

        // Both branches set the same hint and numeric input type and preselect index 0 of their
        // area-code list, so attemptLogin sends the first code unless the user picks another. The
        // CN branch shows WeChat and Weibo and hides Facebook; the other branch does the reverse.
        binding.mergeOrLine.root.visibility = View.VISIBLE
        binding.tvFBLogin.tvFacebookTitle.text = resources.getString(R.string.login_facebook_login_text)
        if (regionManager.isCN()) {
            binding.tvWXLogin.visibility = View.VISIBLE
            binding.tvWBLogin.visibility = View.VISIBLE
            binding.tvFBLogin.root.visibility = View.GONE
            binding.etUsername.hint = getString(R.string.login_mobileno_placeholder)
            binding.etUsername.inputType = InputType.TYPE_CLASS_NUMBER
            val listAreaCodes = resources.getStringArray(R.array.areaCodeCN)
            binding.cbvAreaCode.updateList(getString(R.string.login_tel_region_picker_title), listAreaCodes)
            binding.cbvAreaCode.setTextByIndex(0)
            val padding16 = resources.getDimensionPixelSize(R.dimen.combo_box_padding)
            binding.cbvAreaCode.binding.tvTitle.setPadding(padding16, padding16, padding16, padding16)
            binding.cbvAreaCode.visibility = View.VISIBLE
        } else {
            binding.tvWXLogin.visibility = View.GONE
            binding.tvWBLogin.visibility = View.GONE
            binding.tvFBLogin.root.visibility = View.VISIBLE
            binding.etUsername.hint = getString(R.string.login_mobileno_placeholder)
            binding.etUsername.inputType = InputType.TYPE_CLASS_NUMBER
            // region combo box
            val listAreaCodes = resources.getStringArray(R.array.areaCode)
            binding.cbvAreaCode.updateList(getString(R.string.login_tel_region_picker_title), listAreaCodes)
            binding.cbvAreaCode.setTextByIndex(0)
            val padding16 = resources.getDimensionPixelSize(R.dimen.combo_box_padding)
            binding.cbvAreaCode.binding.tvTitle.setPadding(padding16, padding16, padding16, padding16)
            binding.cbvAreaCode.visibility = View.VISIBLE
            binding.llContainer.setBackgroundColor(Color.TRANSPARENT)
        }

        // terms and conditions link
        val context = context
        // With no context the spannable is not built, and tvTncPrivacy keeps its layout text
        // without links.
        if (context != null) {
            val tncPrivacyString = context.getString(R.string.report_ugc_tnc_and_privacy)
            val tncPrivacySpannable = SpannableString(tncPrivacyString)

            val tncText = context.getString(R.string.report_ugc_tnc_text)
            val privacyText = context.getString(R.string.report_ugc_privacy_text)
            val clickableTnCSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    // Each link opens TncFragment with its own title and id, added on top through
                    // fragmentFlowManager.
                    fragmentFlowManager.addFragment(
                        TncFragment.Builder()
                            .setTermAndConditionTitle(tncText)
                            .setTermAndConditionId(101)
                            .build()
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            // indexOf returns -1 when the link text is not inside the full string, and
            // coerceAtLeast(0) turns that into 0. For "Agree to Terms" with link text "Terms" the
            // span covers 9..14; if "Terms" were missing it would cover 0..5 instead.
            tncPrivacySpannable.setSpan(
                clickableTnCSpan,
                tncPrivacyString.indexOf(tncText).coerceAtLeast(0),
                (tncPrivacyString.indexOf(tncText).coerceAtLeast(0) + tncText.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val clickablePrivacySpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    fragmentFlowManager.addFragment(
                        TncFragment.Builder()
                            .setTermAndConditionTitle(privacyText)
                            .setTermAndConditionId(89)
                            .build()
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            tncPrivacySpannable.setSpan(
                clickablePrivacySpan,
                tncPrivacyString.indexOf(privacyText).coerceAtLeast(0),
                (tncPrivacyString.indexOf(privacyText).coerceAtLeast(0) + privacyText.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvTncPrivacy.text = tncPrivacySpannable
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            binding.tvTncPrivacy.movementMethod = LinkMovementMethod.getInstance()
        }

        // doOnNext logs the analytics event and access log before attemptLogin runs, so clicks
        // that later fail validation are still logged.
        viewDisposables += with(binding.tvLogin) {
            RxViewUtils.clicks(this, false).doOnNext {
                val bundle = Bundle()
                bundle.putString("login_method", "normal")
                analyticsManager.logEvent("login", bundle)
                accessManager.saveAccessLogForUserClick(15073, "login", "normal_login")
            }.subscribe { attemptLogin() }
        }

        viewDisposables += with(binding.tvFBLogin.root) {
            RxViewUtils.clicks(this, false).doOnNext {
                val bundle = Bundle()
                bundle.putString("login_method", "facebook")
                analyticsManager.logEvent("login", bundle)
                accessManager.saveAccessLogForUserClick(15073, "login", "facebook_login")
            }.subscribe { loginWithFacebook() }
        }

        // WeChat and Weibo clicks go straight to their login calls without any analytics or access
        // logging.
        viewDisposables += with(binding.tvWXLogin) {
            RxViewUtils.clicks(this, false).subscribe { loginWithWeChat() }
        }

        viewDisposables += with(binding.tvWBLogin) {
            RxViewUtils.clicks(this, false).subscribe { loginWithWeibo() }
        }

        // The only click stream here that uses the one-argument RxViewUtils.clicks overload.
        viewDisposables += with(binding.tvForgetPassword) {
            RxViewUtils.clicks(this).doOnNext {
                analyticsManager.logEvent("login_forget_password", Bundle.EMPTY)
            }.subscribe { showForgetPasswordFragment("reset_password") }
        }
    }

    /**
     * Driven by isBlockingLoadingSubject, which lets the view model show or hide the dialog
     * directly.
     */
    fun setIsBlockingView(isBlocking: Boolean) {
        if (isBlocking) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    private fun showForgetPasswordFragment(smsAction: String) {
        val build = ForgetFragment.Builder()
            .build(smsAction)
        fragmentFlowManager.replaceBackFragment(
            fragment = build
        )
    }

    /**
     * The callback is set and registered before login starts. This fragment is passed so the
     * Facebook result comes back through its onActivityResult.
     */
    private fun loginWithFacebook() {
        with(viewModel) {
            setFacebookCallback()
            facebookManager.registerCallback()
            facebookManager.logInWithReadPermissions(this@LoginFragment)
        }
    }

    private fun loginWithWeibo() {
        sinaWeiboManager.wbSSOAuth(activity as LoginActivity)
    }

    /**
     * Checks that the WeChat app is installed first; otherwise it shows a toast instead of
     * starting login.
     */
    private fun loginWithWeChat() {
        if (weChatManager.isAppInstalled()) {
            weChatManager.login()
        } else {
            showToast(R.string.payment_no_install_app_wechatpay)
        }
    }

    /**
     * Hides the dialog that onActivityResult showed, then tells subscribers to move to
     * registration.
     */
    private fun onFacebookRegisterRequested() {
        hideBlockingProgressDialog()
        gotoRegistrationSubject.onNext(RxNull.INSTANCE)
    }

    /**
     * first is the success flag and second is the message shown on failure. On success it logs the
     * view event, shows a toast and finishes the activity.
     */
    private fun handleLoginResult(value: Pair<Boolean, String>) {
        hideBlockingProgressDialog()
        if (value.first) {
            analyticsManager.logViewEnterEvent(
                null,
                null,
                "login",
                "account",
                15073,
                null,
                "login_success"
            )
            showToast(getString(R.string.common_login_success))
            finishWithResult()
        } else {
            showToast(value.second)
        }
    }

    /**
     * first is the success flag, second is the error message and third is passed into
     * SMSVerificationFragment. The country code and mobile number come from the view model's
     * registrationModel, which must already be filled in when this subject fires.
     */
    private fun handleSmsVerificationResult(value: Triple<Boolean, String, Boolean>) {
        hideBlockingProgressDialog()
        if (value.first) {
            fragmentFlowManager.replaceBackFragment(
                fragment = SMSVerificationFragment.Builder()
                    .build(
                        "register_facebook_login",
                        viewModel.registrationModel.countryCode,
                        viewModel.registrationModel.mobileNo,
                        value.third
                    )
            )
        } else {
            showToast(value.second)
        }
    }

    /**
     * The username is checked before the password, so with both empty only the username error
     * appears. TextUtils.isEmpty only checks length, so whitespace-only input passes. The dialog
     * is shown only once both checks pass.
     */
    private fun attemptLogin() {
        val countryCode = binding.cbvAreaCode.selectedName
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()

        if (TextUtils.isEmpty(username)) {
            showToast(R.string.login_register_validation_error_input_invalid)
            return
        }
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.login_register_validation_error_password_invalid)
            return
        }

        showBlockingProgressDialog()
        viewModel.getAccessTokenForLogin(countryCode, username, password)
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so finishAction (which asks for
     * member permission) is the way out. If fragmentManager is null the dialog is never shown.
     */
    private fun showCancellationPolicy() {
        val dialogFragment = CancellationPolicyDialogFragment()

        dialogFragment.finishAction = {
            viewModel.getMemberPermission()
        }
        dialogFragment.isCancelable = false

        fragmentManager?.let {
            dialogFragment.show(it, "cancellation_dialog_fragment")
        }
    }

    /**
     * Returns a fresh LoginFragment with no arguments bundle.
     */
    class Builder {
        fun build(): LoginFragment {
            return LoginFragment()
        }
    }
}
