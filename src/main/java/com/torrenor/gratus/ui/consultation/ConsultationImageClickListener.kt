/*
 * Routes share choices from the control fragment to the activity's share helper: a skin snap
 * image, an image URL, the whiteboard, or stopping the current share.
 */
package com.torrenor.gratus.ui.consultation

import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlFragment
import com.torrenor.gratus.ui.consultationcontrol.ConsultationControlFragment.OnImageClickListener.ShareType

private class ConsultationImageClickListener(private val activity: ConsultationActivity) :
    ConsultationControlFragment.OnImageClickListener {

    override fun click(shareType: ShareType) {
        // If the activity has no share helper, every branch does nothing, as does any share type
        // not listed here.
        if (shareType is ShareType.SkinSnapImage) {
            activity.shareHelper?.startShareSkinSnapImage(shareType.imageData)
        } else if (shareType is ShareType.ImageUrl) {
            activity.shareHelper?.startShareImageUrl(shareType.imageUrl)
        } else if (shareType is ShareType.WhiteBoard) {
            activity.shareHelper?.startShareWhiteBoard()
        } else if (shareType is ShareType.StopShare) {
            activity.shareHelper?.stopShare()
        }
    }
}
