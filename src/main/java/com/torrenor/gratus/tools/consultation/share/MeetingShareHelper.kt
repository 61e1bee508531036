/*
 * Shares from this device through the meeting share controller. Bitmaps from a network URL or from
 * a base64 SkinSnap photo, and the white board, go into the share view and start a view session,
 * while a screen capture intent starts a screen session. The share view is fetched from the UI
 * callback at each use, and a null view makes image and white board sharing do nothing. stopShare
 * and onShareActiveUser undo a share, the latter when another user takes over.
 */
package com.torrenor.gratus.tools.consultation.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrenor.gratus.model.SkinSnapImageData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import us.zoom.sdk.MobileRTCShareView
import us.zoom.sdk.ZoomSDK

/**
 * Shares an image, a SkinSnap photo, a white board or the screen into the meeting, and stops it. What is
 * shared from this device is shown in the share view the UI callback gives.
 */
class MeetingShareHelper(private val activity: Activity, private val uiCallBack: MeetingShareUICallBack) {

    interface MeetingShareUICallBack {
        fun getShareView(): MobileRTCShareView?
        fun showShareMenu(popupWindow: PopupWindow)
    }

    /**
     * These are getters, so each call reads the controller from ZoomSDK afresh instead of holding
     * one.
     */
    private val inMeetingService get() = ZoomSDK.getInstance().inMeetingService
    private val shareController get() = inMeetingService.inMeetingShareController

    fun isOtherSharing(): Boolean = shareController.isOtherSharing

    fun isSharingOut(): Boolean = shareController.isSharingOut

    fun isSharingScreen(): Boolean = shareController.isSharingScreen

    fun isSenderSupportAnnotation(userId: Long): Boolean = shareController.isSenderSupportAnnotation(userId)

    fun startShareScreenSession(intent: Intent?) {
        // A null intent starts nothing and leaves any current view share running.
        intent ?: return
        uiCallBack.getShareView()?.stopShare()
        shareController.startShareScreenSession(intent)
    }

    /** Fetches the photo in its expanded size, then shares it; a fetch error shares nothing. */
    fun startShareSkinSnapImage(imageData: SkinSnapImageData) {
        imageData.skinSnapRepository.getSkinSnapIndicatorsForReportPhotoBase64(
            null,
            null,
            imageData.photoSizeExpand,
            imageData.photoViewId,
            imageData.reportId,
            imageData.skinAttrId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ imageBase64: String? ->
                val bytes = Base64.decode(imageBase64, Base64.DEFAULT)
                // Bytes that are not an image give a null bitmap, so nothing is shared.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let(::shareBitmap)
            }, { _: Throwable -> })
    }

    fun startShareImageUrl(imageUrl: String) {
        // Glide ties the load to the activity. A failed load reaches no override here, so nothing
        // is shared.
        Glide.with(activity)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    shareBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    fun startShareWhiteBoard() {
        val shareView = uiCallBack.getShareView() ?: return
        shareView.setShareWhiteboard()
        startShareView(shareView)
    }

    fun stopShare() {
        // A screen share is stopped with stopShareScreen and any other share with stopShareView;
        // the share view is stopped in both cases.
        if (shareController.isSharingScreen) {
            shareController.stopShareScreen()
        } else {
            shareController.stopShareView()
        }
        uiCallBack.getShareView()?.stopShare()
    }

    /** Called when the sharer changes: this device's share view is cleared once it no longer shares. */
    fun onShareActiveUser(currentShareUserId: Long, userId: Long) {
        // Example: if this device was the sharer and another user's id arrives, its view stops and
        // is hidden. A sharer id of 0 or less, or this device's own id arriving, leaves the view
        // alone.
        if (currentShareUserId > 0 && inMeetingService.isMyself(currentShareUserId) && !inMeetingService.isMyself(userId)) {
            uiCallBack.getShareView()?.apply {
                stopShare()
                visibility = View.GONE
            }
        }
    }

    private fun shareBitmap(bitmap: Bitmap) {
        val shareView = uiCallBack.getShareView() ?: return
        shareView.setShareImageBitmap(bitmap)
        startShareView(shareView)
    }

    private fun startShareView(shareView: MobileRTCShareView) {
        shareView.visibility = View.VISIBLE
        shareController.startShareViewSession()
    }
}
