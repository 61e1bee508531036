// Stand-in for the Flutter embedding's messenger of one side of the platform channels: sends a method call to the other side's handler
// for a channel and keeps this side's handlers.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void send(String channel, MethodCall call, MethodChannel.Result reply);

    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
