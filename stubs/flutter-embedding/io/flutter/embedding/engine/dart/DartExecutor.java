// Stand-in for the Flutter embedding's DartExecutor: the Dart program is not run on this machine, so the
// executor holds both ends of the platform channels. getBinaryMessenger() is the app's end, getDartMessenger()
// the end the Dart program would use (a test can play its part there). A call is delivered on the main thread to
// the other end's handler for its channel, and answered notImplemented when that end has none, as Flutter does.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor {
    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }

    private static final MethodChannel.Result IGNORED = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    };

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, MethodChannel.MethodCallHandler> appHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();
    private final BinaryMessenger appEnd = new End(appHandlers, dartHandlers);
    private final BinaryMessenger dartEnd = new End(dartHandlers, appHandlers);

    public BinaryMessenger getBinaryMessenger() {
        return appEnd;
    }

    public BinaryMessenger getDartMessenger() {
        return dartEnd;
    }

    /** There is no Dart program to start: the Dart end answers only what a handler set on it answers. */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
    }

    private final class End implements BinaryMessenger {
        private final Map<String, MethodChannel.MethodCallHandler> own;
        private final Map<String, MethodChannel.MethodCallHandler> other;

        End(Map<String, MethodChannel.MethodCallHandler> own, Map<String, MethodChannel.MethodCallHandler> other) {
            this.own = own;
            this.other = other;
        }

        @Override
        public void send(String channel, MethodCall call, MethodChannel.Result reply) {
            MethodChannel.Result result = reply != null ? reply : IGNORED;
            main.post(() -> {
                MethodChannel.MethodCallHandler handler = other.get(channel);
                if (handler == null) {
                    result.notImplemented();
                } else {
                    handler.onMethodCall(call, result);
                }
            });
        }

        @Override
        public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
            if (handler == null) {
                own.remove(channel);
            } else {
                own.put(channel, handler);
            }
        }
    }
}
