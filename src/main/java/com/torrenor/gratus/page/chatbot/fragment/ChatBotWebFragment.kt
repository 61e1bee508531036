/*
 * Hosts the chatbot web page inside a fragment. On view creation it subscribes to
 * ChatbotViewModel's subjects and then asks it for data. The loading and retry streams toggle the
 * progress bar and the retry view. When the view model emits a chatbot URL, the fragment stores
 * it, registers a JavaScript bridge on the web view and loads that URL. Pages can call the bridge
 * to open an in-app deep link, which is forwarded only while the web view's current page has the
 * same scheme, host and port as the stored URL.
 */
package com.torrenor.gratus.page.chatbot.fragment

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.FragmentChatBotWebBinding
import com.torrenor.gratus.page.BaseWebFragment
import com.torrenor.gratus.page.chatbot.viewmodel.ChatbotViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ChatBotWebFragment : BaseWebFragment() {

    @Inject
    lateinit var chatbotViewModel: ChatbotViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Assigned in onCreateView; every view method below assumes it is already set.
     */
    lateinit var binding: FragmentChatBotWebBinding

    /**
     * Last URL received from gotChatBotUrlSubject; while it is null, isChatBotOrigin rejects every
     * bridge call.
     */
    private var chatBotUrl: String? = null

    /**
     * Created in onCreate and replaced by bindUI on each view creation; cleared with the view and
     * disposed with the fragment.
     */
    lateinit var disposables: CompositeDisposable

    class Builder {

        /**
         * Takes no arguments; the URL reaches the fragment later through the view model.
         */
        fun build(): ChatBotWebFragment {
            val fragment = ChatBotWebFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatBotWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        bindUI()
        // Runs after bindUI so the URL emission has a listener, since a PublishSubject does not
        // replay earlier values to later subscribers.
        chatbotViewModel.getData()
    }

    fun initUI() {
        // The retry button re-runs the same gated fetch as the first load.
        RxViewUtils.clicks(binding.retryView.btnRetry)
            .subscribe {
                chatbotViewModel.getData()
            }
    }

    fun bindUI() {
        disposables = CompositeDisposable()
        disposables.addAll(

            chatbotViewModel
                .retryViewVisibilitySubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::setRetryViewVisibility),

            chatbotViewModel
                .isLoadingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::setIsLoading),

            chatbotViewModel
                .gotChatBotUrlSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { url ->
                    chatBotUrl = url
                    initWebView()
                }
        )
    }

    /**
     * Shows the logo with a back button and turns off finishing and the left menu while this page
     * is shown.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back
        )
        navigationBarViewModel.setAbleToFinish(false)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun initWebView() {
        // Registered before loading so the page can reach the bridge as
        // ChatBotDeeplinkWebInterface; a retry that emits a new URL registers and loads again.
        binding.pwvMain.addJavascriptInterface(
            DeeplinkInterface(),
            "ChatBotDeeplinkWebInterface"
        )
        binding.pwvMain.loadSrc(chatBotUrl)
        binding.pwvMain.requestFocus(View.FOCUS_DOWN)
        // Acts on key release only, so one press steps back once; returning false when there is no
        // history lets the press fall through to normal back handling.
        binding.pwvMain.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK
                && event.action == KeyEvent.ACTION_UP
                && binding.pwvMain.canGoBack()
            ) {
                binding.pwvMain.goBack()
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
    }

    override fun onDestroyView() {
        // Clearing disposes the current subscriptions but keeps the container usable, while
        // dispose in onDestroy makes it reject later additions.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun isChatBotOrigin(pageUrl: String?): Boolean {
        val expected = chatBotUrl?.let { Uri.parse(it) } ?: return false
        val actual = pageUrl?.let { Uri.parse(it) } ?: return false
        val expectedHost = expected.host ?: return false
        return expected.scheme.equals(actual.scheme, ignoreCase = true) &&
            expectedHost.equals(actual.host, ignoreCase = true) &&
            expected.port == actual.port
    }

    private inner class DeeplinkInterface {

        /**
         * Keep preserves the method name through shrinking so JavaScript can still call it by
         * name.
         */
        @Keep
        @JavascriptInterface
        fun deeplinkAction(action: String, url: String) {
            Logger.d("action:$action url:$url")
            // Bridge calls arrive on a WebView background thread, so the check moves to the UI
            // thread where the web view's url may be read; a detached fragment has no activity and
            // drops the call.
            activity?.runOnUiThread {
                if (isChatBotOrigin(binding.pwvMain.url)) {
                    navigateToDeeplink(url)
                }
            }
        }

        private fun navigateToDeeplink(url: String) {
            fragmentFlowManager.addFragmentWithDeepLink(url)
        }
    }
}
