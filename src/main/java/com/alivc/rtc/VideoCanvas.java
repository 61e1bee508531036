/*
 * Describes how a video source is drawn. Two enums pick the scaling and the mirroring, and
 * AliVideoCanvas bundles them with either a SophonSurfaceView or a caller-made texture plus its
 * EGL context. A new canvas starts with zeroed texture fields, Auto scaling and front-only
 * mirroring, and its equals compares two canvases field by field.
 */
package com.alivc.rtc;

import java.util.Objects;

import org.webrtc.sdk.SophonSurfaceView;

public abstract class VideoCanvas {
    public enum AliRtcRenderMode {
        /**
         * 根据视窗宽高比和视频分辨率自动选择缩放模式。
         * <p>
         * 如果视频分辨率的宽高比和视窗的宽高比相差较大，默认使用Fill模式，并且自动进行Crop。
         * 否则，使用Stretch模式。
         */
        AliRtcRenderModeAuto,
        /**
         * 拉伸视频保证填充满窗口.
         */
        AliRtcRenderModeStretch,
        /**
         * 缩放视频到窗口大小，并保持长宽比不变，如果长宽比不匹配，会有部分区域空白.
         */
        AliRtcRenderModeFill,
        /**
         * 缩放视频到窗口大小，并保持长宽比不变，裁掉过出窗口的区域.
         */
        AliRtcRenderModeClip
    }

    /**
     * 设置渲染镜像模式
     */
    public enum AliRtcRenderMirrorMode {
        /**
         * 前置摄像头预览镜像，后置摄像头预览非镜像
         */
        AliRtcRenderMirrorModeOnlyFront(0),
        /**
         * 前后置摄像头预览都镜像
         */
        AliRtcRenderMirrorModeAllEnabled(1),
        /**
         * 前后置摄像头预览都非镜像
         */
        AliRtcRenderMirrorModeAllDisable(2);
        /**
         * Fixed code for each mode, 0 to 2 in declaration order, set through the constructor
         * rather than taken from ordinal(), so reordering the constants leaves getValue unchanged.
         */
        private int value;

        AliRtcRenderMirrorMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Encapsulates the states of a surface view.
     */
    public static class AliVideoCanvas {
        public int textureId; //用户自己创建的纹理id
        public int textureWidth;  //用户自己创建的纹理宽
        public int textureHeight;
        public long sharedContext;  //用户创建的eglcontext
        public boolean enableBeauty;
        public SophonSurfaceView view;
        public AliRtcRenderMode renderMode = AliRtcRenderMode.AliRtcRenderModeAuto;
        public AliRtcRenderMirrorMode mirrorMode = AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFront;
        /**
         * Package-private, unlike the other fields, so only code in com.alivc.rtc can set it, yet
         * it still counts in equals and toString.
         */
        boolean flip; //用户纹理输出是否需要翻转
        /**
         * Zero values mean no caller texture or shared context is set, while renderMode and
         * mirrorMode keep their field initialisers.
         */
        public AliVideoCanvas() {
            textureId = 0;
            textureWidth = 0;
            textureHeight = 0;
            sharedContext = 0;
            enableBeauty = false;
            flip = false;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AliVideoCanvas)) return false;
            AliVideoCanvas canvas = (AliVideoCanvas)o;
            // The view is matched by Objects.hashCode instead of by identity, with a null view
            // counting as hash 0, and the enum fields use == because each constant is a single
            // instance.
            return textureId == canvas.textureId &&
                    textureWidth == canvas.textureWidth &&
                    textureHeight == canvas.textureHeight &&
                    sharedContext == canvas.sharedContext &&
                    enableBeauty == canvas.enableBeauty &&
                    flip == canvas.flip &&
                    Objects.hashCode(view) == Objects.hashCode(canvas.view) &&
                    renderMode == canvas.renderMode &&
                    mirrorMode == canvas.mirrorMode;
        }
        @Override
        public int hashCode() {
            return Objects.hash(textureId, textureWidth, textureHeight, sharedContext,
                    enableBeauty, flip, Objects.hashCode(view), renderMode, mirrorMode);
        }
        @Override
        public String toString() {
            // textureId, textureWidth and textureHeight are left out, so canvases differing only
            // in texture print alike.
            return "AliVideoCanvas{" +
                    "sharedContext=" + sharedContext +
                    ", enableBeauty=" + enableBeauty +
                    ", view=" + view +
                    ", renderMode=" + renderMode +
                    ", mirrorMode=" + mirrorMode +
                    ", flip=" + flip +
                    '}';
        }
    }
}
