/*
 * Declares the home-screen endpoints as a Retrofit interface: page sections, section contents, the
 * floating icon, community content, home-page tags and two save calls for wish-list items and
 * member tags. Each method posts its request model as the body and returns an Observable that
 * performs the call on subscription. Several paths match those in GroupBuyService but are read
 * into different response types, so changing a model here does not change the group-buy side.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionsRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForJtbdCommunityContentRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForHomePageJtbdRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberItemTypeAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTagForUpdateMemberTagRequestModel
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetAppPageSectionsForHomeRequest
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentForFloatingIconResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionsResponse
import com.torrenor.gratus.model.GetContentsForJtbdCommunityContentResponse
import com.torrenor.gratus.model.GetTagsForHomeJtbdResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveMemberItemTypeAssocsForWishListResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeService {

    /**
     * Same path as in GroupBuyService, but this declaration parses the fully typed section
     * response.
     */
    @POST("AppPageSection/GetAppPageSectionsForAppPage")
    fun getAppPageSectionsForAppPage(@Body model: GetAppPageSectionsForAppPageRequestModel):
            Observable<GetAppPageSectionsForAppPageResponse>

    @POST("AppPageSection/GetAppPageSectionsForHome")
    fun getAppPageSectionsForHome(@Body model: GetAppPageSectionsForHomeRequest):
            Observable<GetAppPageSectionsForHomeResponse>

    /**
     * Sends only the base request model, so no caller-specific data is in the body.
     */
    @POST("Content/GetContentForFloatingIcon")
    fun getContentForFloatingIcon(@Body model: BaseRequestModel):
            Observable<GetContentForFloatingIconResponse>

    /**
     * The singular and plural section endpoints take different request models, one per section and
     * one for a set of sections.
     */
    @POST("Content/GetContentsForAppPageSection")
    fun getContentsForAppPageSection(@Body model: GetContentsForAppPageSectionRequestModel):
            Observable<GetContentsForAppPageSectionResponse>

    @POST("Content/GetContentsForAppPageSections")
    fun getContentsForAppPageSections(@Body model: GetContentsForAppPageSectionsRequestModel):
            Observable<GetContentsForAppPageSectionsResponse>

    @POST("Content/GetContentsForJtbdCommunityContent")
    fun getContentsForJtbdCommunityContent(@Body model: GetContentsForJtbdCommunityContentRequestModel):
            Observable<GetContentsForJtbdCommunityContentResponse>

    @POST("Tag/GetTagsForHomePageJtbd")
    fun getTagsForHomePageJtbd(@Body model: GetTagsForHomePageJtbdRequestModel):
            Observable<GetTagsForHomeJtbdResponse>

    /**
     * Posts the wish-list item associations and returns the parsed save result.
     */
    @POST("MemberItemTypeAssoc/SaveMemberItemTypeAssocsForWishList")
    fun saveMemberItemTypeAssocsForWishList(@Body model: SaveMemberItemTypeAssocsForWishListRequestModel):
            Observable<SaveMemberItemTypeAssocsForWishListResponse>

    /**
     * The response type is IgnoredResponse, so no field of this save's reply is typed for callers.
     */
    @POST("Tag/SaveMemberTagForUpdateMemberTag")
    fun saveMemberTagForUpdateMemberTag(@Body model: SaveMemberTagForUpdateMemberTagRequestModel):
            Observable<IgnoredResponse>
}
