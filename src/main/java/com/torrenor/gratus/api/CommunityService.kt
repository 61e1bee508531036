/*
 * Declares the Retrofit endpoints for community comments, content feeds, hashtags, comment icons,
 * post feedback and app page sections. Each method POSTs its request model as the body to a path
 * relative to the Retrofit base URL and returns an RxJava Observable of the parsed response.
 * CommunityRepository builds the request models and calls most of these methods.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetCommentsForCommunityRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForHashtagRequestModel
import com.torrenor.gratus.api.model.response.ResponseResultResponseModel
import com.torrenor.gratus.model.GetContentsForCommunityChannelRequest
import com.torrenor.gratus.model.GetContentsForCommunityChannelResponse
import com.torrenor.gratus.model.GetContentsForCommunityContentRequest
import com.torrenor.gratus.model.GetTagsForHashTagResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveCommentForPostCommentRequest
import com.torrenor.gratus.model.SaveCommentForPostCommentResponse
import com.torrenor.gratus.model.SaveCommentIconForActionRequest
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityContentResponse
import com.torrenor.gratus.model.community.SaveMemberFormForSubmitCommunityPostFeedbackFormRequestModel
import com.torrenor.gratus.model.community.SaveMemberFormForSubmitCommunityPostFeedbackFormResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation from these annotations; the converter on the Retrofit
 * instance serializes each body, and HTTP or parse failures arrive as onError on the returned
 * Observable.
 */
interface CommunityService {

    @POST("Comment/GetCommentsForCommunity")
    fun getCommentsForCommunity(@Body bodyRequestModel: GetCommentsForCommunityRequestModel): Observable<GetCommentsForCommunityResponse>

    @POST("Content/GetContentsForCommunityChannel")
    fun getContentsForCommunityChannel(@Body bodyRequestModel: GetContentsForCommunityChannelRequest): Observable<GetContentsForCommunityChannelResponse>

    /**
     * Shared by four repository methods (first page, later pages, editor list and editor
     * introduction), which differ only in the request fields they fill.
     */
    @POST("Content/GetContentsForCommunityContent")
    fun getContentsForCommunityContent(@Body bodyRequestModel: GetContentsForCommunityContentRequest): Observable<GetContentsForCommunityContentResponse>

    @POST("Tag/GetTagsForHashtag")
    fun getTagsForHashTag(@Body bodyRequestModel: GetTagsForHashtagRequestModel): Observable<GetTagsForHashTagResponse>

    @POST("Comment/SaveCommentForPostComment")
    fun saveCommentForPostComment(@Body bodyRequestModel: SaveCommentForPostCommentRequest): Observable<SaveCommentForPostCommentResponse>

    /**
     * The response body is parsed into IgnoredResponse; likeComment and unlikeComment both use
     * this endpoint, differing only in isActive.
     */
    @POST("CommentIcon/SaveCommentIconForAction")
    fun saveCommentIconForAction(@Body bodyRequestModel: SaveCommentIconForActionRequest): Observable<IgnoredResponse>

    /**
     * The request carries the form id, the content id and a one-entry member form map built by
     * submitCommunityPostFeedback.
     */
    @POST("MemberForm/SaveMemberFormForSubmitCommunityPostFeedbackForm")
    fun saveMemberFormForSubmitCommunityPostFeedbackForm(@Body bodyRequestModel: SaveMemberFormForSubmitCommunityPostFeedbackFormRequestModel): Observable<SaveMemberFormForSubmitCommunityPostFeedbackFormResponse>

    /**
     * Returns the generic ResponseResultResponseModel rather than a response type of its own.
     */
    @POST("AppPageSection/GetAppPageSectionsForAppPage")
    fun getAppPageSectionsForAppPage(@Body bodyRequestModel: GetAppPageSectionsForAppPageRequestModel): Observable<ResponseResultResponseModel>

}
