/*
 * Defines the items fed to ConsultationController; its one kind, a video item, carries a user id,
 * selected and clear flags, and a size.
 */
package com.torrenor.gratus.ui.consultation

sealed class ConsultationControllerItem {

    data class VideoItem(
        val userId: Long,
        val isSelected: Boolean,
        val isClear: Boolean,
        val height: Int,
        val width: Int
    ) : ConsultationControllerItem() {

        override fun toString(): String = "VideoItem(userId=$userId, isSelected=$isSelected, isClear=$isClear, height=$height, width=$width)"
    }
}
