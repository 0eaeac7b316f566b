package com.galvedor.mda.ralleren;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here (README): creates MainApplication and
 * MainActivity, delivers the given method calls as the Dart side would
 * ("method key=value key=value method2 ..."), then prints what the app sent to Flutter and the
 * log files it wrote.
 */
public class AppStart {
    public static void main(String[] args) {
        // A system property, since Robolectric's sandbox loads this class a second time.
        System.setProperty("start.calls", String.join(" ", args).trim());
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class Run {
        @Test
        public void start() throws Exception {
            String[] calls = System.getProperty("start.calls", "").split("\\s+");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
            List<String> answers = new ArrayList<>();
            List<DartExecutor.Reply> replies = new ArrayList<>();
            String method = null;
            Map<String, Object> arguments = new LinkedHashMap<>();
            for (int i = 0; i <= calls.length; i++) {
                String token = i < calls.length ? calls[i] : null;
                if (token != null && token.contains("=")) {
                    String value = token.substring(token.indexOf('=') + 1);
                    arguments.put(token.substring(0, token.indexOf('=')),
                            value.equals("true") || value.equals("false") ? (Object) Boolean.valueOf(value) : value);
                    continue;
                }
                if (method != null) {
                    replies.add(dart.callFromDart(MainActivity.CHANNEL, method, arguments));
                    answers.add(method);
                }
                method = token == null || token.isEmpty() ? null : token;
                arguments = new LinkedHashMap<>();
            }
            // Let callbacks from other threads come in: stop once nothing new arrives for a second.
            long quietSince = System.currentTimeMillis();
            int seen = -1;
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                if (dart.sentToDart.size() != seen) {
                    seen = dart.sentToDart.size();
                    quietSince = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - quietSince > 1000 && replies.stream().allMatch(r -> r.answered)) {
                    break;
                }
                Thread.sleep(100);
            }
            System.out.println("== sent to Flutter ==");
            synchronized (dart.sentToDart) {
                dart.sentToDart.forEach(System.out::println);
            }
            System.out.println("== answers to the calls ==");
            for (int i = 0; i < replies.size(); i++) {
                System.out.println(answers.get(i) + " -> " + replies.get(i));
            }
            File[] logs = new File(activity.getCacheDir(), "HybridDriverLogs").listFiles();
            System.out.println("== log files ==");
            for (File log : logs == null ? new File[0] : logs) {
                System.out.println("-- " + log.getName());
                System.out.println(new String(Files.readAllBytes(log.toPath())).trim());
            }
        }
    }
}
