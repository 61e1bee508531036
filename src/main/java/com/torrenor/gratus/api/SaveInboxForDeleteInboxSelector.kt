/*
 * Stateless function object that returns the delete-inbox result field of a combined response
 * result, usable where a lambda of that type is expected.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.response.ResponseResultResponseModel
import com.torrenor.gratus.api.model.response.SaveInboxForDeleteInboxResponseModel

internal object SaveInboxForDeleteInboxSelector : (ResponseResultResponseModel) -> SaveInboxForDeleteInboxResponseModel {
    override fun invoke(responseResultResponseModel: ResponseResultResponseModel) = responseResultResponseModel.saveInboxForDeleteInbox
}
