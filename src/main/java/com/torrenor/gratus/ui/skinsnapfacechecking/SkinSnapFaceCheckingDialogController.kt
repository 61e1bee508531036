/*
 * Turns tutorial items into Epoxy models for the face checking dialog, each showing a 70dp image
 * above a centred remark. buildModels runs on each data update. Null data builds nothing. Each
 * item's id becomes the model id, which Epoxy uses to tell rows apart between updates.
 */
package com.torrenor.gratus.ui.skinsnapfacechecking

import android.view.Gravity
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ImageTitleRemarkViewModel_

class SkinSnapFaceCheckingDialogController :
    GratusController<List<SkinSnapFaceCheckingDialogControllerItem>>() {

    override fun buildModels(data: List<SkinSnapFaceCheckingDialogControllerItem>?) {
        data?.forEach {
            when (it) {
                is SkinSnapFaceCheckingDialogControllerItem.TutorialItem -> {
                    ImageTitleRemarkViewModel_()
                        .id(it.id)
                        .imageUrl(it.imgUrl)
                        .title("")
                        .remark(it.text)
                        .styleBuilder { builder ->
                            builder.imageViewStyle { style ->
                                style.layoutWidthDp(70)
                                    .layoutHeightDp(70)
                                    .layoutMarginTopRes(R.dimen.margin_10)
                            }
                            // The remark is centred and padded on start, end and bottom. The whole
                            // row also gets start and end padding below, so the two paddings add
                            // up at the sides.
                            builder.remarkStyle { remarkStyle ->
                                remarkStyle.gravity(Gravity.CENTER)
                                    .paddingStartRes(R.dimen.margin_10)
                                    .paddingEndRes(R.dimen.margin_10)
                                    .paddingBottomRes(R.dimen.margin_10)
                            }
                            builder.paddingStartRes(R.dimen.margin_10)
                            builder.paddingEndRes(R.dimen.margin_10)
                        }
                        .addTo(this)
                }
            }
        }
    }
}
