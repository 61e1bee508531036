/*
 * Shows a dialog that cannot be cancelled and holds either web content in a WebView or a tappable
 * image, configured only through an arguments Bundle written by the nested Builder. onCreateDialog
 * reads each key, sets which views are visible, applies WebView settings and, for sources starting
 * with "http", sets cookies built from the injected helpers. Callers register close, dismiss and
 * click callbacks through setters. The close button runs the close callback and then dismisses,
 * and onDismiss runs the dismiss callback and clears the Glide image. When both web content and an
 * image URL are given, the image branch runs second and hides the WebView.
 */
package com.torrenor.gratus.page.common.view.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.DialogFragmentWebViewBinding
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.utils.AppUtils
import javax.inject.Inject
import timber.log.Timber

class WebViewDialogFragment : BaseDaggerAppCompatDialogFragment() {

    /**
     * These lateinit helpers are read only for the http cookie set, so they must be injected
     * before onCreateDialog runs.
     */
    @Inject
    lateinit var apiHelper: ApiHelper

    @Inject
    lateinit var deviceHelper: DeviceHelper

    @Inject
    lateinit var userManager: UserManager

    /**
     * Created in onCreateDialog, so any access before then throws, which is why onDismiss wraps
     * its use in runCatching.
     */
    private lateinit var binding: DialogFragmentWebViewBinding

    private fun loadImage(imageUrl: String) {
        // Any exception from Glide is swallowed, so a failed load leaves the ImageView empty
        // instead of crashing.
        runCatching {
            Glide.with(this)
                .load(imageUrl)
                .into(binding.imageView)
        }
    }

    private fun invokeClickListener() {
        onClickListener?.invoke()
    }

    private fun handleCloseClick() {
        // Only an IllegalStateException from the callback is caught and logged so dismiss still
        // runs; any other exception propagates and skips dismiss.
        try {
            onCloseEvent.invoke()
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }

        dismiss()
    }

    /**
     * Defaults to a no-op so handleCloseClick always has something to call.
     */
    private var onCloseEvent: () -> Unit = {}

    private var onDismissListener: (() -> Unit)? = null
    private var onClickListener: (() -> Unit)? = null

    /**
     * These callbacks are plain fields and not part of the arguments, so a fragment recreated by
     * the system gets the defaults back.
     */
    fun setOnCloseEvent(onCloseEvent: () -> Unit) {
        this.onCloseEvent = onCloseEvent
    }

    fun setOnDismissListener(onDismissListener: (() -> Unit)?) {
        this.onDismissListener = onDismissListener
    }

    fun setOnClickListener(onClickListener: (() -> Unit)?) {
        this.onClickListener = onClickListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, and a null listener is skipped.
        onDismissListener?.invoke()
        runCatching {
            Glide.with(this).clear(binding.imageView)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the AlertDialog hosts the root view.
        binding = DialogFragmentWebViewBinding.inflate(LayoutInflater.from(context), null, false)

        arguments?.run {
            getString("web_content")?.let {
                binding.webView.visibility = View.VISIBLE
                binding.clickView.visibility = View.GONE
                binding.imageView.visibility = View.GONE

                (get("custom_web_view_client") as? CustomWebViewClient)?.let { webViewClient ->
                    binding.webView.webViewClient = webViewClient
                    // Removed after use so the client object does not stay in the fragment's
                    // arguments.
                    remove("custom_web_view_client")
                }

                // With the key missing or false, wide viewport is off and scale 0 leaves the
                // WebView default; when true, a 1 percent initial scale starts the page zoomed out
                // as far as allowed.
                if (getBoolean("is_viewport", false).not()) {
                    binding.webView.settings.useWideViewPort = false
                    binding.webView.setInitialScale(0)
                } else {
                    binding.webView.settings.useWideViewPort = true
                    binding.webView.setInitialScale(1)
                }

                binding.webView.loadSrc(it)

                // Matches both http and https; any other content, such as markup, gets no cookies.
                // Cookies are set after loadSrc has been called.
                if (it.startsWith("http")) {
                    context?.let { context ->
                        binding.webView.setCookies(
                            context,
                            url = it,
                            appClientId = apiHelper.appClientId,
                            systemLanguageId = apiHelper.systemLanguageId.toString(),
                            currencyId = apiHelper.currencyId.toString(),
                            deviceTypeId = deviceHelper.deviceTypeId,
                            deviceGuid = deviceHelper.deviceId,
                            deviceOsVersion = deviceHelper.deviceOSVersion,
                            appVersionName = deviceHelper.appVersionName,
                            deviceModel = deviceHelper.deviceName,
                            accessToken = userManager.userData.accessToken,
                            isGuest = userManager.userData.isGuest.toString(),
                            isDebug = AppUtils.isDevDebug.toString(),
                        )
                    }
                }

            } ?: run {
                // Image views are left as they are here; the image_url check below sets them.
                binding.webView.visibility = View.GONE
            }

            getString("image_url")?.let { url ->
                binding.webView.visibility = View.GONE
                binding.clickView.visibility = View.VISIBLE
                binding.imageView.visibility = View.VISIBLE
                // Posting defers the Glide load until the ImageView has been attached and laid
                // out.
                binding.imageView.post {
                    loadImage(url)
                }
                // A tap on the overlay calls the click callback, or does nothing if none is set.
                binding.clickView.setOnClickListener { invokeClickListener() }
            } ?: kotlin.run {
                binding.clickView.visibility = View.GONE
                binding.imageView.visibility = View.GONE
            }

            // Only the true case changes colours: a white container and a black close icon,
            // skipped when there is no context.
            if (getBoolean("is_close_button_inside", false)) {
                context?.let {
                    binding.flContainer.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
                    binding.btnClose.setColorFilter(ContextCompat.getColor(it, R.color.black))
                }
            }

            // The Builder always writes this key, even when no colour was set; a null value is
            // skipped so the WebView keeps its default background.
            if (get("background_color") != null) {
                binding.webView.setBackgroundColor(getInt("background_color"))
            }

            if (getBoolean("is_enable_zoom", false)) {
                // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
                binding.webView.settings.builtInZoomControls = true
                binding.webView.settings.displayZoomControls = false
            }

            // A missing key counts as true, so the close button shows by default.
            if (getBoolean("is_show_close", true)) {
                binding.btnClose.visibility = View.VISIBLE
            } else {
                binding.btnClose.visibility = View.GONE
            }

            // The Builder always writes this key, possibly with a null value, so screenName is
            // assigned whenever the Builder made this fragment.
            if (containsKey("screen")) {
                screenName = getString("screen")
            }

        }

        binding.btnClose.setOnClickListener { handleCloseClick() }

        val dialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .setCancelable(false)
            .create()

        // transparent window background so only the layout is drawn
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The fragment flag, together with the dialog's, leaves back presses and outside taps
        // without effect, so btnClose is the only way to close.
        isCancelable = false

        // Unconditional removal also covers the case where web_content was absent and the earlier
        // removal never ran.
        arguments?.remove("custom_web_view_client")

        return dialog
    }

    /**
     * Collects options and writes them, under the key names onCreateDialog reads, into a new
     * fragment's arguments.
     */
    class Builder {

        private var webContent: String? = null
        private var customWebViewClient: CustomWebViewClient? = null
        private var imageUrl: String? = null
        private var viewPort: Boolean = false
        /**
         * Nullable so an unset colour is written as null and skipped when read.
         */
        private var backgroundColor: Int? = null
        private var closeButtonInside: Boolean = false
        private var enableZoom: Boolean = false
        private var showClose: Boolean = true
        private var screenName: String? = null

        fun setWebContent(webContent: String?) = apply { this.webContent = webContent }
        fun setImageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        fun setViewPort(isOpenViewPort: Boolean) = apply { this.viewPort = isOpenViewPort }
        fun setBackgroundColor(backgroundColor: Int) =
            apply { this.backgroundColor = backgroundColor }

        fun setCloseButtonInside(closeButtonInside: Boolean) =
            apply { this.closeButtonInside = closeButtonInside }

        fun setCustomWebViewClient(customWebViewClient: CustomWebViewClient) =
            apply { this.customWebViewClient = customWebViewClient }

        fun setIsEnableZoom(isEnableZoom: Boolean) =
            apply { this.enableZoom = isEnableZoom }

        fun setIsShowClose(isShowClose: Boolean) =
            apply { this.showClose = isShowClose }

        fun setScreenName(screenName: String?) = apply { this.screenName = screenName }

        /**
         * Each call returns a new fragment, and every key is written, including null ones.
         */
        fun build() = WebViewDialogFragment().apply {
            arguments = bundleOf(

                "custom_web_view_client" to customWebViewClient,
                "web_content" to webContent,
                "image_url" to imageUrl,
                "is_viewport" to viewPort,
                "background_color" to backgroundColor,
                "is_close_button_inside" to closeButtonInside,
                "screen" to this@Builder.screenName,
                "is_enable_zoom" to enableZoom,
                "is_show_close" to showClose
            )
        }
    }
}
