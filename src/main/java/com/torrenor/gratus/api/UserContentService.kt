/*
 * Declares the Retrofit POST calls to the AppPageSection, Content, Aliyu, ItemType, MemberReferral
 * and TermAndCondition endpoints. Each call sends its single @Body argument as the request body
 * and returns an RxJava Observable. The request for an Observable runs only when it is subscribed.
 * No path has a leading slash, so each is appended to the base URL path.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForUgcItemTypeListRequest
import com.torrenor.gratus.model.GetContentsForUgcItemTypeListResponse
import com.torrenor.gratus.model.GetCredentialForOssUploadRequest
import com.torrenor.gratus.model.GetCredentialForOssUploadResponse
import com.torrenor.gratus.model.GetItemTypesForQuickSearchRequest
import com.torrenor.gratus.model.GetItemTypesForQuickSearchResponse
import com.torrenor.gratus.model.GetStaffForStaffIdReferralRequest
import com.torrenor.gratus.model.GetStaffForStaffIdReferralResponse
import com.torrenor.gratus.model.GetTermAndConditionsForTermAndConditionRequest
import com.torrenor.gratus.model.GetTermAndConditionsForTermAndConditionResponse
import com.torrenor.gratus.model.SaveContentsForUgcPostRequest
import com.torrenor.gratus.model.SaveContentsForUgcPostResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface UserContentService {
  @POST("AppPageSection/GetAppPageSectionsForAppPage")
  fun getAppPageSectionsForAppPage(@Body model : GetAppPageSectionsForAppPageRequestModel) : Observable<GetAppPageSectionsForAppPageResponse>

  @POST("Content/GetContentsForUgcItemTypeList")
  fun getContentsForUgcItemTypeList(@Body getContentsForUgcItemTypeListRequest : GetContentsForUgcItemTypeListRequest) : Observable<GetContentsForUgcItemTypeListResponse>

  /**
   * Posts under the Aliyu segment exactly as spelled; the path string alone decides the endpoint.
   */
  @POST("Aliyu/GetCredentialForOssUpload")
  fun getCredentialForOssUpload(@Body getCredentialForOssUploadRequest : GetCredentialForOssUploadRequest) : Observable<GetCredentialForOssUploadResponse>

  @POST("ItemType/GetItemTypesForQuickSearch")
  fun getItemTypesForQuickSearch(@Body getItemTypesForQuickSearchRequest : GetItemTypesForQuickSearchRequest) : Observable<GetItemTypesForQuickSearchResponse>

  /**
   * Takes a request type from the shared model package, whereas getAppPageSectionsForAppPage takes
   * a request model from api.model.request.
   */
  @POST("MemberReferral/GetStaffForStaffIdReferral")
  fun getStaffForStaffIdReferral(@Body model : GetStaffForStaffIdReferralRequest) : Observable<GetStaffForStaffIdReferralResponse>

  @POST("TermAndCondition/GetTermAndConditionsForTermAndCondition")
  fun getTermAndConditionsForTermAndCondition(@Body getTermAndConditionsForTermAndConditionRequest : GetTermAndConditionsForTermAndConditionRequest) : Observable<GetTermAndConditionsForTermAndConditionResponse>

  @POST("Content/SaveContentsForUgcPost")
  fun saveContentsForUgcPost(@Body saveContentsForUgcPostRequest : SaveContentsForUgcPostRequest) : Observable<SaveContentsForUgcPostResponse>
}
