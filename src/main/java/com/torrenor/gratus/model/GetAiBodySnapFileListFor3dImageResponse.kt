/*
 * Holds a Gson-mapped server reply that carries a response code, a message and a list of files for
 * a 3D image report. The file list is reached through responseResult, then
 * getAiBodySnapFileListFor3dImage, then files, and each step can be null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetAiBodySnapFileListFor3dImageResponse(

        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?) : BaseResponse() {

    /**
     * Inner payload holding the file list, the report identifier and an authorization flag, each
     * of which may be absent.
     */
    data class GetAiBodySnapFileListFor3dImage(
            @SerializedName("files")
            val files: List<File>?,
            @SerializedName("is_authorized")
            val isAuthorized: Boolean?,
            @SerializedName("report_guid")
            val reportGuid: String?)

    /**
     * Describes a single file entry, and any key missing from the JSON leaves its field null.
     */
    data class File(
            @SerializedName("file_guid")
            val fileGuid: String?,
            @SerializedName("file_name")
            val fileName: String?,
            @SerializedName("file_type")
            val fileType: String?,
            @SerializedName("document_type")
            val documentType: String?,
            @SerializedName("thumbnail")
            val thumbnail: String?)

    /**
     * The single property is bound to the JSON key shown, so that key must match the server's
     * spelling exactly.
     */
    data class ResponseResult(
            @SerializedName("Get_AiBodySnap_File_List_For_3d_Image")
            val getAiBodySnapFileListFor3dImage: GetAiBodySnapFileListFor3dImage?)
}
