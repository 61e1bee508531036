/*
 * Defines the fixed set of row kinds the controller renders, one model per kind. Because the class
 * is sealed, the controller's when covers every kind.
 */
package com.torrenor.gratus.ui.treatmentgrab

import androidx.annotation.StringRes
import com.torrenor.gratus.model.GetMemberTreatmentForOperatorResponse

sealed class TreatmentGrabControllerItem {
    data class TopBar(val state: Int) : TreatmentGrabControllerItem()
    data class Remark(val remark: String) : TreatmentGrabControllerItem()
    /**
     * text is a string resource id, and queryString is the value the controller emits when the
     * button is tapped.
     */
    data class ReBookButton(@StringRes val text: Int, val queryString: String) : TreatmentGrabControllerItem()
    data class RescheduleButton(@StringRes val text: Int, val queryString: String) : TreatmentGrabControllerItem()
    data class OperatorItem(val id: Int, val title: String, val operator: GetMemberTreatmentForOperatorResponse.Operator) : TreatmentGrabControllerItem()
}
