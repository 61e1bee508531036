/*
 * Pulls a 3D image file's base64 text out of its response, and gives an empty string if any part
 * of the data is missing.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import com.torrenor.gratus.core.exception.AuthException
import com.torrenor.gratus.model.GetAiBodySnapFileFor3dImageResponse

object FileBase64Extractor : Function1<GetAiBodySnapFileFor3dImageResponse, String> {

    override fun invoke(response: GetAiBodySnapFileFor3dImageResponse): String = response.responseResult
            ?.getAiBodySnapFileFor3dImage
            ?.run {
                // Only an explicit false throws AuthException, while a null flag lets extraction
                // continue.
                if (isAuthorized == false) {
                    throw AuthException("Auth is expired")
                }
                file?.base64String
            }
            ?: ""
}
