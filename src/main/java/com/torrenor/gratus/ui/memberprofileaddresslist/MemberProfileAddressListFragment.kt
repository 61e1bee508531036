/*
 * Shows the member's delivery addresses, which the view model supplies as view state and an
 * injected controller draws into a recycler view. onViewCreated gets the view model, logs entry,
 * wires the controller's click relays in initView, then observes state and requests page sections
 * and contents. Each state toggles the progress bar, shows a pending toast once and hands the
 * items to the controller. Clicks lead to a retry, a confirm dialog for deleting or setting a
 * default, the add-address screen, or a deep link. Relay subscriptions sit in one injected
 * composite that is cleared with each view and disposed with the fragment.
 */
package com.torrenor.gratus.ui.memberprofileaddresslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentMemberProfileAddressListBinding
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxBus
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MemberProfileAddressListFragment : BaseFragment() {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var userManager: UserManager

    lateinit var binding: FragmentMemberProfileAddressListBinding
    private lateinit var viewModel: MemberProfileAddressListViewModel

    @Inject
    lateinit var controller: MemberProfileAddressListController

    override fun isBottomBarShown() = false

    override fun allowBackPress() = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_member_profile_change_delivery_address_title), R.drawable.btn_back)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMemberProfileAddressListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // initView subscribes again for each new view, so the previous view's subscriptions end
        // here while the composite stays usable.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Ends every relay subscription still held when the fragment itself is destroyed.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model and its state carry over when only the
        // view is rebuilt.
        viewModel = ViewModelProvider(this, viewModelFactory)[MemberProfileAddressListViewModel::class.java]

        viewModel.logEvent(PREFIX.VIEW_ENTER, "page", null, null)

        // Attaches the controller to the recycler view and subscribes its relays before the first
        // observed state reaches setData.
        initView()

        // Observing with the view's lifecycle stops delivery once the view is destroyed, so
        // binding is never touched after onDestroyView; null states are skipped.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer {
            it?.let { state ->
                renderViewState(state)
            }
        })

        viewModel.getAppPageSectionsForAppPage()
        viewModel.getContents()
    }

    private fun renderViewState(viewState: MemberProfileAddressListViewState) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the list does not shift when
        // loading toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // The message is cleared right after it is shown, so a state that is delivered again, as
        // after view recreation, does not repeat the toast.
        viewState.toastMessage?.let {
            showToast(it)
            viewModel.resetToastMessage()
        }

        controller.setData(viewState.controllerItems)
    }

    private fun initView() {
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.getContents()
            }

        disposables += controller.btnDeleteRelay
            .preventMultipleClicks()
            .filter { !viewModel.isLoading && it.isDeletable }
            .subscribe {
                // The dialog opens only when fragmentManager is non-null; otherwise the click has
                // no effect.
                ConfirmCancelDialogFragment.Builder()
                    .setMessage(getString(R.string.common_confirm_delete))
                    .build()
                    .apply {
                        // The action captures the clicked item, so the delete and its tracking
                        // event run only after the user confirms.
                        setConfirmAction {
                            viewModel.deleteAddress(it)
                            viewModel.logEvent(PREFIX.CLICK, "delete_address", it.trackingObject)
                        }
                    }.also { dialog -> fragmentManager?.let { dialog.show(it, "delete_dialog") } }
            }

        disposables += controller.btnSetDefaultClickRelay
            .preventMultipleClicks()
            .filter { !viewModel.isLoading && !it.isDefault }
            .subscribe {
                ConfirmCancelDialogFragment.Builder()
                    .setMessage(getString(R.string.my_account_member_profile_change_default_delivery_address_title))
                    .build()
                    .apply {
                        setConfirmAction {
                            viewModel.setDefault(it)
                            viewModel.logEvent(PREFIX.CLICK, "update_address", it.trackingObject)
                        }
                    }.also { dialog -> fragmentManager?.let { dialog.show(it, "set_default_dialog") } }
            }

        disposables += controller.btnAddAddressRelay.preventMultipleClicks().subscribe {
            // The member id is wrapped in # marks; if memberInfo is null, string concatenation
            // puts the text null between the marks.
            val trackingObject =
                buildTrackingObject(gson, "member_ids" to arrayListOf("#" + userManager.memberInfo?.memberId + "#"))
            viewModel.logEvent(PREFIX.CLICK, "add_address", trackingObject)
            memberCoordinator.showMemberDeliveryAddressAdd(fragmentFlowManager)
        }

        // Each item carries its own tracking object and URL; the event is logged before the deep
        // link is opened.
        disposables += controller.btnBtnRelay.preventMultipleClicks().subscribe{
            viewModel.logEvent(PREFIX.CLICK, "my_subscription", it.trackingObject)
            fragmentFlowManager.addFragmentWithDeepLink(it.url)
        }

        binding.recyclerView.setController(controller)
    }

    companion object {
        /**
         * Takes no arguments and puts nothing in the fragment's arguments bundle.
         */
        fun newInstance() : MemberProfileAddressListFragment {
            return MemberProfileAddressListFragment()
        }
    }
}
