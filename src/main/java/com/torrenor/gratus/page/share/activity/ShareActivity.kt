/*
 * Shows a panel of share channels and sends a tap to the matching share target. onCreate chooses
 * one of two setups from the intent extras. Brand and offer ids start affiliate sharing, where the
 * text is fetched through the view model and comes back on shareContentSubject. A share URL starts
 * direct sharing from extras, where WeChat and Weibo taps go through the view model and return as
 * models that ShareManager passes on. All subscriptions live in one CompositeDisposable that is
 * created in onCreate and disposed in onDestroy.
 */
package com.torrenor.gratus.page.share.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetShareContentForTreatmentAffiliateResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShareManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.databinding.ActivityShareBinding
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment
import com.torrenor.gratus.page.share.viewmodel.ShareActivityViewModel
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.StringUtils
import com.torrenor.gratus.utils.WebServiceUtils
import com.torrenor.gratus.utils.unescapeHtml
import com.torrenor.gratus.utils.uriDecode
import com.orhanobut.logger.Logger
import com.sina.weibo.sdk.share.WbShareCallback
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject

class ShareActivity : BaseActivity(), WbShareCallback {

    /**
     * Inflated at the start of onCreate, before any subscription or setup that touches views, so
     * setIsLoading and the row setups never see it uninitialised.
     */
    private lateinit var binding: ActivityShareBinding
    /**
     * Taken from GratusApp.appComponent; when either is null, no share-success subscription is
     * made for WeChat.
     */
    private var weChatManager: WeChatManager? = null
    @Inject
    lateinit var iwxapi: IWXAPI
    @Inject
    lateinit var regionManager: RegionManager
    private lateinit var disposables: CompositeDisposable
    /**
     * Read from SHARED_MESSAGE, which newIntent never writes; showShareMessageDialog shows an
     * empty message when it is null.
     */
    private var sharedMessage: String? = null
    private var actionIdFacebook: Int? = null
    private var actionIdWhatsapp: Int? = null
    private var screenNameKey: String? = null
    private var module: String? = null
    /**
     * A non-null value here is the only gate for logShareEvent; the other tracking fields just
     * fall back to "" or -1 there.
     */
    private var appPageId: Int? = null
    private var appPageSectionId: Int? = null
    private var trackingJson: String? = null
    /**
     * Maps an action name such as "share_whatsapp" to one UUID, so repeated taps on the same
     * channel log the same viewUuid until onResume clears the map.
     */
    private val actionUuids = HashMap<String, String>()

    @Inject
    lateinit var viewModel: ShareActivityViewModel
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var imageController: ImageController
    @Inject
    lateinit var packageHelper: PackageHelper
    @Inject
    lateinit var shareManager: ShareManager

    /**
     * Non-cancelable, so only the OK button, whose handler is empty, dismisses it; the message is
     * rendered as HTML.
     */
    private fun showShareMessageDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.common_button_share)
            .setMessage(StringUtils.fromHtml(sharedMessage ?: ""))
            .setCancelable(false)
            .setPositiveButton(R.string.common_button_ok) { _, _ -> }
            .create()
            .show()
    }

    private fun setupAffiliateShare() {
        // The -1 defaults are never used from onCreate, which calls this only when both extras
        // exist.
        val brandId = intent.getIntExtra(BRAND_ID, -1)
        val offerId = intent.getIntExtra(OFFER_ID, -1)
        // Channel taps here do not share directly: they ask the view model for content, and the
        // reply arrives through shareContentSubject in handleShareContentResponse, which picks the
        // target from the echoed channel id.
        viewModel.onCreate(brandId, offerId)
        setScreen("Affiliate Share")

        // Channel ids: 1 = WhatsApp, 2 = Facebook, 3 = copy link
        if (packageHelper.isAppInstalled("com.whatsapp")) {
            binding.shareViewWhatsapp.isEnabled = true
            binding.shareViewWhatsapp.binding.llContainer.setOnClickListener {
                requestShareContent2(1)
            }
        }

        if (packageHelper.isAppInstalled("com.facebook.katana")) {
            binding.shareViewFacebook.isEnabled = true
            binding.shareViewFacebook.binding.llContainer.setOnClickListener {
                requestShareContent2(2)
            }
        }

        // Copy link needs no installed app, so it is always enabled.
        binding.shareViewCopyLink.isEnabled = true
        binding.shareViewCopyLink.binding.llContainer.setOnClickListener {
            requestShareContent2(3)
        }
    }

    private fun setupShareFromIntent() {
        // Resolve the full URL
        val originUrl = intent.getStringExtra(SHARE_URL)

        // Stays empty when the extra is null, so every message built below then ends with an empty
        // URL.
        var shareUrl = ""

        originUrl?.let {
            // A value such as "/article/5" gets the web host prepended; anything starting with
            // "http", which includes "https", is kept as is.
            shareUrl = if (it.startsWith("http")) {
                it
            } else {
                "${WebServiceUtils.getHostWebUrl()}$it"
            }
        }

        // Get the string from the Intent
        val name = intent.getStringExtra(ShareActivity.CONTENT_NAME) // Article or other
        // Read by a literal key that has no companion constant and that newIntent never sets.
        val banner = intent.getStringExtra("banner_url") // Banner exist or not
        sharedMessage = intent.getStringExtra(SHARED_MESSAGE)
        // HTML entities are unescaped first, so "A &amp; B" becomes "A & B"; a missing extra
        // becomes "".
        val shareTitle = intent.getStringExtra(SHARE_TITLE)?.unescapeHtml() ?: ""
        val shareDesc = intent.getStringExtra(SHARE_DESCRIPTION)?.unescapeHtml() ?: ""
        val shareImageUrl = intent.getStringExtra(SHARE_IMAGE_URL) ?: ""
        var shareContent = ""

        // newIntent puts this key even with a null value, so hasExtra is true for such intents;
        // the -1 default then maps to null below.
        if (intent.hasExtra(SHARE_ACTION_ID_FACEBOOK)) {
            val id = intent.getIntExtra(SHARE_ACTION_ID_FACEBOOK, -1)
            actionIdFacebook = if (id != -1) id else null
        }

        if (intent.hasExtra(SHARE_ACTION_ID_WHATSAPP)) {
            val id = intent.getIntExtra(SHARE_ACTION_ID_WHATSAPP, -1)
            actionIdWhatsapp = if (id != -1) id else null
        }

        if (intent.hasExtra(SHARE_SCREEN_NAME_KEY)) {
            screenNameKey = intent.getStringExtra(SHARE_SCREEN_NAME_KEY)
        }

        if (intent.hasExtra(SHARE_MODULE)) {
            module = intent.getStringExtra(SHARE_MODULE)
        }

        if (intent.hasExtra(SHARE_APP_PAGE_ID)) {
            // A key present without an int value gives -1 rather than null, which still lets
            // logShareEvent log.
            appPageId = intent.getIntExtra(SHARE_APP_PAGE_ID, -1)
        }

        if (intent.hasExtra(SHARE_APP_PAGE_SECTION_ID)) {
            appPageSectionId = intent.getIntExtra(SHARE_APP_PAGE_SECTION_ID, -1)
        }

        if (intent.hasExtra(SHARE_TRACKING_JSON)) {
            trackingJson = intent.getStringExtra(SHARE_TRACKING_JSON)
        }

        // Initialize viewModel with the content name
        viewModel.onCreate(name)

        // Set banner
        if (banner != null) loadBannerImage(banner)

        // Set share content
        shareContent = if (viewModel.isRevitalashShare()) {
            shareDesc
        } else if (viewModel.isInboxDetail()) {
            "${shareTitle.uriDecode()}\n$shareUrl"
        } else {
            val shareTitleSpan: Spanned = shareTitle.fromHtml()!!
            val shareDescSpan: Spanned = shareDesc.fromHtml()!!
            "$shareTitleSpan\n$shareDescSpan\n$shareUrl"
        }

        // WhatsApp gets the whole composed text, while Facebook below gets only the URL.
        if (packageHelper.isAppInstalled("com.whatsapp")) {

            binding.shareViewWhatsapp.isEnabled = true
            binding.shareViewWhatsapp.binding.llContainer.setOnClickListener {
                shareByChannel(1, shareContent)
            }
        }

        if (packageHelper.isAppInstalled("com.facebook.katana")) {

            binding.shareViewFacebook.isEnabled = true
            binding.shareViewFacebook.binding.llContainer.setOnClickListener {
                shareByChannel(2, shareUrl)
            }
        }

        if (packageHelper.isAppInstalled("com.instagram.android")) {

            binding.shareViewInstagram.isEnabled = true
            binding.shareViewInstagram.binding.llContainer.setOnClickListener {
                // Instagram uses channel id 999 and shares the composed text.
                shareByChannel(999, shareContent)
            }
        }

        // WeChat rows need both the app and the CN region; the two rows pass the same fields and
        // differ only in channel id 4 or 5.
        if (packageHelper.isAppInstalled("com.tencent.mm") && regionManager.isCN()) {
            binding.shareViewWeiXin.isEnabled = true
            binding.shareViewWeiXin.binding.llContainer.setOnClickListener {
                shareByChannel(4, shareDesc, shareTitle, shareUrl, shareImageUrl)
            }

            binding.shareViewWeiXinTimeline.isEnabled = true
            binding.shareViewWeiXinTimeline.binding.llContainer.setOnClickListener {
                shareByChannel(5, shareDesc, shareTitle, shareUrl, shareImageUrl)
            }
        }

        // Either of the two Weibo packages is enough, together with the CN region.
        if ((packageHelper.isAppInstalled("com.sina.weibo") || packageHelper.isAppInstalled("com.weico.international")) && regionManager.isCN()) {

            binding.shareViewWeibo.isEnabled = true
            binding.shareViewWeibo.binding.llContainer.setOnClickListener {
                shareByChannel(6, shareDesc, shareTitle, shareUrl, shareImageUrl)
            }
        }

        binding.shareViewCopyLink.isEnabled = true
        binding.shareViewCopyLink.binding.llContainer.setOnClickListener {
            // Copies the whole composed text, not only the URL.
            shareByChannel(3, shareContent)
        }
    }

    private fun loadBannerImage(banner: String) {
        // Used both for the banner_url extra and for later bannerUrlSubject updates.
        imageController.loadHttpImage(binding.ivBanner, banner)
    }

    companion object {
        /**
         * Extra keys stay private so callers build intents through newIntent; the content-name
         * constants below are public for callers to pass as contentName.
         */
        private const val BRAND_ID = "brand_id"
        private const val OFFER_ID = "offer_id"
        private const val SHARE_URL = "share_url"
        private const val SHARED_MESSAGE = "shared_message"
        private const val SHARE_TITLE = "share_title"
        private const val SHARE_DESCRIPTION = "share_description"
        private const val SHARE_IMAGE_URL = "share_image_url"
        private const val CONTENT_NAME = "content_name"
        private const val SHARE_ACTION_ID_FACEBOOK = "share_action_id_facebook"
        private const val SHARE_ACTION_ID_WHATSAPP = "share_action_id_whatsapp"
        private const val SHARE_SCREEN_NAME_KEY = "share_screen_name_key"
        private const val SHARE_MODULE = "module"
        private const val SHARE_APP_PAGE_ID = "app_page_id"
        private const val SHARE_APP_PAGE_SECTION_ID = "app_page_section_id"
        private const val SHARE_TRACKING_JSON = "share_tracking_json"

        // Share content name
        const val CONTENT_NAME_TREATMENT_DETAIL = "treatment_detail"
        const val CONTENT_NAME_CONSULTATION = "consultation"
        const val CONTENT_NAME_TREATMENT_OPTIONS = "treatment_options"
        const val CONTENT_NAME_GRATUS_PASS = "gratus_pass"
        const val CONTENT_NAME_MONTHLY_SURPRISE = "monthly_surprise"
        const val CONTENT_NAME_GROUP_BUY = "group_buy"
        const val CONTENT_NAME_IN_BODY = "in_body"
        const val CONTENT_NAME_TECHNOLOGY = "technology"
        const val CONTENT_NAME_SEED_FREE_TRIAL = "seed_free_trial"
        const val CONTENT_NAME_SKIN_SNAP = "skin_snap"
        const val CONTENT_NAME_ARTICLE = "article"
        const val CONTENT_NAME_LIVE_STREAMING = "live_streaming"
        const val CONTENT_NAME_INBOX_DETAIL = "inbox_detail"
        const val CONTENT_NAME_COMMUNITY_POST = "community_post"

        fun newIntent(
            context: Context,
            shareUrl: String? = null,
            shareTitle: String? = null,
            shareDescription: String? = null,
            shareImageUrl: String? = null,
            contentName: String? = null,
            actionIdFacebook: Int? = null,
            actionIdWhatsapp: Int? = null,
            screenNameKey: String? = null,
            module: String? = null,
            appPageId: Int? = null,
            appPageSectionId: Int? = null,
            strTrackingJson: String? = null
        ): Intent {
            // Every key is written even when its value is null, so hasExtra(SHARE_URL) is always
            // true for these intents; BRAND_ID and OFFER_ID are never set, so onCreate always
            // takes the direct-share path for them.
            val intent = Intent(context, ShareActivity::class.java)
            intent.putExtra(SHARE_URL, shareUrl)
            intent.putExtra(SHARE_TITLE, shareTitle)
            intent.putExtra(SHARE_DESCRIPTION, shareDescription)
            intent.putExtra(SHARE_IMAGE_URL, shareImageUrl)
            intent.putExtra(CONTENT_NAME, contentName)
            intent.putExtra(SHARE_ACTION_ID_FACEBOOK, actionIdFacebook)
            intent.putExtra(SHARE_ACTION_ID_WHATSAPP, actionIdWhatsapp)
            intent.putExtra(SHARE_SCREEN_NAME_KEY, screenNameKey)
            intent.putExtra(SHARE_MODULE, module)
            intent.putExtra(SHARE_APP_PAGE_ID, appPageId)
            intent.putExtra(SHARE_APP_PAGE_SECTION_ID, appPageSectionId)
            intent.putExtra(SHARE_TRACKING_JSON, strTrackingJson)
            return intent
        }
    }

    private fun logShareEvent(actionId: String) {
        // Nothing is logged when appPageId is null; the parsing of trackingJson and the logging
        // sit in one try, so a malformed JSON string or any other exception is dropped and the
        // share already started goes on.
        appPageId?.let {
            try {
                // Example: two WhatsApp taps without leaving the screen reuse one UUID; coming
                // back from WhatsApp runs onResume, which clears the map, so the next tap logs a
                // new UUID.
                var actionUuid = actionUuids[actionId]
                if (actionUuid == null) {
                    actionUuid = UUID.randomUUID().toString()
                    actionUuids[actionId] = actionUuid
                }
                analyticsManager.logClickEvent(
                    viewUuid = actionUuid,
                    screenNameKey = screenNameKey ?: "",
                    module = module ?: "",
                    appPageId = appPageId ?: -1,
                    appPageSectionId = appPageSectionId ?: -1,
                    action = actionId,
                    trackingJson = trackingJson?.let { gson.fromJson(it, JsonObject::class.java) }
                )
            } catch (e: Exception) {
                // Do nothing
            }
        }
    }

    /**
     * The channel id is sent with the request so the response carries it back as
     * referralChannelId.
     */
    private fun requestShareContent2(referralChannelId: Int) {
        viewModel.requestShareContent(referralChannelId)
    }

    // Channel ids: 1 = WhatsApp, 2 = Facebook, 3 = copy link, 4 = WeChat, 5 = WeChat moments, 6 = Weibo, 999 = Instagram
    private fun shareByChannel(
            referralChannelId: Int, shareDesc: String, shareTitle: String = "",
            shareUrl: String = "", shareImageUrl: String = "") {
        // Single-argument callers leave title, URL and image as "", which only WeChat and Weibo
        // use; copy link (3) is the one branch that logs no event.
        when (referralChannelId) {
            1 -> {
                shareManager.shareToWhatsapp(shareDesc)
                logShareEvent("share_whatsapp")
                // Revitalash shares also show the message dialog after handing off to WhatsApp or
                // Facebook.
                if (viewModel.isRevitalashShare()) {
                    showShareMessageDialog()
                }
            }
            2 -> {
                shareManager.shareToFacebook(shareDesc, null)
                logShareEvent("share_facebook")
                if (viewModel.isRevitalashShare()) {
                    showShareMessageDialog()
                }
            }
            999 -> {
                shareManager.shareToInstagram(shareDesc)
                logShareEvent("share_instagram")
            }
            3 -> {
                shareManager.copyContent(shareDesc)
                showToast(getString(R.string.share_now))
            }
            4 -> {
                // The loader shown here is hidden in handleWxShareModel when the view model emits
                // the prepared model.
                setIsLoading(true)
                Logger.d("ReferralChannelIds.WECHAT")
                logShareEvent("share_wechat")
                // Channel 4 passes share type 0 and channel 5 passes 1; the value comes back as
                // GratusShareWXModel.shareType.
                viewModel.shareWxWebPage(this, 0, shareTitle, shareDesc, shareUrl, shareImageUrl)
            }
            5 -> {
                setIsLoading(true)
                Logger.d("ReferralChannelIds.WECHAT_TIMELINE")
                logShareEvent("share_wechat_moments")
                viewModel.shareWxWebPage(this, 1, shareTitle, shareDesc, shareUrl, shareImageUrl)
            }
            6 -> {
                setIsLoading(true)
                Logger.d("ReferralChannelIds.WEIBO")
                logShareEvent("share_weibo")
                // The reply returns through shareContentWBSubject to handleWbShareModel, which
                // hides the loader again.
                viewModel.shareWBWebPage(this, shareTitle, shareDesc, shareUrl, shareImageUrl)
            }
        }
    }

    private fun handleShareContentResponse(it: GetShareContentForTreatmentAffiliateResponseModel) {
        // Only the channels that setupAffiliateShare requests are handled; WhatsApp and copy pass
        // shareContent even when null, while Facebook and Instagram are skipped when it is null.
        when (it.referralChannelId) {
            1 -> shareManager.shareToWhatsapp(it.shareContent)
            2 -> it.shareContent?.let { shareManager.shareToFacebook(it, null) }
            999 -> it.shareContent?.let { shareManager.shareToInstagram(it) }
            3 -> {
                shareManager.copyContent(it.shareContent)
                showToast(getString(R.string.share_now))
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun handleWbShareModel(shareWBModel: ShareActivityViewModel.GratusShareWBModel) {
        setIsLoading(false)
        shareManager.shareToWeiboMultimedia(
            shareWBModel.title,
            shareWBModel.desc,
            shareWBModel.url,
            shareWBModel.bitmap
        )
    }

    private fun handleWxShareModel(shareWXModel: ShareActivityViewModel.GratusShareWXModel) {
        setIsLoading(false)
        shareManager.shareWxWebPage(
            shareWXModel.shareType, shareWXModel.title, shareWXModel.desc,shareWXModel.url, shareWXModel.thumbData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the returned data to the share handler with this activity as its WbShareCallback,
        // so a Weibo result reaches onWbShareSuccess, Cancel or Fail.
        shareManager.shareHandler.doResultIntent(data, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read before the subscriptions so the WeChat success relay can be added to the same
        // disposables.
        weChatManager = GratusApp.appComponent?.weChatManager

        disposables = CompositeDisposable()
        // Subscribed before the setup calls, because those call viewModel.onCreate, which may emit
        // loading, banner or content values that need these handlers in place.
        disposables.addAll(
            // Show loading
            viewModel.isLoadingSubject.subscribe {
                setIsLoading(it)
            },
            // Update banner
            viewModel.bannerUrlSubject.subscribe {
                loadBannerImage(it)
            },
            // Chain an action on CreateShareContent
            viewModel.shareContentSubject.subscribe {
                handleShareContentResponse(it)
            },
            // Chain an action on CreateShareContent
            viewModel.shareContentWXSubject.subscribe {
                handleWxShareModel(it)
            },
            // Chain an action on CreateShareContent
            viewModel.shareContentWBSubject.subscribe {
                handleWbShareModel(it)
            }
        )
        this.weChatManager?.shareSuccessRelay?.subscribe { showShareSuccessDialog() }?.let { disposables.add(it) }
        // When intent is null
        if (intent == null) {
            finish()
            return
        } else {
            // Affiliate extras win over a share URL; an intent with neither closes the screen
            // before any view is set up.
            if (intent.hasExtra(BRAND_ID) && intent.hasExtra(OFFER_ID)) {
                setupAffiliateShare()
            } else if (intent.hasExtra(SHARE_URL)) {
                setupShareFromIntent()

            } else {
                finish()
                return
            }
        }

        binding.ivClose.setOnClickListener {
            finish()
        }
        // Show Views
        if (regionManager.isCN()) {
            binding.shareViewWeiXin.visibility = View.VISIBLE
            binding.shareViewWeiXinTimeline.visibility = View.VISIBLE
            binding.shareViewWeibo.visibility = View.VISIBLE

            binding.shareViewFacebook.visibility = View.GONE
            binding.shareViewWhatsapp.visibility = View.GONE
            binding.shareViewInstagram.visibility = View.GONE

        } else {
            binding.shareViewWeiXin.visibility = View.GONE
            binding.shareViewWeiXinTimeline.visibility = View.GONE
            binding.shareViewWeibo.visibility = View.GONE

            binding.shareViewFacebook.visibility = View.VISIBLE
            binding.shareViewWhatsapp.visibility = View.VISIBLE
            // Instagram is hidden for affiliate shares, which give it no listener.
            binding.shareViewInstagram.visibility =
                if (intent.hasExtra(BRAND_ID) && intent.hasExtra(OFFER_ID)) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Disposed before super so no subject callback touches views during teardown.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Results delivered as a new intent go straight to the share handler; the activity's own
     * intent is not replaced, so the setup does not run again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        shareManager.shareHandler.doResultIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        Logger.d("onPause")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume")
        // Each return to the screen, for example from a share app, starts fresh action UUIDs for
        // logShareEvent.
        actionUuids.clear()
    }

    override fun onWbShareSuccess() {
        showShareSuccessDialog()
    }

    override fun onWbShareCancel() {

    }

    override fun onWbShareFail() {

    }

    /**
     * Shared by the view model's loading stream and the WeChat and Weibo paths, which each switch
     * it on and then off.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Each success adds a new dialog under the same tag; commitAllowingStateLoss lets this run
     * even after the activity state has been saved, at the cost of losing the dialog if that state
     * is restored.
     */
    private fun showShareSuccessDialog() {
        val dialog = CommonDialogFragment.newInstance(
            getString(R.string.common_share_success_dialog_title),
            getString(R.string.common_share_success_dialog_desc),
            confirmBtnText = getString(R.string.common_share_success_dialog_btn)
        )
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.add(dialog, "share_dialog")
        fragmentTransaction.commitAllowingStateLoss()
    }
}
