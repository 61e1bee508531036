/*
 * Shows a free-trial treatment form as a web page in a WebView, with the bottom bar hidden and a
 * navigation bar that has a back icon. A Builder puts an optional item type id into the arguments.
 * onViewCreated runs initUI, which adds the analytics bridge, sets cookies and loads the form, and
 * then reads that id back so addJavaScript can pass it to the page's setItemTypeId function. Back
 * presses first step through the WebView history, and onBackResume reloads the form when
 * pendingReload is set.
 */
package com.torrenor.gratus.page.treatment.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.R
import com.torrenor.gratus.core.AnalyticsWebInterface
import com.torrenor.gratus.databinding.FragmentTreatmentFreeTrialFormWebBinding
import com.torrenor.gratus.page.BaseWebFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.WebServiceUtils
import com.orhanobut.logger.Logger

import javax.inject.Inject

class TreatmentFreeTrialFormWebFragment : BaseWebFragment() {

    class Builder {

        private var itemTypeId: Int? = null

        /**
         * Only a non-null id is stored, so the "item_type_id" key is missing when none was set;
         * onViewCreated checks for that key to keep its own itemTypeId null.
         */
        fun build(): TreatmentFreeTrialFormWebFragment {
            return TreatmentFreeTrialFormWebFragment().apply {
                val bundle = Bundle()

                itemTypeId?.let {
                    bundle.putInt("item_type_id", it)
                }

                arguments = bundle
            }
        }

        fun setItemTypeId(itemTypeId: Int?): Builder {
            this.itemTypeId = itemTypeId
            return this
        }

    }

    @Inject
    lateinit var analyticsWebInterface: AnalyticsWebInterface

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    private lateinit var binding: FragmentTreatmentFreeTrialFormWebBinding

    private var itemTypeId: Int? = null

    /**
     * Built once when the fragment is constructed, from the host web app URL plus a fixed path;
     * cookies, the first load and any reload all use this same string.
     */
    private val formUrl = "${WebServiceUtils.getHostWebAppUrl()}/treatment/form/free_trial_form.html"

    private var pendingReload = false

    override fun isBottomBarShown() = false

    override fun allowBackPress(): Boolean = true

    override fun addJavaScript() {
        // When no id was passed, nothing is sent to the page; the script's result is only logged.
        itemTypeId?.let { typeId ->
            binding.pwvMain.evaluateJavascript("setItemTypeId($typeId)") { Logger.d(it) }
        }
    }


    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar("", R.drawable.btn_back, 0)
        navigationBarViewModel.setAbleToFinish(false)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    fun initUI() {
        // The WebView exposes this object to scripts only from the next page load on, so it is
        // added before loadSrc.
        binding.pwvMain.addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
        binding.pwvMain.setWebViewClient(createWebViewClient())
        setWebCookies(binding.pwvMain, formUrl)
        binding.pwvMain.loadSrc(formUrl)
        binding.pwvMain.requestFocus(View.FOCUS_DOWN)

        // Only the ACTION_UP of Back is handled, so one press moves back one page; with no
        // history, or for any other key, returning false lets the event go on.
        binding.pwvMain.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                if (binding.pwvMain.canGoBack()) {
                    binding.pwvMain.goBack()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    override fun onBackResume() {
        super.onBackResume()

        // The flag is cleared after the reload so that later returns don't load the form again.
        if(pendingReload) {
            binding.pwvMain.loadSrc(formUrl)
            pendingReload = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen name is set before super.onCreate runs.
        setScreen("Treatment Free Trial Form")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding  = FragmentTreatmentFreeTrialFormWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()

        // This runs after initUI has already started loading the form.
        arguments?.let { bundle ->
            if (bundle.containsKey("item_type_id")) {
                itemTypeId = bundle.getInt("item_type_id")
            }
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the progress bar takes no layout space while hidden.
        binding.progressBar.visibility = if(isLoading) View.VISIBLE else View.GONE
    }
}
