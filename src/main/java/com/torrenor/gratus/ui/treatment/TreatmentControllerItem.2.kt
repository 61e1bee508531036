package com.torrenor.gratus.ui.treatment

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.gson.JsonObject
import com.torrenor.gratus.tracking.TrackingObject

sealed class TreatmentControllerItem : BaseItem {

    data class BeforeAfterContainer(
        val id: String,
        val color: Int,
        val list: List<BeforeAfter>,
        val remark: String,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class BeforeAfter(
        val id: String,
        val beforeImg: String,
        val afterImg: String,
        val remark: String,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()



    data class ConsultationItem(
        val id: String,
        val title: String,
        val description: String,
        val btnActionText: String,
        val btnAction: BtnAction,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()




    /**
     * Sealed, so a when over actions is exhaustive, and adding an action makes every such when
     * handle it.
     */
    sealed class BtnAction {
        data class DeepLink(val url: String, val clickAction: String, val clickTrackingObject: TrackingObject?) : BtnAction()
        data class AddToCampaignCart(val isNewCart: Boolean, val itemTypeId: Int, val priceTypeId: Int, val clickAction: String, val clickTrackingObject: TrackingObject?) : BtnAction()
        /**
         * A single shared instance with no click action or tracking.
         */
        object Disabled : BtnAction()
    }

    /**
     * Both fields hold resource ids, not raw values, so textColor must be resolved through
     * resources before it is used as a color.
     */
    data class BtnStyle(@DrawableRes val backgroundRes: Int, @ColorRes val textColor: Int)
}
