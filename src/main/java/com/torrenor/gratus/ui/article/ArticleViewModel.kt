/*
 * Builds the article screen's state by fetching the sections of one app page and then requesting
 * each known section's data (banner, article, comments placeholder, related articles). The results
 * are merged as they complete and folded into a list of controller items that is kept sorted by
 * display sequence. Every state change is written to viewStateData on the main thread, and the
 * viewState getter throws when read off it, so getSections and loadMorePage must be called from
 * the main thread. loadMorePage later appends further related article pages into that list, and
 * onCleared disposes every subscription held here.
 */
package com.torrenor.gratus.ui.article

import android.app.Application
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.MedicalChannelRepository
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForMedicalChannelContentResponse
import com.torrenor.gratus.model.IgnoredResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ArticleViewModel @Inject constructor(
    private val repository: MedicalChannelRepository,
    private val accessLogManager: AccessLogManager,
    private val apiManager: ApiManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds each subscription started by getSections and loadMorePage; cleared in onCleared so no
     * late result is written to viewStateData.
     */
    private val disposables = CompositeDisposable()
    /**
     * Prepended to the article's post_detail HTML so embedded images scale down to the view width
     * and long links wrap instead of overflowing.
     */
    private val imageStyleCss =
        "<style>img { height: auto; max-width: 100%; } a{word-break: break-all; word-break: break-word;}</style>"

    /**
     * Seeded with the initial state so the getter below normally has a value; written only with
     * setValue, which LiveData allows only on the main thread.
     */
    private val viewStateData = MutableLiveData<ArticleViewState>().apply {
        value = ArticleViewState.initial()
    }

    /**
     * Base for every copy() below; checkMainThread runs first, so reading it from a background
     * thread throws, and a null value falls back to the initial state.
     */
    private val viewState: ArticleViewState
        get() {
            checkMainThread("viewState")
            return viewStateData.value ?: ArticleViewState.initial()
        }

    /**
     * Throws IllegalStateException naming the caller when not on the main thread, so state is
     * never read from a background thread.
     */
    private fun checkMainThread(methodName: String) {
        check(ArchTaskExecutor.getInstance().isMainThread) { "Cannot invoke $methodName on a background thread" }
    }

    /**
     * startWith(viewState...) is evaluated when the chain is built, so this must be called on the
     * main thread. The first state has isLoading true, then scan emits its empty seed list, then
     * one list per section result. For example, sections banner (seq 1), article (seq 2) and
     * related (seq 3) give 0 items first and then up to 3 ordered items, in whatever order the
     * responses complete.
     */
    fun getSections(contentId: Int) {
        // 15175: app page holding the article sections
        disposables += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15175))
            .observeOn(Schedulers.io())
            .flatMap(SectionPairMapper)
            .flatMap { pair ->
                when (pair.second.appPageSectionId) {
                    // banner section
                    15517 -> {
                        repository.getContentsForAppPageSection(15517)
                            .filterApiError()
                            .map(AppPageSectionTripleMapper(pair))
                    }
                    // article section
                    15512 -> {
                        repository.getArticle(contentId)
                            .filterApiError()
                            .map(MedicalChannelTripleMapper(pair))
                    }
                    // comments section
                    15514 -> {
                        // The comments section needs no request here; the placeholder response
                        // only carries the section through to scan, where the comments branch
                        // ignores it.
                        Observable.just(Triple(pair.first, pair.second, IgnoredResponse(200, "")))
                    }
                    // related articles section
                    15515 -> {
                        repository.getRelatedArticles(contentId, 58)
                            .filterApiError()
                            .map(RelatedArticlesTripleMapper(pair))
                    }
                    else -> {
                        // for other not support sections.
                        Observable.just(Triple(pair.first, pair.second, IgnoredResponse(200, "")))
                    }
                }
            }.scan(mutableListOf<ArticleControllerItem>()) { acc, (first, second, third) ->
                val list = acc.toMutableList()
                // acc is copied first, so each emission is a new list and lists already held by
                // earlier states stay unchanged. Each branch re-sorts by displaySeq because
                // flatMap merges responses in completion order: the article (seq 2) arriving
                // before the banner (seq 1) still yields [banner, article].
                when {
                    second.appPageSectionId == 15517 && third is GetContentsForAppPageSectionResponse -> {
                        val responseResult = third as GetContentsForAppPageSectionResponse
                        // Only the first content is used: its contentId and the filePath of its
                        // multimedia named section_title. If either is missing, no banner is
                        // added.
                        val contentId1 =
                            responseResult.responseResult?.getContentsForAppPageSection?.content?.firstOrNull()?.contentId
                        val bannerUrl = responseResult
                            .responseResult
                            ?.getContentsForAppPageSection?.content?.firstOrNull()
                            ?.multimedia?.firstOrNull {
                                it.multimediaName == "section_title"
                            }?.filePath

                        if (contentId1 != null && bannerUrl != null) {
                            list.add(
                                ArticleControllerItem
                                    .BannerItem(contentId1, listOf(bannerUrl), first)
                            )
                        }
                        list.sortedBy { it.displaySeq }.toMutableList()
                    }
                    second.appPageSectionId == 15512 && third is GetContentsForMedicalChannelContentResponse -> {
                        val responseResult = third as GetContentsForMedicalChannelContentResponse
                        val contents =
                            responseResult.responseResult?.getContentsForMedicalChannelContent?.contents?.firstOrNull()

                        // With no content the list is returned as is; otherwise a missing channel,
                        // profile image, title or body falls back to an empty string, and the body
                        // gets imageStyleCss in front.
                        if (contents != null) {
                            val channel = contents.communityChannels?.firstOrNull()
                            list.add(
                                ArticleControllerItem
                                    .ArticleItem(
                                        profileImageUrl = channel?.multiMedias?.firstOrNull { media ->
                                            media.multimediaName == "profile_image"
                                        }?.filePath ?: "",
                                        communityChannelName = channel?.communityChannelName ?: "",
                                        viewCount = getApplication<Application>().getString(
                                            R.string.community_view_count_total_format,
                                            contents.viewCountTotal.toString()
                                        ),
                                        postTitle = contents.multiMedias?.firstOrNull { media ->
                                            media.multimediaName == "post_title"
                                        }?.multimediaDesc ?: "",
                                        postDetail = imageStyleCss + (contents.multiMedias?.firstOrNull { media ->
                                            media.multimediaName == "post_detail"
                                        }?.multimediaDesc ?: ""),
                                        shareUrl = contents.url ?: "",
                                        trackingObject = contents.trackingObject,
                                        displaySeq = first
                                    )
                            )
                            list.sortedBy { it.displaySeq }.toMutableList()
                        } else {
                            list
                        }
                    }
                    // Matched on section id alone because its response is the placeholder;
                    // contentId here is the getSections argument, not the banner's contentId1.
                    second.appPageSectionId == 15514 -> {
                        list.add(
                            ArticleControllerItem.CommentsView(
                                contentId,
                                second.trackingObject,
                                first
                            )
                        )
                        list.sortedBy { it.displaySeq }.toMutableList()
                    }
                    second.appPageSectionId == 15515 && third is GetContentsForMedicalChannelContentResponse -> {
                        val responseResult = third as GetContentsForMedicalChannelContentResponse
                        val contents =
                            responseResult.responseResult?.getContentsForMedicalChannelContent?.contents
                        // Missing or empty contents add nothing. Otherwise an entry is kept only
                        // if it has a channel id, a post_title and a url (return@mapNotNull drops
                        // it); a missing thumbnail becomes empty. The group is added even when
                        // every entry was dropped.
                        if (!contents.isNullOrEmpty()) {
                            val relatedArticleItems = contents.mapNotNull {
                                it.communityChannels?.firstOrNull()?.communityChannelId?.let { cid ->
                                    ArticleControllerItem.RelatedArticleItem(
                                        id = it.contentId,
                                        communityChannelId = cid,
                                        thumbnail = it
                                            .multiMedias?.firstOrNull { media ->
                                                media.multimediaName == "thumbnail"
                                            }?.filePath ?: "",
                                        postTitle = it
                                            .multiMedias?.firstOrNull { media ->
                                                media.multimediaName == "post_title"
                                            }?.multimediaDesc ?: return@mapNotNull null,
                                        url = it.url ?: return@mapNotNull null,
                                        videoIndicatorVisibility = if (it.isContainVideo == true) View.VISIBLE else View.GONE,
                                        trackingObject = it.trackingObject
                                    )
                                }
                            }
                            // The bottom view starts with the loading text; loadMorePage switches
                            // it to the end text once a page comes back empty.
                            list.add(ArticleControllerItem.RelatedArticlesItem(relatedArticleItems, first))
                            list.add(ArticleControllerItem.BottomView(R.string.community_loading))
                            list.sortedBy { it.displaySeq }.toMutableList()
                        } else {
                            list
                        }
                    }

                    else -> {
                        // Unknown sections, and known ids whose response type does not match,
                        // leave the items unchanged but still emit a new state.
                        list
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This runs on the main thread after observeOn, so reading viewState is allowed;
                // each scan list replaces controllerItems wholesale.
                viewState.copy(
                    isLoading = false,
                    controllerItems = it,
                )
            }
            .startWith(viewState.copy(isLoading = true))
            .onErrorReturn(ErrorStateMapper)
            .subscribe {
                // An error from any section request ends the whole chain through ErrorStateMapper,
                // replacing the state with the error state, so pending sections are never shown.
                viewStateData.value = it
            }
    }

    /**
     * Observable.just(viewState) reads the state when this is called, so it must run on the main
     * thread. The page requested is pageNumber + 1: with pageNumber 1 it requests page 2, and 2 is
     * stored only when the response arrives.
     */
    fun loadMorePage() {
        disposables += Observable.just(viewState)
            .flatMap {
                repository.getMoreRelatedArticles(it.pageNumber + 1)
                    .map(PageNumberPairMapper(it.pageNumber + 1))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val (response, pageNumber) = it
                // Counted on the raw contents before filtering, so a page whose entries are all
                // dropped still counts as having more.
                val hasMoreItems =
                    (response.responseResult?.getContentsForMedicalChannelContent?.contents?.size
                        ?: 0) > 0
                // Read again on the main thread when the response arrives, not from the state
                // captured at call time, so changes made meanwhile are kept.
                val nViewState = viewState

                val nItems = viewState.controllerItems.toMutableList()
                // Without a related articles group (for example when that section returned
                // nothing), the new entries are discarded and only the page fields change.
                nItems.indexOfFirst { it is ArticleControllerItem.RelatedArticlesItem }.let { i ->
                    if (i != -1) {
                        val item = nItems[i] as ArticleControllerItem.RelatedArticlesItem
                        val rItems = item.relatedArticleItems.toMutableList()
                        val contents =
                            response.responseResult?.getContentsForMedicalChannelContent?.contents
                        // Same filtering as in getSections: entries without a channel id,
                        // post_title or url are skipped, and null contents append nothing.
                        val nRItems = contents?.mapNotNull {
                            it.communityChannels?.firstOrNull()?.communityChannelId?.let { cid ->
                                ArticleControllerItem.RelatedArticleItem(
                                    id = it.contentId,
                                    communityChannelId = cid,
                                    thumbnail = it.multiMedias?.firstOrNull { media ->
                                        media.multimediaName == "thumbnail"
                                    }?.filePath
                                        ?: "",
                                    postTitle = it.multiMedias?.firstOrNull { media ->
                                        media.multimediaName == "post_title"
                                    }?.multimediaDesc
                                        ?: return@mapNotNull null,
                                    url = it.url ?: return@mapNotNull null,
                                    videoIndicatorVisibility = if (it.isContainVideo == true) View.VISIBLE else View.GONE,
                                    trackingObject = it.trackingObject
                                )
                            }
                        } ?: emptyList()
                        rItems.addAll(nRItems)
                        // Replaced with a copy rather than mutated, so the list held by the
                        // previous state is untouched.
                        nItems[i] = item.copy(relatedArticleItems = rItems)
                    }
                }
                // Shows the loading text if this page had contents and the end text if it was
                // empty.
                nItems.indexOfFirst { it is ArticleControllerItem.BottomView }.let { i ->
                    if (i != -1) {
                        val item = nItems[i] as ArticleControllerItem.BottomView
                        nItems[i] = item.copy(textResId = if (hasMoreItems) {
                            R.string.community_loading
                        } else {
                            R.string.community_to_end
                        })
                    }
                }

                // pageNumber advances only here, on success; hasMorePage mirrors hasMoreItems.
                nViewState.copy(
                    isLoading = false,
                    controllerItems = nItems,
                    pageNumber = pageNumber,
                    hasMorePage = hasMoreItems
                )
            }
            .startWith(viewState.copy(isLoading = true))
            .onErrorReturn {
                // On failure the error is logged, loading is cleared and pageNumber stays the
                // same, so the next call requests the same page again.
                Timber.e(it)
                viewState.copy(isLoading = false)
            }.subscribe {
                viewStateData.value = it
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops in-flight requests from writing to viewStateData after the ViewModel is
        // cleared.
        disposables.clear()
        repository.resetArticleParameters()
    }

    /**
     * Both reset methods copy the current state with one field set to null, so they must run on
     * the main thread.
     */
    fun resetErrorMessage() {
        viewStateData.value = viewState.copy(errorMessage = null)
    }

    fun resetNavigationTarget() {
        viewStateData.value = viewState.copy(navigationTarget = null)
    }

    fun saveAccessLogForUserClick(jsonObject: JsonObject) {
        accessLogManager.saveAccessLogForUserClick(jsonObject)
    }

    /**
     * Exposes the state read-only; observers receive every value set above.
     */
    fun viewStateLiveData(): LiveData<ArticleViewState> = viewStateData
}
