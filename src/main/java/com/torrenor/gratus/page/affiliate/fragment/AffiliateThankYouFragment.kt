/*
 * Shows a confirmation screen with a single button that leads to the redemption status screen.
 * When created, it names the screen for tracking. Once the view exists, it logs a page view event
 * and wires the button click through an Rx subscription that lives in a CompositeDisposable until
 * the view is destroyed. Back press is always allowed and the bottom bar is always hidden, while
 * the navigation bar shows the affiliate title with a back icon.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentAffiliateThankYouBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AffiliateThankYouFragment : BaseFragment() {
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var binding: FragmentAffiliateThankYouBinding

    /**
     * Created anew in each onViewCreated and disposed in onDestroyView, so onDestroyView relies on
     * onViewCreated having run first, or the lateinit access throws.
     */
    lateinit var disposable: CompositeDisposable

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_affiliate_title), R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Affiliate Thank You")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentAffiliateThankYouBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(
            screenNameKey = "affiliate_checkout_thankyou",
            module = "network_affiliate",
            appPageId = 15056,
            action = "page"
        )

        disposable = CompositeDisposable()
        // On each click the back stack is popped first and only then is a new redemption status
        // fragment added; a repeated click before the view is gone runs both calls again.
        disposable += RxViewUtils.clicks(binding.btnRedemptionStatus).subscribe {
            fragmentFlowManager.popBackStackFragment()
            fragmentFlowManager.addFragment(AffiliateRedemptionStatusFragment.Builder().build())
        }
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    class Builder {
        fun build(): AffiliateThankYouFragment {
            return AffiliateThankYouFragment()
        }
    }
}
