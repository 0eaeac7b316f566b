// Stand-in for the Flutter engine's Dart executor (the engine and the Dart side are a host, not
// served). It plays the Dart side: callFromDart delivers a method call to the handler that the app
// registered on a channel, and every call that the app sends to Dart is kept in sentToDart.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /** "channel method arguments" for each call that the app made to Dart, oldest first. */
    public final List<String> sentToDart = Collections.synchronizedList(new ArrayList<>());

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call) {
        sentToDart.add(channel + " " + call.method + " " + call.arguments);
    }

    /** Delivers a call from the Dart side; the returned result holds the app's answer once it comes. */
    public Reply callFromDart(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }

    /** The answer that the app gives to one call from Dart. */
    public static class Reply implements MethodChannel.Result {
        public volatile boolean answered;
        public volatile Object value;
        public volatile String errorCode;

        @Override
        public void success(Object result) {
            value = result;
            answered = true;
        }

        @Override
        public void error(String code, String message, Object details) {
            errorCode = code;
            value = message;
            answered = true;
        }

        @Override
        public void notImplemented() {
            errorCode = "notImplemented";
            answered = true;
        }

        @Override
        public String toString() {
            return errorCode == null ? String.valueOf(value) : errorCode + ": " + value;
        }
    }
}
