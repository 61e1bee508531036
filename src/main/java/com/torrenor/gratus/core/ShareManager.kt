/*
 * Sends content from one activity to social apps, the clipboard or the system share sheet.
 * Facebook, Instagram and WhatsApp follow one pattern: check that the app is installed, reject
 * empty content with a retry toast, start the share, then log a "sharing_media" event whose
 * sharing_type names the target. copyContent and shareUrl log the same event. The Weibo methods
 * hand a WeiboMultiMessage to shareHandler, and the WeChat methods build a SendMessageToWX.Req
 * with a timestamped transaction id and the caller's scene. Neither of those groups checks
 * installation or logs analytics.
 */
package com.torrenor.gratus.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.torrenor.gratus.R
import com.torrenor.gratus.page.BaseActivity
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareHandler
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.ByteArrayOutputStream

/**
 * Each instance is tied to one BaseActivity. Toasts, intents and the Weibo handler all use it, so
 * an instance should not outlive that activity.
 */
class ShareManager(
    private val activity: BaseActivity,
    private val packageHelper: PackageHelper,
    private val iwxapi: IWXAPI,
    private val fbManager: FacebookManager,
    private val analyticsManager: AnalyticsManager,
    regionManager: RegionManager) {

    /**
     * Built for every instance; the init block registers it only when the region is CN.
     */
    val shareHandler: WbShareHandler = WbShareHandler(activity)

    init {
        if (regionManager.isCN()) {
            shareHandler.registerApp()
        }
    }

    /**
     * Prefixes the current epoch milliseconds with type, so "img" at 12345 ms gives "img12345" and
     * null gives "12345". Two calls with the same type in the same millisecond get equal ids.
     */
    private fun createTransactionId(type: String?): String {
        val timeMillis = System.currentTimeMillis()
        return if (type == null) {
            timeMillis.toString()
        } else type + timeMillis
    }

    fun copyContent(text: CharSequence?) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text doubles as the clip label; a null text gives an empty clip with a null label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text ?: ""))

        val bundle = Bundle()
        bundle.putString("sharing_type", "Copy Link")
        analyticsManager.logEvent("sharing_media", bundle)
    }

    fun shareToFacebook(url: String, hashtag: String?) {
        val packageName = "com.facebook.katana"
        // The install check comes first, so without the app the user sees the install toast even
        // when url is empty.
        if (packageHelper.isAppInstalled(packageName)) {

            if (TextUtils.isEmpty(url)) {
                Toast.makeText(activity, R.string.common_error_retry, Toast.LENGTH_SHORT).show()
                return
            }

            val builder = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(url))
            if (hashtag != null) {
                // All '#' characters are removed and a single one is prefixed, so "#sale#" and
                // "sale" both become "#sale".
                builder.setShareHashtag(ShareHashtag.Builder()
                        .setHashtag("#" + hashtag.replace("#", ""))
                        .build())
            }

            ShareDialog.show(activity, builder.build())

            // The event is logged once the dialog is shown, whether or not the user completes the
            // post.
            val bundle = Bundle()
            bundle.putString("sharing_type", "Facebook")
            analyticsManager.logEvent("sharing_media", bundle)
        } else {
            Toast.makeText(activity, R.string.install_fb_app_first, Toast.LENGTH_SHORT).show()
        }
    }

    fun shareToInstagram(text: String) {
        val packageName = "com.instagram.android"
        if (packageHelper.isAppInstalled(packageName)) {

            if (TextUtils.isEmpty(text)) {
                Toast.makeText(activity, R.string.common_error_retry, Toast.LENGTH_SHORT).show()
                return
            }

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            shareIntent.type = "text/plain"
            // setPackage limits the chooser to Instagram's activities; the chooser title is empty.
            shareIntent.setPackage(packageName)
            activity.startActivity(Intent.createChooser(shareIntent, ""))

            val bundle = Bundle()
            bundle.putString("sharing_type", "Instagram")
            analyticsManager.logEvent("sharing_media", bundle)
        } else {
            Toast.makeText(activity, R.string.install_ig_app_first, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends only the image, with no install check and no analytics event.
     */
    fun shareToWeiboImage(bitmap: Bitmap) {
        val weiboMultiMessage = WeiboMultiMessage()
        val imageObject = ImageObject()
        imageObject.setImageObject(bitmap)
        weiboMultiMessage.imageObject = imageObject
        shareHandler.shareMessage(weiboMultiMessage, false)
    }

    fun shareToWeiboMultimedia(title: String, desc: String, url: String, bitmap: Bitmap?) {
        val weiboMultiMessage = WeiboMultiMessage()
        val textObject = TextObject()
        // Joins title and url with one space, so "Sale" and "u" give "Sale u". The image is
        // attached only when bitmap is non-null.
        textObject.text = "$title $url"
        weiboMultiMessage.textObject = textObject

        if(bitmap != null){
            val imageObject = ImageObject()
            imageObject.setImageObject(bitmap)
            weiboMultiMessage.imageObject = imageObject
        }
        shareHandler.shareMessage(weiboMultiMessage, false)
    }

    fun shareToWeiboText(shareContent: String) {
        val textObject = TextObject()
        textObject.text = shareContent
        val weiboMultiMessage = WeiboMultiMessage()

        weiboMultiMessage.textObject = textObject
        // 发送文本消息
        shareHandler.shareMessage(weiboMultiMessage, false)
    }

    fun shareToWhatsapp(text: CharSequence?) {
        val packageName = "com.whatsapp"

        if (packageHelper.isAppInstalled(packageName)) {

            if (TextUtils.isEmpty(text)) {
                Toast.makeText(activity, R.string.common_error_retry, Toast.LENGTH_SHORT).show()
                return
            }

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // text is known to be non-empty here, so toString() does not produce "null".
            sendIntent.putExtra(Intent.EXTRA_TEXT, text.toString())
            sendIntent.type = "text/plain"
            sendIntent.setPackage(packageName)
            // Unlike the Instagram path, there is no chooser: the intent goes straight to
            // WhatsApp.
            activity.startActivity(sendIntent)

            val bundle = Bundle()
            bundle.putString("sharing_type", "WhatsApp")
            analyticsManager.logEvent("sharing_media", bundle)
        } else {
            Toast.makeText(activity, R.string.install_whatsapp_first, Toast.LENGTH_SHORT).show()
        }
    }

    fun shareUrl(url: String) {
        // Only strings starting with "http" (which includes "https") are shared. Anything else
        // returns silently, with no toast and no analytics event.
        if (!url.startsWith("http")) {
            return
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        shareIntent.type = "text/plain"
        activity.startActivity(Intent.createChooser(shareIntent, "Share"))

        val bundle = Bundle()
        bundle.putString("sharing_type", "Url")
        analyticsManager.logEvent("sharing_media", bundle)
    }

    fun shareWxImage(shareType: Int, bitmap: Bitmap) {

        // 初始化一个WXImageObject对象，填充二进制图片数据
        val imgObj = WXImageObject(bitmap)

        // 初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        msg.description = "desc"
        // The thumbnail is forced to 300x300 with filtering, so non-square images are stretched.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 300, 300, true)

        // Recycled only after both the image object and the thumbnail have been made from it. The
        // caller must not use bitmap after this call.
        bitmap.recycle()
        // PNG is lossless, so the quality value 100 has no effect; the compressed bytes become
        // msg.thumbData.
        msg.thumbData = ByteArrayOutputStream().apply {
            thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, this)
        }.toByteArray()

        // 构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = createTransactionId("img")
        req.message = msg
        // shareType is passed through unchecked as the WeChat scene.
        req.scene = shareType

        iwxapi.sendReq(req)
    }

    fun shareWxText(shareType: Int, shareContent: String) {
        // 初始化一个WXTextObject对象，填写分享的文本内容
        val textObj = WXTextObject()
        textObj.text = shareContent

        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        // The shared text is also used as the message description.
        msg.description = shareContent

        val req = SendMessageToWX.Req()
        req.transaction = createTransactionId("text")
        req.message = msg
        // SendMessageToWX.Req.WXSceneSession  WXSceneTimeline
        req.scene = shareType

        iwxapi.sendReq(req)
    }

    fun shareWxWebPage(shareType: Int, title: String, desc: String, url: String, thumbData: ByteArray?) {
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        val webPage = WXWebpageObject().apply {
            webpageUrl = url
        }
        val wxMedia = WXMediaMessage(webPage).apply {
            this.title = title
            description = desc
            // When thumbData is null, the message keeps its default thumbnail field.
            thumbData?.let {
                this.thumbData = it
            }
        }
        // 用于区分对不同请求的响应
        val req = SendMessageToWX.Req().apply {
            // The "webpage" prefix keeps these ids apart from the "img" and "text" ids made by the
            // other WeChat methods.
            transaction = createTransactionId("webpage")
            message = wxMedia
            // SendMessageToWX.Req.WXSceneSession  WXSceneTimeline
            scene = shareType
        }

        iwxapi.sendReq(req)
    }
}
