/*
 * Shows the member's saved addresses and lets the user pick one, either for the shopping cart or
 * for subscription retention, depending on the mode passed in the arguments. onCreate reads the
 * mode. onViewCreated builds the view model, wires the controller's click relays, starts the
 * address load for that mode and observes view state. Each render updates the spinner, hands the
 * items to the controller and shows any error once. Confirming writes the chosen address into the
 * cart or subscription repository, then lets the matching coordinator leave the screen.
 */
package com.torrenor.gratus.ui.selectaddress

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.coordinator.SubscriptionCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentSelectAddressBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class SelectAddressFragment : BaseFragment() {

    /**
     * Both modes are field-less objects, so they parcel trivially. Every when below branches on
     * these two objects, so a new mode needs a branch in each of them.
     */
    sealed class SelectAddressParameters : Parcelable {
        @Parcelize
        object ForCart : SelectAddressParameters()

        @Parcelize
        object ForRetention : SelectAddressParameters()
    }

    companion object {
        private const val SELECT_ADDRESS_PARAMETERS = "SELECT_ADDRESS_PARAMETERS"

        /**
         * Puts the mode in the arguments bundle so it survives fragment re-creation; onCreate
         * reads it back under the same key.
         */
        @JvmStatic
        fun newInstance(selectAddressParameters: SelectAddressParameters) = SelectAddressFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable(SELECT_ADDRESS_PARAMETERS, selectAddressParameters)
                }
            }
    }

    lateinit var binding: FragmentSelectAddressBinding

    @Inject
    lateinit var controller: SelectAddressController

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var subscriptionCoordinator: SubscriptionCoordinator

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate, before any view callback reads it.
     */
    private lateinit var selectAddressParameters: SelectAddressParameters

    private lateinit var viewModel: SelectAddressViewModel

    /**
     * Must run after viewModel is assigned, because the relay subscribers call it. Every
     * subscription goes into disposables, which onDestroyView clears.
     */
    private fun initView() {
        disposables += controller.addressSelectRelay
            .preventMultipleClicks()
            .subscribe { viewModel.selectAddress(it) }
        disposables += controller.btnAddAddressClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Adding an address opens a different flow per mode, through the coordinator for
                // that mode.
                when (selectAddressParameters) {
                    is SelectAddressParameters.ForCart ->
                        shoppingCartCoordinator.startAddAddress(fragmentFlowManager)
                    is SelectAddressParameters.ForRetention ->
                        subscriptionCoordinator.addAddress(fragmentFlowManager)
                }
            }

        // Retry re-runs the same load that onViewCreated starts for this mode.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                when (selectAddressParameters) {
                    is SelectAddressParameters.ForCart -> viewModel.getMemberAddressesForShoppingCart()
                    is SelectAddressParameters.ForRetention -> viewModel.getMemberAddressesForRetention()
                }
            }

        binding.recyclerView.setController(controller)
        binding.btnAction.setOnClickListener(this::onActionButtonClick)
    }

    /**
     * The selection is read from the view model's current state, not from the list widget. With
     * nothing selected, the tap does nothing.
     */
    private fun onActionButtonClick(view: View) {
        val selectedAddressItem = viewModel.viewState().controllerItems.getSelectedAddressItem()
        if (selectedAddressItem != null) {
            // For either mode, the old added address is reset and the id, country and district are
            // written first. The coordinator call comes last, once the repository holds the chosen
            // ids.
            when (selectAddressParameters) {
                is SelectAddressParameters.ForCart -> {
                    purchaseRepository.resetAddedAddress()
                    purchaseRepository.sourceSelectedAddressId(selectedAddressItem.id)
                    purchaseRepository.sourceSelectedCountryId(selectedAddressItem.countryId)
                    purchaseRepository.sourceSelectedDistrictId(selectedAddressItem.districtId)
                    shoppingCartCoordinator.closeSelectAddress(fragmentFlowManager)
                }
                is SelectAddressParameters.ForRetention -> {
                    subscriptionRepository.resetAddedAddress()
                    subscriptionRepository.sourceSelectedAddressId(selectedAddressItem.id)
                    subscriptionRepository.sourceSelectedCountryId(selectedAddressItem.countryId)
                    subscriptionRepository.sourceSelectedDistrictId(selectedAddressItem.districtId)
                    subscriptionCoordinator.finishSelectAddress(fragmentFlowManager)
                }
            }
        }
    }

    /**
     * LiveData may deliver null; null states are simply skipped.
     */
    private fun handleViewState(state: SelectAddressViewState?) {
        state?.let { renderViewState(it) }
    }

    private fun renderViewState(viewState: SelectAddressViewState) {
        // The spinner is visible only while loading. Otherwise it is INVISIBLE rather than GONE,
        // so its layout space stays reserved.
        binding.pbLoading.visibility = viewState
            .isLoading.takeIf { it }
            ?.let { View.VISIBLE } ?: run { View.INVISIBLE }

        controller.setData(viewState.controllerItems)
        // The error is cleared in the view model right after the toast. This way, a later emission
        // of the same state, such as on re-observing after the view is re-created, does not show
        // it again.
        if (viewState.errorMessage != null) {
            Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_SHORT).show()
            viewModel.resetErrorMessage()
        }
    }

    override fun initNavigationBar() {
        // The page title depends on the mode. The bar allows finishing the screen but keeps the
        // left menu closed.
        viewModel.drawPageTitle(selectAddressParameters)
        navigationBarViewModel.setAbleToFinish(true)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to cart mode.
        selectAddressParameters = arguments?.getParcelable<SelectAddressParameters>(SELECT_ADDRESS_PARAMETERS)
            ?: SelectAddressParameters.ForCart
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned first, because initView's subscribers and the load below both use it.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SelectAddressViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        initView()
        when (selectAddressParameters) {
            is SelectAddressParameters.ForCart -> viewModel.getMemberAddressesForShoppingCart()
            is SelectAddressParameters.ForRetention -> viewModel.getMemberAddressesForRetention()
        }
        // Tied to the view lifecycle, so observing stops when the view is destroyed. A re-created
        // view receives the latest state again.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, ::handleViewState)
    }

    override fun onDestroyView() {
        // clear() disposes the relay subscriptions but keeps the container usable, so the next
        // initView does not stack duplicate subscribers.
        disposables.clear()
        super.onDestroyView()
    }
}
