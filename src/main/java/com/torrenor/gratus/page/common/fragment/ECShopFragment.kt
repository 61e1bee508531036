/*
 * Hosts a shop page in a WebView and connects it to native navigation, login, sharing, payment and
 * downloads. URLs go to the view model through loadUrl and come back on loadUrlSubject to be
 * loaded into the WebView. Page scripts call in through the "Payment" and "Product" JavaScript
 * interfaces, which hop to the UI thread to change the navigation bar, open pages or start login.
 * A login or register flow stores its target in pendingUrl and resumes it in onActivityResult
 * under request code 10000. The navigation bar and relay events are acted on only while this
 * fragment is the flow manager's current fragment.
 */
package com.torrenor.gratus.page.common.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentWebBinding
import com.torrenor.gratus.extensions.updateUserAgent
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.model.WebViewLocalShareContent
import com.torrenor.gratus.page.common.viewmodel.ECShopFragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webchromeclient.CustomWebChromeClient
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.common.webviewclient.EcShopWebViewClient
import com.torrenor.gratus.page.common.webviewclient.ProductJSCallback
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.WebServiceUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class ECShopFragment : BaseFragment() {

    @Inject lateinit var disposables: CompositeDisposable

    @Inject lateinit var rxPermissions: RxPermissions

    @Inject lateinit var viewModel: ECShopFragmentViewModel

    @Inject lateinit var userManager: UserManager

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject lateinit var memberCoordinator: MemberCoordinator

    @Inject lateinit var shareCoordinator: ShareCoordinator

    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var customWebViewClient: CustomWebViewClient

    @Inject
    lateinit var weChatPayManager: WeChatPayManager

    @Inject
    lateinit var aliPayManager: AliPayManager

    private lateinit var binding: FragmentWebBinding

    /**
     * Read from the "url" argument in onViewCreated and loaded once at the end of that method.
     */
    private var initialUrl: String? = null

    private var pendingUrl: String? = null // 紀錄尚未執行的url (例如在未登入狀態被要求進入PDP頁，待登入後再進入)

    /**
     * Share data last sent by the page through setShareInfo; it decides whether the share icon
     * shows and is dropped when the page URL changes.
     */
    private var shareContent: WebViewLocalShareContent? = null

    /**
     * Title set by the page through changeTitle; when null or empty, the navigation bar shows the
     * app logo instead.
     */
    private var customTitle: String? = null

    /**
     * Created in onViewCreated, so it is null before the view exists; onActivityResult and the
     * permission callback use it to finish file uploads.
     */
    private var chromeClient: CustomWebChromeClient? = null

    //目前網址
    private var currentPageUrl: String? = null

    /**
     * The page's own goBack() decides first, so the shop can handle its internal history before
     * the WebView or the fragment stack does.
     */
    private fun goBackInWebView() {
        binding.webView.evaluateJavascript("goBack();") { result -> handleGoBackResult(result) }
    }

    /**
     * evaluateJavascript passes the result as JSON text, so a numeric return of 0 arrives as "0",
     * and a missing or void function arrives as "null", which falls into the else branch.
     */
    private fun handleGoBackResult(result: String?) {
        Timber.d("JavaScript goBack() return ${result}")
        when(result) {
            "0" -> { }  // Do nothing
            "1" -> fragmentFlowManager.popBackStackFragment()
            else -> {
                // With no page script answer, step back through WebView history, and leave the
                // fragment only when there is none left.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    fragmentFlowManager.popBackStackFragment()
                }
            }
        }
    }

    private fun closeFragment() {
        fragmentFlowManager.popBackStackFragment()
    }


    /**
     * Code 10000 is the request code passed to every startLogin and startRegister call below, so
     * it marks the end of a login or register flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            10000 -> {
                if (Activity.RESULT_OK == resultCode) {
                    // ex:在未登入狀態被要求進入PDP頁，登入後再進入PDP頁
                    pendingUrl?.let {
                        // Loading the stored URL after a successful login lets the page open now
                        // that the session exists; pendingUrl is cleared so it cannot be loaded a
                        // second time.
                        loadUrl(it)
                        pendingUrl = null
                    }

                } else {
                    // A cancelled or failed login drops the stored URL, so a later success does
                    // not open a stale page.
                    pendingUrl = null
                }
            }

            CustomWebChromeClient.REQUEST_CODE_INPUT_FILE,
            CustomWebChromeClient.RESULT_CODE_FILE_CHOOSER -> {

                chromeClient?.apply {
                    // The WebView waits for one answer per file chooser; a camera capture returns
                    // no Intent data, so the saved camera path is used, and a cancel sends null.
                    filePathCallback?.onReceiveValue(if (resultCode == Activity.RESULT_OK) {
                        if (data == null) {
                            if (cameraPhotoPath != null) arrayOf(Uri.parse(cameraPhotoPath)) else null
                        } else {
                            data.dataString?.let { arrayOf(Uri.parse(it)) }
                        }
                    } else null)
                    // Cleared after answering so the next chooser request starts with a new
                    // callback.
                    filePathCallback = null
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun initNavigationBar() {
        updateNavigationBar(shareContent, customTitle)
    }

    /**
     * Expects JSON shaped like {"dataset":{"url":"..."}}. For "/js/product/1" the "/js" prefix is
     * cut to give "/product/1", which is then opened as a deep link. A missing key or malformed
     * JSON is caught and nothing opens; an empty URL is ignored.
     */
    private fun openPageFromJson(pageJson: String) {
        try {
            var deeplink = JSONObject(pageJson)
                    .getJSONObject("dataset")
                    .getString("url")
            if (deeplink.isNotEmpty()) {
                if (deeplink.startsWith("/js")) {
                    deeplink = deeplink.substring(3)
                }
                fragmentFlowManager.addFragmentWithDeepLink(deeplink, false)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Gives the WebView focus on touch so text fields and key events reach it; returning false
     * lets the WebView still handle the touch.
     */
    private fun onWebViewTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP -> {
                if (v?.hasFocus() == false) {
                    v.requestFocus()
                }
            }
        }
        return false
    }

    private fun onWebViewKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-up of Back is consumed, so one press triggers one goBackInWebView call.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            goBackInWebView()
            return true
        }
        return false
    }

    /**
     * Called on every progress update, so it compares against the last URL. The first page, with
     * currentPageUrl still null, keeps its share data; going from ".../a" to ".../b" clears it and
     * hides the share icon.
     */
    private fun onPageUrlChanged(pageUrl: String?) {
        if (currentPageUrl != null && currentPageUrl!!.isNotEmpty() && currentPageUrl != pageUrl) {
            // 換頁則reset shareContent
            shareContent = null
            updateNavigationBar(null, customTitle)
        }
        this.currentPageUrl = pageUrl
    }

    private fun loadUrl(url: String) {
        viewModel.requestUrl(url)
    }

    /**
     * Does nothing without an activity or with null or empty content. Logs a share click to
     * analytics and then starts the share flow with the same module and tracking values.
     */
    private fun shareWebContent(shareContent: WebViewLocalShareContent?) {
        activity?.let { activity ->
            shareContent
                    ?.takeIf { !it.isEmpty() }
                    ?.let { content ->

                        var tracking: JsonObject? = null
                        var appPageId = -1
                        var appPageSectionId = -1

                        // The three parses run in order and the first failure skips the rest. For
                        // example, a valid tracking JSON with appPageId "12" and section id "abc"
                        // gives tracking set, page id 12 and section id -1.
                        try {
                            tracking = Gson().fromJson(content.strTrackingJson, JsonObject::class.java)
                            appPageId = Integer.valueOf(content.appPageId)
                            appPageSectionId = Integer.valueOf(content.appPageSectionId)
                        } catch (e: Exception) {
                            // do nothing
                        }

                        analyticsManager.logClickEvent(
                                null,
                                null,
                                "in_app_web_ecshop",
                                content.module,
                                appPageId,
                                appPageSectionId,
                                "share",
                                tracking)

                        shareCoordinator.startShare(
                                activity,
                                content.url,
                                content.title,
                                content.desc,
                                content.thumbnail,
                                "",
                                -1,
                                -1,
                                "in_app_web_ecshop",
                                content.module,
                                appPageId,
                                appPageSectionId,
                                tracking)
                    }
        }
    }

    /**
     * Skips updates while another fragment is current, so a page in the back stack cannot
     * overwrite the visible bar.
     */
    private fun updateNavigationBar(shareContent: WebViewLocalShareContent?, customTitle: String?) {
        if (this != fragmentFlowManager.currentFragment) {
            return
        }

        // 0 is passed when there is no usable share content; a non-empty share object turns on the
        // share drawable.
        val shareIcon = when (shareContent) {
            null -> 0
            else -> when (shareContent.isEmpty()) {
                true -> 0
                else -> R.drawable.gratus_ic_share
            }
        }
        if (customTitle != null && customTitle.isNotEmpty()) {
            navigationBarViewModel.setNavigationBar(customTitle,
                                                    R.drawable.btn_back_custom,
                                                    shareIcon)
        } else {
            navigationBarViewModel.setNavigationBar(R.drawable.app_logo_white, R.drawable.btn_back_custom, shareIcon)
        }
    }

    private fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Storage permission is requested through RxPermissions before the download is queued; a
     * denial or an error shows the failure toast.
     */
    private fun startDownloadRequest(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
        val downloadObserver = Observable.just(Unit)
        downloadObserver.subscribeOn(AndroidSchedulers.mainThread())
                        .flatMap { rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE) }
                        .subscribe({ isGranted ->
                            if (isGranted) {
                                val request = DownloadManager.Request(Uri.parse(url))

                                request.setMimeType(mimetype)
                                // The WebView's cookies for this URL are forwarded so the download
                                // runs under the same session as the page.
                                request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
                                request.addRequestHeader("User-Agent", userAgent)
                                request.setDescription(getString(R.string.common_downloading))
                                // The guessed file name is used both as the notification title and
                                // as the file name in the public Downloads folder.
                                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))

                                request.allowScanningByMediaScanner()
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype))
                                (activity?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.enqueue(request)

                                Toast.makeText(activity, R.string.common_downloading, Toast.LENGTH_LONG).show()
                            } else {
                                Toast.makeText(activity, R.string.common_download_fail, Toast.LENGTH_LONG).show()
                            }
                        }, { e ->
                            Timber.e(e)
                            Toast.makeText(activity, R.string.common_download_fail, Toast.LENGTH_LONG).show()
                        }).also {
                            // Added to the shared container so onDestroyView cancels a pending
                            // permission request.
                            disposables.add(it)
                        }
    }

    /**
     * Collects the arguments read by onCreate and onViewCreated under the keys "url", "title" and
     * "screen"; onViewCreated needs a non-null url.
     */
    class Builder {
        private var url: String? = null
        private var title: String? = null
        private var screen: String? = null

        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setScreen(screen: String?): Builder {
            this.screen = screen
            return this
        }

        fun build(): ECShopFragment {
            return ECShopFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("title", title)
                    putString("screen", screen)
                }
            }
        }
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    /**
     * The screen argument is applied before the base class onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.getString("screen")?.let { screen ->
            setScreen(screen)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Each subscription made here is added to disposables and cleared in onDestroyView, so a view
     * recreated later subscribes again without duplicates.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebBinding.inflate(inflater, container, false)

        val loadUrlDisposable = viewModel.loadUrlSubject.subscribe { binding.webView.loadSrc(it) }
        val showToastDisposable = viewModel.errorToastSubject.subscribe { showToast(it) }
        val setIsLoadingDisposable = viewModel.isLoadingSubject.subscribe { setIsLoading(it) }
        // The filter is checked when the close event arrives, before the 3 second wait. delay runs
        // on a background scheduler by default, so observeOn returns the pop to the main thread.
        val closeFragmentDisposable = viewModel.closeFragmentSubject
                .filter { this == fragmentFlowManager.currentFragment }
                .delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { closeFragment() }

        // Uses the share content stored by setShareInfo, not content passed in by the page.
        val actionShareClickDisposable = navigationBarViewModel.actionShareClickRelay
                .filter { this == fragmentFlowManager.currentFragment }
                .subscribe { shareWebContent(shareContent) }

        val actionBackCustomClickDisposable = navigationBarViewModel.actionBackCustomClickRelay
                .filter { this == fragmentFlowManager.currentFragment }
                .subscribe { goBackInWebView() }

        disposables.addAll(
                loadUrlDisposable,
                showToastDisposable,
                setIsLoadingDisposable,
                closeFragmentDisposable,
                actionShareClickDisposable,
                actionBackCustomClickDisposable
        )
        return binding.root
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable for the subscriptions made in the
        // next onCreateView.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Calls uploadFile only when every result is granted; an empty result array leaves the
            // flag true.
            CustomWebChromeClient.PERMISSIONS_REQUEST_CODE_UPLOAD -> {
                var recordGranted = true
                for (grantResult in grantResults) {
                    recordGranted = recordGranted and (grantResult == PackageManager.PERMISSION_GRANTED)
                }
                if (recordGranted) {
                    chromeClient!!.uploadFile()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Records one page view each time the view is created.
        analyticsManager.logViewEnterEvent(
                null,
                null,
                "in_app_web_ecshop",
                "ecshop",
                15221,
                null,
                "page",
                null)

        // 指定WebView的UA
        binding.webView.settings.updateUserAgent(true)
        // Compatibility mode lets an HTTPS page load some HTTP content.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.addJavascriptInterface(EcShopWebViewClient(aliPayManager, weChatPayManager), "Payment")
        // Methods of a JavaScript interface are called on a WebView background thread, so each
        // action that touches fragment state or views is posted with runOnUiThread. The Boolean
        // returned to the page is true for handled calls and false for calls this screen does not
        // support.
        binding.webView.addJavascriptInterface(ProductJSCallback(object : ProductJSCallback.JSCallback {
            override fun closeBrowser(): Boolean {
                activity?.runOnUiThread { closeFragment() }
                return true
            }

            override fun goToPageByURL(pageJson: String): Boolean {
                activity?.runOnUiThread { openPageFromJson(Uri.decode(pageJson)) }
                return true
            }

            override fun openExternalBrowser(url: String): Boolean {
                activity?.runOnUiThread { IntentUtils.externalBrowse(activity, url) }
                return true
            }

            override fun changeTitle(title: String): Boolean {
                activity?.runOnUiThread {
                    customTitle = title
                    updateNavigationBar(shareContent, customTitle)
                }
                return true
            }

            override fun triggerLocalRegister(url: String): Boolean {
                activity?.runOnUiThread {
                    // The URL is stored before the login screen starts, so onActivityResult can
                    // load it under request code 10000.
                    pendingUrl = url
                    memberCoordinator.startRegister(this@ECShopFragment, 10000)
                }
                return true
            }

            override fun triggerLocalLogin(url: String): Boolean {
                activity?.runOnUiThread {
                    pendingUrl = url
                    memberCoordinator.startLogin(this@ECShopFragment, 10000)
                }
                return true
            }

            override fun triggerLocalRegister(url: String, isSkipThankYou: Boolean): Boolean {
                activity?.runOnUiThread {
                    pendingUrl = url
                    memberCoordinator.startRegister(this@ECShopFragment, 10000, isSkipThankYou)
                }
                return true
            }

            override fun triggerLocalLogin(url: String, isSkipThankYou: Boolean): Boolean {
                activity?.runOnUiThread {
                    pendingUrl = url
                    memberCoordinator.startLogin(this@ECShopFragment, 10000, isSkipThankYou)
                }
                return true
            }

            override fun triggerLocalRegister(url: String, isSkipThankYou: Boolean, registerParamsObject: String): Boolean {
                activity?.runOnUiThread {
                    pendingUrl = url
                    memberCoordinator.startRegister(this@ECShopFragment, 10000, isSkipThankYou, registerParamsObject)
                }
                return true
            }

            override fun triggerLocalLogin(url: String, isSkipThankYou: Boolean, registerParamsObject: String): Boolean {
                activity?.runOnUiThread {
                    pendingUrl = url
                    memberCoordinator.startLogin(this@ECShopFragment, 10000, isSkipThankYou, registerParamsObject)
                }
                return true
            }

            override fun triggerLocalShare(data: WebViewLocalShareContent): Boolean {
                activity?.runOnUiThread { shareWebContent(data) }
                return true
            }

            // Shares later come from the navigation bar icon, which reads this stored content; a
            // page change clears it again.
            override fun setShareInfo(data: WebViewLocalShareContent): Boolean {
                activity?.runOnUiThread {
                    shareContent = data
                    updateNavigationBar(shareContent, customTitle)
                }
                return true
            }

            // These calls are not supported on this screen and return false to the page.
            override fun checkNotification(key: String?, payloadOfGranted: String?, payloadOfNotGranted: String?): Boolean {
                return false
            }

            override fun refreshCartCount(): Boolean {
                return false
            }

            override fun refreshPageAfterReInit(): Boolean {
                return false
            }

            override fun setShopCode(shopCode: String): Boolean {
                return false
            }

            override fun setCartIcon(): Boolean {
                return false
            }

            // Returns true while doing nothing else here; back handling goes through
            // goBackInWebView.
            override fun goBackByBackButton(): Boolean {
                return true
            }

            override fun openBottomSheet(url: String): Boolean {
                return false
            }

        }), "Product")

        if (arguments != null) {
            // Only the "url" argument is read here; loadUrl below needs it to be non-null.
            initialUrl = arguments?.getString("url")
        }

        binding.webView.webViewClient = customWebViewClient
        arguments?.getString("screen")?.let { screen ->
            setScreen(screen)
        }
        // Passes this fragment to the base client, whose file chooser results come back through
        // onActivityResult and onRequestPermissionsResult above.
        chromeClient = object : CustomWebChromeClient(this@ECShopFragment) {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                onPageUrlChanged(view.url)

                // 換頁完成後觸發
                if (newProgress == 100) {
                    // At 100 percent the page has finished loading, so its URL is read with a
                    // non-null assertion.
                    val url = view.url!!
                    // 將product detail url直接轉換成內部的PDP頁
                    if (url.contains("/product/detail/")) {
                        // The web host prefix is removed to form a deep link, so
                        // "<host>/product/detail/42" opens "/product/detail/42" as a native page,
                        // and the WebView steps back so returning shows the previous web page.
                        fragmentFlowManager.addFragmentWithDeepLink(url.replace(WebServiceUtils.hostWebUrl, ""), false)

                        // 回復到前一頁
                        binding.webView.goBack()
                    }
                }

                if (newProgress == 100) {
                    // Each load starts a new JavaScript context, so gratusBack is defined again
                    // after every finished load.
                    binding.webView.evaluateJavascript("function gratusBack() { window.history.back(); }", null)
                }
            }
        }

        // 下載
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            startDownloadRequest(url, userAgent, contentDisposition, mimetype, contentLength)
        }
        // The download listener and chrome client are set before the first URL is requested below.
        binding.webView.webChromeClient = chromeClient

        // Focus goes to the WebView at start so the Back key listener receives events.
        binding.webView.requestFocus(View.FOCUS_DOWN)
        binding.webView.setOnTouchListener { v, event -> onWebViewTouch(v, event) }
        binding.webView.setOnKeyListener { v, keyCode, event -> onWebViewKey(v, keyCode, event) }

        // Sent through the view model rather than straight to the WebView, so loading state and
        // errors reach the subscriptions made in onCreateView.
        loadUrl(initialUrl!!)
    }

    companion object
}
