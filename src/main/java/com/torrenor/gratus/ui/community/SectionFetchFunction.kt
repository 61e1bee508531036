/*
 * Maps one indexed app-page section to an observable of (index, section, response) triples,
 * matching the function shape RxJava's flatMap expects. The section id chooses the request. Four
 * ids share the community-content call and differ only in the mapper that shapes its result.
 * Related content, hashtags and comments each use their own repository call. The constructor's
 * contentId, view model and content id detail list stay fixed for an instance and are reused for
 * every section passed in.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.api.model.response.ContentIdsDetailModel
import com.torrenor.gratus.api.model.response.ContentIdsModel
import com.torrenor.gratus.config.CommentTypeIds
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.IgnoredResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Implements a Kotlin function type, so an instance can be passed directly wherever this lambda
 * shape is expected.
 */
internal class SectionFetchFunction(
    private val contentId: Int,
    private val viewModel: CommunityViewModel,
    private val contentIdDetailList: List<ContentIdsDetailModel>
) : ((Pair<Int, GetAppPageSectionsForAppPageResponse.AppPageSection>) -> ObservableSource<out Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, BaseResponse>>) {
    /**
     * pair.first is passed through unchanged as the triple's first element. Only pair.second's id
     * and JSON params shape the request.
     */
    override fun invoke(pair: Pair<Int, GetAppPageSectionsForAppPageResponse.AppPageSection>): ObservableSource<out Triple<Int, GetAppPageSectionsForAppPageResponse.AppPageSection, BaseResponse>> {
        // Built on every call, but only the hashtag branch reads it.
        val contentIdList = listOf<ContentIdsModel>(ContentIdsModel(contentId = contentId))
        // Each known section id loads its own data; any other section gets an ignored placeholder response.
        when (pair.second.appPageSectionId) {
            // Params are read from appPageSectionJson with safe calls, so a section without JSON
            // or params sends nulls for page id, section id and display type. The fourth argument
            // is null in every community-content branch.
            15562 -> return viewModel.communityRepository.getContentsForCommunityContent(
                pair.second.appPageSectionJson?.params?.appPageId,
                pair.second.appPageSectionJson?.params?.appPageSectionId,
                pair.second.appPageSectionJson?.params?.contentDisplayType,
                null,
                contentIdDetailList
            ).map(SectionTripleMapper(pair))
            // Sends the same request as the branch above, but SectionTripleFetchMapper also
            // receives the view model, unlike the other mappers.
            15026 -> return viewModel.communityRepository.getContentsForCommunityContent(
                pair.second.appPageSectionJson?.params?.appPageId,
                pair.second.appPageSectionJson?.params?.appPageSectionId,
                pair.second.appPageSectionJson?.params?.contentDisplayType,
                null,
                contentIdDetailList
            ).map(SectionTripleFetchMapper(viewModel, pair))
            15027 -> return viewModel.communityRepository.getContentsForCommunityContent(
                pair.second.appPageSectionJson?.params?.appPageId,
                pair.second.appPageSectionJson?.params?.appPageSectionId,
                pair.second.appPageSectionJson?.params?.contentDisplayType,
                null,
                contentIdDetailList
            ).map(ContentTripleMapper(pair))
            15537 -> return viewModel.communityRepository.getContentsForCommunityContent(
                pair.second.appPageSectionJson?.params?.appPageId,
                pair.second.appPageSectionJson?.params?.appPageSectionId,
                pair.second.appPageSectionJson?.params?.contentDisplayType,
                null,
                contentIdDetailList
            ).map(RelatedTripleMapper(pair))
            // Keyed by the constructor's contentId rather than by the section params. The second
            // argument is fixed at 1.
            15028 -> return viewModel.communityRepository.getContentsForCommunityRelatedContent(
                contentId,
                1
            ).map(RelatedContentTripleMapper(pair))
            // Sends a one-element list holding contentId and wraps the raw response into the
            // triple without further mapping.
            15049 -> return viewModel.communityRepository.getTagsForHashTag(
                contentIdList
            ).map {
                Triple(
                    pair.first,
                    pair.second,
                    it
                )
            }
            // Asks for comments on contentId limited to the normal and Instagram comment types,
            // with isAscendingOrder set to false.
            15239 -> return viewModel.communityRepository.getCommentsForCommunity(
                contentId,
                commentTypeIds = listOf(
                    CommentTypeIds.NORMAL.value,
                    CommentTypeIds.INSTAGRAM.value
                ),
                isAscendingOrder = false
            ).map { Triple(pair.first, pair.second, it) }
            else ->
                return Observable.just(Triple(pair.first, pair.second, IgnoredResponse(200, "")))
        }
    }
}
