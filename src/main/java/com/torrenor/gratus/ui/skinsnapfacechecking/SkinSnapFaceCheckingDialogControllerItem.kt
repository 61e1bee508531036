/*
 * Sealed row types for the face checking dialog; currently only tutorial items.
 */
package com.torrenor.gratus.ui.skinsnapfacechecking

sealed class SkinSnapFaceCheckingDialogControllerItem {
    data class TutorialItem(val id: String, val imgUrl: String, val text: String) :
        SkinSnapFaceCheckingDialogControllerItem()
}
