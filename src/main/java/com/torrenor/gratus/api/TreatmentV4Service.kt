/*
 * Declares three Retrofit POST calls under a treatmentBooking segment. Each sends one @Body model
 * and returns an RxJava Observable that sends its request only when subscribed.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.GetContentForBookingBarRequest
import com.torrenor.gratus.model.GetContentForBookingBarResponse
import com.torrenor.gratus.model.SaveMemberTreatmentForBookingRequest
import com.torrenor.gratus.model.SaveMemberTreatmentForBookingResponse
import com.torrenor.gratus.model.SaveTreatmentBookingForReconfirmBookingRequest
import com.torrenor.gratus.model.SaveTreatmentBookingForReconfirmBookingResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface TreatmentV4Service {

  /**
   * These paths start with a lowercase treatmentBooking segment, unlike the TreatmentBooking paths
   * in TreatmentService, and URI paths are case-sensitive, so keep the exact spelling.
   */
  @POST("treatmentBooking/getContentForBookingBar")
  fun getContentForBookingBar(@Body model: GetContentForBookingBarRequest):Observable<GetContentForBookingBarResponse>

  /**
   * The path is V3 although the interface is named V4.
   */
  @POST("treatmentBooking/saveMemberTreatmentForBookingV3")
  fun saveMemberTreatmentForBooking(@Body model: SaveMemberTreatmentForBookingRequest): Observable<SaveMemberTreatmentForBookingResponse>

  @POST("treatmentBooking/saveTreatmentBookingForReconfirmBooking")
  fun saveTreatmentBookingForReconfirmBooking(@Body model: SaveTreatmentBookingForReconfirmBookingRequest): Observable<SaveTreatmentBookingForReconfirmBookingResponse>

}
