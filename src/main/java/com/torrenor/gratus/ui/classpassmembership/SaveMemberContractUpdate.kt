/*
 * Invoking it from a coroutine asks the repository to save the enabled flag for contractId and
 * returns the raw Retrofit response.
 */
package com.torrenor.gratus.ui.classpassmembership

import com.torrenor.gratus.model.IgnoredResponse
import retrofit2.Response

class SaveMemberContractUpdate(
  private val model: ClassPassMembershipViewModel,
  private val enabled: Boolean,
  private val contractId: Int
) {

  suspend operator fun invoke(): Response<IgnoredResponse> =
    model.classPassRepository.saveMemberContractForClassPassUpdate(enabled, contractId)
}
