/*
 * Shows a skin report web page in a WebView, exposing two JavaScript bridges and loading a URL
 * built from the report id, with cookies set from the query. Arguments travel in the Builder's
 * bundle, are read in onViewCreated, and initUI then wires and loads the WebView. View-model
 * subjects subscribed in onCreate drive the progress bar, error toasts, a terms dialog whose
 * confirmation saves the accepted ids through the view model, and a switch to the cart screen. The
 * subscriptions are tied to the fragment's lifetime (onCreate to onDestroy), not the view's. The
 * back key walks the WebView's history before falling through.
 */
package com.torrenor.gratus.page.report.fragment

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.PriceTypeId
import com.torrenor.gratus.core.AnalyticsWebInterface
import com.torrenor.gratus.databinding.FragmentSkinCvWebBinding
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.BaseWebFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.product.config.ShoppingType
import com.torrenor.gratus.page.report.bridge.SkinCvJavaScriptInterface
import com.torrenor.gratus.page.report.viewmodel.SkinCvWebFragmentViewModel
import com.torrenor.gratus.page.treatment.view.dialogfragment.TreatmentTncDialogFragment
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.WebServiceUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SkinCvWebFragment : BaseWebFragment() {

    /**
     * Defaults kept when the matching argument is absent; a reportId of -1 means no reportId
     * parameter is added to the URL.
     */
    private var query = ""
    private var reportId = -1

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var analyticsWebInterface: AnalyticsWebInterface

    @Inject
    lateinit var skinCvJavaScriptInterface: SkinCvJavaScriptInterface

    @Inject
    lateinit var vm: SkinCvWebFragmentViewModel

    /**
     * Created in onCreate and disposed in onDestroy, holding every view-model subscription.
     */
    lateinit var disposables: CompositeDisposable

    private lateinit var binding: FragmentSkinCvWebBinding

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.skincv_landing_title), R.drawable.btn_back)
        navigationBarViewModel.setAbleToFinish(false)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()

        // Method references are held as function values and subscribed through invoke.
        val loadingObserver: (Boolean) -> Unit = this::setIsLoading
        val errorMessageObserver: (String) -> Unit = this::showToast
        val tncObserver: (List<TermAndConditionResponseModel>) -> Unit = this::showTncDialog
        val campaignCartObserver: (RxNull) -> Unit = this::onCampaignCartRequested

        // The first three streams touch UI, so they are moved to the main thread; the cart stream
        // has no observeOn and runs on whatever thread the subject emits on.
        disposables.addAll(
                vm.isLoadingSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loadingObserver::invoke),

                vm.showErrorMessageSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(errorMessageObserver::invoke),

                vm.showTncSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tncObserver::invoke),

                vm.changeToCampaignCartSubject
                        .subscribe(campaignCartObserver::invoke))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSkinCvWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(null, null, "skincv_report", "community",
                15088, null, "page", null)

        // The containsKey checks keep the defaults when the Builder skipped a value, e.g. a
        // Builder given only setQuery leaves reportId at -1.
        if (arguments?.containsKey("query") == true) {
            query = arguments?.getString("query") ?: ""
        }

        if (arguments?.containsKey("report_id") == true) {
            // getInt already returns a number, so the -1 fallback applies only when arguments is
            // null.
            reportId = arguments?.getInt("report_id") ?: -1
        }

        initUI()
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    fun initUI() {
        // These names are the global objects page scripts call, so renaming them breaks the web
        // side.
        binding.pwvMain.addJavascriptInterface(skinCvJavaScriptInterface, "SkinCV")
        binding.pwvMain.addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
        binding.pwvMain.webViewClient = createWebViewClient()

        // Example: reportId 42 gives hostWebAppUrl + "/skincv/index.html?reportId=42"; 0 or -1
        // leaves the bare page URL.
        var encodedUrl = WebServiceUtils.hostWebAppUrl + "/skincv/index.html"

        if (reportId > 0) {
            encodedUrl += "?reportId=$reportId"
        }

        // Called before loadSrc so whatever it sets for this URL comes before the page load.
        setWebCookiesWithQuery(binding.pwvMain, encodedUrl, query)

        binding.pwvMain.loadSrc(encodedUrl)
        binding.pwvMain.requestFocus(View.FOCUS_DOWN)
        binding.pwvMain.setOnKeyListener { view, keyCode, event -> handleBackKey(view, keyCode, event) }
    }

    private fun handleBackKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Acts only on key release; when there is no history it returns false so the back
            // press is left to the host.
            if (event.action == KeyEvent.ACTION_UP) {
                if (binding.pwvMain.canGoBack()) {
                    binding.pwvMain.goBack()
                    return true
                }
            }
        }
        return false
    }

    private fun showTncDialog(list: List<TermAndConditionResponseModel>) {

        // One description per line; a null description becomes an empty line.
        val message = list.joinToString(separator = "\n") { it.termAndConditionDesc ?: "" }

        TreatmentTncDialogFragment.Builder()
                .setMessage(message)
                .build()
                .apply {
                    // Runs only on confirmation; null ids are sent as 0.
                    confirmAction = {
                        vm.saveTnc(list.map { it.termAndConditionId ?: 0 })
                    }
                    // If fragmentManager is null the dialog is built but never shown.
                    this@SkinCvWebFragment.fragmentManager?.let { show(it, "skin_cv_tnc") }
                }
    }

    private fun onCampaignCartRequested(rxNull: RxNull) {
        openCampaignCart()
    }

    private fun openCampaignCart() {
        val intent = Intent(activity, CartActivity::class.java)

        val shopping_type: ShoppingType = ShoppingType.Campaign
        // The cart screen reads shopping type and price type from these extras to treat this as a
        // campaign purchase.
        intent.putExtra("shopping_type", shopping_type)
        intent.putExtra("price_type", PriceTypeId.SKIN_CV_PRICE.value)

        // Started from the activity, so the result goes to the activity's onActivityResult, not to
        // this fragment.
        activity?.startActivityForResult(intent, BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
    }

    fun setIsLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE so the bar takes no layout space while hidden.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun updateNavigationTitle(title: String) {
        navigationBarViewModel.setNavigationBar(title, R.drawable.btn_back)
    }

    class Builder {

        /**
         * Null fields are not written to the bundle, so the fragment falls back to its defaults.
         */
        private var query: String? = null
        private var reportId: Int? = null

        fun setQuery(query: String?): Builder {
            this.query = query
            return this
        }

        fun setReportId(id: Int?): Builder {
            this.reportId = id
            return this
        }

        /**
         * Arguments are always set, even as an empty bundle when neither setter was called.
         */
        fun build(): SkinCvWebFragment {
            val fragment = SkinCvWebFragment()

            Bundle().also {
                query?.let { id -> it.putString("query", id) }
                reportId?.let { id -> it.putInt("report_id", id) }

                fragment.arguments = it
            }

            return fragment
        }
    }
}
