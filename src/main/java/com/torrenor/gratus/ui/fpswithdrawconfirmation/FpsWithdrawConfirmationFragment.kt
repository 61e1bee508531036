/*
 * Shows a confirmation screen for an FPS withdraw request. `newInstance` stores a `Request` in the
 * fragment arguments, and the view model reads it when it is first built. The view model then
 * supplies list models, a button label, a loading flag, and toast and deep-link events.
 * `onViewCreated` first sets up the list adapter and the proceed button, then observes the view
 * model with the view lifecycle. Pressing proceed pops back to the referral center and records a
 * click.
 */
package com.torrenor.gratus.ui.fpswithdrawconfirmation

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
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentReferralCenterFpsFormConfirmationBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestResponse
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.referralcenter.ReferralCenterFragment
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject

class FpsWithdrawConfirmationFragment :
    ComposeBaseFragment("fps_withdraw_page", "campaign", 16112) {
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val response: SaveRewardForCreateTransferRequestResponse
    ) : Parcelable

    @Inject
    lateinit var viewModelFactory: FpsWithdrawConfirmationViewModelFactory

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    private var _binding: FragmentReferralCenterFpsFormConfirmationBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<FpsWithdrawConfirmationViewModel> {
        // Runs on first access to viewModel, which is in bindView, so injection has already
        // happened; request is null if the arguments lack ARGS_REQUEST.
        viewModelFactory.create(request, fragmentTracker)
    }

    // region helper property
    private val request: Request?
        get() = arguments?.getParcelable(ARGS_REQUEST)
    // endregion

    private fun onProceedClick(view : View){
        fragmentFlowManager.popBackStackFragment(ReferralCenterFragment::class.java.name)
        // track button
        val actionTracking = request?.response?.responseResult?.saveRewardForCreateTransferRequest?.buttonAction?.trackingObject
        trackClick(ClickTrackedSubject("back", actionTracking, 20265, trackingProperties()))
    }

    private fun openDeepLink(url: String) {
        fragmentFlowManager.addFragmentWithDeepLink(url)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralCenterFpsFormConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before bindView, since the listOfModel observer only submits when
        // the adapter is a ComposeAdapter.
        initView()
        bindView()
    }


    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.gift_n_share_title), R.drawable.btn_back)
    }

    fun initView(){
        binding.vList.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()

            // Holds factories rather than plugins; the tracker keeps the activity only through a
            // WeakReference.
            val listeners = listOf(
                { ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) }
            )

            adapter = ComposeAdapter(composeWith(listeners, listOf { composeActionViewModel }))
            autoPauseOrResumeGlideRequest()
        }

        binding.btnProceed.setOnClickListener {
            onProceedClick(it)
        }
    }

    fun bindView(){
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }

        viewModel.toastMessage.observeEvent(viewLifecycleOwner) { message ->
            showToast(message)
        }

        viewModel.listOfModel.observe(viewLifecycleOwner) { listOfModel ->
            binding.vList.adapter.let { (it as? ComposeAdapter)?.submitList(listOfModel) }
        }

        viewModel.deepLink.observeEvent(viewLifecycleOwner){
            openDeepLink(it)
        }

        viewModel.buttonName.observe(viewLifecycleOwner){
            binding.btnProceed.text = it
        }
    }

    /**
     * Always returns true.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    companion object {
        private const val ARGS_REQUEST = "ARGS_REQUEST"

        fun newInstance(
            request: Request
        ) = FpsWithdrawConfirmationFragment().apply {
            // Request is Parcelable, so it travels in the arguments bundle and is read back by the
            // request getter after recreation.
            arguments = bundleOf(ARGS_REQUEST to request)
        }
    }

    /**
     * Returning false hides the bottom bar on this screen.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }
}
