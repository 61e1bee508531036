/*
 * Immutable snapshot of a three-step picture-capture screen (front, left, right): loading and
 * error flags, model and auto-snap readiness, snap button state, the current step, the screen mode
 * and an optional dialog. initial() builds the starting state, and the nested types list every
 * step, background, mode and dialog a state can hold.
 */
package com.torrenor.gratus.ui.skinsnapfacechecking

import android.graphics.Bitmap

data class SkinSnapFaceCheckingViewState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val isModelInitialized: Boolean,
    val isAutoSnapEnabled: Boolean,
    val acceptTimeMillis: Long,
    val isSnapBtnEnabled: Boolean,
    val snapStep: SnapStep,
    val mode: Mode,
    val isFinished: Boolean,
    val dialog: Dialog?
) {

    companion object {
        /**
         * Starts on FRONT in Snap mode with FRONT_DEFAULT, auto-snap on, the snap button disabled
         * and the model not yet initialized.
         */
        fun initial() = SkinSnapFaceCheckingViewState(
            isLoading = false,
            errorMessage = null,
            isModelInitialized = false,
            isAutoSnapEnabled = true,
            acceptTimeMillis = 0L,
            isSnapBtnEnabled = false,
            snapStep = SnapStep.FRONT,
            mode = Mode.Snap(SnapBackground.FRONT_DEFAULT),
            isFinished = false,
            dialog = null
        )
    }

    /**
     * Each of the three steps has DEFAULT, GREEN and RED variants.
     */
    enum class SnapBackground {
        FRONT_DEFAULT,
        FRONT_GREEN,
        FRONT_RED,
        LEFT_DEFAULT,
        LEFT_GREEN,
        LEFT_RED,
        RIGHT_DEFAULT,
        RIGHT_GREEN,
        RIGHT_RED,
    }

    /**
     * id numbers the steps 1 to 3 in FRONT, LEFT, RIGHT order.
     */
    enum class SnapStep(val id: Int) {
        FRONT(1), LEFT(2), RIGHT(3);
    }

    sealed class Dialog {
        data class Message(val dialogMessage: String) : Dialog()
        data class Tutorial(
            val title: String,
            val controllerItems: List<SkinSnapFaceCheckingDialogControllerItem>
        ) : Dialog()
        /**
         * Dismissed is a value distinct from a null dialog.
         */
        object Dismissed : Dialog()
    }

    sealed class Mode {
        data class Snap(val snapBackground: SnapBackground) : Mode()
        data class Preview(val bitmap: Bitmap) : Mode()
        object TakePicture : Mode()
        object Upload : Mode()
        object Tutorial : Mode()
    }

}
