/*
 * Declares the Retrofit endpoints for body-snap content, the 3D-image password exchange, and the
 * 3D-image report, file-list and file requests. Each one is a POST that sends the given model as
 * the request body. Each reply comes back as an RxJava Observable. AiBodySnapRepository builds
 * these models and adds the auth checks, per-file fetching and ordering on top.
 */
package com.torrenor.gratus.api

import androidx.annotation.NonNull
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetAiBodySnapFileFor3dImageRequest
import com.torrenor.gratus.model.GetAiBodySnapFileFor3dImageResponse
import com.torrenor.gratus.model.GetAiBodySnapFileListFor3dImageRequest
import com.torrenor.gratus.model.GetAiBodySnapFileListFor3dImageResponse
import com.torrenor.gratus.model.GetAiBodySnapReportsFor3dImageResponse
import com.torrenor.gratus.model.GetAiBodySnapSkulptReportForPartRequest
import com.torrenor.gratus.model.GetAiBodySnapSkulptReportForPartResponse
import com.torrenor.gratus.model.GetAuthGuidForAiBodySnap3dImageRequest
import com.torrenor.gratus.model.GetAuthGuidForAiBodySnap3dImageResponse
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AiBodySnapService {

    /**
     * Typed as BaseRequestModel, so a subclass such as the landing request model can be sent here.
     */
    @POST("Content/GetContentsForAiBodySnapSkulptLanding")
    fun getContentsForAiBodySnapSkulptLanding(
            @NonNull @Body model: BaseRequestModel
    ): Observable<GetContentsForAiBodySnapSkulptLandingResponse>

    @POST("Content/GetContentsForAiBodySnapSkulptReport")
    fun getContentsForAiBodySnapSkulptReport(
            @NonNull @Body model: BaseRequestModel
    ): Observable<GetContentsForAiBodySnapSkulptReportResponse>

    @POST("AiBodySnap/GetAiBodySnapReportsFor3dImage")
    fun getAiBodySnapReportsFor3dImage(
            @NonNull @Body model: BaseRequestModel
    ): Observable<GetAiBodySnapReportsFor3dImageResponse>

    /**
     * The only endpoint under the Login path; it carries the password request and answers with the
     * auth GUID response.
     */
    @POST("Login/GetAuthGuidForAiBodySnap3dImage")
    fun getAuthGuidForAiBodySnap3dImage(
            @NonNull @Body model: GetAuthGuidForAiBodySnap3dImageRequest
    ): Observable<GetAuthGuidForAiBodySnap3dImageResponse>

    /**
     * The reply's isAuthorized flag and file entries are what the repository inspects and expands.
     */
    @POST("AiBodySnap/GetAiBodySnapFileListFor3dImage")
    fun getAiBodySnapFileListFor3dImage(
            @NonNull @Body model: GetAiBodySnapFileListFor3dImageRequest
    ): Observable<GetAiBodySnapFileListFor3dImageResponse>

    /**
     * Called once per non-video file; the reply's base64 string is read by the repository.
     */
    @POST("AiBodySnap/GetAiBodySnapFileFor3dImage")
    fun getAiBodySnapFileFor3dImage(
            @NonNull @Body model: GetAiBodySnapFileFor3dImageRequest
    ): Observable<GetAiBodySnapFileFor3dImageResponse>

    @POST("AiBodySnap/GetAiBodySnapSkulptReportForPart")
    fun getAiBodySnapSkulptReportForPart(
            @NonNull @Body model: GetAiBodySnapSkulptReportForPartRequest
    ): Observable<GetAiBodySnapSkulptReportForPartResponse>

}
