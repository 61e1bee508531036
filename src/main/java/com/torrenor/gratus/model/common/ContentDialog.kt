package com.torrenor.gratus.model.common

import com.google.gson.JsonObject

/**
 * Every field except isShowClose may be null; unlike Content, this is not Parcelable.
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
