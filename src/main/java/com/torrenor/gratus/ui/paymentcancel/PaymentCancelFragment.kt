/*
 * Shows a progress bar while its view model handles a payment-cancel request taken from the
 * fragment arguments, then leaves the screen. newInstance stores the Request in the arguments, and
 * the injected factory builds the view model lazily from it. Once the view exists, bindView
 * observes loading, error and cancelled. An error or a cancel pops the back stack, and an error
 * also shows a toast.
 */
package com.torrenor.gratus.ui.paymentcancel

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentPaymentCancelBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class PaymentCancelFragment : BaseFragment() {

    @Inject
    lateinit var paymentCancelViewModelFactory: PaymentCancelViewModelFactory

    /**
     * Created on first access, which comes from bindView after onViewCreated, so the arguments are
     * already set by then. The factory gets null if they lack the request.
     */
    private val viewModel: PaymentCancelViewModel by viewModels {
        paymentCancelViewModelFactory.create(request)
    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var binding: FragmentPaymentCancelBinding

    /**
     * Read afresh on each access, and null when the fragment was not built through newInstance.
     */
    private val request
        get() = arguments?.getParcelable<Request>(ARGS_REQUEST)

    /**
     * id defaults to a new random UUID for each construction, so two requests with the same query
     * string still differ.
     */
    @Parcelize
    data class Request(
            val id: String = UUID.randomUUID().toString(),
            val queryString: String
    ) : Parcelable

    companion object {
        private const val ARGS_REQUEST = "ARGS_REQUEST"

        fun newInstance(request: Request): PaymentCancelFragment {
            return PaymentCancelFragment()
                .apply {
                    arguments = bundleOf(
                            ARGS_REQUEST to request
                    )
                }
        }
    }

    private fun onErrorMessage(message: String) {
        fragmentFlowManager.popBackStackFragment()
        showToast(message)
    }

    private fun onCancelled() {
        fragmentFlowManager.popBackStackFragment()
    }

    fun bindView() {
        // INVISIBLE keeps the bar's space in the layout, so nothing shifts when loading ends.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }
        viewModel.errorMessage.observeEvent(viewLifecycleOwner) {
            onErrorMessage(it)
        }
        viewModel.cancelled.observeEvent(viewLifecycleOwner) {
            onCancelled()
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar("", 0)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindView needs viewLifecycleOwner and binding, and both are ready only at this point.
        bindView()
    }

    override fun isBottomBarShown() = false

    override fun allowBackPress() = false

}
