/*
 * Declares two Retrofit POST calls under the search segment. Each sends one @Body model and
 * returns an RxJava Observable that posts only when subscribed.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.GetContentsForSearchRequest
import com.torrenor.gratus.model.GetContentsForSearchResponse
import com.torrenor.gratus.model.GetItemTypesForAutoCompleteRequest
import com.torrenor.gratus.model.GetItemTypesForAutoCompleteResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface UserContentV4Service {

  @POST("search/getContentsForSearch")
  fun getContentsForSearch(@Body model: GetContentsForSearchRequest): Observable<GetContentsForSearchResponse>

  /**
   * The path ends in autocomplete rather than following the method name, so this string alone
   * decides the endpoint.
   */
  @POST("search/autocomplete")
  fun getItemTypesForAutoComplete(@Body getItemTypesForAutoCompleteRequest : GetItemTypesForAutoCompleteRequest): Observable<GetItemTypesForAutoCompleteResponse>

}
