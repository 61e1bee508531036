package com.torrenor.gratus.api

import com.torrenor.gratus.model.GetContentsForCommunityChannelProfileRequest
import com.torrenor.gratus.model.GetContentsForCommunityChannelProfileResponse
import com.torrenor.gratus.model.SaveCommunityChannelForUpdateContentPinStatusRequest
import com.torrenor.gratus.model.SaveCommunityChannelForUpdateContentPinStatusResponse
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowRequest
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityRelatedContentRequest
import com.torrenor.gratus.model.community.GetContentsForCommunityRelatedContentResponse
import com.torrenor.gratus.model.community.SaveCommentIconForUpdateRequest
import com.torrenor.gratus.model.community.SaveCommentIconForUpdateResponse
import com.torrenor.gratus.model.community.SaveMemberContentAssocForCommunityPostUpdateRequest
import com.torrenor.gratus.model.community.SaveMemberContentAssocForCommunityPostUpdateResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * APIs for community
 */
interface CommunityV4Service {

    /**
     * Save member content assoc for community post update
     */
    @POST("community/SaveMemberContentAssocForCommunityPostUpdate")
    fun saveMemberContentAssocForCommunityPostUpdate(@Body model: SaveMemberContentAssocForCommunityPostUpdateRequest): Observable<SaveMemberContentAssocForCommunityPostUpdateResponse>

    /**
     * Get contents for community related content
     */
    @POST("community/getContentsForCommunityRelatedContent")
    fun getContentsForCommunityRelatedContent(@Body model: GetContentsForCommunityRelatedContentRequest): Observable<GetContentsForCommunityRelatedContentResponse>

    /**
     * Get contents for community channel profile
     */
    @POST("communityChannelProfile/getContentsForCommunityChannelProfile")
    fun getContentsForCommunityChannelProfile(@Body model: GetContentsForCommunityChannelProfileRequest): Observable<GetContentsForCommunityChannelProfileResponse>


    /**
     * Save community channel for update content pin status
     */
    @POST("communityChannelProfile/saveCommunityChannelForUpdateContentPinStatus")
    fun saveCommunityChannelForUpdateContentPinStatus(@Body model: SaveCommunityChannelForUpdateContentPinStatusRequest): Observable<SaveCommunityChannelForUpdateContentPinStatusResponse>

    /**
     * Save member community channel assocs for follow
     */
    @POST("community/SaveMemberCommunityChannelAssocsForFollow")
    fun saveMemberCommunityChannelAssocsForFollow(@Body model: SaveMemberCommunityChannelAssocsForFollowRequest): Observable<SaveMemberCommunityChannelAssocsForFollowResponse>

    /**
     * Save comment icon for update
     */
    @POST("commentIcon/saveCommentIconForUpdate")
    fun saveCommentIconForUpdate(@Body model: SaveCommentIconForUpdateRequest): Observable<SaveCommentIconForUpdateResponse>

}
