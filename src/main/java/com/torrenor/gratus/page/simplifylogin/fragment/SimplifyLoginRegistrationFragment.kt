/*
 * Shows a registration form that asks only for the profile details the member does not already
 * have, then submits them. The optional query argument from Builder is read in onViewCreated,
 * handed to the view model to load the member's request status, and passed again when saving. View
 * model subjects drive the loading overlay, error toasts, retry view and which inputs appear,
 * through showMemberInfo. register validates the visible inputs and builds a RegistrationModel
 * from them, and a later switch of the user to logged in shows a success toast and leaves the
 * screen. All subscriptions live in one CompositeDisposable tied to the view's lifetime.
 */
package com.torrenor.gratus.page.simplifylogin.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetMemberForMemberRequestStatusResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentSimplifyLoginRegistrationBinding
import com.torrenor.gratus.model.RegistrationModel
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.simplifylogin.viewmodel.SimplifyLoginRegistrationViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.utils.isValidPassword
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SimplifyLoginRegistrationFragment : BaseFragment() {

    lateinit var binding: FragmentSimplifyLoginRegistrationBinding

    /**
     * Created in onCreateView and disposed in onDestroyView, so it holds only the current view's
     * subscriptions.
     */
    private lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var viewModel: SimplifyLoginRegistrationViewModel

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Registration Simplified Registration Simplified Form")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh instance is needed each time the view is rebuilt, because a disposed
        // CompositeDisposable immediately disposes anything added to it afterwards.
        disposables = CompositeDisposable()
        binding = FragmentSimplifyLoginRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "simplified_registration",
            module = "account",
            appPageId = 15112,
            action = "page"
        )

        // hide the navigation bar and push the content below the status bar
        navigationBarViewModel.visibilitySubject.onNext(View.GONE)
        // Adds the status bar height to the layout's own top padding, for example 16 plus 24 gives
        // 40; the binding is newly inflated per view, so the padding does not build up.
        binding.flRoot.setPadding(
            binding.flRoot.paddingLeft,
            binding.flRoot.paddingTop + SizeUtils.getStatusBarHeight(binding.flRoot.context),
            binding.flRoot.paddingRight,
            binding.flRoot.paddingBottom)

        // Null when the Builder was given no query; the same value is used for loading, retrying
        // and saving.
        val query: String? = this.arguments?.getString(ARG_QUERY)
        viewModel.onViewCreated(query)

        disposables.addAll(
            viewModel.isLoadingSubject.subscribe { setIsLoading(it) },
            viewModel.showErrorMessageSubject.subscribe { showToast(it) },
            viewModel.retryViewVisibilitySubject.subscribe { setRetryViewVisibility(it) },
            viewModel.memberRequestSubject.subscribe { showMemberInfo(it) },
            userManager.isLoggedInSubject.subscribe {
                // Only a true emission reacts; false emissions are ignored.
                if (it) {
                    showToast(R.string.login_register_success_text)
                    navigationBarViewModel.onBackPressed()
                }
            }
        )

        // Retry repeats the initial load with the same query rather than resubmitting the form.
        disposables.addAll(
            RxViewUtils.clicks(binding.retryView.btnRetry).subscribe { viewModel.onViewCreated(query) },
            RxViewUtils.clicks(binding.tvRegister).subscribe { register(query) },
            RxViewUtils.clicks(binding.tvSkip).subscribe { navigationBarViewModel.onBackPressed() }
        )
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    /**
     * Each optional input is shown only when the matching value is missing, and the later register
     * step relies on these visibility states. A complete profile skips the form and goes back at
     * once.
     */
    private fun showMemberInfo(it: GetMemberForMemberRequestStatusResponseModel) {
        if (it.isCompleteProfile == true) {
            navigationBarViewModel.onBackPressed()
            return
        }

        binding.topDesc.text = it.messageNotice
        binding.etName.visibility = if (it.memberName.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.cbvGender.visibility = if (it.gender.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Both parts are needed: with birthYear set but birthMonth null, the date picker is still
        // shown.
        binding.cbvDate.visibility = if (it.birthYear == null || it.birthMonth == null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Any non-null answer, true or false, hides the terms and ads section.
        binding.llTncAds.visibility = if (it.isOptOut == null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
        navigationBarViewModel.setAbleToFinish(true)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    private fun register(query: String?) {
        // Checks run in order (name, password rule, password match) and the first failure shows a
        // toast and stops. The name is required only when its field is visible.
        if (binding.etName.visibility == View.VISIBLE && TextUtils.isEmpty(binding.etName.text.toString())) {
            showToast(getString(R.string.login_register_validation_error_username_invalid))
            return
        }
        if (!binding.etPassword.text.toString().isValidPassword()) {
            showToast(getString(R.string.login_register_validation_error_password_invalid))
            return
        }
        if (binding.etPassword.text.toString() != binding.etRetypePassword.text.toString()) {
            showToast(R.string.login_register_validation_error_confirm_password_invalid)
            return
        }
        val registrationModel = RegistrationModel()
        // Phone number and country code come from the loaded member; when either is null, that
        // field keeps the RegistrationModel default.
        viewModel.memberModel?.memberTelNo?.let {
            registrationModel.mobileNo = it
        }
        viewModel.memberModel?.memberTelNoCountryCode?.let {
            registrationModel.countryCode = it
        }
        if (binding.etName.visibility == View.VISIBLE) {
            registrationModel.name = binding.etName.text.toString()
        }
        registrationModel.password = binding.etPassword.text.toString()
        if (binding.llTncAds.visibility == View.VISIBLE) {
            // The control reports acceptance, so the stored opt-out value is its opposite. An
            // accepted box gives isOptOut false.
            registrationModel.isOptOut = !binding.llTncAds.isAccept()
        }
        // Birth date and gender are sent only when their inputs were shown, so values the member
        // already has are not sent again.
        if (binding.cbvDate.visibility == View.VISIBLE) {
            registrationModel.birthYear = binding.cbvDate.getYear()
            registrationModel.birthMonth = binding.cbvDate.getMonth()
            registrationModel.birthDay = binding.cbvDate.getDay()
        }
        if (binding.cbvGender.visibility == View.VISIBLE) {
            registrationModel.gender = binding.cbvGender.getGenderStr()
        }

        viewModel.saveRegister(registrationModel, query)
    }

    class Builder {

        private var query: String? = null

        fun setQuery(query: String?): Builder {
            this.query = query
            return this
        }

        fun build(): SimplifyLoginRegistrationFragment {
            // An arguments Bundle is always attached, even when it is empty; with no query,
            // getString later returns null.
            return SimplifyLoginRegistrationFragment().also { it.arguments = Bundle().apply {
                query?.let {
                    this.putString(ARG_QUERY, it)
                }
            }}
        }
    }

    companion object {
        /**
         * The same key is used by Builder to write the query and by onViewCreated to read it.
         */
        private const val ARG_QUERY = "query"
    }
}
