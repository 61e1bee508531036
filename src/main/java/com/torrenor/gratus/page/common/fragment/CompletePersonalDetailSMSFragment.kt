/*
 * Shows a screen where the user enters an SMS verification code for a mobile number passed in
 * through the fragment arguments. On view creation it subscribes to the view model's loading,
 * error and result subjects, asks the view model to send the SMS, and wires the submit and resend
 * taps. A successful verification or an already-bound number both pop this fragment and post a
 * CompletePersonalDetailSMSEvent on the RxBus, each with its own message. Resend is disabled while
 * a two-minute CountDownTimer runs and is re-enabled through updateCounter at zero; onDestroyView
 * tears down the subscriptions and the timer.
 */
package com.torrenor.gratus.page.common.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentTreatmentCompletePersonalDetailSmsBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.CompletePersonalDetailSMSFragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.treatment.event.CompletePersonalDetailSMSEvent
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CompletePersonalDetailSMSFragment : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModel: CompletePersonalDetailSMSFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var rxBus: RxBus

    private lateinit var binding: FragmentTreatmentCompletePersonalDetailSmsBinding
    /**
     * Holds the view model subscriptions for one view lifetime; it is created in onViewCreated and
     * disposed in onDestroyView.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Null whenever no countdown is running; cancelCountdown cancels the timer and clears this
     * field.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Only non-null values are put into the bundle, so an unset field makes the matching getString
     * in onViewCreated return null.
     */
    class Builder {
        var countryCode: String? = null
        var mobileNo: String? = null

        fun build(): CompletePersonalDetailSMSFragment {
            return CompletePersonalDetailSMSFragment().apply {
                arguments = Bundle().apply {
                    countryCode?.let { putString("country_code", it) }
                    mobileNo?.let { putString("mobile_no", it) }
                }
            }
        }
    }

    companion object {}

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back
        )
    }

    override fun isBottomBarShown() = false

    override fun allowBackPress() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTreatmentCompletePersonalDetailSmsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing here stops the view model subjects from calling showToast or navigating after
        // the view is gone.
        disposables.dispose()
        // Cancelling stops onTick and onFinish from writing to the binding of a destroyed view.
        cancelCountdown()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disposables = CompositeDisposable().apply {
            addAll(
                viewModel.isLoadingSubject.subscribe { setIsBlockingView(it) },
                viewModel.showErrorMessageSubject.subscribe { showToast(it) },
                viewModel.showErrorMessageByResourceIdSubject.subscribe { showToast(it) }
            )

            addAll(
                viewModel.verifySMSDoneSubject.subscribe {
                    // Both result paths leave this screen first and then report through the RxBus;
                    // only the message string differs.
                    fragmentFlowManager.popBackStackFragment()
                    rxBus.send(
                        CompletePersonalDetailSMSEvent(
                            getString(R.string.treatment_cart_cn_after_complete_profile_message)
                        )
                    )
                },
                viewModel.mobileAlreadyBindSubject.subscribe {
                    fragmentFlowManager.popBackStackFragment()
                    rxBus.send(
                        CompletePersonalDetailSMSEvent(
                            getString(R.string.treatment_cart_cn_mobile_already_bind_message)
                        )
                    )
                }
            )
        }

        val countryCode = arguments?.getString("country_code")
        val mobileNo = arguments?.getString("mobile_no")

        // The first send passes the arguments, which may be null; later resends call the overload
        // that takes no arguments.
        viewModel.sendSMS(countryCode, mobileNo)

        RxViewUtils.clicks(binding.tvSubmit)
            .subscribe {
                submitVerificationCode()
            }

        RxViewUtils.clicks(binding.tvResend)
            .subscribe {
                resendSms()
            }

        // The first send does not start a countdown, so resend is enabled right away and the
        // cooldown views stay hidden.
        resetResendButton()

        updateCounter(0)
    }

    private fun showResendCooldown() {
        binding.tvResendMessage.visibility = View.VISIBLE
        binding.llCounterContainer.visibility = View.VISIBLE

        binding.tvResend.setTextColor(ContextCompat.getColor(context!!, R.color.grayC))
        binding.tvResend.isClickable = false
    }

    private fun startCountdown() {
        cancelCountdown()
        // 120000 ms in total with a tick every 1000 ms, so the counter starts near 119 or 120 and
        // counts down once a second.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onFinish() {
                updateCounter(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so a tick at 999 ms gives 0, and updateCounter then
                // resets the button before onFinish runs.
                val countDown = (millisUntilFinished.toInt() / 1000)
                updateCounter(countDown)
            }
        }.start()

        // The cooldown UI is shown after the timer starts, disabling resend for the whole
        // countdown.
        showResendCooldown()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun updateCounter(remainingTime: Int) {
        // Zero or any negative value is treated as finished and restores the resend button.
        if (remainingTime > 0) {
            binding.tvCounter.text = remainingTime.toString()
        } else {
            // Reset the button when the timer finishes
            resetResendButton()
        }
    }

    private fun setIsBlockingView(isBlocking: Boolean) {
        // show or hide the loading dialog
        if (isBlocking) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    private fun resetResendButton() {
        binding.tvResendMessage.visibility = View.INVISIBLE
        binding.llCounterContainer.visibility = View.INVISIBLE

        binding.tvResend.setTextColor(ContextCompat.getColor(context!!, R.color.black))
        binding.tvResend.isClickable = true
    }

    private fun resendSms() {
        // The countdown starts before the request, so the resend button is disabled straight away
        // and a repeat tap cannot send twice.
        startCountdown()
        viewModel.sendSMS()
    }

    private fun submitVerificationCode() {
        val verificationCode = binding.etSMSCode.text.toString()

        // Blank also covers input that is only whitespace; no request is sent in that case.
        if (verificationCode.isBlank()) {
            showToast(getString(R.string.login_enter_code_from_sms))
        } else {
            // The dialog is dismissed by the isLoadingSubject subscriber once it receives false.
            showBlockingProgressDialog()
            viewModel.verifySMS(verificationCode)
        }
    }
}
