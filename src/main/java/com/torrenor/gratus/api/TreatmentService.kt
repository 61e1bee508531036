/*
 * Declares the Retrofit contract for the treatment calls. Every method is an HTTP POST that sends
 * its single @Body argument as the request body. Each method returns an RxJava Observable, which
 * Retrofit can only build when an RxJava 2 call adapter is registered. No request is sent until
 * the Observable is subscribed, and each new subscription sends the request again. Paths without a
 * leading slash are appended to the base URL path of the Retrofit instance that creates this
 * interface.
 */
package com.torrenor.gratus.api

import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForTreatmentRequestModel
import com.torrenor.gratus.api.model.request.GetKolsForKolListRequestModel
import com.torrenor.gratus.api.model.request.GetMemberTreatmentForOperatorRequestModel
import com.torrenor.gratus.api.model.request.GetWorkOrderForTreatmentBookingV3RequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForCancelBookingV3RequestModelCustom
import com.torrenor.gratus.api.model.request.SaveMemberTreatmentForOperatorRequestModel
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetInvoiceRequestForTreatmentSuggestionRequest
import com.torrenor.gratus.model.GetInvoiceRequestForTreatmentSuggestionResponse
import com.torrenor.gratus.model.GetItemTypesForTreatmentResponse
import com.torrenor.gratus.model.GetItemTypesForTreatmentV1Request
import com.torrenor.gratus.model.GetItemTypesForTreatmentV1Response
import com.torrenor.gratus.model.GetKolsForKolListResponse
import com.torrenor.gratus.model.GetMemberTreatmentAccountPocketForMemberTreatmentResponse
import com.torrenor.gratus.model.GetMemberTreatmentForOperatorResponse
import com.torrenor.gratus.model.GetTreatmentBookingReminderForTreatmentZoneResponse
import com.torrenor.gratus.model.GetTreatmentTimeSlotsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetTreatmentTimesSlotsForTreatmentZoneV3Request
import com.torrenor.gratus.model.GetTreatmentsForConfirmBookingRequest
import com.torrenor.gratus.model.GetTreatmentsForConfirmBookingResponse
import com.torrenor.gratus.model.GetTreatmentsForCrossSellOfferRequest
import com.torrenor.gratus.model.GetTreatmentsForCrossSellOfferResponse
import com.torrenor.gratus.model.GetTreatmentsForTreatmentBookingRequest
import com.torrenor.gratus.model.GetTreatmentsForTreatmentBookingResponse
import com.torrenor.gratus.model.GetTreatmentsForTreatmentReservationRequest
import com.torrenor.gratus.model.GetTreatmentsForTreatmentReservationResponse
import com.torrenor.gratus.model.GetTreatmentsForTreatmentShopResponse
import com.torrenor.gratus.model.GetTreatmentsForTreatmentShopV3Request
import com.torrenor.gratus.model.GetWorkOrderForTreatmentBookingResponse
import com.torrenor.gratus.model.SaveInboxForMemberTreatmentAcceptRequest
import com.torrenor.gratus.model.SaveInboxForMemberTreatmentAcceptResponse
import com.torrenor.gratus.model.SaveMemberForRegistrationAndTreatmentBookingRequest
import com.torrenor.gratus.model.SaveMemberForRegistrationAndTreatmentBookingResponse
import com.torrenor.gratus.model.SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonRequest
import com.torrenor.gratus.model.SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonResponse
import com.torrenor.gratus.model.SaveMemberTreatmentForCancelBookingV3Response
import com.torrenor.gratus.model.SaveMemberTreatmentForOperatorResponse
import com.torrenor.gratus.model.SaveShoppingCartForTreatmentCheckOutForTwoStepResponse
import com.torrenor.gratus.model.SaveTreatmentsForConfirmBookingRequest
import com.torrenor.gratus.model.SaveTreatmentsForConfirmBookingResponse
import com.torrenor.gratus.model.SaveTreatmentsForRejectBookingRequest
import com.torrenor.gratus.model.SaveTreatmentsForRejectBookingResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Several paths end in V3 while the Kotlin method names drop that suffix, so the path string, not
 * the method name, decides which server version is called; renaming a method leaves the request
 * unchanged, while editing a path does not.
 */
interface TreatmentService {

  @POST("InvoiceRequest/GetInvoiceRequestForTreatmentSuggestion")
  fun getInvoiceRequestForTreatmentSuggestion(@Body model: GetInvoiceRequestForTreatmentSuggestionRequest): Observable<GetInvoiceRequestForTreatmentSuggestionResponse>

  /**
   * Two endpoints serve item types for a treatment: this one takes
   * GetItemTypesForTreatmentRequestModel, while the V1 path below takes and returns its own V1
   * types, so moving a caller between them means changing both model classes.
   */
  @POST("ItemType/GetItemTypesForTreatment")
  fun getItemTypesForTreatment(@Body model: GetItemTypesForTreatmentRequestModel): Observable<GetItemTypesForTreatmentResponse>

  @POST("ItemType/GetItemTypesForTreatmentV1")
  fun getItemTypesForTreatmentV1(@Body model: GetItemTypesForTreatmentV1Request): Observable<GetItemTypesForTreatmentV1Response>

  @POST("Kol/GetKolsForKolList")
  fun getKolsForKolList(@Body model: GetKolsForKolListRequestModel): Observable<GetKolsForKolListResponse>

  /**
   * Declared with the general BaseRequestModel body rather than an endpoint-specific request type,
   * as are getTreatmentBookingReminderForTreatmentZone and getTreatmentZone.
   */
  @POST("MemberTreatmentAccountPocket/GetMemberTreatmentAccountPocketForMemberTreatment")
  fun getMemberTreatmentAccountPocketForMemberTreatment(@Body model: BaseRequestModel): Observable<GetMemberTreatmentAccountPocketForMemberTreatmentResponse>

  /**
   * The path sits under the MemberTreatmentAccountPocket segment, as does
   * saveMemberTreatmentForOperator further down.
   */
  @POST("MemberTreatmentAccountPocket/GetMemberTreatmentForOperator")
  fun getMemberTreatmentForOperator(@Body model: GetMemberTreatmentForOperatorRequestModel): Observable<GetMemberTreatmentForOperatorResponse>

  @POST("TreatmentBooking/GetTreatmentBookingReminderForTreatmentZone")
  fun getTreatmentBookingReminderForTreatmentZone(@Body model: BaseRequestModel): Observable<GetTreatmentBookingReminderForTreatmentZoneResponse>

  /**
   * The path and request type are V3, but the response type carries no version, so the V3 reply is
   * parsed into GetTreatmentTimeSlotsForTreatmentZoneResponse.
   */
  @POST("TreatmentTimeSlot/GetTreatmentTimeSlotsForTreatmentZoneV3")
  fun getTreatmentTimeSlotsForTreatmentZone(@Body model: GetTreatmentTimesSlotsForTreatmentZoneV3Request): Observable<GetTreatmentTimeSlotsForTreatmentZoneResponse>

  /**
   * The leading slash makes Retrofit resolve this path against the host root and drop the base
   * URL's own path segments, unlike every other path in this interface; with a base URL path of
   * /api/, the request goes to /treatment/treatmentZone rather than /api/treatment/treatmentZone.
   */
  @POST("/treatment/treatmentZone")
  fun getTreatmentZone(@Body model: BaseRequestModel): Observable<GetContentsForTreatmentZoneResponse>

  /**
   * Its counterpart saveTreatmentsForConfirmBooking posts to the matching V3 path under the same
   * TreatmentBooking segment, and saveTreatmentsForRejectBooking also posts there.
   */
  @POST("TreatmentBooking/GetTreatmentsForConfirmBookingV3")
  fun getTreatmentsForConfirmBooking(@Body model: GetTreatmentsForConfirmBookingRequest): Observable<GetTreatmentsForConfirmBookingResponse>

  @POST("MemberTreatmentAccountPocket/GetTreatmentsForCrossSellOffer")
  fun getTreatmentsForCrossSellOffer(@Body model: GetTreatmentsForCrossSellOfferRequest): Observable<GetTreatmentsForCrossSellOfferResponse>

  @POST("TreatmentBooking/GetTreatmentsForTreatmentBookingV3")
  fun getTreatmentsForTreatmentBooking(@Body model: GetTreatmentsForTreatmentBookingRequest): Observable<GetTreatmentsForTreatmentBookingResponse>

  @POST("MemberTreatmentAccountPocket/GetTreatmentsForTreatmentReservationV3")
  fun getTreatmentsForTreatmentReservation(@Body model: GetTreatmentsForTreatmentReservationRequest): Observable<GetTreatmentsForTreatmentReservationResponse>

  @POST("MemberTreatmentAccountPocket/GetTreatmentsForTreatmentShopV3")
  fun getTreatmentsForTreatmentShop(@Body model: GetTreatmentsForTreatmentShopV3Request): Observable<GetTreatmentsForTreatmentShopResponse>

  @POST("WorkOrder/GetWorkOrderForTreatmentBookingV3")
  fun getWorkOrderForTreatmentBooking(@Body model: GetWorkOrderForTreatmentBookingV3RequestModel): Observable<GetWorkOrderForTreatmentBookingResponse>

  @POST("Inbox/SaveInboxForMemberTreatmentAccept")
  fun saveInboxForMemberTreatmentAccept(@Body model: SaveInboxForMemberTreatmentAcceptRequest): Observable<SaveInboxForMemberTreatmentAcceptResponse>

  @POST("Member/SaveMemberForRegistrationAndTreatmentBookingV3")
  fun saveMemberForRegistrationAndTreatmentBooking(@Body model: SaveMemberForRegistrationAndTreatmentBookingRequest): Observable<SaveMemberForRegistrationAndTreatmentBookingResponse>

  @POST("MemberTreatmentAccountPocket/SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson")
  fun saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson(@Body model: SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonRequest): Observable<SaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJsonResponse>

  /**
   * Unlike most methods, the Kotlin name keeps the V3 suffix. The body is the Custom request model
   * from api.model.request rather than a request type from the model package.
   */
  @POST("TreatmentBooking/SaveMemberTreatmentForCancelBookingV3")
  fun saveMemberTreatmentForCancelBookingV3(@Body model: SaveMemberTreatmentForCancelBookingV3RequestModelCustom): Observable<SaveMemberTreatmentForCancelBookingV3Response>

  @POST("MemberTreatmentAccountPocket/SaveMemberTreatmentForOperator")
  fun saveMemberTreatmentForOperator(@Body model: SaveMemberTreatmentForOperatorRequestModel): Observable<SaveMemberTreatmentForOperatorResponse>

  /**
   * The body is a raw Gson JsonObject, so no model class fixes its fields: the caller builds the
   * JSON tree and the converter writes it as given, which means a misspelled key still compiles.
   */
  @POST("ShoppingCart/SaveShoppingCartForTreatmentCheckOutForTwoStep")
  fun saveShoppingCartForTreatmentCheckOutForTwoStep(@Body model: JsonObject): Observable<SaveShoppingCartForTreatmentCheckOutForTwoStepResponse>

  @POST("TreatmentBooking/SaveTreatmentsForConfirmBookingV3")
  fun saveTreatmentsForConfirmBooking(@Body model: SaveTreatmentsForConfirmBookingRequest): Observable<SaveTreatmentsForConfirmBookingResponse>

  @POST("TreatmentBooking/SaveTreatmentsForRejectBookingV3")
  fun saveTreatmentsForRejectBooking(@Body model: SaveTreatmentsForRejectBookingRequest): Observable<SaveTreatmentsForRejectBookingResponse>
}
