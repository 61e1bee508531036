/*
 * Runs the SMS code step of the treatment cart flow. It reads TreatmentCartParams from its
 * arguments, hands them to the view model, and sends the typed code to the view model on submit,
 * along with an optional birth year and month. View model subjects drive the loading bar, error
 * toasts, date-of-birth visibility and navigation to password reset or member registration.
 * Subscriptions made in onCreate last until onDestroy, while the resend counter subscription lives
 * only between onResume and onPause.
 */
package com.torrenor.gratus.page.payment.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentTreatmentCartSmsVerificationBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.model.TreatmentCartParams
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartSMSVerificationFragmentViewModel
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class TreatmentCartSMSVerificationFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: TreatmentCartSMSVerificationFragmentViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    private lateinit var disposables: CompositeDisposable

    private lateinit var onPauseDisposables: CompositeDisposable

    lateinit var binding: FragmentTreatmentCartSmsVerificationBinding

    private var selectedBirthday: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Treatment Cart Verification Code")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        onPauseDisposables = CompositeDisposable()

        // These subscriptions persist across view recreation and are disposed only in onDestroy.
        disposables.addAll(
                viewModel.isLoadingSubject.subscribe { setIsLoading(it) },
                viewModel.showErrorMessageSubject.subscribe { showToast(it) },
                viewModel.getChangeToResetPasswordSubject().subscribe { goToResetPassword() },
                viewModel.getChangeToMemberRegistrationSubject().subscribe { goToMemberRegistration() },
                viewModel.isDateOfBirthVisibleSubject().subscribe { setDateOfBirthVisible(it) }
        )
    }

    override fun onDestroy() {
        // Both containers are disposed so that no subject callback reaches the fragment after it
        // is destroyed.
        disposables.dispose()
        onPauseDisposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        // Clear, not dispose, keeps the container usable so onResume can add the counter
        // subscription again.
        onPauseDisposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The counter updates views, so it is observed on the main thread, and only while the
        // fragment is resumed.
        onPauseDisposables.addAll(
                viewModel.getResendCounterSubject().observeOn(AndroidSchedulers.mainThread()).subscribe { updateCounter(it) }
        )
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                R.drawable.app_logo,
                R.drawable.btn_back
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTreatmentCartSmsVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one the Builder writes. If params are missing, the fragment pops
        // itself and skips all wiring below.
        val params = arguments?.getParcelable<TreatmentCartParams>("treatment_cart_params")
        if (params == null) {
            fragmentFlowManager.popBackStackFragment()
            return
        }
        viewModel.onViewCreated(params)
        RxViewUtils.clicks(binding.tvResend).subscribe { viewModel.sendSMS() }
        RxViewUtils.clicks(binding.tvSubmit).subscribe {
            // Year and month are null when no birthday was picked. The month adds 1 because
            // Calendar.MONTH is zero-based, so index 2 is sent as 3.
            viewModel.onConfirmClicked(
                    code = binding.etSMSCode.text.toString(),
                    selectedYear = selectedBirthday?.get(Calendar.YEAR),
                    selectedMonth = selectedBirthday?.let {
                        it[Calendar.MONTH] + 1
                    }
            )
        }
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    private fun goToMemberRegistration() {
        // Registration receives the phone data from the view model's params and whatever code is
        // currently in the input field.
        shoppingCartCoordinator.startMemberRegistration(
                fragmentFlowManager,
                MemberRegistrationFragment.MemberRegistrationParameters.WithLoginSmsCode(
                        mobileNoCountryCode = viewModel.params.countryCode,
                        mobileNo = viewModel.params.phone,
                        smsCode = binding.etSMSCode.text.toString()
                )
        )
    }

    private fun setDateOfBirthVisible(isDateOfBirthVisible: Boolean) {
        with(binding) {
            // When shown, the hint is the current month and year in the same format a picked date
            // gets, and tapping the field opens the picker.
            if (isDateOfBirthVisible) {
                tvBirthdayTitle.visibility = View.VISIBLE
                tvBirthday.visibility = View.VISIBLE
                val calendar = Calendar.getInstance()
                tvBirthday.hint = formatDate(calendar)
                tvBirthday.setOnClickListener {
                    showDatePicker(it)
                }
            } else {
                tvBirthdayTitle.visibility = View.GONE
                tvBirthday.visibility = View.GONE
            }
        }
    }

    private fun showDatePicker(v: View) {
        // The picker opens on the previous selection if there is one, otherwise on today.
        val cal = selectedBirthday ?: Calendar.getInstance()
        context?.let {
            val dialog = DatePickerDialog(
                    it,
                    { _, year, month, day ->
                        Calendar.getInstance().apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month)
                            set(Calendar.DAY_OF_MONTH, day)
                        }.also { calendar ->
                            selectedBirthday = calendar
                            // Only the month and year of the picked date are displayed, though the
                            // full date is stored.
                            binding.tvBirthday.text = formatDate(calendar)
                        }
                    },
                    cal[Calendar.YEAR],
                    cal[Calendar.MONTH],
                    cal[Calendar.DAY_OF_MONTH]
            )
            // Capping the picker at the current time stops future birthdays from being chosen.
            dialog.datePicker.maxDate = Date().time
            dialog.show()
        }
    }

    /**
     * Formats as month/year with the zero-based month shifted, so month index 0 becomes "1/"
     * followed by the year.
     */
    private fun formatDate(calendar: Calendar) = "${calendar[Calendar.MONTH]+1}/${calendar[Calendar.YEAR]}"

    fun updateCounter(counter: Int) {
        with(binding) {
            // A positive counter shows the countdown and hides and disables resend. Zero or below
            // shows resend and enables it.
            if (counter > 0) {
                tvCounter.text = counter.toString()
                tvResendMessage.setVisibility(View.VISIBLE)
                tvCounter.setVisibility(View.VISIBLE)
                tvSecond.setVisibility(View.VISIBLE)
                // INVISIBLE rather than GONE keeps the layout from shifting while the two groups
                // swap.
                tvResend.setVisibility(View.INVISIBLE)
                tvResend.setEnabled(false)
            } else {
                tvResendMessage.setVisibility(View.INVISIBLE)
                tvCounter.setVisibility(View.INVISIBLE)
                tvSecond.setVisibility(View.INVISIBLE)
                tvResend.setVisibility(View.VISIBLE)
                tvResend.setEnabled(true)
            }
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun goToResetPassword() {
        fragmentFlowManager.softReplaceFragment(
                fragment = TreatmentCartResetPasswordFragment.Builder()
                        .setParams(viewModel.params.apply {
                            verificationCode = binding.etSMSCode.text.toString()
                        })
                        .build()
        )
    }

    /**
     * build with no params still creates a fragment, but one that pops itself in onViewCreated.
     */
    class Builder {

        private var params: TreatmentCartParams? = null

        fun setParams(params: TreatmentCartParams): Builder {
            this.params = params
            return this
        }

        fun build(): TreatmentCartSMSVerificationFragment {

            return TreatmentCartSMSVerificationFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putParcelable("treatment_cart_params", params)
                        }
                    }
        }
    }
}
