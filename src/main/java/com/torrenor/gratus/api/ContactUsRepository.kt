/*
 * Wraps ContactUsService in an injected singleton whose one method passes the language straight
 * through.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.model.ContactUsResponse
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@OpenForTesting
@Singleton
class ContactUsRepository @Inject constructor(
    private val contactUsService: ContactUsService
) {

    /**
     * Returns the raw Retrofit Response, so callers must check isSuccessful and a possibly null
     * body themselves, while network failures throw from this suspend call.
     */
    suspend fun getContactUs(language: String): Response<ContactUsResponse> {
        return contactUsService.getContactUs(language)
    }
}
