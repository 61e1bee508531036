/*
 * Shows the InBody web app inside a web view that has JavaScript bridges, and turns view-model and
 * manager events into dialogs, navigation, a cart launch and a reload. onViewCreated creates the
 * disposable container first, because initUI and the subscriptions both add to it. initUI then
 * loads the page with cookies built from the "query" argument and binds the buttons, and the view
 * model is asked for page sections last. pendingReload is set when a sleep sync completes and is
 * used up in onBackResume. The container is disposed in onDestroyView.
 */
package com.torrenor.gratus.page.report.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.PriceTypeId
import com.torrenor.gratus.coordinator.InBodyCoordinator
import com.torrenor.gratus.core.AnalyticsWebInterface
import com.torrenor.gratus.core.InbodyBandManager
import com.torrenor.gratus.databinding.FragmentInbodyWebBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.BaseWebFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.inbodyband.fragment.InbodyBandMainFragment
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.product.config.ShoppingType
import com.torrenor.gratus.page.report.bridge.InbodyJavaScriptInterface
import com.torrenor.gratus.page.report.dialog.InbodyPopupDialogFragment
import com.torrenor.gratus.page.report.viewmodel.InbodyWebFragmentViewModel
import com.torrenor.gratus.page.treatment.view.dialogfragment.TreatmentTncDialogFragment
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.utils.WebServiceUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class InbodyWebFragment : BaseWebFragment() {

    @Inject
    lateinit var vm: InbodyWebFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var inbodyJavascriptInterface: InbodyJavaScriptInterface

    @Inject
    lateinit var analyticsWebInterface: AnalyticsWebInterface

    @Inject
    lateinit var inBodyCoordinator: InBodyCoordinator

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var inbodyBandManager: InbodyBandManager

    /**
     * Built once per fragment instance and used for both the first load and any later reload.
     */
    private val inbodyUrl = WebServiceUtils.getHostWebAppUrl() + "/inbody/index.html"

    lateinit var binding: FragmentInbodyWebBinding

    lateinit var disposables: CompositeDisposable

    /**
     * Defers the reload until the fragment comes back into view, instead of reloading when the
     * sync event arrives.
     */
    private var pendingReload = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentInbodyWebBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh container is needed on each view creation because onDestroyView disposed the
        // last one, and a disposed CompositeDisposable drops anything added later. It must exist
        // before initUI, which adds click subscriptions to it.
        disposables = CompositeDisposable()

        initUI()

        // The popup shows only while the first-launch flag is unset and the member permission is
        // exactly true, so a null permission counts as disabled.
        if (sharedPreferencesManager.isInbodyBandFirstLaunch().not() && userManager.memberPermission.isEnableInbodyBand == true) {
            showInbodyPopup()
        }

        // Only the first three streams switch to the main thread; the others run their handlers on
        // whatever thread the source emits on.
        disposables.addAll(
            vm.isLoadingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isLoading -> setIsLoading(isLoading) },

            vm.showErrorMessageSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { errMsg -> showToast(errMsg) },

            vm.showTncSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tncs -> showTncDialog(tncs) },

            vm.changeToCampaignCartSubject
                .subscribe { openCart() },

            navigationBarViewModel.changeToInbodyFragmentSubject
                .subscribe { requestPermissionsAndOpenBand() },

            inbodyBandManager.onSyncSleepCompleteSubject
                .subscribe {
                    // Only records that a reload is needed; onBackResume does the reload.
                    pendingReload = true
                },

            vm.isShowScaleReportSubject
                .subscribe { isShow ->
                    setReportButtonsVisible(isShow)
                }
        )

        // Called after every subscription is attached, so the view model's results already have
        // observers.
        vm.getAppPageSectionsForAppPage()
    }

    fun initUI() {
        // A missing bundle, a missing key or a stored null all give an empty query string.
        val query = arguments?.let {
            if (it.containsKey("query")) {
                it.getString("query").orEmpty()
            } else ""
        }.orEmpty()

        // The second argument is the global name that page scripts use to reach each bridge. Both
        // are registered before the page load below.
        binding.pwvMain.addJavascriptInterface(inbodyJavascriptInterface, "Inbody")
        binding.pwvMain.addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")

        binding.pwvMain.setWebViewClient(createWebViewClient())

        // Cookies are set before loadSrc so the first request for the page carries them.
        setWebCookiesWithQuery(binding.pwvMain, inbodyUrl, query)
        binding.pwvMain.loadSrc(inbodyUrl)

        analyticsManager?.logViewEnterEvent(
            screenNameKey = "inbody_landing",
            module = "inbody",
            appPageId = 15005,
            action = "page"
        )


        // Gives the web view focus so its key listener receives the back key.
        binding.pwvMain.requestFocus(130)
        // Only ACTION_UP is consumed, and only when there is web history, so back moves through
        // pages first. When there is no history the listener returns false and back is handled
        // elsewhere.
        binding.pwvMain.setOnKeyListener(View.OnKeyListener { _, i, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK && binding.pwvMain.canGoBack()) {
                binding.pwvMain.goBack()
                return@OnKeyListener true
            }
            false
        })

        binding.toolbar.background = ShaderUtils.getGratusBackground()

        // Push the title below the status bar
        val constraintSet1 = ConstraintSet()
        // The title's top margin becomes the back button's top margin plus the status bar height,
        // for example 16 + 24 = 40 px.
        constraintSet1.clone(binding.root)
        constraintSet1.setMargin(
            R.id.tvTitle,
            ConstraintSet.TOP,
            constraintSet1.getConstraint(R.id.btnBack).layout.topMargin + SizeUtils.getStatusBarHeight(context)
        )
        constraintSet1.applyTo(binding.root)

        disposables += binding.btnBack.clicks()
            .preventMultipleClicks()
            .subscribe {
                // Leaves this screen through the fragment flow manager.
                fragmentFlowManager.popBackStackFragment()
            }

        disposables += binding.ivBandConnect.clicks()
            .preventMultipleClicks()
            .subscribe {
                analyticsManager?.logClickEvent(
                    screenNameKey = "inbody_band_report",
                    module = "inbody",
                    appPageId = 15006,
                    appPageSectionId = 15962,
                    action = "connect"
                )
                // This fragment is popped first, so the band connection flow replaces it instead
                // of stacking on top of it.
                fragmentFlowManager.popBackStackFragment()
                inBodyCoordinator.connectBand(fragmentFlowManager)
            }

        // Merging lets taps on the icon and on the label go through one preventMultipleClicks
        // chain.
        disposables += Observable.merge(binding.ivReport.clicks(), binding.tvReport.clicks())
            .preventMultipleClicks()
            .subscribe {
                analyticsManager?.logClickEvent(
                    screenNameKey = "inbody_band_report",
                    module = "inbody",
                    appPageId = 15006,
                    appPageSectionId = 15962,
                    action = "scale_report"
                )
                fragmentFlowManager.popBackStackFragment()
                // vm.url is read at click time, so it reflects whatever the view model holds when
                // the user taps.
                fragmentFlowManager.addFragmentWithDeepLink(vm.url)
            }
    }

    /**
     * RxPermissions emits a single true only if all five permissions are granted. If any is
     * denied, nothing opens.
     */
    private fun requestPermissionsAndOpenBand() {
        disposables += rxPermissions
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE
            )
            .subscribe {
                if (it) {
                    fragmentFlowManager.addFragment(
                        InbodyBandMainFragment.Builder()
                            .build()
                    )
                }
            }

    }

    private fun openCart() {
        val intent = Intent(activity, CartActivity::class.java)
        // The cart reads these extras to select campaign shopping with the InBody price type.
        intent.putExtra("shopping_type", ShoppingType.Campaign)
        intent.putExtra("price_type", PriceTypeId.INBODY_PRICE.value)
        // Launched on the activity, so the activity receives the result under its cart request
        // code. If the fragment is detached, activity is null and nothing starts.
        activity?.startActivityForResult(intent, BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
    }

    override fun onBackResume() {
        super.onBackResume()
        // The flag is cleared after reloading so that later resumes without a new sync do not
        // reload again.
        if (pendingReload) {
            binding.pwvMain.loadSrc(inbodyUrl)
            pendingReload = false
        }
    }

    private fun showInbodyPopup() {
        // After recreation the dialog may already be in the fragment manager, but its action
        // lambda is a plain property that is not restored. It is set again here, and a second copy
        // is not shown.
        val restored = parentFragmentManager.findFragmentByTag("inbody_popup_dialog") as? InbodyPopupDialogFragment
        restored?.action = { sharedPreferencesManager.setInbodyBandFirstLaunch(true) }
        if (restored != null) return
        val dialogFragment = InbodyPopupDialogFragment.Builder()
            .build()
            .apply {
                action = {
                    sharedPreferencesManager.setInbodyBandFirstLaunch(true)
                }
                // A back press or an outside touch cannot dismiss the popup.
                setCancelable(false)
            }

        dialogFragment.show(parentFragmentManager, "inbody_popup_dialog")
    }

    private fun setReportButtonsVisible(isShow: Boolean) {
        listOf(binding.ivReport, binding.tvReport).forEach { view ->
            view.visibility = when (isShow) {
                true -> View.VISIBLE
                // INVISIBLE keeps the views' space in the layout, so nearby constraints do not
                // shift when the buttons hide.
                false -> View.INVISIBLE
            }
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setVisibility(View.GONE)
    }

    private fun showTncDialog(tncs: List<TermAndConditionResponseModel>) {
        // One description per line, with null descriptions left as empty lines; for example ["A",
        // null, "B"] becomes "A\n\nB".
        val dialogContent = tncs.joinToString(
            separator = "\n",
            transform = { it.termAndConditionDesc ?: "" }
        )
        val dialogFragment = TreatmentTncDialogFragment.Builder()
            .setMessage(dialogContent)
            .build()
            .apply {
                // On confirm, the ids of every shown term are saved, and a null id is sent as 0.
                confirmAction = {
                    vm.saveTnc(tncs.map { it.termAndConditionId ?: 0 })
                }
            }

        dialogFragment.show(parentFragmentManager, "inbody_tnc")
    }

    fun setIsLoading(isLoading: Boolean) {
        // GONE removes the progress bar from the layout while nothing is loading.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun showMeeting(url: String, trackingObjectStr: String) {
        // The tracking string is parsed by the view model and attached to the click event as its
        // tracking JSON.
        val trackingObject = vm.trackingObjectStringToObject(trackingObjectStr)
        analyticsManager.logClickEvent(
            screenNameKey = "inbody_report",
            module = "inbody",
            appPageId = 15006,
            appPageSectionId = 15873,
            action = "consultation",
            trackingJson = trackingObject
        )
        val deeplinkUrl = url

        // The given url is opened as a deep link on top of this fragment, which stays in the
        // stack.
        fragmentFlowManager.addFragmentWithDeepLink(deeplinkUrl)
    }

    fun updateNavigationTitle(title: String) {
        // Always pairs the title with the back-button drawable.
        navigationBarViewModel.setNavigationBar(title, R.drawable.btn_back)
    }

    /**
     * The bottom bar is hidden for this screen.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        // Back presses are always allowed here; web history is handled separately by the key
        // listener.
        return true
    }

    class Builder {

        /**
         * When no query is set, no "query" key is stored, and initUI falls back to an empty
         * string.
         */
        private var query: String? = null

        fun build(): InbodyWebFragment {
            val gratusWebFragment = InbodyWebFragment()
            val args = Bundle()

            query?.let { args.putString("query", it) }
            gratusWebFragment.arguments = args
            return gratusWebFragment
        }

        fun setQuery(query: String?): Builder {
            this.query = query
            return this
        }
    }
}
