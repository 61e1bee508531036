/*
 * Shows a region picker whose Hong Kong entry is visible only when a geo IP lookup returns "hk",
 * and logs analytics for the page view and for clicks on that entry. Clicking the entry runs
 * changeRegion. If the chosen code differs from regionManager's current one, changeRegion calls
 * savePushNotificationDeviceTokenForLogout on an IO thread and then updates the region on the main
 * thread. Every subscription goes into the injected CompositeDisposable, which is cleared when the
 * view is destroyed.
 */
package com.torrenor.gratus.page.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentRegionBinding
import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForLogoutResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RegionFragment : BaseFragment() {

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    private lateinit var binding: FragmentRegionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Setting Region")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the container usable, so subscriptions added after
        // the view is recreated still run.
        disposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "location",
            module = "core",
            appPageId = 15205,
            action = "page"
        )

        disposable += RxViewUtils.clicks(binding.tvRegionHK)
            .subscribe {
                // The click is logged before changeRegion runs, so it is recorded even when the
                // region stays the same.
                analyticsManager.logClickEvent(
                    screenNameKey = "location",
                    module = "core",
                    appPageId = 15205,
                    appPageSectionId = 15544,
                    action = "hk"
                )
                changeRegion("hk")
            }

        // Only show the Hong Kong option when the geo IP lookup reports Hong Kong
        disposable += commonRepository.getGeoIp()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The match is exact: any other result, including a differently cased code, hides
                // the entry.
                binding.tvRegionHK.visibility = if (it == "hk") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }, {
                // A failed lookup also hides the entry.
                binding.tvRegionHK.visibility = View.GONE
            })
    }

    /**
     * Reads regionManager.regionCode on each call, so it compares against the current region; for
     * example, with current "hk", passing "hk" gives false.
     */
    private val isDifferentRegion: (String) -> Boolean = {
        it != regionManager.regionCode
    }

    private fun changeRegion(regionCode: String) {
        if (isDifferentRegion(regionCode)) {
            disposable += commonRepository.savePushNotificationDeviceTokenForLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { SavePushNotificationDeviceTokenForLogoutResponse(200, "", null) }
                .subscribe {
                    // Runs only after the request finishes, on the main thread.
                    regionManager.updateRegion(regionCode)
                }
        } else {
            // Choosing the current region sends no request and only shows this message.
            showToast(R.string.common_please_select_loc)
        }
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.setting_landing_change_loc_title), R.drawable.btn_back)
    }

    class Builder {
        fun build() = RegionFragment()
    }
}
