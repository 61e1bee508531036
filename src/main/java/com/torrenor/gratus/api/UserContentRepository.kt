/*
 * Wraps two content services for search, lookup, referral, terms and post saving, and keeps one
 * shared, mutable draft of post-composer state: the chosen product's fields plus a cached OSS
 * upload credential. Upload flows from uploadFiles, which sends image names straight to uploadFile
 * and resizes any other name as video first. uploadFile pairs a credential with a freshly built
 * OSS client and puts the object, emitting its public URL. savePost reads selectedProductId from
 * that shared state, so sourceSelectedProductId must run before it; resetUserContentParameters
 * clears the product fields and the cached credential together.
 */
package com.torrenor.gratus.api

import android.app.Application
import android.view.View
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.config.UgcPostTagIds
import com.torrenor.gratus.core.FileCacheManager
import com.torrenor.gratus.ffmpeg.FFMpegCallback
import com.torrenor.gratus.ffmpeg.VideoResizer
import com.torrenor.gratus.model.GetContentsForSearchRequest
import com.torrenor.gratus.model.GetContentsForSearchResponse
import com.torrenor.gratus.model.GetContentsForUgcItemTypeListRequest
import com.torrenor.gratus.model.GetContentsForUgcItemTypeListResponse
import com.torrenor.gratus.model.GetCredentialForOssUploadRequest
import com.torrenor.gratus.model.GetItemTypesForAutoCompleteRequest
import com.torrenor.gratus.model.GetItemTypesForAutoCompleteResponse
import com.torrenor.gratus.model.GetItemTypesForQuickSearchRequest
import com.torrenor.gratus.model.GetItemTypesForQuickSearchResponse
import com.torrenor.gratus.model.GetStaffForStaffIdReferralRequest
import com.torrenor.gratus.model.GetStaffForStaffIdReferralResponse
import com.torrenor.gratus.model.GetTermAndConditionsForTermAndConditionRequest
import com.torrenor.gratus.model.GetTermAndConditionsForTermAndConditionResponse
import com.torrenor.gratus.model.SaveContentsForUgcPostRequest
import com.torrenor.gratus.model.SaveContentsForUgcPostResponse
import com.torrenor.gratus.utils.DateUtils
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Being a singleton, every injector sees the same parameters, so product choices and the cached
 * credential persist across screens until reset.
 */
@Singleton
class UserContentRepository @Inject constructor(
    private val application: Application,
    private val fileCacheManager: FileCacheManager,
    private val userContentService: UserContentService,
    private val userContentV4Service: UserContentV4Service
) {
    /**
     * Every field is nullable because each is copied from optional parts of the credential
     * response in fetchOssCredential; expiration is parsed from the response's string form.
     */
    data class OssCredential(
        val accessKeyId: String?,
        val accessKeySecret: String?,
        val bucket: String?,
        val endPoint: String?,
        val rootPath: String?,
        val expiration: Date?,
        val securityToken: String?,
        val uploadPath: String?
    )

    /**
     * Forwards the flags unchanged to the V4 service; with no paging arguments it asks for page 1
     * of 20 rows and no shopId.
     */
    fun getContentsForSearch(
        isSearchCommunityPost: Boolean,
        isSearchProduct: Boolean,
        isSearchTreatment: Boolean,
        isSearchShopProduct: Boolean,
        isSearchShopTreatment: Boolean,
        q: String?,
        shopCode: String?,
        pageNoFetchNext: Int = 1,
        rowNoFetchNext: Int = 20,
        shopId: Int? = null
    ): Observable<GetContentsForSearchResponse> {
        return userContentV4Service.getContentsForSearch(
            GetContentsForSearchRequest(
                isSearchCommunityPost = isSearchCommunityPost,
                isSearchProduct = isSearchProduct,
                isSearchShopProduct = isSearchShopProduct,
                isSearchShopTreatment = isSearchShopTreatment,
                isSearchTreatment = isSearchTreatment,
                pageNoFetchNext = pageNoFetchNext,
                q = q,
                rowNoFetchNext = rowNoFetchNext,
                shopId = shopId,
                shopCode = shopCode
            )
        )
    }

    /**
     * The page size is fixed at 20 rows; only the page number varies.
     */
    fun getContentsForUgcItemTypeList(pageNoFetchNext: Int): Observable<GetContentsForUgcItemTypeListResponse> {
        return userContentService.getContentsForUgcItemTypeList(
            GetContentsForUgcItemTypeListRequest(
                pageNoFetchNext = pageNoFetchNext,
                rowNoFetchNext = 20
            )
        )
    }

    /**
     * Observable.just captures the parameters object current at call time; later source* calls
     * swap in a new copy, which this observable will not emit.
     */
    fun getCurrentUserContentParameters(): Observable<UserContentParameters> {
        return Observable.just(parameters)
    }

    fun getItemTypesForAutoComplete(
        searchKey: String,
        shopCode: String?
    ): Observable<GetItemTypesForAutoCompleteResponse> {
        return userContentV4Service.getItemTypesForAutoComplete(
            GetItemTypesForAutoCompleteRequest(
                searchKey = searchKey,
                shopCode = shopCode
            )
        )
    }

    @Deprecated(
        "Replaced by GetContentsForSearch in HK",
        ReplaceWith("userContentRepository.getContentsForSearch()", "com.torrenor.gratus.api.UserContentRepository"), DeprecationLevel.WARNING
        )
    /**
     * Arguments are positional: page number, a fixed row count of 20, then the search key, which
     * may be null.
     */
    fun getItemTypesForQuickSearch(
        searchKey: String?,
        pageNoFetchNext: Int
    ): Observable<GetItemTypesForQuickSearchResponse> {
        return userContentService.getItemTypesForQuickSearch(
            GetItemTypesForQuickSearchRequest(
                pageNoFetchNext,
                20,
                searchKey
            )
        )
    }

    fun getStaffForStaffIdReferral(staffIdReferral: String): Observable<GetStaffForStaffIdReferralResponse> {
        return userContentService.getStaffForStaffIdReferral(
            GetStaffForStaffIdReferralRequest(
                staffIdReferral
            )
        )
    }

    /**
     * Two chained requests: first the app page sections for a fixed page id, then the terms for
     * the id found there.
     */
    fun getTermAndConditions(): Observable<GetTermAndConditionsForTermAndConditionResponse> {
        return userContentService.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(15228)
        ).flatMap {
            // Takes only the first section's params; if any link in the chain is null the id is
            // null and is still passed to the second request.
            val termAndConditionId = it
                .responseResult
                ?.getAppPageSectionsForAppPage
                ?.appPageSection
                ?.firstOrNull()
                ?.appPageSectionJson
                ?.params
                ?.termAndConditionId
            userContentService.getTermAndConditionsForTermAndCondition(
                GetTermAndConditionsForTermAndConditionRequest(
                    termAndConditionId
                )
            )
        }
    }

    /**
     * Replaces the whole object, so the cached credential is dropped too and the next upload
     * fetches a new one. Unlike the setters, this assignment is not inside synchronized.
     */
    fun resetUserContentParameters() {
        parameters = UserContentParameters.initial(application)
    }

    fun savePost(
        title: String,
        desc: String,
        bannerUrls: List<String>,
        postThumbnailFilePath: String,
        staffIdReferral: String?,
        memberReferralCode: String?
    ): Observable<SaveContentsForUgcPostResponse> {
        val postTypeId = 110
        // displaySeq is 1-based in list order. multimediaTypeId is 2 only when the URL ends in
        // lowercase "jpg", else 4: ".../a.jpg" gives 2, ".../b.mp4" or ".../c.JPG" gives 4.
        val banners: List<SaveContentsForUgcPostRequest.Banner> = bannerUrls.mapIndexed { i, filePath ->
            SaveContentsForUgcPostRequest.Banner(
                displaySeq = i + 1,
                filePath = filePath,
                multimediaTypeId = if (filePath.endsWith("jpg")) 2 else 4,
                tagId = UgcPostTagIds.ONE_TO_ONE_RATIO.id
            )
        }
        // Exactly one footprint, from the shared parameters; if no product was chosen this sends
        // the initial -1.
        val itemTypeIdsFootprints = listOf(
            SaveContentsForUgcPostRequest.ItemTypeIdsFootprint(
                itemTypeId = parameters.selectedProductId
            )
        )
        val postThumbnails = listOf(
            SaveContentsForUgcPostRequest.PostThumbnail(
                postThumbnailFilePath,
                tagId = UgcPostTagIds.ONE_TO_ONE_RATIO.id
            )
        )
        // Arguments are positional, so their order must match the request class's constructor.
        return userContentService.saveContentsForUgcPost(
            SaveContentsForUgcPostRequest(
                postTypeId,
                banners,
                itemTypeIdsFootprints,
                desc,
                postThumbnails,
                title,
                null,
                null,
                staffIdReferral,
                memberReferralCode
            )
        )
    }

    /**
     * Each setter replaces parameters with a copy under a lock on this repository, so concurrent
     * setters cannot drop each other's fields; they share that lock with the credential caching in
     * fetchOssCredential.
     */
    fun sourceSelectedProductDescription(selectedProductDescription: String) {
        synchronized(this) { parameters = parameters.copy(selectedProductDescription = selectedProductDescription) }
    }

    fun sourceSelectedProductDiscountedPrice(selectedProductDiscountedPrice: String) {
        synchronized(this) { parameters = parameters.copy(selectedProductDiscountedPrice = selectedProductDiscountedPrice) }
    }

    /**
     * This is the only product field savePost sends; the other setters feed display state.
     */
    fun sourceSelectedProductId(selectedProductId: Int) {
        synchronized(this) { parameters = parameters.copy(selectedProductId = selectedProductId) }
    }

    fun sourceSelectedProductImageUrl(selectedProductImageUrl: String) {
        synchronized(this) { parameters = parameters.copy(selectedProductImageUrl = selectedProductImageUrl) }
    }

    fun sourceSelectedProductName(selectedProductName: String) {
        synchronized(this) { parameters = parameters.copy(selectedProductName = selectedProductName) }
    }

    fun sourceSelectedProductOriginalPrice(selectedProductOriginalPrice: String) {
        synchronized(this) { parameters = parameters.copy(selectedProductOriginalPrice = selectedProductOriginalPrice) }
    }

    /**
     * Holds a View visibility constant; the initial value is View.GONE.
     */
    fun sourceSelectedProductOriginalPriceVisibility(selectedProductOriginalPriceVisibility: Int) {
        synchronized(this) { parameters = parameters.copy(selectedProductOriginalPriceVisibility = selectedProductOriginalPriceVisibility) }
    }

    fun uploadFile(file: File): Observable<String> {
        // Both zipped sources call fetchOssCredential. With a cached, unexpired credential both
        // get the same object; otherwise each subscribes to its own credential request.
        return Observables.zip(fetchOssCredential(), createOssClientObservable())
            .flatMap { (ossCredential, ossClient) ->
                Observable.create<String> { emitter ->
                    val putObjectRequest = PutObjectRequest(
                        ossCredential.bucket,
                        ossCredential.uploadPath + file.name,
                        file.path
                    )

                    // The object key is uploadPath plus the bare file name, e.g. uploadPath "ugc/"
                    // and "a.jpg" give key "ugc/a.jpg".
                    val objectMetadata = ObjectMetadata().apply {
                        // Asks OSS to reject the put when the key already exists, so uploading a
                        // same-named file fails with a service error instead of replacing the
                        // stored object.
                        setHeader("x-oss-forbid-overwrite", "true")
                    }
                    putObjectRequest.metadata = objectMetadata

                    // The put runs asynchronously and the result is delivered through the
                    // callbacks below rather than on the subscribing thread.
                    ossClient.asyncPutObject(
                        putObjectRequest,
                        object :
                            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(
                                request: PutObjectRequest?,
                                result: PutObjectResult?
                            ) {
                                Timber.d("UploadSuccess")
                                // Emits the public URL built from the same credential used for the
                                // put. Only onNext is signalled; uploadFiles' zip consumes this
                                // first value.
                                emitter.onNext(buildObjectUrl(ossCredential, file.name))
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                clientException?.printStackTrace()
                                // A service exception takes precedence: when both are present only
                                // the service one reaches the emitter. When both are null, nothing
                                // is emitted.
                                serviceException?.let {
                                    Timber.e("ErrorCode ${it.errorCode}")
                                    Timber.e("RequestId ${it.requestId}")
                                    Timber.e("HostId ${it.hostId}")
                                    Timber.e("RawMessage ${it.rawMessage}")
                                    emitter.onError(it)
                                }
                                if (serviceException == null && clientException != null) {
                                    emitter.onError(clientException)
                                }
                            }
                        })
                }
            }
    }

    /**
     * Builds one source per name in input order; zip waits for one URL from each and combines them
     * in that same order. An empty list gives zip no sources, so it completes without emitting a
     * list.
     */
    fun uploadFiles(fileNames: List<String>): Observable<List<String>> {
        return Observable.zip<String, List<String>>(
            fileNames.map {
                when {
                    // Names that fileCacheManager treats as images are uploaded as-is; every other
                    // name is treated as a video and resized first.
                    fileCacheManager.isFileImage(it) -> Observable.just(fileCacheManager.getFileByName(it))
                        .flatMap { uploadFile(it) }

                    else -> resizeVideo(it)
                        .flatMap { uploadFile(it).subscribeOn(Schedulers.io()) }
                }
            }
        ) { result -> result.filterIsInstance<String>().toList() }
    }

    /**
     * Immutable snapshot of composer state; every change goes through copy and reassignment of the
     * parameters field.
     */
    data class UserContentParameters(
        val ossCredential: OssCredential?,
        val selectedProductId: Int,
        val selectedProductName: String,
        val selectedProductDescription: String,
        val selectedProductImageUrl: String,
        val selectedProductDiscountedPrice: String,
        val selectedProductOriginalPrice: String,
        val selectedProductOriginalPriceVisibility: Int
    ) {
        companion object {
            /**
             * -1 marks that no product is chosen yet; name and description both start as the same
             * "add product" string resource, prices start empty, and the original price starts
             * hidden.
             */
            fun initial(application: Application): UserContentParameters {
                return UserContentParameters(
                    ossCredential = null,
                    selectedProductId = -1,
                    selectedProductName = application.getString(R.string.composer_add_product),
                    selectedProductDescription = application.getString(R.string.composer_add_product),
                    selectedProductImageUrl = "",
                    selectedProductDiscountedPrice = "",
                    selectedProductOriginalPrice = "",
                    selectedProductOriginalPriceVisibility = View.GONE
                )
            }
        }
    }

    /**
     * Initialized at construction; it is reassigned with new copies, never mutated in place.
     */
    private var parameters = UserContentParameters.initial(application)

    private fun buildObjectUrl(ossCredential: OssCredential, name: String): String {
        return ossCredential.rootPath + ossCredential.uploadPath + name
    }

    /**
     * Builds a new client on every subscription from the credential it fetches, so a refreshed
     * credential always reaches the client.
     */
    private fun createOssClientObservable(): Observable<OSSClient> {
        return fetchOssCredential()
            .map { ossCredential ->
                val endPoint = "https://" + ossCredential.endPoint
                val credentialProvider = OSSStsTokenCredentialProvider(
                    ossCredential.accessKeyId,
                    ossCredential.accessKeySecret,
                    ossCredential.securityToken
                )

                // 15 s connection and socket timeouts, at most 5 concurrent requests, and up to 2
                // retries per failed request.
                val conf = ClientConfiguration().apply {
                    connectionTimeout = 15 * 1000
                    socketTimeout = 15 * 1000
                    maxConcurrentRequest = 5
                    maxErrorRetry = 2
                }

                // Turns off the SDK's log output before each client is created.
                OSSLog.disableLog()
                OSSClient(application, endPoint, credentialProvider, conf)
            }
    }

    private fun fetchOssCredential(): Observable<OssCredential> {
        // The credential is cached in parameters. It is kept until parameters is replaced by
        // resetUserContentParameters, or until its expiration time has passed.
        val cachedCredential = parameters.ossCredential
        // A null expiration never counts as expired, so such a credential is reused until
        // resetUserContentParameters clears it.
        if (cachedCredential == null || cachedCredential.expiration?.before(Date()) == true) {
            return userContentService.getCredentialForOssUpload(
                GetCredentialForOssUploadRequest()
            )
                .map { response ->
                    val getCredentialForOssUpload = response.responseResult?.getCredentialForOssUpload
                    // Bucket, endpoint and paths sit beside the credential object in the response,
                    // while keys, token and expiration sit inside it.
                    val credential = getCredentialForOssUpload?.credential
                    OssCredential(
                        accessKeyId = credential?.accessKeyId,
                        accessKeySecret = credential?.accessKeySecret,
                        bucket = getCredentialForOssUpload?.bucket,
                        endPoint = getCredentialForOssUpload?.endPoint,
                        rootPath = getCredentialForOssUpload?.rootPath,
                        expiration = DateUtils.getDateFromString(credential?.expiration),
                        securityToken = credential?.securityToken,
                        uploadPath = getCredentialForOssUpload?.uploadPath
                    )
                }
                .doOnNext { ossCredential ->
                    synchronized(this) { parameters = parameters.copy(ossCredential = ossCredential) }
                }
        } else {
            return Observable.just(cachedCredential)
        }
    }

    /**
     * Resizes to width 1280 into a new cache file named "resized_" plus the input name, e.g.
     * "clip.mp4" becomes "resized_clip.mp4".
     */
    private fun resizeVideo(it: String): Observable<File> {
        return Observable.create<File> { emitter ->
            val emptyFile = fileCacheManager.getNewEmptyFile("resized_$it")
            VideoResizer
                .with(application)
                .setFile(fileCacheManager.getFileByName(it))
                .setResizedFile(emptyFile)
                .setWidth(1280)
                .setCallback(object : FFMpegCallback {
                    // Resizer failures reach the subscriber as errors, which also fail the zip in
                    // uploadFiles.
                    override fun onFailure(error: Exception) {
                        emitter.onError(error)
                    }

                    // Completion is separate from success: the resized file arrives in onSuccess,
                    // then onFinish ends the stream.
                    override fun onFinish() {
                        emitter.onComplete()
                    }

                    // Progress text is ignored; nothing downstream reports resize progress.
                    override fun onProgress(progress: String) {}

                    // The file emitted here is what uploadFiles passes to uploadFile, so its name
                    // becomes the object key.
                    override fun onSuccess(resizedFile: File) {
                        emitter.onNext(resizedFile)
                    }
                })
                .resize()
        }
    }
}
