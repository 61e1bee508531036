/*
 * Shows a withdrawal form whose rows are compose items in a RecyclerView, plus a proceed button
 * that leads to the amount screen. The fragment builds its view model from the Request argument
 * and the fragment tracker, then binds that model's LiveData to the list, a loading bar, toasts,
 * deep links and the button label. Each new data source value is checked to decide whether the
 * button is enabled. A click reads the current data source, opens the amount screen with it, then
 * records a click event. The binding exists only between onCreateView and onDestroyView, so all
 * view work must stay inside that window.
 */
package com.torrenor.gratus.ui.fpswithdraw

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentReferralCenterFpsFormBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountFragment
import com.torrenor.gratus.utils.isValidEmail
import com.torrenor.gratus.utils.isValidPhone
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject

class FpsWithdrawFragment : ComposeBaseFragment(
    "fps_withdraw_page",
    "campaign",
    16112
) {

    /**
     * Argument object for this screen; when no id is given, a random UUID string is created at
     * construction, so two default Requests never share an id.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString()
    ) : Parcelable

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModelFactory: FpsWithdrawViewModelFactory

    private var _binding: FragmentReferralCenterFpsFormBinding? = null

    /**
     * Created lazily on first access, so the request argument must already be set, which
     * newInstance does before the fragment is attached.
     */
    private val viewModel by viewModels<FpsWithdrawViewModel> { viewModelFactory.create(request, fragmentTracker) }

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding
        get() = _binding!!

    /**
     * Read from the arguments on each access; it is null if the fragment was built without
     * newInstance.
     */
    private val request: Request?
        get() = arguments?.getParcelable("ARGS_REQUEST")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentReferralCenterFpsFormBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view tree; any observer or click that runs later
        // would hit the non-null assertion in binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first so the adapter is in place when listOfModel emits; otherwise the
        // as? cast in bindView gives null and the list is silently dropped.
        initView()
        bindView()
    }

    private fun handleFeedback(feedback: IComposeActionFeedback) {
        viewModel.onFeedback(feedback)
    }

    private fun showToastMessage(message: String) {
        showToast(message)
    }

    private fun openDeepLink(url: String) {
        fragmentFlowManager.addFragmentWithDeepLink(url)
    }

    fun bindView() {
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) { handleFeedback(it) }
        // INVISIBLE rather than GONE keeps the loader's space in the layout, so other views do not
        // shift.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }
        viewModel.toastMessage.observeEvent(viewLifecycleOwner) { showToastMessage(it) }
        viewModel.listOfModel.observe(viewLifecycleOwner) { list ->
            (binding.vList.adapter as? ComposeAdapter)?.submitList(list)
        }
        viewModel.deepLink.observeEvent(viewLifecycleOwner) { openDeepLink(it) }
        viewModel.buttonName.observe(viewLifecycleOwner) { name -> binding.btnProceed.text = name }
        viewModel.dataSource.observe(viewLifecycleOwner) { source ->
            // validate data
            validateSource(source)
        }
    }

    private fun validateSource(source: FpsWithdrawViewModel.DataSource) {
        // A null field or a failed check gives false. For example, fpsId "1234567" (7 characters)
        // passes and "12345678" (8 characters) fails. Any other methodKey counts as filled, so
        // only the account holder decides.
        val formFilled = when (source.methodKey) {
            "fps_id" -> source.fpsId?.let { it.length == 7 || it.length == 9 } ?: false
            "fps_email" -> source.email?.let { it.isValidEmail() } ?: false
            "fps_mobile_number" -> source.mobilePhone?.let { it.isValidPhone(source.countryCode) } ?: false
            else -> true
        }
        // An account holder of "  " is blank, so the button stays disabled even when the method
        // field is valid.
        val isEnabled = source.accountHolder.isNullOrBlank().not() && formFilled

        binding.btnProceed.setBackgroundResource(
            if (isEnabled) {
                R.drawable.shape_rectangle_gradient_button_bg_semicircle
            } else {
                R.drawable.shape_rectangle_grey9_button_bg_semicircle
            }
        )
        // Background and enabled state are set together so the button's look always matches
        // whether it can be clicked.
        binding.btnProceed.isEnabled = isEnabled
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.gift_n_share_title), R.drawable.btn_back)
    }

    fun initView() {
        with(binding.vList) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()

            adapter = ComposeAdapter(
                this@FpsWithdrawFragment.composeWith(
                    listOf({
                        ComposeTrackingPlugin(
                            fragmentTracker,
                            ComposeVisibilityTracker(WeakReference(requireActivity()))
                        )
                    }),
                    listOf({
                        composeActionViewModel
                    })
                )
            )
            autoPauseOrResumeGlideRequest()
        }
        binding.btnProceed.setOnClickListener {
            onProceedClicked(it)
        }
    }

    private fun onProceedClicked(view: View) {
        // If the data source has no value yet, the click does nothing. Navigation runs before
        // tracking, and the safe-call chain passes a null tracking object when any part of the
        // form response is missing.
        viewModel.dataSource.value?.let { source ->
            fragmentFlowManager.addFragment(
                FpsWithdrawAmountFragment.newInstance(
                    FpsWithdrawAmountFragment.Request(dataSource = source)
                )
            )
            trackClick(
                ClickTrackedSubject(
                    "next",
                    source.formResponse?.responseResult?.getContentsForReferralCenterTransferRequestForm?.formFields?.buttonNext?.trackingObject,
                    20264,
                    trackingProperties
                )
            )
        }
    }

    companion object {
        fun newInstance(request: Request) = FpsWithdrawFragment().apply {
            // Stores the request under the same key the request getter reads.
            arguments = bundleOf("ARGS_REQUEST" to request)
        }
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

}
