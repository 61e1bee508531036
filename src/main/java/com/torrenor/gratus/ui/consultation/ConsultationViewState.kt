/*
 * Holds one immutable snapshot of the consultation screen for an MVVM view: loading and error
 * status, controls, room and layout state, sizing and picture-in-picture mode. New states are made
 * by copying, starting from the factory functions below.
 */
package com.torrenor.gratus.ui.consultation

import com.torrenor.gratus.core.MvvmViewState

data class ConsultationViewState (
        val isLoading: Boolean,
        val controllerItems: List<ConsultationControllerItem>,
        val errorMessage: String?,
        val isShowMore: Boolean,
        val isJoinedRoom: Boolean,
        val layoutType: LayoutType?,
        val width: Int,
        val ratio: Double,
        val isShowVideoList: Boolean,
        val hasDoctor: Boolean?,
        val hasTherapist: Boolean?,
        val isInPictureInPictureMode: Boolean
): MvvmViewState {

    /**
     * Each layout carries an Int code from 0 to 7 that matches its declaration order.
     */
    enum class LayoutType(val type: Int) {
        PREVIEW(0), WAIT_HOST(1), IN_WAIT_ROOM(2), ONLY_MYSELF(3), ONE_TO_ONE(4),
        LIST_VIDEO(5), VIEW_SHARE(6), SHARING_VIEW(7)
    }

    companion object {

        /**
         * The starting state is loading with no layout chosen, a ratio of 0.25 and the video list
         * shown; doctor and therapist presence stay null rather than false.
         */
        fun initial(): ConsultationViewState {
            return ConsultationViewState(
                    isLoading = true,
                    controllerItems = emptyList(),
                    errorMessage = null,
                    isShowMore = false,
                    isJoinedRoom = false,
                    layoutType = null,
                    width = 0,
                    ratio = 0.25,
                    isShowVideoList = true,
                    hasDoctor = null,
                    hasTherapist = null,
                    isInPictureInPictureMode = false
            )
        }

        fun error(): ConsultationViewState {
            // Built on initial(), so the error state still reports isLoading as true alongside its
            // message.
            return initial().copy(errorMessage = "Unknown error")
        }

    }

}
