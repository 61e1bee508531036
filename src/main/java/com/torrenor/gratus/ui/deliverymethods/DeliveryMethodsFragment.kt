/*
 * Hosts the delivery-method picker for two flows: cart checkout and a subscription retention
 * address change, chosen by the parameter object stored in the fragment arguments. onCreate reads
 * that parameter and sets the screen name and page id. onViewCreated gets the ViewModel, wires
 * controller relays and buttons in initView, starts the flow-specific load and observes view
 * state. renderViewState feeds items to the controller, switches the bottom buttons by BtnAction,
 * and consumes one-shot errors and navigation. All Rx subscriptions live in the injected
 * CompositeDisposable, which is cleared with each view and disposed with the fragment.
 */
package com.torrenor.gratus.ui.deliverymethods

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.coordinator.SubscriptionCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentDeliveryMethodsBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.common.SmartLockerLocation
import com.torrenor.gratus.model.subscription.GetMemberContractForRetentionZoneResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsViewState.BtnAction
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsViewState.NavigationTarget
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
class DeliveryMethodsFragment : BaseFragment() {

  companion object {
    @JvmStatic
    fun newInstance(deliveryMethodsParameters: DeliveryMethodsParameters): DeliveryMethodsFragment {
      val bundle = Bundle()
      bundle.putParcelable("SELECT_DELIVERY_METHOD_PARAMETERS", deliveryMethodsParameters)
      return DeliveryMethodsFragment().apply {
        arguments = bundle
      }
    }
  }

  /**
   * Every `when` in this fragment branches on these two cases, so adding a case requires updating
   * each of them.
   */
  sealed class DeliveryMethodsParameters : Parcelable {
    @Parcelize
    data class ForCart(
      val screenName: String,
      val appPageId: String
    ) : DeliveryMethodsParameters()

    @Parcelize
    data class ForRetention(
      val memberContractModel: GetMemberContractForRetentionZoneResponse.MemberContract
    ) : DeliveryMethodsParameters()
  }

  @Inject
  lateinit var navigationBarViewModel: NavigationBarViewModel

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

  @Inject
  lateinit var disposables: CompositeDisposable

  @Inject
  lateinit var fragmentFlowManager: FragmentFlowManager

  @Inject
  lateinit var subscriptionCoordinator: SubscriptionCoordinator

  @Inject
  lateinit var controller: DeliveryMethodsController

  @Inject
  lateinit var purchaseRepository: PurchaseRepository

  @Inject
  lateinit var subscriptionRepository: SubscriptionRepository

  /**
   * Assigned only in onViewCreated; initNavigationBar, onBackResume and renderViewState all read
   * it, so they depend on the view having been created first.
   */
  private lateinit var viewModel: DeliveryMethodsViewModel
  private lateinit var deliveryMethodsParameters: DeliveryMethodsParameters

  lateinit var binding: FragmentDeliveryMethodsBinding

  override fun isBottomBarShown(): Boolean = false

  override fun allowBackPress(): Boolean = true

  override fun initNavigationBar() {
    viewModel.drawPageTitle(deliveryMethodsParameters)
    navigationBarViewModel.setAbleToFinish(true)
    navigationBarViewModel.setAbleToOpenLeftMenu(false)
  }

  /**
   * Reloads the address on return to this fragment, for example after the add or select address
   * screens opened from this page.
   */
  override fun onBackResume() {
    super.onBackResume()
    viewModel.updateAddress(deliveryMethodsParameters)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // A missing argument falls back to the cart flow rather than failing.
    deliveryMethodsParameters = arguments?.getParcelable("SELECT_DELIVERY_METHOD_PARAMETERS")
      ?: DeliveryMethodsParameters.ForCart("", "")
    when (val curParam = deliveryMethodsParameters) {
      is DeliveryMethodsParameters.ForCart -> {
        setScreenAndAppPageId(curParam.screenName, curParam.appPageId)
      }
      is DeliveryMethodsParameters.ForRetention -> {
        // The retention flow uses a fixed screen name and page id instead of values passed in.
        setScreenAndAppPageId(
          screenName = "Retention Select Delivery Method",
          appPageId = 15096.toString()
        )
      }
    }
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    binding = FragmentDeliveryMethodsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Subscriptions from initView belong to the current view; they are made again in onViewCreated.
    disposables.clear()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Unlike clear, dispose leaves the composite unusable, so this must happen only once the
    // fragment itself is gone; the subscription parameters held by the repository are reset at the
    // same time.
    disposables.dispose()
    subscriptionRepository.resetCurrentSubscriptionParameters()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // Scoped to the fragment rather than to the view, so the same ViewModel and its state survive
    // view recreation.
    viewModel = ViewModelProvider(this, viewModelFactory).get(DeliveryMethodsViewModel::class.java)
    super.onViewCreated(view, savedInstanceState)
    initView()
    viewModel.getAppPageSectionsForAppPage(deliveryMethodsParameters)
    viewModel.logEvent()
    // For retention, any missing contract or address id is sent as 0.
    when (val curParam = deliveryMethodsParameters) {
      is DeliveryMethodsParameters.ForCart -> {
        viewModel.getDeliveryMethods()
      }
      is DeliveryMethodsParameters.ForRetention -> {
        viewModel.getDeliveryMethodsForChangeSubscriptionDeliveryAddress(
          selectedAddressId = curParam.memberContractModel.memberContactAddress?.memberAddressId ?: 0,
          memberContractId = curParam.memberContractModel.memberContractId ?: 0,
          memberContractDtlId = curParam.memberContractModel.memberContractDtlId ?: 0
        )
      }
    }
    viewModel.logPageViewEvent(deliveryMethodsParameters)
    // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume against
    // the new binding; null states are skipped.
    viewModel.viewStateLiveData()
      .observe(viewLifecycleOwner) { viewState ->
        viewState?.let {
          renderViewState(it)
        }
      }
  }

  /**
   * Runs once per created view; without the clear in onDestroyView, each recreation would stack
   * duplicate subscriptions on the same relays.
   */
  private fun initView() {
    disposables += purchaseRepository.smartLockerLocationConfirmRelay
      .subscribe {
        viewModel.updateSmartLockerLocation(it)
      }

    disposables += controller.btnAddAddressClickRelay
      .preventMultipleClicks()
      .subscribe {
        shoppingCartCoordinator.startAddAddress(fragmentFlowManager)
      }

    // The cart flow opens the cart address picker; the retention flow first logs a click with
    // fixed page and section ids and the contract's tracking data, then opens the subscription
    // address picker.
    disposables += controller.btnChangeAddressClickRelay
      .preventMultipleClicks()
      .subscribe {
        when (val curParam = deliveryMethodsParameters) {
          is DeliveryMethodsParameters.ForCart -> {
            shoppingCartCoordinator.startSelectAddress(fragmentFlowManager)
          }
          is DeliveryMethodsParameters.ForRetention -> {
            analyticsManager.logClickEvent(
              screenNameKey = "subscription_retention_delivery",
              module = "subscription_retention",
              appPageId = 15096,
              appPageSectionId = 15308,
              action = "add_address",
              trackingJson = curParam.memberContractModel.trackingObject?.asJsonObject()
            )
            subscriptionCoordinator.selectAddress(fragmentFlowManager)
          }
        }
      }

    // Retry repeats the same flow-specific load that onViewCreated starts, including the 0
    // defaults for missing ids.
    disposables += controller.btnRetryClickRelay
      .preventMultipleClicks()
      .subscribe {
        when (val curParam = deliveryMethodsParameters) {
          is DeliveryMethodsParameters.ForCart -> {
            viewModel.getDeliveryMethods()
          }
          is DeliveryMethodsParameters.ForRetention -> {
            viewModel.getDeliveryMethodsForChangeSubscriptionDeliveryAddress(
              selectedAddressId = curParam.memberContractModel.memberContactAddress?.memberAddressId ?: 0,
              memberContractId = curParam.memberContractModel.memberContractId ?: 0,
              memberContractDtlId = curParam.memberContractModel.memberContractDtlId ?: 0
            )
          }
        }
      }

    disposables += controller.guestFormEmailUpdateRelay
      .preventDuplicateInput()
      .subscribe {
        viewModel.updateGuestFormEmail(it)
      }

    disposables += controller.guestFormNameUpdateRelay
      .preventDuplicateInput()
      .subscribe {
        viewModel.updateGuestFormName(it)
      }

    disposables += controller.guestFormPhoneNumberUpdateRelay
      .preventDuplicateInput()
      .subscribe {
        viewModel.updateGuestFormPhoneNumber(it)
      }

    // The pick-up relays emit pairs that are filtered with distinctUntilChanged, so an identical
    // pair emitted again is dropped; both halves are passed to the ViewModel separately.
    disposables += controller.pickUpNameUpdateRelay
      .distinctUntilChanged()
      .subscribe {
        viewModel.updatePickUpName(it.first, it.second)
      }

    disposables += controller.pickUpPhoneNumberUpdateRelay
      .distinctUntilChanged()
      .subscribe {
        viewModel.updatePickUpPhoneNumber(it.first, it.second)
      }

    disposables += controller.pickUpDistrictItemSelectRelay
      .preventMultipleClicks()
      .subscribe {
        viewModel.selectPickUpDistrictItem(it)
      }

    disposables += controller.pickUpLocationItemSelectRelay
      .preventMultipleClicks()
      .subscribe {
        viewModel.selectPickUpLocationItem(it)
      }

    disposables += controller.deliveryMethodSelectRelay
      .preventMultipleClicks()
      .subscribe {
        viewModel.selectDeliveryMethod(it)
      }

    disposables += controller.deliveryMethodGroupSelectRelay
      .preventMultipleClicks()
      .subscribe {
        viewModel.selectDeliveryMethodGroup(it, deliveryMethodsParameters)
      }

    disposables += controller.deliveryDateSelectRelay
      .preventMultipleClicks()
      .subscribe {
        viewModel.selectDeliveryDate(it)
      }

    disposables += controller.smartLockerAreaSelectRelay
      .preventMultipleClicks()
      .subscribe {
        viewModel.selectSmartLockerArea(it)
      }

    disposables += controller.smartLockerLocationClickRelay
      .preventMultipleClicks()
      .subscribe {
        // Each location is converted with only its description, id and opening hour set. The
        // current choice is the first location marked selected, or null when none is marked.
        shoppingCartCoordinator.chooseSmartLockerLocations(parentFragmentManager, it.map {
          SmartLockerLocation(null, null, null, null, it.locationDescription, it.id, null, it.openingHour, null)
        }, it.find { it.isSelected }?.let {
          SmartLockerLocation(null, null, null, null, it.locationDescription, it.id, null, it.openingHour, null)
        })
      }

    // Attaches the controller to the list; the items themselves arrive later through setData in
    // renderViewState.
    binding.recyclerView.setController(controller)

    disposables += binding.btnProceed.clicks()
      .filter {
        // A null state gives null, which is not equal to false, so taps are dropped both while
        // loading and before any state has been emitted.
        viewModel.viewStateLiveData().value?.isLoading == false
      }
      .preventMultipleClicks()
      .subscribe {
        viewModel.proceed()
      }

    disposables += binding.btnConfirm.clicks()
      .filter {
        viewModel.viewStateLiveData().value?.isLoading == false
      }
      .preventMultipleClicks()
      .subscribe {
        // Only the retention flow acts on confirm, using contract id 0 if it is missing;
        // renderViewState shows btnConfirm only for ConfirmRetentionDeliveryMethod.
        when (val curParam = deliveryMethodsParameters) {
          is DeliveryMethodsParameters.ForRetention -> {
            viewModel.confirm(curParam.memberContractModel.memberContractId ?: 0)
          }
          is DeliveryMethodsParameters.ForCart -> {

          }
        }
      }
  }

  private fun renderViewState(viewState: DeliveryMethodsViewState) {
    // A resource id of 0 means no title, so the navigation bar is left as it is.
    if (viewState.titleStringResource != 0) {
      navigationBarViewModel.setNavigationBar(
        getString(viewState.titleStringResource),
        R.drawable.btn_back
      )
    }

    // INVISIBLE rather than GONE keeps the spinner's layout space, so the surrounding views do not
    // shift while loading.
    binding.pbLoading.visibility = if (viewState.isLoading) {
      View.VISIBLE
    } else {
      View.INVISIBLE
    }

    controller.setData(viewState.controllerItems)

    // In ProceedCart the total and proceed button are shown and confirm is hidden; retention shows
    // confirm only; None hides all bottom controls.
    when (viewState.btnAction) {
      is BtnAction.ProceedCart -> {
        binding.btnConfirm.visibility = View.GONE

        val visible = listOf(binding.view2, binding.textView3, binding.tvTotalPrice, binding.btnProceed)
        visible.forEach { it.visibility = View.VISIBLE }

        binding.tvTotalPrice.text = viewState.btnAction.totalPrice
        // With a resource id of 0 the proceed button keeps whatever text it already has.
        if (viewState.btnAction.btnActionStringResource != 0) {
          binding.btnProceed.setText(viewState.btnAction.btnActionStringResource)
        }
      }
      is BtnAction.ConfirmRetentionDeliveryMethod -> {
        val gone = listOf(binding.view2, binding.textView3, binding.tvTotalPrice, binding.btnProceed)
        gone.forEach { it.visibility = View.GONE }
        binding.btnConfirm.visibility = View.VISIBLE
      }
      is BtnAction.None -> {
        val gone = listOf(binding.view2, binding.textView3, binding.tvTotalPrice, binding.btnProceed, binding.btnConfirm)
        gone.forEach { it.visibility = View.GONE }
      }
    }

    // The error is shown once and then cleared in the ViewModel, so a redelivered state, such as
    // the last value given to a new view's observer, does not repeat the toast.
    viewState.errorMessage?.let {
      Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_SHORT).show()
      viewModel.resetErrorMessage()
    }

    viewState.navigationTarget?.let {
      when (it) {
        // The same finish target closes the screen through the coordinator that matches the
        // current flow.
        NavigationTarget.FINISH_SELECT_DELIVERY -> {
          when (val curParam = deliveryMethodsParameters) {
            is DeliveryMethodsParameters.ForCart -> {
              shoppingCartCoordinator.closeSelectDeliveryMethod(fragmentFlowManager)
            }
            is DeliveryMethodsParameters.ForRetention -> {
              subscriptionCoordinator.finishSelectDeliveryMethod(fragmentFlowManager)
            }
          }
        }
      }
      // Cleared after handling, for the same reason as the error message, so a redelivered state
      // does not navigate twice.
      viewModel.resetNavigateTarget()
    }
  }
}
