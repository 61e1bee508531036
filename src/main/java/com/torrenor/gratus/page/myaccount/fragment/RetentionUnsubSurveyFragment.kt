/*
 * Shows a subscription-cancellation survey in a WebView and passes its answers to the view model.
 * onCreate subscribes to the view model's subjects, and onDestroy disposes of them. Those subjects
 * drive the progress bar, the retry view, the toasts, loading the survey page, saving the
 * cancellation and closing the screen. onViewCreated reads the request model from the arguments
 * and starts the data load. It also installs a WebViewClient that pushes the form JSON into the
 * page once and catches the page's submit URL. Builder creates the fragment with the request model
 * stored in its arguments.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.request.SaveMemberContractDtlForCancelSubscriptionRequestModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentRetentionUnsubSurveyBinding
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.myaccount.viewmodel.RetentionUnsubSurveyFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import javax.inject.Inject

import okio.buffer
import okio.source

class RetentionUnsubSurveyFragment : BaseFragment() {

    // Form type passed to the view model when loading and submitting the survey
    private val formType = 2


    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var viewModel: RetentionUnsubSurveyFragmentViewModel

    /**
     * Holds every view-model subscription made in onCreate, so that onDestroy can dispose of them
     * together.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_landing_menu_subscription), R.drawable.btn_back)
    }

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    private lateinit var binding: FragmentRetentionUnsubSurveyBinding

    /**
     * Assigned only in onViewCreated, from the arguments. Both saveMemberForm and the submit
     * handler read it, so the fragment must be created with the CANCEL_SUB_REQUEST_MODEL argument.
     */
    lateinit var requestModel: SaveMemberContractDtlForCancelSubscriptionRequestModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Retention Unsubscribe", "10503")
        super.onCreate(savedInstanceState)

        compositeDisposable = CompositeDisposable()
        // Each handler runs on the main thread because it touches views or the fragment manager.
        // The loading calls start in onViewCreated, after onCreateView has set binding.
        compositeDisposable.addAll(viewModel.isLoadingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isLoading -> setIsLoading(isLoading) },

                viewModel.retryViewVisibilitySubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { visibility -> setRetryViewVisibility(visibility) },
                viewModel.showErrorMessageSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { stringId -> showToast(stringId) },

                viewModel.formResponseSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The emitted value is ignored here. The page gets its data later,
                            // from viewModel.responseModel in onPageFinished.
                            showSurveyForm()
                        },

                viewModel.saveMemberFormSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // An emission here sends the request model taken from the arguments to
                            // the view model's cancel-subscription save call.
                            saveMemberForm()
                        },
                viewModel.cancelSubscriptionSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { closeSurvey() }

        )
    }

    private fun showSurveyForm() {
        // readFormHtml returns null when the asset can't be read. In that case nothing is loaded
        // and the WebView stays empty.
        val json = readFormHtml()
        if (json != null)
            binding.wvSurvey.loadDataWithBaseURL("http://localhost/form.html", json, "text/html", "UTF-8", null)
    }

    private fun closeSurvey() {
        fragmentFlowManager.popBackStackFragment()
    }

    private fun saveMemberForm() {
        viewModel.saveMemberContractDtlForCancelSubscription(requestModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRetentionUnsubSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun readFormHtml(): String? {
        try {
            // If the fragment is detached, activity!! throws. The catch below handles that too and
            // returns null.
            val inputStream = activity!!.assets.open("form.html")

            val source = inputStream.source().buffer()
            // use() closes the buffered source after the whole asset has been read as UTF-8 text.
            return source.use { it.readUtf8() }

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this argument, none of the setup below runs: no request model, no data load, no
        // WebViewClient and no retry button handler.
        if (this.arguments?.containsKey("CANCEL_SUB_REQUEST_MODEL") == true) {
            // If the parcelable is null, an empty request model is used instead.
            requestModel = arguments?.getParcelable<SaveMemberContractDtlForCancelSubscriptionRequestModel>("CANCEL_SUB_REQUEST_MODEL")
                    ?: SaveMemberContractDtlForCancelSubscriptionRequestModel()

            analyticsManager.logViewEnterEvent(
                    screenNameKey = "subscription_unsubscribe", module = "subscription_retention", appPageId = 10503,
                    action = "page"
            )

            viewModel.getAppPageSectionsForAppPage()
            viewModel.onViewCreated(formType)


            binding.wvSurvey.webViewClient = object : WebViewClient() {

                // The form data is injected only after the first page load
                private var loaded = false

                override fun onPageFinished(view: WebView, url: String) {
                    // The flag makes setForm run only after the first finished load, so later page
                    // loads don't inject the data again.
                    if (!loaded) {
                        val json = gson.toJson(viewModel.responseModel)
                        if (!TextUtils.isEmpty(json))
                            // The JSON is placed directly into the script as a JavaScript literal.
                            // For example, {"a":1} becomes javascript:setForm({"a":1});.
                            view.loadUrl("javascript:setForm(${json});")
                        loaded = true
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    val params = queryParamsOf(uri)

                    if (uri.getQueryParameter("action") == "Form") {
                        params.remove("action")
                        params["member_contract_id"] = requestModel.memberContractId as Any

                        // Each id is wrapped in # marks. A missing parameter gives "#null#",
                        // because the map lookup returns null inside the string template.
                        analyticsManager.logClickEvent(
                                screenNameKey = "subscription_unsubscribe", module = "subscription_retention",
                                appPageId = 10503, appPageSectionId = 10429, action = "submit",
                                trackingJson = buildTrackingObject(gson,
                                        Pair("member_contract_ids", arrayListOf("#${params["member_contract_id"]}#")),
                                        arrayListOf(
                                                Pair("unsubscribe_reason_ids", arrayListOf("#${params["unsubscribe_reason_id"]}#")),
                                                Pair("resubscribe_reason_ids", arrayListOf("#${params["resubscribe_reason_id"]}#")),
                                                Pair("ideal_subscription_type_ids", arrayListOf("#${params["ideal_subscription_type_id"]}#"))
                                        ))
                        )

                        viewModel.saveMemberFormForSubmitForm(formType, params)
                    } else {
                        // Any URL without action=Form gets the default WebViewClient handling.
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                    // Returning true stops the WebView from navigating to the submit URL, so the
                    // survey page stays loaded.
                    return true
                }
            }

            // Retry starts the form load again with the same form type.
            RxViewUtils.clicks(binding.retryView.btnRetry).subscribe { viewModel.onViewCreated(formType) }
        }
    }

    /**
     * Each value is the first one Uri.getQueryParameter finds for that name, and a null value
     * becomes "".
     */
    private fun queryParamsOf(uri: Uri): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        for (param in uri.queryParameterNames) {
            map[param] = uri.getQueryParameter(param) ?: ""
        }
        return map
    }

    fun setIsLoading(isLoading: Boolean) {
        // GONE hides the progress bar and also removes it from the layout.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }


    /**
     * setCancelSubRequestModel must be called before build(). Otherwise reading the lateinit
     * requestModel throws UninitializedPropertyAccessException.
     */
    class Builder {


        private lateinit var requestModel: SaveMemberContractDtlForCancelSubscriptionRequestModel

        fun build(): RetentionUnsubSurveyFragment {
            val fragment = RetentionUnsubSurveyFragment()
            val arg = Bundle()
            // The key matches the one onViewCreated checks, which is what turns on the survey
            // setup.
            arg.putParcelable("CANCEL_SUB_REQUEST_MODEL", requestModel)
            fragment.arguments = arg
            return fragment
        }

        fun setCancelSubRequestModel(requestModel: SaveMemberContractDtlForCancelSubscriptionRequestModel): Builder {
            this.requestModel = requestModel
            return this
        }

    }
}
