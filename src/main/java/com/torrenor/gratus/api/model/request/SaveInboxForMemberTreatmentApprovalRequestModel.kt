/*
 * Answers a treatment approval request by sending the request's code and id, with is_approved
 * holding the member's decision.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveInboxForMemberTreatmentApprovalRequestModel(@SerializedName("invoice_approval_request_code")var invoiceApprovalRequestCode: String? = null,@SerializedName("invoice_approval_request_id")var invoiceApprovalRequestId: Int? = null,@SerializedName("is_approved")var isApproved: Boolean? = null): BaseRequestModel() {
}
