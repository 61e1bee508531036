/*
 * Shows the screen that follows a completed member registration, with the bottom bar hidden and a
 * navigation bar showing a logo and a back icon. Once the view exists, it logs a view event and
 * subscribes to two sources: its action button and the navigation bar's custom back relay. Both
 * hand the host activity to the shopping cart coordinator to finish the registration flow. All
 * subscriptions go into one container that is created in onViewCreated and disposed in
 * onDestroyView, so they last exactly as long as the view.
 */
package com.torrenor.gratus.ui.memberregistrationthankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentMemberRegistrationThankYouBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MemberRegistrationThankYouFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): MemberRegistrationThankYouFragment {
            return MemberRegistrationThankYouFragment()
        }
    }

    /**
     * Replaced with a fresh container on every onViewCreated, because a disposed
     * CompositeDisposable immediately disposes anything added to it later.
     */
    lateinit var disposables: CompositeDisposable

    /**
     * Set in onCreateView and read by initView, so initView must run after the view is inflated.
     */
    lateinit var binding: FragmentMemberRegistrationThankYouBinding

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back_custom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMemberRegistrationThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing before super stops the click and back-relay callbacks once the view is gone.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here and disposed in onDestroyView, so the button and back-relay subscriptions below
        // all live in this one container.
        disposables = CompositeDisposable()

        analyticsManager.logViewEnterEvent(action = "page",
                module = "account", screenNameKey = "registration_success", appPageId = 15079)

        initView()
    }

    private fun initView() {
        disposables += binding.btnAction
            .clicks()
            .preventMultipleClicks()
            .subscribe {
                // Skipped when the fragment has no activity, since the coordinator needs one.
                activity?.let {
                    analyticsManager.logClickEvent(appPageId = 15079, appPageSectionId = 15275,
                            module = "account", screenNameKey = "registration_success",
                            action = "continue")
                    shoppingCartCoordinator.finishMemberRegistrationThankYou(it, fragmentFlowManager)
                }
            }

        // Only react to the custom back button while this fragment is on top
        disposables += navigationBarViewModel.actionBackCustomClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                // Makes the same finish call as the action button, but logs no click event for
                // back presses.
                activity?.let {
                    shoppingCartCoordinator.finishMemberRegistrationThankYou(it, fragmentFlowManager)
                }
            }
    }
}
