package com.torrenor.gratus.core

import android.content.Context

import com.alivc.live.AliLiveRenderView

import javax.inject.Inject

/**
 * Holds the anchor's push session for LiveStreamingPushActivity: the preview view, the camera
 * side, mirror, mute and beauty levels, and the ingest url once pushing starts. The camera starts
 * on the front side, unmirrored and unmuted, with both beauty levels at 0.
 */
class LiveStreamManager @Inject constructor() {

    private var context: Context? = null
    private var renderView: AliLiveRenderView? = null

    private var isFrontCamera = true
    private var isMirror = false
    private var isMute = false
    private var beautyWhite = 0
    private var beautyBuffing = 0
    private var pushUrl: String? = null
    private var isPaused = false

    fun init(context: Context) {
        this.context = context
    }

    fun startPreview(view: AliLiveRenderView) {
        renderView = view
        applyMirror()
    }

    fun switchCamera() {
        isFrontCamera = !isFrontCamera
    }

    /**
     * The preview is flipped horizontally while mirror is on.
     */
    fun switchMirror() {
        isMirror = !isMirror
        applyMirror()
    }

    fun setMute(isMute: Boolean) {
        this.isMute = isMute
    }

    fun setBeautyWhite(level: Int) {
        beautyWhite = level
    }

    fun setBeautyBuffing(level: Int) {
        beautyBuffing = level
    }

    fun startPush(url: String) {
        pushUrl = url
    }

    /**
     * Resumes a push paused by stop(); before startPush there is nothing to resume.
     */
    fun start() {
        isPaused = false
    }

    fun stop() {
        isPaused = pushUrl != null
    }

    fun destroy() {
        pushUrl = null
        isPaused = false
        renderView = null
        context = null
    }

    private fun applyMirror() {
        renderView?.scaleX = if (isMirror) -1F else 1F
    }
}
