/*
 * Serves home-page data as RxJava Observables on top of two remote services and a local DAO. Every
 * getAppPageSectionsForHome emission is pushed into a BehaviorSubject, and the mall, discovery and
 * attention methods pick one tab from it by tab id, so a home-sections request must be subscribed
 * for them to emit. getContentsForHome picks between two in-memory caches, the network and the DB
 * from the section id and loading method. It delegates to getContentsForHomeFromApi, which may
 * write responses to the DAO, and to getContentsForHomeFromDb. resetMallJTBD empties the in-memory
 * caches, and the remaining methods pass request models straight to a service.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionsRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForJtbdCommunityContentRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForHomePageJtbdRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberItemTypeAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTagForUpdateMemberTagRequestModel
import com.torrenor.gratus.api.model.response.JtbdsModel
import com.torrenor.gratus.api.model.response.TagIdsModel
import com.torrenor.gratus.db.HomeContentDao
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetAppPageSectionsForHomeRequest
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse.LoadingMethodId
import com.torrenor.gratus.model.GetContentForFloatingIconResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForAppPageSectionsResponse
import com.torrenor.gratus.model.GetContentsForBrandPageResponse
import com.torrenor.gratus.model.GetContentsForHomeRequest
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.GetContentsForJtbdCommunityContentResponse
import com.torrenor.gratus.model.GetTagsForHomeJtbdResponse
import com.torrenor.gratus.model.HomeContent
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.model.SaveMemberItemTypeAssocsForWishListResponse
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * As a singleton, its subject and both in-memory content caches are shared by every class that
 * injects it from the same component, so a reset or cache fill by one screen is seen by all
 * others.
 */
@OpenForTesting
@Singleton
class HomeRepository @Inject constructor(
    private val homeContentDao: HomeContentDao,
    private val homeService: HomeService,
    private val homeV4Service: HomeV4Service
) {

    /**
     * Forwards the page id to homeService unchanged, with no caching, unlike the home-sections
     * call below.
     */
    fun getAppPageSectionsForAppPage(appPageId: Int): Observable<GetAppPageSectionsForAppPageResponse> {
        return homeService.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(appPageId))
    }

    fun getAppPageSectionsForAttention(appPageId: Int): Observable<GetAppPageSectionsForHomeResponse.Tab> {
        // The tab is looked up in the latest getAppPageSectionsForHome response; subscribing
        // before the first one has arrived waits for it. A response without the tab gives "Tab not
        // found". appPageId is not used. On success a single tab is emitted.
        return cachedHomeSections.take(1).flatMap { sections -> Observable.create { emitter ->
            val attentionTab =
                sections.responseResult?.getAppPageSectionsForHome?.tabs?.find { it.tabId == 3 }
            if (attentionTab == null) {
                // The failure is delivered through the emitter rather than thrown, so it reaches
                // the subscriber's onError like any other stream error.
                emitter.onError(IllegalStateException("Tab not found"))
            } else {
                emitter.onNext(attentionTab)
                emitter.onComplete()
            }
        } }
    }

    /**
     * Works like the attention lookup but matches tabId 2. It takes only the first cached
     * response, emits the matching tab once and completes, and ignores appPageId. If the cached
     * tabs have ids 1 and 3 only, the subscriber gets IllegalStateException("Tab not found").
     */
    fun getAppPageSectionsForDiscovery(appPageId: Int): Observable<GetAppPageSectionsForHomeResponse.Tab> {
        return cachedHomeSections.take(1).flatMap { sections -> Observable.create { emitter ->
            val discoveryTab =
                sections.responseResult?.getAppPageSectionsForHome?.tabs?.find { it.tabId == 2 }
            if (discoveryTab == null) {
                emitter.onError(IllegalStateException("Tab not found"))
            } else {
                emitter.onNext(discoveryTab)
                emitter.onComplete()
            }
        } }
    }

    /**
     * Holds the most recent getAppPageSectionsForHome response and is replaced on every emission.
     * It is empty until the first one arrives.
     */
    private val cachedHomeSections = BehaviorSubject.create<GetAppPageSectionsForHomeResponse>()

    /**
     * doOnNext puts each response into cachedHomeSections before it reaches the caller, so tab
     * lookups already waiting on the subject are released by it. Nothing is cached unless this
     * Observable is subscribed, and a service error is not passed to the subject, so waiting
     * lookups keep waiting.
     */
    fun getAppPageSectionsForHome(appPageId: Int): Observable<GetAppPageSectionsForHomeResponse> {
        return homeService.getAppPageSectionsForHome(GetAppPageSectionsForHomeRequest(appPageId))
            .doOnNext { cachedHomeSections.onNext(it) }
    }

    /**
     * Same lookup as for discovery, matching tabId 1 in the first cached home-sections response.
     */
    fun getAppPageSectionsForMall(appPageId: Int): Observable<GetAppPageSectionsForHomeResponse.Tab> {
        return cachedHomeSections.take(1).flatMap { sections -> Observable.create { emitter ->
            val mallTab =
                sections.responseResult?.getAppPageSectionsForHome?.tabs?.find { it.tabId == 1 }
            if (mallTab == null) {
                emitter.onError(IllegalStateException("Tab not found"))
            } else {
                emitter.onNext(mallTab)
                emitter.onComplete()
            }
        } }
    }

    /**
     * Sends a default BaseRequestModel, so the request carries no page or section parameters.
     */
    fun getContentForFloatingIcon(): Observable<GetContentForFloatingIconResponse> {
        return homeService.getContentForFloatingIcon(BaseRequestModel())
    }

    fun getContentsForAppPageSection(
        appPageSectionId: Int,
        tagId: Int? = null
    ): Observable<GetContentsForAppPageSectionResponse> {
        // Puts tagId into a one-element jtbds list. A null tagId still produces one JtbdsModel
        // holding null, not an empty list.
        return homeService.getContentsForAppPageSection(
            GetContentsForAppPageSectionRequestModel(
                appPageSectionId = appPageSectionId,
                jtbds = mutableListOf(JtbdsModel(tagId))
            )
        )
    }

    fun getContentsForAppPageSections(
        appPageId: Int,
        tagId: Int? = null
    ): Observable<GetContentsForAppPageSectionsResponse> {
        return homeService.getContentsForAppPageSections(
            GetContentsForAppPageSectionsRequestModel(appPageId)
        )
    }

    fun getContentsForBrandPage(): Observable<GetContentsForBrandPageResponse> {
        // Goes through homeV4Service, as getContentsForHome does, rather than homeService.
        return homeV4Service.getContentsForBrandPage(BaseRequestModel())
    }

    /**
     * In-memory result for section 42129. It is filled on the first API response and kept until
     * resetMallJTBD. It is not keyed by tags, pageNo or any other argument, so later calls with
     * different filters get the same stored response.
     */
    private var cachedMallContents: GetContentsForHomeResponse? = null
    /**
     * In-memory results for section 42130, keyed by the first tag id in tagIds. All calls whose
     * tagIds is null or empty share the -1 key.
     */
    private val jtbdContentsByTagId = HashMap<Int, GetContentsForHomeResponse>()

    /**
     * Get contents for a section of the home page.
     *
     * The [appPageSectionId] and [loadingMethodId] determine whether this method loads from memory,
     * network or DB; [appPageSectionVersion] decides whether network results are cached into the DB.
     */
    fun getContentsForHome(
        appPageId: Int,
        appPageSectionId: Int,
        loadingMethodId: LoadingMethodId,
        appPageSectionVersion: String,
        appVersionName: String,
        tags: MutableList<GetContentsForHomeRequest.Tag>? = null,
        itemTypeIds: MutableList<Int>? = null,
        expectedDtStart: String? = null,
        expectedDtEnd: String? = null,
        pageNo: Int? = null,
        tagIdsArticle: MutableList<Int>? = null,
        tagIdsSubArticle: MutableList<Int>? = null,
        tagIdsBrand: MutableList<Int>? = null,
        tagIdsCampaign: MutableList<Int>? = null,
        tagIdsJtbd: MutableList<Int>? = null,
        filterIdSort: Int? = null,
        searchText: String? = null,
        tagIds: MutableList<GetContentsForHomeRequest.Tag>? = null,
        jtbdCount: Int? = null,
        contentId: Int? = null
    ): Observable<GetContentsForHomeResponse> = when {
        // The two section-id cases are checked before loadingMethodId, so these sections never
        // read or write the DB. A cache hit returns Observable.just and makes no request. A miss
        // calls the API with isCache false.
        appPageSectionId == 42129 -> {
            cachedMallContents?.let {
                Observable.just(it)
            } ?: getContentsForHomeFromApi(
                appPageId,
                appPageSectionId,
                appPageSectionVersion,
                appVersionName,
                false,
                tags,
                itemTypeIds,
                expectedDtStart,
                expectedDtEnd,
                pageNo,
                tagIdsArticle,
                tagIdsSubArticle,
                tagIdsBrand,
                tagIdsCampaign,
                tagIdsJtbd,
                filterIdSort,
                searchText,
                tagIds,
                jtbdCount,
                contentId
            ).doOnNext {
                // The cache is set only when a response arrives. Two calls made before the first
                // response both go to the network, and the later response overwrites the earlier
                // one.
                cachedMallContents = it
            }
        }
        appPageSectionId == 42130 -> {
            // Example: tagIds [Tag(tagId=5), Tag(tagId=7)] gives key 5, so only the first tag
            // decides cache hits, even if the other tags differ.
            val tagId = tagIds?.firstOrNull()?.tagId ?: -1
            jtbdContentsByTagId[tagId]?.let {
                Observable.just(it)
            } ?: getContentsForHomeFromApi(
                appPageId,
                appPageSectionId,
                appPageSectionVersion,
                appVersionName,
                false,
                tags,
                itemTypeIds,
                expectedDtStart,
                expectedDtEnd,
                pageNo,
                tagIdsArticle,
                tagIdsSubArticle,
                tagIdsBrand,
                tagIdsCampaign,
                tagIdsJtbd,
                filterIdSort,
                searchText,
                tagIds,
                jtbdCount,
                contentId
            ).doOnNext {
                jtbdContentsByTagId[tagId] = it
            }
        }
        // HOT and NONE always go to the network and pass isCache false, so the DB is neither read
        // nor updated.
        loadingMethodId == LoadingMethodId.HOT || loadingMethodId == LoadingMethodId.NONE -> getContentsForHomeFromApi(
            appPageId,
            appPageSectionId,
            appPageSectionVersion,
            appVersionName,
            false,
            tags,
            itemTypeIds,
            expectedDtStart,
            expectedDtEnd,
            pageNo,
            tagIdsArticle,
            tagIdsSubArticle,
            tagIdsBrand,
            tagIdsCampaign,
            tagIdsJtbd,
            filterIdSort,
            searchText,
            tagIds,
            jtbdCount,
            contentId
        )
        // WARM subscribes to the DB and API streams at once through merge, so either may emit
        // first and both may emit. Each side turns its errors into a null-result placeholder that
        // the following filter drops. A failure on one side therefore does not end the other, and
        // if both fail the result completes with no items. The API response is written to the DB
        // because isCache is true.
        loadingMethodId == LoadingMethodId.WARM -> {
            Observable.merge(
                getContentsForHomeFromDb(appPageSectionId, appPageSectionVersion, appVersionName)
                    .onErrorReturn {
                        Timber.e(it)
                        // This placeholder (code 200, empty message, null result) only marks a
                        // failure. Every branch filters out responses whose responseResult is
                        // null, so it never reaches a subscriber.
                        GetContentsForHomeResponse(200, "", null)
                    }
                    .filter { it.responseResult != null },
                getContentsForHomeFromApi(
                    appPageId,
                    appPageSectionId,
                    appPageSectionVersion,
                    appVersionName,
                    true,
                    tags,
                    itemTypeIds,
                    expectedDtStart,
                    expectedDtEnd,
                    pageNo,
                    tagIdsArticle,
                    tagIdsSubArticle,
                    tagIdsBrand,
                    tagIdsCampaign,
                    tagIdsJtbd,
                    filterIdSort,
                    searchText,
                    tagIds,
                    jtbdCount,
                    contentId
                )
                    .onErrorReturn {
                        Timber.e(it)
                        GetContentsForHomeResponse(200, "", null)
                    }
                    .filter { it.responseResult != null }
            )
        }
        // COLD reads the DB first and starts the API call only from switchMap, once the DB stream
        // emits. A DB miss or failure becomes the null-result placeholder, so switchMap still runs
        // and takes the first branch below.
        loadingMethodId == LoadingMethodId.COLD -> getContentsForHomeFromDb(appPageSectionId, appPageSectionVersion, appVersionName)
            .onErrorReturn {
                Timber.e(it)
                GetContentsForHomeResponse(200, "", null)
            }
            .switchMap { dbResponse ->
                val postProcess = getContentsForHomeFromApi(
                    appPageId,
                    appPageSectionId,
                    appPageSectionVersion,
                    appVersionName,
                    true,
                    tags,
                    itemTypeIds,
                    expectedDtStart,
                    expectedDtEnd,
                    pageNo,
                    tagIdsArticle,
                    tagIdsSubArticle,
                    tagIdsBrand,
                    tagIdsCampaign,
                    tagIdsJtbd,
                    filterIdSort,
                    searchText,
                    tagIds,
                    jtbdCount,
                    contentId
                )
                    // Nothing usable came from the DB, so the API response is the only thing
                    // emitted. An API failure leaves an empty stream.
                    if (dbResponse.responseResult == null) {
                        postProcess.onErrorReturn {
                            Timber.e(it)
                            GetContentsForHomeResponse(200, "", null)
                        }
                                .filter { it.responseResult != null }
                    } else {
                        // The API result only refreshes the DB cache; the DB response is emitted
                        postProcess.onErrorReturn {
                            // map turns every API response into the null-result placeholder, which
                            // the filter then drops. The API call is still subscribed, so its
                            // doOnNext still writes to the DB. startWith puts the DB response
                            // ahead of it, so the DB response is the only item that survives the
                            // filter.
                            Timber.e(it)
                            GetContentsForHomeResponse(200, "", null)
                        }
                                .map { GetContentsForHomeResponse(200, "", null) }
                                .startWith(dbResponse)
                                .filter { it.responseResult != null }
                    }
            }
            else -> Observable.empty()
    }

    /**
     * getContentsForHome calls this with positional arguments. Reordering or inserting parameters
     * here silently shifts values in those calls unless they are updated too.
     */
    fun getContentsForHomeFromApi(
        appPageId: Int,
        appPageSectionId: Int,
        appPageSectionVersion: String,
        appVersionName: String,
        isCache: Boolean,
        tags: MutableList<GetContentsForHomeRequest.Tag>? = null,
        itemTypeIds: MutableList<Int>? = null,
        expectedDtStart: String? = null,
        expectedDtEnd: String? = null,
        pageNo: Int? = null,
        tagIdsArticle: MutableList<Int>? = null,
        tagIdsSubArticle: MutableList<Int>? = null,
        tagIdsBrand: MutableList<Int>? = null,
        tagIdsCampaign: MutableList<Int>? = null,
        tagIdsJtbd: MutableList<Int>? = null,
        filterIdSort: Int? = null,
        searchText: String? = null,
        tagIds: MutableList<GetContentsForHomeRequest.Tag>? = null,
        jtbdCount: Int? = null,
        contentId: Int? = null
    ): Observable<GetContentsForHomeResponse> {
        return homeV4Service.getContentsForHome(
            GetContentsForHomeRequest(
                appPageId = appPageId,
                appPageSectionId = appPageSectionId,
                expectedDtEnd = expectedDtEnd,
                expectedDtStart = expectedDtStart,
                tags = tags,
                itemTypeIds = itemTypeIds,
                pageNo = pageNo,
                tagIdsArticle = tagIdsArticle,
                tagIdsSubArticle = tagIdsSubArticle,
                tagIdsJtbd = tagIdsJtbd,
                tagIdsBrand = tagIdsBrand,
                tagIdsCampaign = tagIdsCampaign,
                filterIdSort = filterIdSort,
                searchText = searchText,
                tagIds = tagIds,
                jtbdCount = jtbdCount,
                contentId = contentId
            )
        ).doOnNext {
            Timber.d("$appPageSectionId $appPageSectionVersion loaded from API")
            // A DB write happens only when isCache is true and the version is not the literal
            // "EMPTY_APP_PAGE_SECTION_VERSION". An exception from insert inside doOnNext becomes
            // an onError on this stream. WARM and COLD then replace it with the placeholder, so a
            // DB write failure also discards that API response.
            if (appPageSectionVersion != "EMPTY_APP_PAGE_SECTION_VERSION" && isCache) {
                homeContentDao.insert(
                    HomeContent(
                        appPageSectionId,
                        appPageSectionVersion,
                        it,
                        appVersionName
                    )
                )
            }
        }
    }

    fun getContentsForHomeFromDb(
        appPageSectionId: Int,
        appPageSectionVersion: String,
        appVersionName: String
    ): Observable<GetContentsForHomeResponse> {
        // The lookup matches section id, section version and app version name, so rows stored
        // under another app version are not read. first() throws on an empty list, so a cache miss
        // arrives as an error, which WARM and COLD turn into the placeholder.
        return homeContentDao.getHomeContentsByAppPageSectionIdAndAppPageSectionVersion(
            appPageSectionId,
            appPageSectionVersion,
            appVersionName
        )
            .map { it.first().getContentsForHomeResponse }
            .toObservable()
            .doOnNext {
                Timber.d("$appPageSectionId $appPageSectionVersion loaded from cache")
            }
    }

    fun getContentsForJtbdCommunityContent(
        itemTypeId: Int,
        itemTypeIdPacking: Int,
        tagId: Int
    ): Observable<GetContentsForJtbdCommunityContentResponse> {
        // tagId is wrapped in a one-element list of JtbdsModel, in the same way
        // getContentsForAppPageSection builds its jtbds.
        return homeService.getContentsForJtbdCommunityContent(
            GetContentsForJtbdCommunityContentRequestModel(
                itemTypeId,
                itemTypeIdPacking,
                mutableListOf(JtbdsModel(tagId))
            )
        )
    }

    fun getTagsForHomePageJtbd(): Observable<GetTagsForHomeJtbdResponse> {
        return homeService.getTagsForHomePageJtbd(GetTagsForHomePageJtbdRequestModel())
    }

    /**
     * After this, the next getContentsForHome call for section 42129 or 42130 goes to the API
     * again. cachedHomeSections and the DB rows are left untouched.
     */
    fun resetMallJTBD() {
        cachedMallContents = null
        jtbdContentsByTagId.clear()
    }

    /**
     * The caller's request model is passed through unchanged.
     */
    fun saveMemberItemTypeAssocsForWishList(requestModel: SaveMemberItemTypeAssocsForWishListRequestModel): Observable<SaveMemberItemTypeAssocsForWishListResponse> =
        homeService.saveMemberItemTypeAssocsForWishList(requestModel)

    /**
     * Wraps the single tagId in a one-element list of TagIdsModel. The response type is
     * IgnoredResponse, so only completion or error is useful to callers.
     */
    fun saveMemberTagForUpdateMemberTag(tagId: Int): Observable<IgnoredResponse> =
        homeService.saveMemberTagForUpdateMemberTag(SaveMemberTagForUpdateMemberTagRequestModel(mutableListOf(TagIdsModel(tagId))))
}
