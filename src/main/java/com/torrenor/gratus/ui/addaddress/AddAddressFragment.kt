/*
 * Shows an address-entry form in one of three modes: cart, member profile or subscription
 * retention. newInstance stores the mode in the arguments, and onCreate reads it back. The Epoxy
 * controller draws the form and sends out relays for field edits, picker choices and button
 * clicks, and initView forwards each of these to the view model. render applies each
 * AddAddressViewState to the spinner, action button, list and navigation bar, shows and clears
 * errors, and hands off to the mode's coordinator when a navigation target is set.
 */
package com.torrenor.gratus.ui.addaddress

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.coordinator.SubscriptionCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentAddAddressBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. An
 * instance built that way gets an empty screen-name key and module and a page id of -1, the same
 * values newInstance gives the cart and retention modes.
 */
class AddAddressFragment(screenNameKey: String = "",
                         module: String = "",
                         appPageId: Int = -1) : GratusFragment<AddAddressViewModel, AddAddressViewState>(
    AddAddressViewModel::class.java,
    screenNameKey = screenNameKey,
    module = module,
    appPageId = appPageId
) {

    companion object {

        private const val KEY_ADD_ADDRESS_PARAMETERS = "ADD_ADDRESS_PARAMETERS"

        @JvmStatic
        fun newInstance(addAddressParameters: AddAddressParameters, screenName: String? = null): AddAddressFragment {
            // Only the profile mode gives the base class a screen-name key, module and page id.
            // Cart and retention both keep the constructor defaults.
            val isForProfile = addAddressParameters is AddAddressParameters.ForProfile

            val screenNameKey = if (isForProfile) "member_profile_add_address" else ""
            val module = if (isForProfile) "account" else ""
            val appPageId = if (isForProfile) 15218 else -1

            val fragment = AddAddressFragment(
                screenNameKey = screenNameKey,
                module = module,
                appPageId = appPageId)
            // The parameters object goes into the bundle so onCreate can restore the mode.
            // screenName may be null and is stored as given.
            val args = Bundle().apply {
                putString("SCREEN_NAME", screenName)
                putParcelable(KEY_ADD_ADDRESS_PARAMETERS, addAddressParameters)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each mode is a singleton object, so a when branch can match with either is or plain
     * equality, as the ForCart branch in the add-click handler does.
     */
    sealed class AddAddressParameters : Parcelable {
        @Parcelize object ForCart : AddAddressParameters()
        @Parcelize object ForProfile : AddAddressParameters()
        @Parcelize object ForRetention : AddAddressParameters()
    }

    lateinit var binding: FragmentAddAddressBinding

    /**
     * Assigned only in onCreate. Because it is lateinit, any read before that throws
     * UninitializedPropertyAccessException, so initNavigationBar, initView and onViewCreated
     * depend on onCreate having run.
     */
    private lateinit var addAddressParameters: AddAddressParameters

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject lateinit var shoppingCartCoordinator: ShoppingCartCoordinator
    @Inject lateinit var memberCoordinator: MemberCoordinator
    @Inject lateinit var subscriptionCoordinator: SubscriptionCoordinator

    @Inject lateinit var controller: AddAddressController
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * In cart mode the view model supplies the title, which reaches the bar later through
     * titleStringResource in render. The other modes set a fixed title here. In every mode back
     * finishes the screen and the left menu cannot be opened.
     */
    override fun initNavigationBar() {
        when (addAddressParameters) {
            is AddAddressParameters.ForCart -> viewModel.drawPageTitle()
            is AddAddressParameters.ForProfile -> navigationBarViewModel.setNavigationBar(getString(R.string.my_account_member_profile_change_delivery_address_title), R.drawable.btn_back)
            is AddAddressParameters.ForRetention -> navigationBarViewModel.setNavigationBar(getString(R.string.my_account_landing_menu_subscription), R.drawable.btn_back)
        }
        navigationBarViewModel.setAbleToFinish(true)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    override val gratusController: AddAddressController get() {
        return controller
    }

    override fun isBottomBarShown(): Boolean = false

    private fun initView() {

        // Text-field relays go through preventDuplicateInput, and each one calls updateAddress
        // with a single named argument, so one edit changes one field. Selection and button relays
        // use preventMultipleClicks instead.
        disposables += controller.blockUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(block = it)
            }

        disposables += controller.btnAddClickRelay
            .preventMultipleClicks()
            .subscribe {

                // Cart addresses are submitted through btnAction instead
                when (addAddressParameters) {
                    is AddAddressParameters.ForProfile -> viewModel.profileAddAddress()
                    is AddAddressParameters.ForRetention -> viewModel.retentionAddAddress()
                    AddAddressParameters.ForCart -> { }
                }
            }

        // Retry repeats the same mode-specific country fetch that onViewCreated starts, so a
        // failed first load can be asked for again.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {

                when (addAddressParameters) {
                    is AddAddressParameters.ForCart -> viewModel.getCartCountries()
                    is AddAddressParameters.ForProfile -> viewModel.getProfileCountries()
                    is AddAddressParameters.ForRetention -> viewModel.getRetentionCountries()
                }
            }

        disposables += controller.buildingUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(building = it)
            }

        disposables += controller.cityItemSelectRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.selectCityItem(it)
            }

        disposables += controller.contactNoUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(contactNo = it)
            }

        disposables += controller.contactPersonUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(contactPerson = it)
            }

        disposables += controller.countryItemSelectRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.selectCountryItem(it)
            }

        disposables += controller.districtItemSelectRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.selectDistrictItem(it)
            }

        disposables += controller.flatUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(flat = it)
            }

        disposables += controller.floorUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(floor = it)
            }

        disposables += controller.identityNoUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(identityNo = it)
            }

        disposables += controller.postalCodeUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(postalCode = it)
            }

        disposables += controller.provinceItemSelectRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.selectProvinceItem(it)
            }

        disposables += controller.streetUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(street = it)
            }

        disposables += controller.detailAddressUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(detailAddress = it)
            }

        disposables += controller.cityUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(city = it)
            }

        disposables += controller.stateProvinceRegionUpdateRelay
            .preventDuplicateInput()
            .subscribe {
                viewModel.updateAddress(stateProvinceRegion = it)
            }

        // The click passes no value. checkIsDefaultAddress is called with no arguments, so the new
        // checkbox state is decided in the view model.
        disposables += controller.isDefaultAddressCheckBoxClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.checkIsDefaultAddress()
            }


        // This button always submits through the cart path. render shows it only when
        // isActionButtonVisible is true.
        disposables += binding.btnAction
            .clicks()
            .preventMultipleClicks()
            .subscribe {
                viewModel.cartAddAddress()
            }

        binding.recyclerView.setController(controller)
    }

    override fun allowBackPress(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments bundle or this key is absent, the screen runs in cart mode.
        addAddressParameters = arguments?.getParcelable(KEY_ADD_ADDRESS_PARAMETERS)
            ?: AddAddressParameters.ForCart
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentAddAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // initView runs first, so every relay is subscribed before the first country load for the
        // chosen mode begins.
        when (addAddressParameters) {
            is AddAddressParameters.ForCart -> viewModel.getCartCountries()
            is AddAddressParameters.ForProfile -> viewModel.getProfileCountries()
            is AddAddressParameters.ForRetention -> viewModel.getRetentionCountries()
        }
    }

    override fun render(viewState: AddAddressViewState) {
        Timber.d(viewState.controllerItems.getAddressItem().toString())

        // Zero means no title. Android resource ids are never 0, so getString is called only with
        // a real id.
        if (viewState.titleStringResource != 0) {
            navigationBarViewModel.setNavigationBar(getString(viewState.titleStringResource), R.drawable.btn_back)
        }
        // INVISIBLE keeps the spinner's layout space. The action button below uses GONE, which
        // takes it out of the layout entirely.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        // The whole item set is handed to the Epoxy controller, which rebuilds its models from it.
        controller.setData(viewState.controllerItems)
        binding.btnAction.visibility = if (viewState.isActionButtonVisible) View.VISIBLE else View.GONE

        // The message is cleared right after the toast, so a later render of an unchanged state
        // does not show it again.
        if (viewState.errorMessage != null) {
            Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_SHORT).show()
            viewModel.resetErrorMessage()
        }

        // A null or unmatched target leaves the screen open. Each back target is closed by the
        // coordinator for that flow, using the shared fragmentFlowManager.
        when (viewState.navigationTarget) {
            AddAddressViewState.NavigationTarget.CART_BACK -> shoppingCartCoordinator.closeAddAddress(fragmentFlowManager)
            AddAddressViewState.NavigationTarget.PROFILE_BACK -> memberCoordinator.closeAddAddress(fragmentFlowManager)
            AddAddressViewState.NavigationTarget.RENTENTION_BACK -> subscriptionCoordinator.finishAddAddress(fragmentFlowManager)
            else -> { }
        }
    }
}
