/*
 * Turns popup content into a ContentDialog value and shows it as a WebViewDialogFragment wired to
 * analytics. toContentDialog keeps only the first action, popup info and multimedia entry.
 * buildDialog builds the fragment, dismisses any dialog already under the "content_dialog" tag,
 * shows the new one, and logs a view-enter event whose UUID is reused by the view-leave event on
 * dismiss. Link, close, image-click and share events are passed back through the caller's
 * callbacks.
 */
package com.torrenor.gratus.model.common

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.tracking.TrackingObject
import java.util.UUID

/**
 * Flattened popup data, usually built by toContentDialog; isShowClose is the only non-nullable
 * field.
 */
data class ContentDialog(
    val contentDialogFilePath: String?,
    val contentDialogMediaDesc: String?,
    val shareContent: ContentDialogShare?,
    val contentDialogUrl: String?,
    val contentDialogActionId: Int?,
    val contentDialogActionCloseId: Int?,
    val contentAppPageSectionId: Int?,
    val isShowClose: Boolean,
    val trackingObject: JsonObject?
)

/**
 * Each call creates a new fragment and a new view UUID, so calling it twice logs two view-enter
 * events.
 */
fun ContentDialog.buildDialog(
    customWebViewClient: CustomWebViewClient,
    analyticsManager: AnalyticsManager,
    fragmentManager: FragmentManager,
    screenNameKey: String,
    module: String,
    appPageId: Int,
    action: String,
    onLinkClicked: (id: Int) -> Unit,
    onCloseClicked: (id: Int) -> Unit,
    onDeeplinkClicked: (url: String) -> Unit,
    onShareClicked: (share: ContentDialogShare, module: String, appPageId: Int, appPageSectionId: Int?) -> Unit
) {
    val dialog = WebViewDialogFragment.Builder()
        .setWebContent(contentDialogMediaDesc)
        .setImageUrl(contentDialogFilePath)
        .setCustomWebViewClient(customWebViewClient)
        .setIsShowClose(isShowClose)
        .build().apply {
            customWebViewClient.setOnLinkClicked {
                // Skips link events that arrive after the fragment is detached, so no click is
                // logged and no dismiss is attempted on a fragment that is not added.
                if (this@apply.isAdded) {
                    // The first two parameters keep their default values
                    analyticsManager.logClickEvent(
                        screenNameKey = screenNameKey,
                        module = module,
                        appPageId = appPageId,
                        appPageSectionId = contentAppPageSectionId,
                        action = action,
                        trackingJson = trackingObject
                    )
                    // With a null action id the click is still logged and the dialog still
                    // dismissed, but onLinkClicked and the select_home_content_popup event are
                    // skipped.
                    contentDialogActionId?.also {
                        onLinkClicked(it)
                        bundleOf("action_id" to contentDialogActionId)
                            .also {
                                analyticsManager.logEvent(
                                    "select_home_content_popup",
                                    it
                                )
                            }
                    }
                    // dismissAllowingStateLoss does not throw when the host has already saved its
                    // state, unlike dismiss.
                    this@apply.dismissAllowingStateLoss()
                }
            }
            // Close handling only reports the close; with a null close action id nothing is called
            // or logged here.
            setOnCloseEvent {
                contentDialogActionCloseId?.also {
                    onCloseClicked(it)
                    bundleOf("action_id" to contentDialogActionCloseId)
                        .also { analyticsManager.logEvent("close_home_popup", it) }
                }
            }
        }

    /**
     * Keeps a single popup on screen by dismissing a DialogFragment already shown under the same
     * tag; a fragment with that tag that is not a DialogFragment is left alone.
     */
    fragmentManager.findFragmentByTag("content_dialog")?.let {
        it as? DialogFragment
    }?.apply {
        dismiss()
    }
    dialog.show(fragmentManager, "content_dialog")

    /**
     * This UUID pairs the view-enter event logged here with the view-leave event logged when the
     * dialog is dismissed.
     */
    val viewId = UUID.randomUUID().toString()
    // The first parameter keeps its default value
    analyticsManager.logViewEnterEvent(
        viewUuid = viewId,
        screenNameKey = screenNameKey,
        module = module,
        appPageId = appPageId,
        appPageSectionId = contentAppPageSectionId,
        action = action,
        trackingJson = trackingObject
    )
    dialog.setOnDismissListener {
        analyticsManager.logViewLeaveEvent(
            viewUuid = viewId,
            screenNameKey = screenNameKey,
            module = module,
            appPageId = appPageId,
            appPageSectionId = contentAppPageSectionId,
            action = action,
            trackingJson = trackingObject
        )
    }

    /**
     * Image clicks are handled only when an image path exists; a null or empty path clears any
     * click listener.
     */
    if (!contentDialogFilePath.isNullOrEmpty()) {
        dialog.setOnClickListener {
            // A non-blank URL takes priority over sharing: the dialog is dismissed first, then the
            // URL goes to onDeeplinkClicked; otherwise the share callback runs if share data is
            // present.
            if (!contentDialogUrl.isNullOrBlank()) {
                if (dialog.isAdded) {
                    dialog.dismissAllowingStateLoss()
                }
                onDeeplinkClicked(contentDialogUrl)
            } else {
                shareContent?.let { share ->
                    onShareClicked(share, module, appPageId, contentAppPageSectionId)
                }
            }
        }
    } else {
        dialog.setOnClickListener(null)
    }


}

/**
 * True only when both the image path and the HTML description are null or blank, for example path
 * "" and description " ".
 */
fun ContentDialog.isContentEmpty() =
    contentDialogFilePath.isNullOrBlank() && contentDialogMediaDesc.isNullOrBlank()

/**
 * Accepts a null receiver, which yields null for every field except isShowClose, which falls back
 * to true. shareContent is always a ContentDialogShare object, even when all of its fields are
 * null.
 */
fun GetContentsForPopUpResponse.Content?.toContentDialog(isReplaceHash: Boolean = false) =
    ContentDialog(
        contentDialogActionId = this?.actions?.firstOrNull()?.actionIdClickButton,
        contentDialogActionCloseId = this?.actions?.firstOrNull()?.actionIdClose,
        contentAppPageSectionId = this?.popUpInfos?.firstOrNull()?.appPageSectionId,
        shareContent = ContentDialogShare(
            shareTitle = this?.shareContent?.shareTitle,
            shareDesc = this?.shareContent?.shareMessage,
            shareUrl = this?.shareContent?.shareUrl,
            shareImageUrl = this?.shareContent?.shareBanner,
            trackingObject = this?.shareContent?.trackingObject?.let { TrackingObject(it) }
        ),
        contentDialogFilePath = this?.multiMedias?.firstOrNull()?.filePath,
        contentDialogMediaDesc = this?.multiMedias?.firstOrNull()?.multimediaDesc.let {
            // With isReplaceHash set, every href="# becomes href=", so a link written as
            // href="#promo" turns into href="promo".
            if (isReplaceHash == true) {
                it?.replace("href=\"#", "href=\"")
            } else {
                it
            }
        },
        contentDialogUrl = this?.multiMedias?.firstOrNull()?.url,
        isShowClose = this?.popUpInfos?.firstOrNull()?.isShowClose ?: true,
        trackingObject = this?.trackingObject
    )
