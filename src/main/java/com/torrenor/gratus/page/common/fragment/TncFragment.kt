/*
 * Shows terms or FAQ content in a web view, configured by arguments that the nested Builder packs
 * into a Bundle. onViewCreated reads that bundle and picks one content source, which is either
 * inline HTML, a view-model request or a URL. It shows accept and decline buttons only when an
 * ActionListener was supplied, and subscribes to the view model's HTML stream and to the web
 * view's bottom-reached signal. Accept unlocks only after that signal. Accepting or declining
 * records the choice in `accepted`, notifies the listener and pops the back stack. If the fragment
 * is destroyed with no choice made, the listener gets cancel instead.
 */
package com.torrenor.gratus.page.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentTncBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.viewmodel.TncFragmentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import javax.inject.Inject

class TncFragment: BaseFragment() {

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject lateinit var tncFragmentViewModel: TncFragmentViewModel

    private lateinit var binding: FragmentTncBinding
    private lateinit var disposables: CompositeDisposable
    /**
     * Both listeners are restored from the arguments in onViewCreated; until then, or when none
     * was supplied, the pause, resume and cancel callbacks do nothing.
     */
    private var actionListener: ActionListener? = null
    private var lifecycleListener: LifecycleListener? = null

    // null until the user accepts or declines
    private var accepted: Boolean? = null

    /**
     * Unset fields are left out of the bundle entirely, so the containsKey checks in onViewCreated
     * see only what was set; the keys written here must match the keys read there.
     */
    class Builder {
        private var termAndConditionId: Int? = null
        private var termAndConditionTypeId: Int? = null
        private var title: String? = null
        private var desc: String? = null
        private var faqDesc: String? = null
        private var url: String? = null
        private var agreeText: String? = null
        private var cancelText: String? = null
        private var actionListener: ActionListener? = null
        private var lifecycleListener: LifecycleListener? = null

        fun setTermAndConditionId(termAndConditionId: Int?) = apply { this.termAndConditionId = termAndConditionId }

        fun setTermAndConditionTypeId(termAndConditionTypeId: Int?) = apply { this.termAndConditionTypeId = termAndConditionTypeId }

        fun setTermAndConditionTitle(termAndConditionTitle: String) = apply { this.title = termAndConditionTitle }

        fun setTermAndConditionDesc(termAndConditionDesc: String) = apply { this.desc = termAndConditionDesc }

        fun setFAQDesc(faqDesc: String) = apply { this.faqDesc = faqDesc }

        fun setUrl(url: String) = apply { this.url = url }

        fun setAgreeText(agreeText: String) = apply { this.agreeText = agreeText }

        fun setCancelText(cancelText: String) = apply { this.cancelText = cancelText }

        fun setActionListener(actionListener: ActionListener) = apply { this.actionListener = actionListener }

        fun setLifecycleListener(lifecycleListener: LifecycleListener) = apply { this.lifecycleListener = lifecycleListener }

        /**
         * Inside `also`, `it` is the new fragment, while in each `let` below `it` is the non-null
         * field value.
         */
        fun build() = TncFragment().also {

            val bundle = Bundle()

            termAndConditionId?.let { bundle.putInt("term_and_condition_id", it) }

            termAndConditionTypeId?.let { bundle.putInt("term_and_condition_type_id", it) }

            title?.let { bundle.putString("term_and_condition_title", it) }

            desc?.let { bundle.putString("term_and_condition_desc", it) }

            faqDesc?.let { bundle.putString("faq_desc", it) }

            url?.let { bundle.putString("url", it) }

            agreeText?.let { bundle.putString("AGREE_TEXT", it) }

            cancelText?.let { bundle.putString("CANCEL_TEXT", it) }

            // The listener object itself goes into the bundle, which is why ActionListener and
            // LifecycleListener extend Serializable.
            actionListener?.let { bundle.putSerializable("action_listener", actionListener) }

            lifecycleListener?.let { bundle.putSerializable("lifecycle_listener", lifecycleListener) }

            it.arguments = bundle
        }
    }

    /**
     * confirm follows accept, declined follows decline, and cancel comes from onDestroy when
     * neither button was used.
     */
    interface ActionListener: Serializable {
        fun confirm()
        fun declined()
        fun cancel()
    }

    interface LifecycleListener: Serializable {
        fun pause()
        fun resume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Terms and Conditions")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTncBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // disposables is only assigned at the end of onViewCreated, which returns early when there
        // are no arguments, so it may never be initialized.
        if (::disposables.isInitialized) {
            disposables.dispose()
        }

        // A null choice means the screen was left without a button press, for example by going
        // back, and this is reported as cancel.
        if (accepted == null) {
            actionListener?.cancel()
        }

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        lifecycleListener?.pause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleListener?.resume()
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.common_tnc), R.drawable.btn_back)

    }

    /**
     * Going back leaves accepted null, so onDestroy reports cancel.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set logging
        analyticsManager.logViewEnterEvent(
                screenNameKey = "term_and_condition",
                module = "miscellaneous",
                appPageId = 10043,
                action = "page")

        val args = arguments
        // Without arguments there is nothing to show, so the screen is popped and no listeners,
        // buttons or subscriptions are set up.
        if (args == null) {
            fragmentFlowManager.popBackStackFragment()
            return
        }

        // Only the first content key present, in this order, takes effect; the type-id request below
        // runs only when none of the other content keys were put.
        if (args.containsKey("term_and_condition_desc")) {
            loadContent(args.getString("term_and_condition_desc"))

        } else if (args.containsKey("faq_desc")) {

            loadContent(args.getString("faq_desc"))
            // This FAQ title is replaced if a title argument was also given, since that one is
            // applied further down.
            navigationBarViewModel.setNavigationBar(getString(R.string.faq_common_question), R.drawable.btn_back)

        } else if (args.containsKey("term_and_condition_id")) {

            // The fallback of 101 never applies here because containsKey already confirmed the
            // key.
            tncFragmentViewModel.onViewCreated(args.getInt("term_and_condition_id", 101))

        } else if (args.containsKey("url")) {
            args.getString("url")?.let { binding.webView.loadUrl(it) }

        } else {
            // Reached when the bundle has none of the four content keys; with no type id either,
            // as from a Builder where nothing was set, the value 101 is sent.
            tncFragmentViewModel.onViewCreated(null, args.getInt("term_and_condition_type_id", 101))

        }

        // Button labels keep their layout defaults unless overriding text was passed.
        if (args.containsKey("AGREE_TEXT")) {
            args.getString("AGREE_TEXT")?.let { binding.btnAccept.text = it }
        }

        if (args.containsKey("CANCEL_TEXT")) {
            args.getString("CANCEL_TEXT")?.let { binding.btnDecline.text = it }
        }

        // Applied after the content branch so an explicit title wins over the FAQ title.
        args.getString("term_and_condition_title")?.let { title ->
            navigationBarViewModel.setNavigationBar(title, R.drawable.btn_back)
        }

        // as? gives null for a missing or mismatched entry, which leaves the listener unset.
        lifecycleListener = args.getSerializable("lifecycle_listener") as? LifecycleListener

        actionListener = args.getSerializable("action_listener") as? ActionListener

        if (actionListener != null) {

            binding.btnAccept.visibility = View.VISIBLE
            binding.btnDecline.visibility = View.VISIBLE
            // Accept stays disabled until the bottom-reached subscription below enables it.
            binding.btnAccept.isEnabled = false

            binding.btnAccept.setOnClickListener { onAcceptClicked(it) }
            binding.btnDecline.setOnClickListener { onDeclineClicked(it) }
            binding.webView.allowDistance = 50

        } else {
            binding.btnAccept.visibility = View.GONE
            binding.btnDecline.visibility = View.GONE
        }

        // Created only after the content request above; HTML from the view model is moved to the
        // main thread before it reaches the web view.
        disposables = CompositeDisposable()
        disposables.addAll(tncFragmentViewModel.htmlContentSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadContent(it) },
        // accepting is only allowed once the content was scrolled to the bottom
        binding.webView.bottomReachedActionSubject.subscribe {
            binding.btnAccept.isEnabled = true
        })

    }

    private fun onAcceptClicked(view: View) {

        // Repeats the enabled check so a click can confirm only after the content was scrolled to
        // the bottom.
        if (binding.btnAccept.isEnabled) {

            // Set before popping so that onDestroy sees a choice and does not also send cancel.
            accepted = true
            actionListener?.confirm()
            fragmentFlowManager.popBackStackFragment()

        }
    }

    private fun onDeclineClicked(view: View) {

        // Declining is not gated on scrolling, unlike accepting.
        accepted = false
        actionListener?.declined()
        fragmentFlowManager.popBackStackFragment()

    }

    private fun loadContent(htmlString: String?) {
        // htmlString may be null when the bundle entry held no string.
        binding.webView.loadSrc(htmlString)
    }
}
