// Stand-in for the Aliyun player SDK's player type.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
