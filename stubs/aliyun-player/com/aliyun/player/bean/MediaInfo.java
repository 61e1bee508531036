// Stand-in for the Aliyun player SDK's media information: the duration in milliseconds.
package com.aliyun.player.bean;

public class MediaInfo {
    private final int duration;

    public MediaInfo(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }
}
