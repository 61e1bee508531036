/*
 * Drives a brand treatment screen. onViewCreated loads the section list for an app page, and
 * getContent then starts one request for each recognised section id, pushing each result into its
 * own PublishSubject for the view to observe. Every section request is built from the section's
 * own JSON params and then narrowed to the current tagId, so tagId must be set before getContent
 * runs. Follow and wish-list writes share the same disposables and loading subject, while logEvent
 * goes straight to the analytics manager. All subscriptions sit in one CompositeDisposable, which
 * is cleared when the ViewModel is cleared.
 */
package com.torrenor.gratus.page.brand.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForBrandRecommendationRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForCommunityContentRequestModel
import com.torrenor.gratus.api.model.request.GetItemTypesForTreatmentListRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberCommunityChannelAssocsForFollowRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContentAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.response.BrandTagIdsModel
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.api.model.response.ContentTagAssocFilterModel
import com.torrenor.gratus.api.model.response.FilterTagsIdModel
import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.api.model.response.TagResponseModel
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject

@FragmentScope
class BrandTreatmentFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val trackingHelper: TrackingHelper,
    private val gson: Gson,
    private val codeManager: CodeManager,
    private val analyticsManager: AnalyticsManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Written by onViewCreated before getContent is reached, and read when each section request is
     * built. If getContent is called first, every filter is built with a null tag id.
     */
    var tagId: Int? = null

    /**
     * Holds every request subscription so that onCleared can cancel them together.
     */
    val disposables = CompositeDisposable()
    /**
     * Emits true when a tracked request subscribes and false when it completes, fails or is
     * disposed. Only the section-list request and the two save requests feed it; the per-section
     * content requests do not.
     */
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Carries View.GONE after a request succeeds and View.VISIBLE after one fails. The
     * section-list request and every section request each emit here, so the view ends with the
     * value from whichever finishes last.
     */
    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * These subjects do not replay, so a result emitted before the view subscribes is lost. Each
     * one receives a list whenever a matching section response carries non-null content.
     */
    val setLeadInSubject: PublishSubject<List<ContentResponseModel>> = PublishSubject.create()
    val setSliderSubject: PublishSubject<List<TagResponseModel>> = PublishSubject.create()
    val setVideoSubject: PublishSubject<List<ContentResponseModel>> = PublishSubject.create()
    val setRemarksSubject: PublishSubject<List<ContentResponseModel>> = PublishSubject.create()
    val setRelatedArticlesSubject: PublishSubject<List<ContentResponseModel>> =
        PublishSubject.create()
    val setRelatedBrandsSubject: PublishSubject<List<ContentResponseModel>> =
        PublishSubject.create()
    /**
     * Pairs a section id with the tracking object of the first slider tag. The object is null when
     * the tag list is null or empty.
     */
    val contentTrackingSubject: PublishSubject<Pair<Int, JsonObject?>> =
        PublishSubject.create()

    /**
     * Clearing disposes any in-flight request, and the doOnDispose hooks then emit false on
     * isLoadingSubject, so a pending loading state is turned off.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onViewCreated(
        appPageId: Int?,
        tagId: Int?
    ) {
        // Stored first because getContent, which is called from inside the response handler below,
        // reads this field to build every section filter.
        this.tagId = tagId
        // A null appPageId is passed through as is. The sections are fanned out in doOnNext, which
        // runs before the success callback hides the retry view.
        disposables += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel().apply {
            this.appPageId = appPageId
        })
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .doOnNext { response ->
                response.appPageSection?.let { getContent(it) }
            }
            .subscribe({ retryViewVisibilitySubject.onNext(View.GONE) },
                { retryViewVisibilitySubject.onNext(View.VISIBLE) })
    }

    /**
     * Every call gets a fresh random UUID as viewUuid. The screen name, module and appPageId 15122
     * are fixed. sectionId defaults to 15076, the id that the related-articles branch of
     * getContent matches, unless the caller passes another value, including null.
     */
    fun logEvent(
        actionType: PREFIX,
        action: String,
        trackingJson : JsonObject?,
        sectionId: Int? = 15076
    ) {
        analyticsManager.logEvent(
            viewUuid = UUID.randomUUID().toString(),
            prefix = actionType,
            screenNameKey = "brand",
            module = "brand",
            appPageId = 15122,
            appPageSectionId = sectionId,
            action = action,
            trackingJson = trackingJson
        )
    }

    /**
     * Unknown section ids match no branch and are skipped silently, and a repeated id starts a
     * second request of the same kind. Each branch builds its request the same way. The section's
     * params object is serialised to JSON and parsed back into the typed request model, falling
     * back to an empty model when appPageSectionJson is null. The tag filter is then overwritten
     * with a single entry holding the current tagId.
     */
    fun getContent(
        sectionList: List<SectionResponseModel>
    ) {
        sectionList.forEach { section ->
            when (section.appPageSectionId) {
                // lead-in section
                15072 -> {
                    disposables += apiManager.getContentsForAppPageSection(
                        (section.appPageSectionJson?.let {
                            // Round-tripping through JSON copies any matching keys in params onto
                            // the request fields. Keys the model does not declare are ignored by
                            // Gson.
                            gson.fromJson(
                                gson.toJson(it.params),
                                GetContentsForAppPageSectionRequestModel::class.java
                            )
                        } ?: GetContentsForAppPageSectionRequestModel())
                            .also { request ->
                                request.contentTagAssocFilter =
                                    arrayListOf(ContentTagAssocFilterModel(tagId))
                            }
                    )
                        .doOnNext { response ->
                            response.content?.let { content ->
                                setLeadInSubject.onNext(content)
                            }
                        }
                        .subscribe({ retryViewVisibilitySubject.onNext(View.GONE) },
                            { retryViewVisibilitySubject.onNext(View.VISIBLE) })
                }
                // slider section
                15073 -> {
                    // Sends the tag in filterTagsId rather than a content tag filter, and its
                    // response is a tag list, not content.
                    disposables += apiManager.getItemTypesForTreatmentList(
                        (section.appPageSectionJson?.let {
                            gson.fromJson(
                                gson.toJson(it.params),
                                GetItemTypesForTreatmentListRequestModel::class.java
                            )
                        } ?: GetItemTypesForTreatmentListRequestModel())
                            .also { request ->
                                request.filterTagsId = arrayListOf(FilterTagsIdModel(tagId))
                            }
                    )
                        .doOnNext { response ->
                            contentTrackingSubject.onNext(
                                Pair(
                                    section.appPageSectionId ?: -1,
                                    response.tag?.getOrNull(0)?.trackingObject
                                )
                            )
                            // The tracking pair is emitted before the slider list, so an observer
                            // of both sees the tracking data first for each response.
                            response.tag?.let { setSliderSubject.onNext(it) }
                        }
                        .subscribe({ retryViewVisibilitySubject.onNext(View.GONE) },
                            { retryViewVisibilitySubject.onNext(View.VISIBLE) })
                }
                // video section
                15074 -> {
                    // Has the same request shape as the lead-in branch; only the subject that
                    // receives the content differs.
                    disposables += apiManager.getContentsForAppPageSection(
                        (section.appPageSectionJson?.let {
                            gson.fromJson(
                                gson.toJson(it.params),
                                GetContentsForAppPageSectionRequestModel::class.java
                            )
                        } ?: GetContentsForAppPageSectionRequestModel())
                            .also { request ->
                                request.contentTagAssocFilter =
                                    arrayListOf(ContentTagAssocFilterModel(tagId))
                            }
                    )
                        .doOnNext { response ->
                            response.content?.let { setVideoSubject.onNext(it) }
                        }
                        .subscribe({ retryViewVisibilitySubject.onNext(View.GONE) },
                            { retryViewVisibilitySubject.onNext(View.VISIBLE) })
                }
                // remarks section
                15075 -> {
                    // Identical to the video branch apart from the subject it pushes to.
                    disposables += apiManager.getContentsForAppPageSection(
                        (section.appPageSectionJson?.let {
                            gson.fromJson(
                                gson.toJson(it.params),
                                GetContentsForAppPageSectionRequestModel::class.java
                            )
                        } ?: GetContentsForAppPageSectionRequestModel())
                            .also { request ->
                                request.contentTagAssocFilter =
                                    arrayListOf(ContentTagAssocFilterModel(tagId))
                            }
                    )
                        .doOnNext { response ->
                            response.content?.let { setRemarksSubject.onNext(it) }
                        }
                        .subscribe({ retryViewVisibilitySubject.onNext(View.GONE) },
                            { retryViewVisibilitySubject.onNext(View.VISIBLE) })
                }
                // related articles section
                15076 -> {
                    // Unlike the other branches, the fallback model carries the stored shopCode.
                    // When params are present, shopCode comes only from the params.
                    disposables += apiManager.getContentsForCommunityContent(
                        (section.appPageSectionJson?.let {
                            gson.fromJson(
                                gson.toJson(it.params),
                                GetContentsForCommunityContentRequestModel::class.java
                            )
                        } ?: GetContentsForCommunityContentRequestModel(
                            shopCode = codeManager.shopCode
                        ))
                            .also { request ->
                                request.brandTagIds = arrayListOf(BrandTagIdsModel(tagId))
                            }
                    )
                        .doOnNext { response ->
                            response.content?.let {
                                // filter Community article
                                setRelatedArticlesSubject.onNext(it.filter {
                                    // Only items whose contentTypeId is 80 reach the view. If no
                                    // item matches, an empty list is still emitted.
                                    it.contentTypeId == 80
                                })
                            }

                            // A non-blank shopCode from the response replaces the stored one, so a
                            // later related-articles request built without params sends the new
                            // code. A blank or null value keeps the old code.
                            response.shopCode?.takeIf { it.isNotBlank() }?.let {
                                codeManager.shopCode = it
                            }
                        }
                        .subscribe({ retryViewVisibilitySubject.onNext(View.GONE) },
                            { retryViewVisibilitySubject.onNext(View.VISIBLE) })
                }
                // related brands section
                15077 -> {
                    // Sends the tag in brandTagIds, like the related-articles branch, but passes
                    // the content through unfiltered.
                    disposables += apiManager.getContentsForBrandRecommendation(
                        (section.appPageSectionJson?.let {
                            gson.fromJson(
                                gson.toJson(it.params),
                                GetContentsForBrandRecommendationRequestModel::class.java
                            )
                        } ?: GetContentsForBrandRecommendationRequestModel())
                            .also { request ->
                                request.brandTagIds = arrayListOf(BrandTagIdsModel(tagId))
                            }
                    )
                        .doOnNext { response ->
                            response.content?.let { setRelatedBrandsSubject.onNext(it) }
                        }
                        .subscribe({ retryViewVisibilitySubject.onNext(View.GONE) },
                            { retryViewVisibilitySubject.onNext(View.VISIBLE) })
                }
            }
        }
    }

    /**
     * Builds the follow request with isFollow set to status, passes the id and the request to
     * trackingHelper, then sends it while driving isLoadingSubject. The response is ignored,
     * errors are only printed as a stack trace, and retryViewVisibilitySubject is not touched.
     */
    fun saveMemberCommunityChannelAssocsForFollow(
        communityChannelId: Int,
        status: Boolean
    ) {
        SaveMemberCommunityChannelAssocsForFollowRequestModel(
            communityChannelId = communityChannelId,
            isFollow = status
        )
            .apply {
                // Runs inside apply, so the helper receives the same request instance that also
                // hands on to the API call.
                trackingHelper.setCommunityChannelId(communityChannelId, this)
            }
            .also { req ->
                disposables += apiManager.saveMemberCommunityChannelAssocsForFollow(req)
                    .doOnSubscribe { isLoadingSubject.onNext(true) }
                    .doOnTerminate { isLoadingSubject.onNext(false) }
                    .doOnDispose { isLoadingSubject.onNext(false) }
                    .subscribe({ }, { it.printStackTrace() })
            }
    }

    /**
     * Mirrors the follow method for the wish list. isSave is set to status, and the request goes
     * through trackingHelper.setContentId before being sent. Loading and error handling are the
     * same as in the follow method.
     */
    fun saveMemberContentAssocsForWishList(
        contentName: String,
        contentId: Int,
        status: Boolean,
        tracking: Any?
    ) {
        SaveMemberContentAssocsForWishListRequestModel(
            contentId = contentId,
            isSave = status
        )
            .apply {
                // Runs on the same request instance that is passed to
                // saveMemberContentAssocsForWishList below.
                trackingHelper.setContentId(contentId, this)
            }
            .also { req ->
                disposables += apiManager.saveMemberContentAssocsForWishList(req)
                    .doOnSubscribe { isLoadingSubject.onNext(true) }
                    .doOnTerminate { isLoadingSubject.onNext(false) }
                    .doOnDispose { isLoadingSubject.onNext(false) }
                    .subscribe({ }, { it.printStackTrace() })
            }

    }
}
