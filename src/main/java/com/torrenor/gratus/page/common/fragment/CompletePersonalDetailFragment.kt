/*
 * Collects whichever of a member's name, gender, birth date and phone number are blank, validates
 * them, and passes the full set to the view model. onViewCreated reads the member from the
 * arguments, shows only the inputs for the missing fields, and sends submit clicks to proceed. The
 * view model's subjects drive the blocking progress dialog, toasts, an SMS confirmation dialog,
 * and, on success, popping this fragment and posting an event on the bus. A bus event from the SMS
 * step marks the phone as supplied, locks the phone field and runs proceed again.
 */
package com.torrenor.gratus.page.common.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentTreatmentCompletePersonalDetailBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.viewmodel.CompletePersonalDetailFragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.treatment.event.CompletePersonalDetailEvent
import com.torrenor.gratus.page.treatment.event.CompletePersonalDetailSMSEvent
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.ValidationUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CompletePersonalDetailFragment : BaseFragment() {

    /**
     * The member is optional. If it is null, no "member" argument is stored, every has flag ends
     * up false, and all inputs are shown.
     */
    class Builder {
        var member: MemberResponseModel? = null

        fun build(): CompletePersonalDetailFragment {
            val fragment = CompletePersonalDetailFragment()
            fragment.arguments = Bundle().apply {
                member?.also { putParcelable("member", it) }
            }
            return fragment
        }
    }

    @Inject
    lateinit var viewModel: CompletePersonalDetailFragmentViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var rxBus: RxBus

    private lateinit var binding: FragmentTreatmentCompletePersonalDetailBinding
    private lateinit var disposables: CompositeDisposable

    private var member: MemberResponseModel? = null

    /**
     * Each flag is true when the member already had that field. A true flag keeps the input
     * hidden, skips its check in proceed and sends the member's own value.
     */
    private var hasName = false
    private var hasDob = false
    private var hasGender = false
    private var hasTelNo = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTreatmentCompletePersonalDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * disposables is created anew in each onViewCreated, so disposing here ends the view model and
     * bus subscriptions together with the view.
     */
    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }

    /**
     * Holds the birth date being chosen. The picker, updateBirthdayText, isBirthdayValid and
     * proceed all read it.
     */
    private val birthdayCalendar = Calendar.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disposables = CompositeDisposable()

        disposables.addAll(
            viewModel.isLoadingSubject
                .subscribe { setIsBlockingView(it) },
            viewModel.showErrorMessageSubject
                .subscribe { showToast(it) },

            viewModel.continueTreatmentPaymentSubject
                .subscribe {
                    // Pops this fragment first, then posts the follow-up message for bus
                    // listeners.
                    fragmentFlowManager.popBackStackFragment()

                    rxBus.send(CompletePersonalDetailEvent(getString(
                        R.string.treatment_cart_cn_after_complete_profile_message)))
                },

            viewModel.showSendSMSConfirmSubject
                .subscribe {
                    showSendSmsConfirmDialog(it)
                }
        )

        // After this event, proceed skips phone validation and sends empty area code and phone
        // strings. The disabled field stops further edits.
        disposables += rxBus
            .event(CompletePersonalDetailSMSEvent::class.java)
            .subscribe {
                hasTelNo = true
                binding.etPhone.isEnabled = false
                proceed()
            }

        member = arguments?.getParcelable("member")

        // isNullOrBlank is true for a null receiver, so a missing member leaves all four flags
        // false.
        hasName = !member?.memberName.isNullOrBlank()
        hasGender = !member?.gender.isNullOrBlank()
        hasDob = !member?.dob.isNullOrBlank()
        hasTelNo = !member?.memberTelNo.isNullOrBlank()

        if (!hasName) {
            binding.etName.visibility = View.VISIBLE
        }

        if (!hasGender) {
            binding.cbvGender.visibility = View.VISIBLE
            binding.cbvGender.updateList(getString(R.string.common_gender_title),
                resources.getStringArray(R.array.gender))
            // Preselects the entry at index 1 of the gender array.
            binding.cbvGender.setTextByIndex(1)
        }

        if (!hasDob) {
            binding.tvBirthdayTitle.visibility = View.VISIBLE
            binding.llBirthday.visibility = View.VISIBLE

            // Start the date picker 18 years back from today
            birthdayCalendar.time = Date()
            // The picker opens on today's day and month, 18 years back. The calendar keeps the
            // current time of day.
            birthdayCalendar[Calendar.YEAR] = birthdayCalendar[Calendar.YEAR] - 18

            RxViewUtils.clicks(binding.llBirthday)
                .subscribe {
                    // Nothing opens if the fragment is no longer attached to an activity.
                    activity?.also { hostActivity ->
                        DatePickerDialog(hostActivity,
                            { _, year, month, day ->
                                birthdayCalendar[Calendar.YEAR] = year
                                birthdayCalendar[Calendar.MONTH] = month
                                birthdayCalendar[Calendar.DAY_OF_MONTH] = day
                                updateBirthdayText()
                            },
                            birthdayCalendar[Calendar.YEAR], birthdayCalendar[Calendar.MONTH], birthdayCalendar[Calendar.DAY_OF_MONTH])
                            .apply {
                                // Future dates cannot be picked. isBirthdayValid still checks the
                                // value.
                                datePicker.maxDate = Date().time
                                show()
                            }
                    }
            }
        }

        if (!hasTelNo) {
            binding.llPhone.visibility = View.VISIBLE

            binding.cbvAreaCode.updateList(getString(R.string.login_tel_region_picker_title),
                resources.getStringArray(R.array.areaCodeCN))
            binding.cbvAreaCode.setTextByIndex(0)
            // Inside apply, this is the pixel size, used as the padding on all four sides.
            resources.getDimensionPixelSize(R.dimen.combo_box_padding).apply {
                binding.cbvAreaCode.binding.tvTitle.setPadding(this, this, this, this)
            }
        }

        RxViewUtils.clicks(binding.tvSubmit)
            .subscribe {
                proceed()
            }
    }

    /**
     * Checks the missing fields in the order name, gender, birth date, phone. The first failure
     * shows a toast and returns. Otherwise it takes each value from the input or from the member.
     */
    private fun proceed() {
        if (!hasName) {
            if (binding.etName.text.toString().isBlank()) {
                showToast(getString(R.string.login_register_validation_error_username_invalid))
                return
            }
        }

        if (!hasGender) {
            if (binding.cbvGender.selectedIndex < 0) {
                showToast(getString(R.string.login_register_validation_error_gender_invalid))
                return
            }
        }

        if (!hasDob) {
            // updateBirthdayText replaces the placeholder title, so seeing the title still there
            // means no date was picked.
            if (binding.tvBirthday.text.toString() ==
                getString(R.string.login_register_lbl_dob_section_title)) {

                showToast(getString(R.string.login_register_validation_error_birthday_invalid))
                return

            } else if (!isBirthdayValid(birthdayCalendar)) {

                showToast(getString(R.string.login_register_validation_error_birthday_invalid))
                return
            }
        }

        if (!hasTelNo) {
            // Strips the plus sign, so "+12" becomes "12".
            val areaCode = binding.cbvAreaCode.selectedName!!.replace("+", "")
            val phone = binding.etPhone.text.toString()
            if (!ValidationUtils.isValidNumber(areaCode, phone)) {
                // The validator's result is converted with toInt and passed to showToast.
                showToast(ValidationUtils.getNumberErrorMessage(areaCode, phone).toInt())
                return
            }
        }

        val name = if (!hasName) binding.etName.text.toString() else member?.memberName
        val year = if (!hasDob) birthdayCalendar[Calendar.YEAR] else member?.birthYear
        // Calendar.MONTH is zero-based, so a stored 2 (March) is sent as 3.
        val month = if (!hasDob) birthdayCalendar[Calendar.MONTH] + 1 else member?.birthMonth
        val day = if (!hasDob) birthdayCalendar[Calendar.DAY_OF_MONTH] else member?.birthDay
        // gender_key is indexed with the selectedIndex of the displayed gender array, so the two
        // arrays must keep the same order.
        val gender = if (!hasGender) resources
            .getStringArray(R.array.gender_key)[binding.cbvGender.selectedIndex] else member?.gender
        // When the member already has a phone number, empty strings are sent instead.
        val areaCode = if (!hasTelNo) binding.cbvAreaCode.selectedName!!.replace("+", "") else ""
        val phone = if (!hasTelNo) binding.etPhone.text.toString() else ""

        viewModel.proceed(name, year, month, day, gender, areaCode, phone)
    }

    /**
     * first is the country code and second is the number. They are joined with no separator below
     * the message, and confirming opens the SMS fragment with both.
     */
    private fun showSendSmsConfirmDialog(phone: Pair<String, String>) {
        val message = getString(R.string.login_register_sms_code_sent_to) + "\n" + phone.first + phone.second
        val dialog = ConfirmCancelDialogFragment.Builder()
            .setMessage(message)
            .build()
            .apply {
                setConfirmAction {
                    fragmentFlowManager.addFragment(CompletePersonalDetailSMSFragment.Builder()
                        .apply { countryCode = phone.first }
                        .apply { mobileNo = phone.second }
                        .build())
                }
            }
        // With no fragment manager, the dialog is not shown.
        fragmentManager?.also { dialog.show(it, "confirm_send_sms_fragment") }
    }

    private fun updateBirthdayText() {
        // Formats the chosen date as year/month/day, for example 2000/03/15.
        binding.tvBirthday.text = DateUtils.getFormattedString(birthdayCalendar.time, "yyyy/MM/dd")
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown(): Boolean = false

    private fun setIsBlockingView(boolean: Boolean) {
        if (boolean) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    /**
     * Compares epoch milliseconds, so the result is true only for a moment strictly before now.
     * The time of day counts too.
     */
    private fun isBirthdayValid(calendar: Calendar): Boolean {
        return calendar.time.time < Calendar.getInstance().time.time
    }
}
