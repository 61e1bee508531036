/*
 * Builds Epoxy models from controller items: each video item becomes an attend model whose id
 * combines user id, width and height, and whose user id becomes -1 when the item is cleared.
 */
package com.torrenor.gratus.ui.consultation

import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.consultation.ConsultationAttendViewModel_

import java.util.concurrent.CopyOnWriteArrayList

class ConsultationController : GratusController<List<ConsultationControllerItem>>() {

    override fun buildModels(data: List<ConsultationControllerItem>?) {
        data?.let {
            // Iterates a copy, so later changes to the given list don't affect this pass; null
            // data adds nothing.
            CopyOnWriteArrayList(it).forEach { item ->
                when (item) {
                    is ConsultationControllerItem.VideoItem -> {
                        add(
                            ConsultationAttendViewModel_()
                                .id("consultation_attend_${item.userId}_${item.width}_${item.height}")
                                .userId(if (item.isClear) -1L else item.userId)
                                .layoutWidth(item.width)
                                .layoutHeight(item.height)
                        )
                    }
                }
            }
        }
    }
}
