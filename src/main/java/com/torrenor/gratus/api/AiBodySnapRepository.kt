/*
 * Wraps the AiBodySnapService calls for body-snap content, reports and 3D-image files, building
 * each request model and returning the service Observable. Most methods pass the response through
 * unchanged. The two file-list methods run filterApiError and raise AuthException when the list is
 * flagged as unauthorized. getAiBodySnapFileListFor3dImage also fetches each non-video file's
 * base64 content through getAiBodySnapFileFor3dImage. It then merges those results into one list
 * ordered by each file's position in the server list.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.core.exception.AuthException
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetAiBodySnapFileFor3dImageRequest
import com.torrenor.gratus.model.GetAiBodySnapFileFor3dImageResponse
import com.torrenor.gratus.model.GetAiBodySnapFileListFor3dImageRequest
import com.torrenor.gratus.model.GetAiBodySnapReportsFor3dImageResponse
import com.torrenor.gratus.model.GetAiBodySnapSkulptReportForPartRequest
import com.torrenor.gratus.model.GetAiBodySnapSkulptReportForPartResponse
import com.torrenor.gratus.model.GetAuthGuidForAiBodySnap3dImageRequest
import com.torrenor.gratus.model.GetAuthGuidForAiBodySnap3dImageResponse
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingRequest
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse
import com.torrenor.gratus.model.tuples.Octuple
import com.torrenor.gratus.model.tuples.Sextuple
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance holds no state beyond the service, so each call starts a new request.
 */
@Singleton
@OpenForTesting
class AiBodySnapRepository
@Inject
constructor(
        private val aiBodySnapService: AiBodySnapService
) {

    // The landing request model is passed where the service expects a BaseRequestModel, so it must
    // be a subtype of it; the report content calls below send a plain BaseRequestModel instead.
    fun getContentsForAiBodySnapSkulptLanding(): Observable<GetContentsForAiBodySnapSkulptLandingResponse> {
        val model = GetContentsForAiBodySnapSkulptLandingRequest()
        return aiBodySnapService.getContentsForAiBodySnapSkulptLanding(model)
    }

    fun getContentsForAiBodySnapSkulptReport(): Observable<GetContentsForAiBodySnapSkulptReportResponse> {
        val model = BaseRequestModel()
        return aiBodySnapService.getContentsForAiBodySnapSkulptReport(model)
    }

    fun getAiBodySnapReportsFor3dImage(): Observable<GetAiBodySnapReportsFor3dImageResponse> {
        val model = BaseRequestModel()
        return aiBodySnapService.getAiBodySnapReportsFor3dImage(model)
    }

    // Sends the password in the request body and returns the raw response, with no error filtering
    // or auth check applied here.
    fun getAuthGuidForAiBodySnap3dImage(password: String): Observable<GetAuthGuidForAiBodySnap3dImageResponse> {
        val model = GetAuthGuidForAiBodySnap3dImageRequest(password)
        return aiBodySnapService.getAuthGuidForAiBodySnap3dImage(model)
    }

    // Sends the same request as getAiBodySnapFileListFor3dImage but only checks authorization and
    // fetches no file content, emitting Unit on success.
    fun checkAiBodySnapFileListFor3dImageForAuth(authGuid: String, selectedReportGuid: String): Observable<Unit> {
        val model = GetAiBodySnapFileListFor3dImageRequest(
                authGuid,
                selectedReportGuid)

        return aiBodySnapService
                .getAiBodySnapFileListFor3dImage(model)
                .filterApiError()
                .map {
                    val getAiBodySnapFileListFor3dImageData = it.responseResult?.getAiBodySnapFileListFor3dImage
                    // Only an explicit false throws; a null isAuthorized flag, null list data or
                    // null responseResult all pass as authorized.
                    if (getAiBodySnapFileListFor3dImageData?.isAuthorized == false)
                        throw AuthException("Auth is expired")
                }
    }

    // Emits one list of Octuples in the order index, fileType, fileName, fileGuid, reportGuid,
    // authGuid, thumbnail, base64String once every file is handled; an error from any single file
    // request ends the whole stream with that error.
    fun getAiBodySnapFileListFor3dImage(authGuid: String, selectedReportGuid: String): Observable<List<Octuple<Int, String, String, String, String, String, String, String>>> {
        val model = GetAiBodySnapFileListFor3dImageRequest(
                authGuid,
                selectedReportGuid)

        return aiBodySnapService
                .getAiBodySnapFileListFor3dImage(model)
                .filterApiError()
                .flatMap {

                    val getAiBodySnapFileListFor3dImageData = it.responseResult?.getAiBodySnapFileListFor3dImage
                    if (getAiBodySnapFileListFor3dImageData?.isAuthorized == false)
                        throw AuthException("Auth is expired")

                    val imageInfoList = getAiBodySnapFileListFor3dImageData?.files

                    val flatImageInfoList = mutableListOf<Sextuple<Int, String, String, String, String, String>>()

                    // If the data or its file list is missing, nothing is emitted downstream and
                    // the result is the empty seed list from reduceWith.
                    if (getAiBodySnapFileListFor3dImageData != null && imageInfoList != null) {
                        // Files without a fileGuid are skipped but still use up their index, so
                        // indices can have gaps, e.g. files [a, no-guid, c] give indices 0 and 2.
                        imageInfoList.forEachIndexed { index, imageInfo ->

                            imageInfo.fileGuid?.let {
                                flatImageInfoList.add(Sextuple(
                                        index,
                                        imageInfo.fileType ?: "",
                                        imageInfo.fileName ?: "",
                                        it,
                                        getAiBodySnapFileListFor3dImageData.reportGuid ?: "", // list의 최상위 있는 값으로 교체
                                        imageInfo.thumbnail ?: ""
                                ))
                            }
                        }
                    }

                    Observable.fromIterable(flatImageInfoList)
                }
                .flatMap {

                    val index = it.first
                    val fileType = it.second
                    val fileName = it.third
                    val fileGuid = it.fourth
                    val reportGuid = it.fifth
                    val thumbnail = it.sixth

                    // Video entries are not downloaded; their base64 slot is an empty string.
                    if (fileType.equals("video", ignoreCase = true)) {
                        Observable.just(Octuple(index, fileType, fileName, fileGuid, reportGuid, authGuid, thumbnail, ""))
                    } else {
                        // Each image request is subscribed on the io scheduler and flatMap merges
                        // them as they finish, so results can arrive out of index order.
                        getAiBodySnapFileFor3dImage(authGuid, reportGuid, fileGuid)
                                .filterApiError()
                                .subscribeOn(Schedulers.io())
                                .map {
                                    // A missing file or base64 string becomes an empty string
                                    // rather than an error.
                                    val base64String = it.responseResult?.getAiBodySnapFileFor3dImage?.file?.base64String
                                            ?: ""

                                    Octuple(index, fileType, fileName, fileGuid, reportGuid, authGuid, thumbnail, base64String)
                                }
                    }
                }
                .reduceWith({ mutableListOf<Octuple<Int, String, String, String, String, String, String, String>>() }) { mutableList, octuple ->
                    mutableList.add(octuple)
                    // The accumulator is re-sorted by index after every add, so the final list
                    // follows server order whatever the completion order, e.g. arrivals 2, 0, 1
                    // give [2], then [0, 2], then [0, 1, 2].
                    mutableList.sortedBy { it.first }.toMutableList()
                }
                .toObservable()
                .map { it }
    }

    fun getAiBodySnapFileFor3dImage(authGuid: String, reportGuid: String, fileGuid: String): Observable<GetAiBodySnapFileFor3dImageResponse> {
        // The request model takes fileGuid before reportGuid, the reverse of this method's
        // parameter order.
        val model = GetAiBodySnapFileFor3dImageRequest(
                authGuid,
                fileGuid,
                reportGuid
        )

        return aiBodySnapService.getAiBodySnapFileFor3dImage(model)
    }

    // Requests the report for one part by its numeric indicator id and returns the response
    // unfiltered.
    fun getAiBodySnapSkulptReportForPart(skulptIndicatorId: Int): Observable<GetAiBodySnapSkulptReportForPartResponse> {
        val model = GetAiBodySnapSkulptReportForPartRequest(
                skulptIndicatorId
        )
        return aiBodySnapService.getAiBodySnapSkulptReportForPart(model)
    }
}
