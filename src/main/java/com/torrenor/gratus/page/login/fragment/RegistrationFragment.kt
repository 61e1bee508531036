/*
 * Runs the member sign-up screen. It collects name, phone, email, password, gender and birthday,
 * checks them locally, and hands them to RegistrationFragmentViewModel. The view model's Rx
 * subjects and the RxBus events subscribed in onCreate feed results back. Those results toggle the
 * progress dialog, show toasts, prefill the form from Facebook, WeChat or Weibo, or move on to
 * SMSVerificationFragment. A normal sign-up goes in this order: submitRegistration, validateInput,
 * the confirm dialog, viewModel.getMemberForRegistrationStatus, sendSMSVerificationCodeSubject,
 * then goToSmsVerification. birthdayCalendar is shared state: the date picker and the Facebook
 * prefill write it, and validation and goToSmsVerification read it.
 */
package com.torrenor.gratus.page.login.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SinaWeiboManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.databinding.FragmentRegistrationBinding
import com.torrenor.gratus.page.DaggerBaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.login.event.OnWbUserInfoResponseEvent
import com.torrenor.gratus.page.login.event.OnWxUserInfoResponseEvent
import com.torrenor.gratus.page.login.viewmodel.RegistrationFragmentViewModel
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.ValidationUtils
import com.torrenor.gratus.utils.isValidPassword
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.Pair
import kotlin.Triple

class RegistrationFragment : DaggerBaseFragment() {

    private lateinit var binding: FragmentRegistrationBinding

    @Inject
    internal lateinit var viewModel: RegistrationFragmentViewModel
    /**
     * Starts at the current instant and is moved back 18 years in onViewCreated. Only year, month
     * and day are changed afterwards, so its time of day stays the moment the fragment was
     * created.
     */
    private val birthdayCalendar = Calendar.getInstance()
    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    internal lateinit var regionManager: RegionManager
    @Inject
    internal lateinit var memberReferralCodeManager: MemberReferralCodeManager
    @Inject
    internal lateinit var deviceHelper: DeviceHelper
    @Inject
    internal lateinit var accessManager: AccessLogManager
    @Inject
    internal lateinit var rxBus: RxBus
    @Inject
    internal lateinit var weChatManager: WeChatManager
    @Inject
    internal lateinit var sinaWeiboManager: SinaWeiboManager
    @Inject
    internal lateinit var codeManager: CodeManager

    private lateinit var disposables: CompositeDisposable

    /**
     * The blocking dialog is shown before the result is forwarded, so it covers the wait for the
     * Facebook callback. The subscribers set up in onCreate hide it again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        showBlockingProgressDialog()
        viewModel.getFacebookCallbackManager().onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page id is set before super.onCreate so that it is already in place while the base
        // class's onCreate runs.
        setAppPageId("15078")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        // These subscriptions are made in onCreate rather than onViewCreated, so they outlive view
        // recreation and end only when onDestroy disposes them. Each one that touches views is
        // moved to the main thread first.
        disposables.addAll(*arrayOf(
                viewModel.isBlockingLoadingSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            setIsBlockingView(it)
                        },
                // Error
                viewModel.showErrorMessageByResourceIdSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            hideBlockingProgressDialog()
                            showToast(it)
                        },

                viewModel.loginSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            onRegisterResult(it)
                        },

                viewModel.newFacebookRegisterSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            showFacebookPrefillForm()
                        },
                viewModel.sendSMSVerificationCodeSubject.subscribe {
                    onSmsCodeSent(it)
                },

                viewModel.sendSMSVerificationCodeByFacebookSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            hideBlockingProgressDialog()
                            // The Triple carries success in first, an error message in second, and
                            // the isSetBirthday flag in third, which is passed on to the
                            // verification screen.
                            if (it.first) {
                                // countryCode and mobileNo come from registrationModel, which
                                // holds whatever was last copied into it by submitRegistration or
                                // goToSmsVerification.
                                fragmentFlowManager.replaceBackFragment(
                                        SMSVerificationFragment.Builder()
                                                .build(
                                                        smsAction = "register_facebook_login",
                                                        countryCode = viewModel.registrationModel.countryCode,
                                                        mobileNo = viewModel.registrationModel.mobileNo,
                                                        isSetBirthday = it.third)
                                )
                            } else {
                                showToast(it.second)
                            }
                        },

                rxBus.event(OnWxUserInfoResponseEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            prefillDataFromWeChat()
                        },

                rxBus.event(OnWbUserInfoResponseEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            prefillDataFromWeiBo()
                        }
        ))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The inflater is cloned with this theme wrapper, so every view in the layout resolves its
        // attributes against AppTheme_TextColorWhite.
        val contextThemeWrapper = ContextThemeWrapper(inflater.context, R.style.AppTheme_TextColorWhite)
        binding = FragmentRegistrationBinding.inflate(LayoutInflater.from(inflater.context).cloneInContext(contextThemeWrapper), container, false)
        return binding.root
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTabScreen("Register")
        viewModel.getAppPageSectionsForAppPage(15078)

        viewModel.onViewCreated()

        binding.tvTitle.visibility = View.GONE
        binding.mergeOrLine.root.visibility = View.VISIBLE
        binding.tvFBReg.tvFacebookTitle.text = resources.getString(R.string.login_facebook_register_text)
        // Appends an asterisk to each hint to mark the field as required. For example, a hint of
        // Name becomes Name*.
        val editTexts = arrayOf(binding.etName, binding.etPhone, binding.etEmail, binding.etPassword, binding.etRetypePassword)
        for (view in editTexts) {
            view.hint = view.hint.toString() + "*"
        }

        // The birthday label keeps this asterisk version until a date is chosen. validateInput
        // compares the label text with a fixed string to tell whether a date was picked.
        binding.tvBirthday.text = binding.tvBirthday.text.toString() + "*"

        // Region decides the area-code list. China also drops the email field, which validateInput
        // then skips.
        if (regionManager.isCN()) {
            binding.cbvAreaCode.updateList(getString(R.string.login_tel_region_picker_title),
                    resources.getStringArray(R.array.areaCodeCN))

            // The email field is hidden for China users
            binding.etEmail.visibility = View.GONE
        } else {
            binding.cbvAreaCode.updateList(getString(R.string.login_tel_region_picker_title),
                    resources.getStringArray(R.array.areaCode))
        }

        // Preselects the first area code, so selectedName has a value before the user touches the
        // picker.
        binding.cbvAreaCode.setTextByIndex(0)

        val pad = resources.getDimensionPixelSize(R.dimen.combo_box_padding)
        binding.cbvAreaCode.binding.tvTitle.setPadding(pad, pad, pad, pad)
        binding.cbvGender.updateList(getString(R.string.common_gender_title) + "*",
                resources.getStringArray(R.array.gender))
        // Sets the picker's opening date 18 years back. If today is in year Y, the picker first
        // opens at year Y-18 with today's month and day.
        birthdayCalendar.set(Calendar.YEAR, birthdayCalendar[Calendar.YEAR] - 18)

        RxViewUtils.clicks(binding.llBirthday)
                .subscribe {
                    activity?.let {
                        // The dialog opens at birthdayCalendar's current date, so it reopens on
                        // the last chosen date. If the fragment is detached and activity is null,
                        // nothing is shown.
                        val datePickerDialog = DatePickerDialog(it,
                                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                                    birthdayCalendar[Calendar.YEAR] = year
                                    birthdayCalendar[Calendar.MONTH] = monthOfYear
                                    birthdayCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                                    updateBirthdayText()
                                },
                                birthdayCalendar[Calendar.YEAR],
                                birthdayCalendar[Calendar.MONTH],
                                birthdayCalendar[Calendar.DAY_OF_MONTH]
                        )

                        // Caps the selectable date at now, so a future birthday cannot be picked
                        // here.
                        datePickerDialog.datePicker.maxDate = Date().time
                        datePickerDialog.show()
                    }
                }
        setupTermsText()
        // Analytics and the access log are recorded in doOnNext on every tap, before
        // submitRegistration runs its validation.
        RxViewUtils.clicks(binding.tvSubmit, false)
                .doOnNext {
                    val params = Bundle()
                    params.putString("sign_up_method", "normal")
                    analyticsManager.logEvent("sign_up", params)

                    accessManager.saveAccessLogForUserClick(15078, "registration", "normal_sign_up")
                }.
                subscribe { submitRegistration() }

        // The WeChat and Weibo buttons appear only for China, and the Facebook button only outside
        // it. So each region shows a disjoint set of social sign-up options.
        if (regionManager.isCN()) {
            binding.tvWXReg.visibility = View.VISIBLE
            binding.tvWBReg.visibility = View.VISIBLE
        } else {
            binding.tvWXReg.visibility = View.GONE
            binding.tvWBReg.visibility = View.GONE
        }

        // Facebook registration is hidden for China users
        if (regionManager.isCN()) {
            binding.tvFBReg.root.visibility = View.GONE
        } else {
            binding.tvFBReg.root.visibility = View.VISIBLE
        }
        RxViewUtils.clicks(binding.tvFBReg.root, false)
                .doOnNext {
                    val params = Bundle()
                    params.putString("sign_up_method", "facebook")
                    analyticsManager.logEvent("sign_up", params)

                    accessManager.saveAccessLogForUserClick(15078, "registration", "facebook_sign_up")
                }
                .subscribe {
                    startFacebookLogin()
                }

        RxViewUtils.clicks(binding.tvWXReg, false)
                .subscribe {
                    startWeChatLogin()
                }

        RxViewUtils.clicks(binding.tvWBReg, false)
                .subscribe {
                    startSinaWeiboLogin()
                }

        // Prefills the referral field only when the manager returns a code. Otherwise the field
        // keeps its layout content.
        val memberReferralCode = memberReferralCodeManager.get()
        if (memberReferralCode != null) {
            binding.etMemberReferralCode.setText(memberReferralCode)
        }
    }

    /**
     * Copies name and email that the view model already placed in registrationModel, then maps
     * gender and birthday from facebookManager.
     */
    fun prefillDataFromFacebook() {
        binding.etName.setText(viewModel.registrationModel.name)
        binding.etEmail.setText(viewModel.registrationModel.email)

        // "male" selects gender index 0 and "female" selects index 1. Any other value leaves the
        // current selection unchanged.
        if (viewModel.facebookManager.gender == "male") {
            binding.cbvGender.setTextByIndex(0)
        } else if (viewModel.facebookManager.gender == "female") {
            binding.cbvGender.setTextByIndex(1)
        }

        if (!TextUtils.isEmpty(viewModel.facebookManager.birthday)) {
            try {
                // Parses the birthday as month/day/year in the US locale. For example,
                // "04/15/1990" sets the calendar to 15 April 1990. On a parse error the message is
                // only logged and birthdayCalendar keeps its previous value.
                val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                birthdayCalendar.time = format.parse(viewModel.facebookManager.birthday)
                updateBirthdayText()
            } catch (e: Exception) {
                Logger.d(e.message)
            }
        }
    }

    fun prefillDataFromWeChat() {
        // Does nothing when no WeChat user info is held. sex 1 maps to index 0 and sex 2 to index
        // 1, and other values leave gender untouched.
        val wxUserInfoModel = weChatManager.wxUserInfoModel

        wxUserInfoModel?.let {
            binding.etName.setText(it.nickname)

            when (it.sex) {
                1 -> {
                    binding.cbvGender.setTextByIndex(0)
                }
                2 -> {
                    binding.cbvGender.setTextByIndex(1)
                }
            }
        }
    }

    fun prefillDataFromWeiBo() {
        // The Weibo user info is read as a key/value map. Only "m" and "f" change the gender, and
        // a missing or blank gender is ignored.
        val userInfo = sinaWeiboManager.userInfo

        userInfo?.let {
            binding.etName.setText(it["screen_name"])

            val gender = it["gender"]
            if (gender == null || gender.isBlank()) {
                // Do nothing
            } else {
                when (gender) {
                    "m" -> {
                        binding.cbvGender.setTextByIndex(0)
                    }
                    "f" -> {
                        binding.cbvGender.setTextByIndex(1)
                    }
                }
            }
        }
    }

    /**
     * Compares epoch milliseconds with the current time. Because the calendar keeps the time of
     * day from when it was created, a birthday picked as today falls before the later check and
     * counts as past.
     */
    private fun isBirthdayInPast(birthdayCalendar: Calendar): Boolean {
        return birthdayCalendar.time.time < Calendar.getInstance().time.time
    }

    /**
     * Fills every registrationModel field from the current views just before the verification
     * screen opens, so the model reflects what the user sees at that moment.
     */
    private fun goToSmsVerification(isSetBirthday: Boolean) {
        viewModel.registrationModel.name = binding.etName.text.toString()
        viewModel.registrationModel.countryCode = binding.cbvAreaCode.selectedName!!
        viewModel.registrationModel.mobileNo = binding.etPhone.text.toString()
        viewModel.registrationModel.gender = resources.getStringArray(R.array.gender_key)[binding.cbvGender.selectedIndex]
        viewModel.registrationModel.birthYear = birthdayCalendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so 1 is added. For example, MONTH 0 is stored as
        // birthMonth 1, meaning January.
        viewModel.registrationModel.birthMonth = birthdayCalendar[Calendar.MONTH] + 1
        viewModel.registrationModel.birthDay = birthdayCalendar[Calendar.DAY_OF_MONTH]
        viewModel.registrationModel.email = binding.etEmail.text.toString()
        viewModel.registrationModel.password = binding.etPassword.text.toString()
        // validateInput has already required both password fields to match, so the password is
        // reused instead of reading the retype field again.
        viewModel.registrationModel.retypePassword = viewModel.registrationModel.password
        // The checkbox expresses consent, so its value is inverted: an unchecked box stores
        // isOptOut = true.
        viewModel.registrationModel.isOptOut = !binding.cbAgreeOptOut.isChecked
        // A blank or whitespace-only referral code is stored as null rather than as an empty
        // string.
        viewModel.registrationModel.memberReferralCode = binding.etMemberReferralCode.text.toString()
                .let { if (it.isBlank()) null else it }

        viewModel.registrationModel.memberShareGuid = codeManager.getMemberShareGuid()

        fragmentFlowManager.replaceBackFragment(
                SMSVerificationFragment.Builder()
                        .build(
                                smsAction = "register",
                                countryCode = viewModel.registrationModel.countryCode,
                                mobileNo = viewModel.registrationModel.mobileNo,
                                isSetBirthday = isSetBirthday)
        )
    }

    /**
     * Same Triple layout as the Facebook SMS result. A failure shows second as the toast and stays
     * on this screen.
     */
    private fun onSmsCodeSent(result: Triple<Boolean, String?, Boolean>) {
        hideBlockingProgressDialog()
        if (result.first) {
            goToSmsVerification(result.third)
        } else {
            showToast(result.second)
        }
    }

    private fun updateBirthdayText() {
        // Formats the date as year/month/day, for example "1990/04/15". This replaces the asterisk
        // label, which is how validateInput knows a date was set.
        binding.tvBirthday.text = DateUtils.getFormattedString(birthdayCalendar.time, "yyyy/MM/dd")
    }

    /**
     * Makes two phrases inside the terms text clickable. One opens the privacy page and the other
     * opens the terms page, and both are underlined.
     */
    private fun setupTermsText() {
        val termsTxt = binding.tvTNC.text.toString()
        val spannableString = SpannableString(termsTxt)

        val tncPrivacyClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                showPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        val readAndAgreePrivacyText = getString(R.string.login_register_read_and_agree_tnc_privacy)

        // indexOf returns -1 when the phrase is missing, and that is turned into 0. The span then
        // starts at the beginning of the text and covers the phrase's length. For example, a
        // missing 12-character phrase makes characters 0 to 12 clickable.
        var startOffset = termsTxt.indexOf(readAndAgreePrivacyText).let { if (it < 0) 0 else it }
        spannableString.setSpan(tncPrivacyClickableSpan, startOffset, startOffset + readAndAgreePrivacyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val tncClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                showTermsAndConditions()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        val readAndAgreeTnc = getString(R.string.login_register_read_and_agree_tnc_tnc)
        startOffset = termsTxt.indexOf(readAndAgreeTnc).let { if (it < 0) 0 else it }
        spannableString.setSpan(tncClickableSpan, startOffset, startOffset + readAndAgreeTnc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTNC.text = spannableString
        // LinkMovementMethod is what delivers taps to ClickableSpans. The transparent highlight
        // stops the tapped span from getting a coloured background.
        binding.tvTNC.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTNC.highlightColor = Color.TRANSPARENT
    }

    /**
     * The privacy and terms links open TncFragment with different term ids, through addFragment
     * instead of the replaceBackFragment used for SMS verification.
     */
    private fun showPrivacyPolicy() {
        fragmentFlowManager.addFragment(TncFragment.Builder().setTermAndConditionId(89).build())
    }

    private fun showTermsAndConditions() {
        fragmentFlowManager.addFragment(TncFragment.Builder().setTermAndConditionId(101).build())
    }

    /**
     * Runs the checks in a fixed order. The first failing check shows its toast and returns false,
     * so the user sees only one error at a time.
     */
    private fun validateInput(): Boolean {

        if (TextUtils.isEmpty(binding.etName.text.toString())) {
            showToast(getString(R.string.login_register_validation_error_username_invalid))
            return false
        }

        val areaCodeArray = regionManager.countryCodes
        // The area code is looked up by the combo box's selected index in
        // regionManager.countryCodes, with "+" removed. For example, "+852" becomes "852" before
        // the number check.
        val areaCode = areaCodeArray[binding.cbvAreaCode.selectedIndex].replace("+", "")
        val phoneNumber = binding.etPhone.text.toString()
        if (!ValidationUtils.isValidNumber(areaCode, phoneNumber)) {
            // The !! relies on getNumberErrorMessage returning a message whenever isValidNumber
            // rejected the input.
            showToast(ValidationUtils.getNumberErrorMessage(areaCode, phoneNumber)!!)
            return false
        }

        // The email field is hidden for China users
        if (!regionManager.isCN()) {
            if (TextUtils.isEmpty(binding.etEmail.text.toString())) {
                showToast(getString(R.string.login_register_validation_error_input_invalid))
                return false
            }
        }

        val password = binding.etPassword.text.toString()
        val retypePassword = binding.etRetypePassword.text.toString()

        // Both fields empty gets the same message as a password that fails isValidPassword. One
        // empty field falls through to the later checks.
        if (TextUtils.isEmpty(password) && TextUtils.isEmpty(retypePassword)) {
            showToast(getString(R.string.login_register_validation_error_password_invalid))
            return false
        }

        if (!password.isValidPassword()) {
            showToast(getString(R.string.login_register_validation_error_password_invalid))
            return false
        }

        if (password != retypePassword) {
            showToast(getString(R.string.login_register_validation_error_confirm_password_invalid))
            return false
        }

        // A negative selectedIndex means no gender was chosen. goToSmsVerification relies on this
        // check to index gender_key safely.
        if (binding.cbvGender.selectedIndex < 0) {
            showToast(getString(R.string.login_register_validation_error_gender_invalid))
            return false
        }

        // A birthday counts as set only when the label no longer equals the section-title string
        // and the date lies in the past. Only after that is the terms checkbox required. The
        // opt-out checkbox is never required.
        if (binding.tvBirthday.text.toString() != getString(R.string.login_register_lbl_dob_section_title) && isBirthdayInPast(birthdayCalendar)) {
            if (!binding.cbAgree.isChecked) {
                showToast(getString(R.string.common_validation_error_missing_tnc))
                return false
            }
        } else {
            showToast(getString(R.string.login_register_validation_error_birthday_invalid))
            return false
        }
        return true
    }

    /**
     * Only phone and email are copied here, because the confirm dialog shows mobileNo and the
     * Facebook SMS branch reads countryCode and mobileNo. goToSmsVerification fills the remaining
     * fields later.
     */
    private fun submitRegistration() {
        if (!validateInput()) {
            return
        }

        viewModel.registrationModel.countryCode = binding.cbvAreaCode.selectedName!!
        viewModel.registrationModel.mobileNo = binding.etPhone.text.toString()
        viewModel.registrationModel.email = binding.etEmail.text.toString()

        showConfirmSmsDialog()
    }

    private fun showConfirmSmsDialog() {
        // Shows the number on its own line beneath the message, so the user can check it before a
        // code is sent.
        val messageText = getString(R.string.login_register_sms_code_sent_to) + "\n" + viewModel.registrationModel.mobileNo
        val dialogFragment = ConfirmCancelDialogFragment.Builder()
                .setMessage(messageText)
                .build()

        // Confirming only shows the progress dialog and asks the view model for registration
        // status. Further steps arrive through the subjects subscribed in onCreate. If
        // fragmentManager is null, the dialog is not shown.
        dialogFragment.setConfirmAction {
            showBlockingProgressDialog()
            viewModel.getMemberForRegistrationStatus()
        }
        fragmentManager?.let {
            dialogFragment.show(it, "confirm_send_sms_fragment")
        }

    }

    /**
     * On success it logs a view-enter event, shows a toast and closes the host activity. On
     * failure, second is shown as the error text.
     */
    private fun onRegisterResult(result: Pair<Boolean, String>) {

        hideBlockingProgressDialog()
        if (result.first) {
            analyticsManager.logViewEnterEvent(null, null,
                    "register",
                    "account",
                    15078,
                    null,
                    "register_success",
                    null)

            showToast(getString(R.string.common_login_success))
            finishRegistration()
        } else {
            showToast(result.second)
        }
    }

    /**
     * Switches the form into Facebook prefill mode. The title appears and the Facebook button and
     * "or" divider are hidden, so the user finishes with the regular submit.
     */
    private fun showFacebookPrefillForm() {
        hideBlockingProgressDialog()
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvFBReg.root.visibility = View.GONE
        binding.mergeOrLine.root.visibility = View.GONE
        prefillDataFromFacebook()
    }

    /**
     * LoginActivity is given its own setResult(), and any other host gets RESULT_OK. In both cases
     * the activity is then finished.
     */
    private fun finishRegistration() {
        val activity = activity
        if (activity is LoginActivity) {
            activity.setResult()
        } else {
            activity?.setResult(Activity.RESULT_OK)
        }
        getActivity()?.finish()
    }

    fun setIsBlockingView(isBlocking: Boolean) {
        if (isBlocking) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    /**
     * The callback is registered before the login starts, so the result later passed in through
     * onActivityResult has a handler waiting.
     */
    private fun startFacebookLogin() {
        viewModel.setFacebookCallback()
        viewModel.facebookManager.registerCallback()
        viewModel.facebookManager.logInWithReadPermissions(this)
    }

    private fun startSinaWeiboLogin() {
        // The cast assumes this fragment is hosted by LoginActivity. With any other host it
        // throws.
        sinaWeiboManager.wbSSOAuth(activity as LoginActivity)
    }

    private fun startWeChatLogin() {
        // Starts the WeChat login only when the app is installed. Otherwise a toast tells the user
        // it is missing.
        if (weChatManager.isAppInstalled()) {
            weChatManager.login()
        } else {
            showToast(R.string.payment_no_install_app_wechatpay)
        }
    }

    /**
     * Takes no arguments and returns a new fragment, so every setting comes from injection and the
     * view lifecycle.
     */
    class Builder {
        fun build(): RegistrationFragment {
            return RegistrationFragment()
        }
    }
}
