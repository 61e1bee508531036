package com.torrenor.gratus.ffmpeg

import java.io.File

/**
 * VideoResizer reports each resize through exactly one of onSuccess or onFailure.
 */
interface FFMpegCallback {
    /**
     * @param resizedFile The resized output file
     */
    fun onSuccess(resizedFile: File)

    /**
     * @param error Exception contains the reason of the error
     */
    fun onFailure(error: Exception)

    fun onProgress(progress: String)

    fun onFinish()
}
