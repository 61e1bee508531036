/*
 * Shows a password reset screen that takes a new password twice, checks it on the device, passes
 * it to the view model and then leaves the screen. onCreate subscribes to three view model streams
 * for loading state, error text and reset completion, before any view exists. onViewCreated reads
 * the params from the arguments, closes the screen if they are missing, and otherwise hands them
 * to the view model and wires the submit button. Builder is how callers pack the params into the
 * arguments. When the reset finishes, isFromCart decides whether the cart coordinator or a plain
 * back-stack pop ends the flow.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentTreatmentCartResetPasswordBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.model.TreatmentCartParams
import com.torrenor.gratus.page.payment.viewmodel.TreatmentCartResetPasswordFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.isValidPassword
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TreatmentCartResetPasswordFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: TreatmentCartResetPasswordFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    /**
     * Stays null until onViewCreated reads it from the arguments, which is why
     * navigateBackAfterReset checks for null before reading isFromCart.
     */
    private var treatmentCartParams: TreatmentCartParams? = null

    lateinit var binding: FragmentTreatmentCartResetPasswordBinding

    /**
     * Created in onCreate and disposed in onDestroy, so these subscriptions last as long as the
     * fragment instance rather than its view.
     */
    private lateinit var disposables: CompositeDisposable

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {

        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Treatment Cart Reset Password")

        super.onCreate(savedInstanceState)

        // setIsLoading reads binding, and binding is only assigned in onCreateView, so loading
        // events are expected only once the view has been inflated.
        disposables = CompositeDisposable().apply {
            addAll(
                viewModel.isLoadingSubject.subscribe { TreatmentCartResetPasswordFragment@ setIsLoading(it) },
                viewModel.showErrorMessageSubject.subscribe { TreatmentCartResetPasswordFragment@ showToast(it) },
                viewModel.changeBackToTreatmentCartFragmentSubject.subscribe { this@TreatmentCartResetPasswordFragment.navigateBackAfterReset() }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTreatmentCartResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Disposing first means that anything the view model emits while running onDestroy no
        // longer reaches this fragment.
        disposables.dispose()
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builder.build stores the params under this same key, and a missing entry comes back as
        // null.
        treatmentCartParams = arguments?.getParcelable(BUNDLE_KEY_PARAMS)

        // close self if params not provided
        if (treatmentCartParams == null) {
            // Returning early here means the view model never receives params and the submit
            // button is never wired.
            fragmentFlowManager.popBackStackFragment()
            return
        }

        // pass params to view model
        viewModel.onViewCreated(treatmentCartParams!!)

        RxViewUtils.clicks(binding.tvSubmit).subscribe {
            validateAndResetPassword()
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun validateAndResetPassword() {
        val newPassword = binding.etPassword.text.toString()
        val confirmNewPassword = binding.etRetypePassword.text.toString()

        // validate password
        if (newPassword.isBlank() && confirmNewPassword.isBlank()) {
            showToast(getString(R.string.login_register_validation_error_password_invalid))
            return
        }

        if (!newPassword.isValidPassword()) {
            showToast(getString(R.string.login_register_validation_error_password_invalid))
            return
        }

        // The format check runs before this match check, so an invalid password shows the
        // invalid-password message even when the two fields also differ.
        if (newPassword != confirmNewPassword) {
            showToast(getString(R.string.login_register_validation_error_confirm_password_invalid))
            return
        }

        // password is valid
        viewModel.resetPassword(newPassword)
    }

    private fun navigateBackAfterReset() {
        // With isFromCart true, the coordinator finishes the cart's reset flow; with false or null
        // params, only this fragment is popped.
        if (treatmentCartParams != null && treatmentCartParams!!.isFromCart) {
            shoppingCartCoordinator.finishMemberResetPassword(fragmentFlowManager)
        } else {
            fragmentFlowManager.popBackStackFragment()
        }
    }

    class Builder {
        private var params: TreatmentCartParams? = null

        fun setParams(params: TreatmentCartParams): Builder {
            this.params = params
            return this
        }

        fun build(): TreatmentCartResetPasswordFragment {
            val fragment = TreatmentCartResetPasswordFragment()
            // If setParams was never called, null is stored, and onViewCreated then pops the new
            // fragment straight away.
            Bundle().apply {
                putParcelable(
                    BUNDLE_KEY_PARAMS,
                    params
                )
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }

    companion object {
        /**
         * The one key shared by Builder.build and onViewCreated, so both must keep using it.
         */
        private const val BUNDLE_KEY_PARAMS = "treatment_cart_params"
    }

}
