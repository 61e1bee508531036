// Stand-in for the Aliyun player SDK's kinds of player information.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
