/*
 * Declares the one suspending Retrofit GET that loads the contact-us JSON for a language.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.ContactUsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ContactUsService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL; lang fills the file name, so "en" gives .../ContactUs/en.json.
     */
    @GET("/gratus/PublicDocuments/ContactUs/{lang}.json")
    suspend fun getContactUs(@Path("lang") lang: String): Response<ContactUsResponse>

}
