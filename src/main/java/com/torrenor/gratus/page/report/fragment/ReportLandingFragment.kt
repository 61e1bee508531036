/*
 * Shows the report landing screen with two banners, one opening a SkinCV web page and one an
 * InBody web page. Once the view exists, initUI loads each banner from the web app host, choosing
 * the image by the stored language. It also wires clicks on each banner to push the matching web
 * fragment through the fragment flow manager. The overrides tell the base class that back press is
 * allowed and the bottom bar is shown, and they set the navigation title from a string resource.
 */
package com.torrenor.gratus.page.report.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentReportLandingBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.WebServiceUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject

class ReportLandingFragment : BaseFragment() {

    @Inject lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject lateinit var imageController: ImageController
    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    private lateinit var binding: FragmentReportLandingBinding
    lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Report")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        disposables.addAll()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReportLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return true
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.tab_bar_menu_report))
    }

    fun initUI() {
        // The timestamp query keeps the banner images from being served from cache
        val time = Date().time
        // For example, with language en and time 12345 the path ends in
        // /PublicImages/banner_skincv_en.jpg?=12345, and both banners share the same time value.
        val skinCvImageUrl = "${WebServiceUtils.hostWebAppUrl}/PublicImages/banner_skincv_${sharedPreferencesManager.language}.jpg?=${time}"
        val inBodyImageUrl = "${WebServiceUtils.hostWebAppUrl}/PublicImages/banner_inbody_${sharedPreferencesManager.language}.jpg?=${time}"

        imageController.loadHttpImage(binding.ivSkinCV, skinCvImageUrl, R.drawable.placeholder)
        imageController.loadHttpImage(binding.ivInBody, inBodyImageUrl, R.drawable.placeholder)

        // These subscriptions are made again on each view creation, and each tap hands a newly
        // built web fragment to the flow manager.
        RxViewUtils.clicks(binding.ivSkinCV).subscribe {
            openSkinCvWeb()
        }

        RxViewUtils.clicks(binding.ivInBody).subscribe {
            openInbodyWeb()
        }
    }

    private fun openSkinCvWeb() {
        fragmentFlowManager.addFragment(SkinCvWebFragment.Builder().build())
    }

    private fun openInbodyWeb() {
        fragmentFlowManager.addFragment(InbodyWebFragment.Builder().build())
    }

    class Builder {
        /**
         * Takes no arguments, so the fragment is created without an arguments bundle.
         */
        fun build() = ReportLandingFragment()
    }
}
