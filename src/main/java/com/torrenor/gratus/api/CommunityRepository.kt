/*
 * Turns community actions into request models and passes them to one of three clients, returning
 * each Observable. These actions are comments, channel and content feeds, related content,
 * hashtags, likes, pins, follows, wish-list saves and post feedback. Most calls use
 * CommunityService; the profile, related-content, comment-icon-update, pin, follow and post-update
 * calls use CommunityV4Service; the short-URL and wish-list calls use ApiManager. CodeManager is
 * the only shared state: the four requests built on GetContentsForCommunityContentRequest read its
 * shop code, and getContentsForCommunityContent writes a non-blank code from its response back
 * into it. Later feed requests therefore carry the updated value.
 */
package com.torrenor.gratus.api

import android.annotation.SuppressLint

import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.model.request.GetCommentsForCommunityRequestModel
import com.torrenor.gratus.api.model.request.GetShortenUrlForActualUrlRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForHashtagRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContentAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.response.CommentTypeIdsModel
import com.torrenor.gratus.api.model.response.ContentIdsDetailModel
import com.torrenor.gratus.api.model.response.ContentIdsIgnoreModel
import com.torrenor.gratus.api.model.response.ContentIdsModel
import com.torrenor.gratus.api.model.response.GetShortenUrlForActualUrlResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberContentAssocsForWishListResponseModel
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.model.GetContentsForCommunityChannelProfileRequest
import com.torrenor.gratus.model.GetContentsForCommunityChannelProfileResponse
import com.torrenor.gratus.model.GetContentsForCommunityChannelRequest
import com.torrenor.gratus.model.GetContentsForCommunityChannelResponse
import com.torrenor.gratus.model.GetContentsForCommunityContentRequest
import com.torrenor.gratus.model.GetTagsForHashTagResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveCommentForPostCommentRequest
import com.torrenor.gratus.model.SaveCommentForPostCommentResponse
import com.torrenor.gratus.model.SaveCommentIconForActionRequest
import com.torrenor.gratus.model.SaveCommunityChannelForUpdateContentPinStatusRequest
import com.torrenor.gratus.model.SaveCommunityChannelForUpdateContentPinStatusResponse
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowRequest
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowResponse
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityContentResponse
import com.torrenor.gratus.model.community.GetContentsForCommunityRelatedContentRequest
import com.torrenor.gratus.model.community.GetContentsForCommunityRelatedContentResponse
import com.torrenor.gratus.model.community.SaveCommentIconForUpdateRequest
import com.torrenor.gratus.model.community.SaveCommentIconForUpdateResponse
import com.torrenor.gratus.model.community.SaveMemberContentAssocForCommunityPostUpdateRequest
import com.torrenor.gratus.model.community.SaveMemberContentAssocForCommunityPostUpdateResponse
import com.torrenor.gratus.model.community.SaveMemberFormForSubmitCommunityPostFeedbackFormRequestModel
import com.torrenor.gratus.model.community.SaveMemberFormForSubmitCommunityPostFeedbackFormResponse

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as one shared instance; it keeps no state of its own beyond the four collaborators, so
 * callers share only what CodeManager stores.
 */
@OpenForTesting
@Singleton
open class CommunityRepository @Inject constructor(
        private val communityService: CommunityService,
        private val communityV4Service: CommunityV4Service,
        private val codeManager: CodeManager,
        private val apiManager: ApiManager
) {

    /**
     * Each Int in commentTypeIds is wrapped in its own CommentTypeIdsModel, so [1, 3] becomes two
     * entries in a new mutable list and an empty list is sent empty; commentIdParent defaults to
     * null and is sent as null.
     */
    fun getCommentsForCommunity(contentId: Int, commentIdParent: Int? = null, commentTypeIds: List<Int>, isAscendingOrder: Boolean): Observable<GetCommentsForCommunityResponse> {
        return communityService.getCommentsForCommunity(GetCommentsForCommunityRequestModel(
                commentIdParent = commentIdParent,
                commentTypeIds = commentTypeIds.map { CommentTypeIdsModel(it) }.toMutableList(),
                contentId = contentId,
                isAscendingOrder = isAscendingOrder
        ))
    }

    /**
     * A null channelId sends a null channel list rather than an empty one, otherwise the list
     * holds exactly that one channel; pageNo starts at 1 and filterIdSort defaults to null.
     */
    fun getContentsForCommunityChannel(channelId: Int?, filterIdSort: Int? = null, pageNo: Int = 1): Observable<GetContentsForCommunityChannelResponse> {
        return communityService.getContentsForCommunityChannel(GetContentsForCommunityChannelRequest(
                communityChannelIds = channelId?.let {
                    listOf(GetContentsForCommunityChannelRequest.CommunityChannelId(communityChannelId = it))
                },
                filterIdSort = filterIdSort,
                pageNo = pageNo
        ))
    }

    /**
     * Same request shape and defaults as getContentsForCommunityChannel, but built from the
     * profile request type and sent through CommunityV4Service.
     */
    fun getContentsForCommunityChannelProfile(channelId: Int?, filterIdSort: Int? = null, pageNo: Int = 1): Observable<GetContentsForCommunityChannelProfileResponse> {
        return communityV4Service.getContentsForCommunityChannelProfile(GetContentsForCommunityChannelProfileRequest(
                communityChannelIds = channelId?.let {
                    listOf(GetContentsForCommunityChannelProfileRequest.CommunityChannelId(communityChannelId = it))
                },
                filterIdSort = filterIdSort,
                pageNo = pageNo
        ))
    }

    /**
     * Sends page, section, display type, the ids to show and to skip, and the current shop code;
     * the ninth argument, which getMoreContentsForCommunityContent fills with a page number, stays
     * null here.
     */
    @SuppressLint("CheckResult")
    fun getContentsForCommunityContent(appPageId: Int?, appPageSectionId: Int?, contentDisplayType: String?, contentIdsIgnore: List<ContentIdsIgnoreModel>?, contentIdsDetail: List<ContentIdsDetailModel>): Observable<GetContentsForCommunityContentResponse> {
        // Only contentId is copied from each detail and ignore model; a null ignore list stays
        // null, while the detail list is always mapped, so an empty one is sent as an empty list.
        return communityService
                .getContentsForCommunityContent(GetContentsForCommunityContentRequest(
                        appPageId,
                        appPageSectionId,
                        null,
                        contentDisplayType,
                        contentIdsDetail.map { GetContentsForCommunityContentRequest.ContentIdsDetail(contentId = it.contentId) },
                        contentIdsIgnore?.map { GetContentsForCommunityContentRequest.ContentIdsIgnore(contentId = it.contentId) },
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        codeManager.getShopCode()
                ))
                .doOnNext {
                    // Keep a non-blank shop code returned by the server
                    it.responseResult
                            ?.getContentsForCommunityContent
                            ?.shopCode
                            ?.run { if (isNotBlank()) this else null }
                            ?.let {
                                // doOnNext runs before downstream subscribers see the response, so
                                // the new code is already stored when they handle it. A response
                                // code of "B2" is passed to setShopCode, while a null link in the
                                // chain or a whitespace-only code leaves the stored value as it
                                // was. An error emits no item, so nothing is stored.
                                codeManager.setShopCode(it)
                            }
                }
    }

    /**
     * Sends fixed page and section ids, the channel as the single ChannelId entry, and pageNo in
     * the same ninth slot that getMoreContentsForCommunityContent uses; the response is not
     * inspected, so the shop code is only read here.
     */
    fun getContentsForCommunityEditor(channelId: Int, pageNo: Int): Observable<GetContentsForCommunityContentResponse> {
        return communityService.getContentsForCommunityContent(GetContentsForCommunityContentRequest(
                15224,
                15593,
                listOf(GetContentsForCommunityContentRequest.ChannelId(channelId)),
                null,
                null,
                null,
                null,
                null,
                pageNo,
                null,
                null,
                null,
                null,
                null,
                codeManager.getShopCode()
        ))
    }

    /**
     * pageNo defaults to null, so a call without it sends no page, and isRefresh defaults to
     * false.
     */
    fun getContentsForCommunityRelatedContent(contentId: Int,
                                              pageNo: Int? = null,
                                              isRefresh: Boolean = false): Observable<GetContentsForCommunityRelatedContentResponse> {
        return communityV4Service.getContentsForCommunityRelatedContent(
                GetContentsForCommunityRelatedContentRequest(
                        contentId = contentId,
                        pageNo = pageNo,
                        isRefresh = isRefresh
                ))
    }

    /**
     * Identical to getContentsForCommunityEditor except for the second fixed id and a null page
     * slot, so every call asks for the unpaged result for that channel.
     */
    fun getIntroductionForCommunityEditor(channelId: Int): Observable<GetContentsForCommunityContentResponse> {
        return communityService.getContentsForCommunityContent(GetContentsForCommunityContentRequest(
                15224,
                15592,
                listOf(GetContentsForCommunityContentRequest.ChannelId(channelId)),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                codeManager.getShopCode()
        ))
    }

    /**
     * Same arguments as getContentsForCommunityContent plus pageNo in the ninth position; it has
     * no doOnNext, so a shop code in a later page's response does not reach CodeManager.
     */
    fun getMoreContentsForCommunityContent(appPageId: Int?, appPageSectionId: Int?, contentDisplayType: String?, contentIdsIgnore: List<ContentIdsIgnoreModel>?, contentIdsDetail: List<ContentIdsDetailModel>, pageNo: Int): Observable<GetContentsForCommunityContentResponse> {
        return communityService
                .getContentsForCommunityContent(GetContentsForCommunityContentRequest(
                        appPageId,
                        appPageSectionId,
                        null,
                        contentDisplayType,
                        contentIdsDetail.map { GetContentsForCommunityContentRequest.ContentIdsDetail(contentId = it.contentId) },
                        contentIdsIgnore?.map { GetContentsForCommunityContentRequest.ContentIdsIgnore(contentId = it.contentId) },
                        null,
                        null,
                        pageNo,
                        null,
                        null,
                        null,
                        null,
                        null,
                        codeManager.getShopCode()
                ))
    }

    /**
     * Goes through ApiManager rather than either community service; shortenUrlKey, null included,
     * is passed on unchanged.
     */
    fun getShortenUrlForActualUrl(shortenUrlKey: String?): Observable<GetShortenUrlForActualUrlResponseModel> {
        return apiManager.getShortenUrlForActualUrl(GetShortenUrlForActualUrlRequestModel(shortenUrlKey))
    }

    /**
     * A null contentIds stays null; otherwise the list is copied with toMutableList, so later
     * changes to the caller's list do not reach the request.
     */
    fun getTagsForHashTag(contentIds: List<ContentIdsModel>?): Observable<GetTagsForHashTagResponse> {
        return communityService.getTagsForHashTag(GetTagsForHashtagRequestModel(contentIds = contentIds?.toMutableList()))
    }

    /**
     * Sends icon id 2 with isActive true to the action endpoint; unlikeComment sends the same
     * request with isActive false, and the body is parsed into IgnoredResponse.
     */
    fun likeComment(commentId: Int): Observable<IgnoredResponse> {
        return communityService.saveCommentIconForAction(SaveCommentIconForActionRequest(
                commentId = commentId,
                iconId = 2,
                isActive = true
        ))
    }

    /**
     * Copies every argument one to one into the request; only comment is non-null, and
     * commentIdParent defaults to null.
     */
    fun saveCommentForPostComment(appPageId: Int?, campaignGroupGuid: String?, comment: String, commentIdParent: Int? = null, commentTypeId: Int?, contentId: Int?, itemTypeId: Int?, memberName: String?): Observable<SaveCommentForPostCommentResponse> {
        return communityService.saveCommentForPostComment(SaveCommentForPostCommentRequest(
                appPageId = appPageId,
                campaignGroupGuid = campaignGroupGuid,
                comment = comment,
                commentIdParent = commentIdParent,
                commentTypeId = commentTypeId,
                contentId = contentId,
                itemTypeId = itemTypeId,
                memberName = memberName
        ))
    }

    /**
     * CommunityV4Service counterpart of likeComment and unlikeComment: the id is sent as a String,
     * so 42 becomes "42". With the defaults it sends icon 2 with isActive false, so callers must
     * pass isLike = true to set the icon.
     */
    fun saveCommentIconForUpdate(commentId: Int, iconId: Int = 2, isLike: Boolean = false): Observable<SaveCommentIconForUpdateResponse> {
        return communityV4Service.saveCommentIconForUpdate(SaveCommentIconForUpdateRequest(
                commentId = commentId.toString(),
                iconId = iconId,
                isActive = isLike
        ))
    }

    /**
     * Sends contentId and the wanted pin state unchanged; pinning and unpinning use this one call.
     */
    fun saveCommunityChannelForUpdateContentPinStatus(contentId: Int, isChannelPinned: Boolean): Observable<SaveCommunityChannelForUpdateContentPinStatusResponse> {
        return communityV4Service.saveCommunityChannelForUpdateContentPinStatus(
                SaveCommunityChannelForUpdateContentPinStatusRequest(
                        contentId = contentId,
                        isChannelPinned = isChannelPinned
                ))
    }

    /**
     * One call both follows and unfollows; isFollow chooses which, and the channel id is passed
     * unchanged.
     */
    fun saveMemberCommunityChannelAssocsForFollow(communityChannelId: Int, isFollow: Boolean): Observable<SaveMemberCommunityChannelAssocsForFollowResponse> {
        return communityV4Service.saveMemberCommunityChannelAssocsForFollow(
                SaveMemberCommunityChannelAssocsForFollowRequest(
                        communityChannelId = communityChannelId,
                        isFollow = isFollow
                ))
    }

    /**
     * memberContentAssocTypeId is passed through unchecked, so the caller chooses which
     * association isActive turns on or off.
     */
    fun saveMemberContentAssocForCommunityPostUpdate(contentId: Int, isActive: Boolean, memberContentAssocTypeId: Int): Observable<SaveMemberContentAssocForCommunityPostUpdateResponse> {
        return communityV4Service.saveMemberContentAssocForCommunityPostUpdate(SaveMemberContentAssocForCommunityPostUpdateRequest(
                contentId = contentId,
                isActive = isActive,
                memberContentAssocTypeId = memberContentAssocTypeId
        ))
    }

    /**
     * isSaved goes into the request field isSave; the same call both adds and removes the
     * wish-list entry.
     */
    fun saveMemberContentAssocsForWishList(contentId: Int, isSaved: Boolean): Observable<SaveMemberContentAssocsForWishListResponseModel> {
        return apiManager
                .saveMemberContentAssocsForWishList(SaveMemberContentAssocsForWishListRequestModel(
                        contentId = contentId,
                        isSave = isSaved
                ))
    }

    /**
     * The form id is always COMMUNITY_FEEDBACK_FORM_ID and memberFormJson holds exactly one entry:
     * reasonKey "reason" with reason 3 gives a map of reason to 3. Because reason is typed Any,
     * its serialized form depends on the converter.
     */
    fun submitCommunityPostFeedback(contentId: Int, reasonKey: String, reason: Any): Observable<SaveMemberFormForSubmitCommunityPostFeedbackFormResponse> {
        return communityService.saveMemberFormForSubmitCommunityPostFeedbackForm(SaveMemberFormForSubmitCommunityPostFeedbackFormRequestModel(
                formId = COMMUNITY_FEEDBACK_FORM_ID,
                contentId = contentId,
                memberFormJson = mapOf(reasonKey to reason)
        ))
    }

    /**
     * Mirror of likeComment with isActive false; both must send the same icon id to act on the
     * same icon.
     */
    fun unlikeComment(commentId: Int): Observable<IgnoredResponse> {
        return communityService.saveCommentIconForAction(SaveCommentIconForActionRequest(
                commentId = commentId,
                iconId = 2,
                isActive = false
        ))
    }

    companion object {

        /**
         * Fixed form id that submitCommunityPostFeedback sends with every feedback request.
         */
        const val COMMUNITY_FEEDBACK_FORM_ID = 25

    }
}
