// Stand-in for the Aliyun player SDK's player: hands playback on to ExoPlayer and reports ExoPlayer's events as
// the Aliyun player's states and callbacks, with the position every half second while playing.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.bean.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

final class ExoAliPlayer implements AliPlayer, Player.Listener {
    private static final long POSITION_INTERVAL_MS = 500;

    private final ExoPlayer exo;
    private final Handler handler;
    private final Runnable positionTick = this::reportPosition;
    private OnPreparedListener onPrepared;
    private OnErrorListener onError;
    private OnStateChangedListener onStateChanged;
    private OnRenderingStartListener onRenderingStart;
    private OnInfoListener onInfo;
    private OnLoadingStatusListener onLoadingStatus;
    private boolean isPrepared;
    private boolean loading;
    private boolean autoPlay;
    private boolean mute;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private int videoWidth;
    private int videoHeight;

    ExoAliPlayer(Context context) {
        exo = new ExoPlayer.Builder(context).build();
        exo.addListener(this);
        handler = new Handler(exo.getApplicationLooper());
    }

    @Override
    public void setDataSource(UrlSource source) {
        exo.setMediaItem(MediaItem.fromUri(source.getUri()));
        setState(initialized);
    }

    @Override
    public void prepare() {
        isPrepared = false;
        exo.prepare();
    }

    @Override
    public void start() {
        exo.play();
        setState(started);
        handler.removeCallbacks(positionTick);
        handler.post(positionTick);
    }

    @Override
    public void pause() {
        exo.pause();
        setState(paused);
    }

    @Override
    public void stop() {
        exo.stop();
        setState(stopped);
    }

    @Override
    public void reset() {
        exo.stop();
        exo.clearMediaItems();
        isPrepared = false;
        setState(idle);
    }

    @Override
    public void release() {
        handler.removeCallbacks(positionTick);
        exo.release();
    }

    /** ExoPlayer redraws its surface itself. */
    @Override
    public void redraw() {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (holder == null) {
            exo.clearVideoSurface();
        } else {
            exo.setVideoSurfaceHolder(holder);
        }
    }

    @Override
    public void seekTo(long position) {
        exo.seekTo(position);
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
        exo.setVolume(mute ? 0f : 1f);
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        scaleMode = mode;
        exo.setVideoScalingMode(mode == ScaleMode.SCALE_ASPECT_FILL
                ? C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING : C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public MediaInfo getMediaInfo() {
        long duration = exo.getDuration();
        return new MediaInfo(duration == C.TIME_UNSET ? 0 : (int) duration);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChanged = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStart = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatus = listener;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_BUFFERING && !loading) {
            loading = true;
            if (onLoadingStatus != null) {
                onLoadingStatus.onLoadingBegin();
            }
        } else if (state != Player.STATE_BUFFERING && loading) {
            loading = false;
            if (onLoadingStatus != null) {
                onLoadingStatus.onLoadingEnd();
            }
        }
        if (state == Player.STATE_READY && !isPrepared) {
            isPrepared = true;
            setState(prepared);
            if (onPrepared != null) {
                onPrepared.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        } else if (state == Player.STATE_ENDED) {
            handler.removeCallbacks(positionTick);
            setState(completion);
        }
    }

    @Override
    public void onPlayerError(PlaybackException e) {
        handler.removeCallbacks(positionTick);
        setState(error);
        if (onError != null) {
            onError.onError(new ErrorInfo(e.getMessage()));
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        if (onRenderingStart != null) {
            onRenderingStart.onRenderingStart();
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize size) {
        videoWidth = size.width;
        videoHeight = size.height;
    }

    private void reportPosition() {
        if (onInfo != null) {
            onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, exo.getCurrentPosition()));
        }
        if (exo.getPlayWhenReady()) {
            handler.postDelayed(positionTick, POSITION_INTERVAL_MS);
        }
    }

    private void setState(int state) {
        if (onStateChanged != null) {
            onStateChanged.onStateChanged(state);
        }
    }
}
