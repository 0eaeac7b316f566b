package com.galvedor.mda.ralleren;

import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ralleren.driver.obd.elm327.Elm327Adapter;
import com.squareup.AppDelegate;
import com.squareup.dagger.Components;
import com.squareup.sdk.reader.ReaderSdkAppComponent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.flutter.embedding.engine.dart.DartExecutor;
import shadow.com.squareup.mortar.AppContextWrapper;
import shadow.com.squareup.mortar.LoggedInMortarContext;
import shadow.mortar.MortarScope;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here (README): creates MainApplication and
 * MainActivity, delivers the given method calls as the Dart side would
 * ("method key=value key=value method2 ..."), then prints what the app sent to Flutter and the
 * log files it wrote. With -Dstart.elm327=address@speed (km/h) the ELM327 stand-in is paired at that
 * address, as OBDII_BluetoothTest pairs it, for "connect". With -Dstart.sdk, it then makes that Reader SDK
 * call from MainActivity and uses the activity that it starts (ReaderSdkCalls), after signing in
 * -Dstart.account=email:password when given, and plugging the card reader -Dstart.reader=magstripe (or
 * chip) in when given.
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
            // Android creates the manifest's providers when the app starts; Robolectric leaves that to the caller.
            Robolectric.setupContentProvider(com.meltaro.sdk.utilities.MeltaroContentProvider.class, "com.ralleren.driver.meltarocontentprovider");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            String elm327 = System.getProperty("start.elm327", "");
            if (!elm327.isEmpty()) {
                pairElm327(elm327.split("@")[0], Integer.parseInt(elm327.split("@")[1]));
            }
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
                    settle(activity, dart, replies);
                }
                method = token == null || token.isEmpty() ? null : token;
                arguments = new LinkedHashMap<>();
            }
            System.out.println("== sent to Flutter ==");
            synchronized (dart.sentToDart) {
                dart.sentToDart.forEach(System.out::println);
            }
            System.out.println("== answers to the calls ==");
            for (int i = 0; i < replies.size(); i++) {
                System.out.println(answers.get(i) + " -> " + replies.get(i));
            }
            printReaderSdk(activity);
            String sdk = System.getProperty("start.sdk", "");
            if (!sdk.isEmpty()) {
                String reader = System.getProperty("start.reader", "");
                if (!reader.isEmpty()) {
                    ReaderSdkCalls.plugIn(reader);
                }
                ReaderSdkCalls.run(activity, System.getProperty("start.account", ""), sdk);
            }
            File[] logs = new File(activity.getCacheDir(), "HybridDriverLogs").listFiles();
            System.out.println("== log files ==");
            for (File log : logs == null ? new File[0] : logs) {
                System.out.println("-- " + log.getName());
                System.out.println(new String(Files.readAllBytes(log.toPath())).trim());
            }
        }

        /**
         * What shows that the Reader SDK, which the app starts, is up: its root scope and component,
         * the steps of its start, its exception handler, notification channels and sign-in state.
         */
        private static void printReaderSdk(MainActivity activity) {
            Context sdkContext = AppContextWrapper.appContext();
            MortarScope appScope = MortarScope.getScope(sdkContext);
            LoggedInMortarContext delegate = (LoggedInMortarContext) sdkContext.getSystemService(AppDelegate.class.getName());
            System.out.println("== Reader SDK ==");
            System.out.println("scope: " + appScope.getName() + ", component "
                    + Components.component(appScope, ReaderSdkAppComponent.class).getClass().getSimpleName());
            System.out.println("started: " + String.join(", ", papa.AppStart.INSTANCE.getCustomFirstEvents().keySet()));
            System.out.println("exception handler: " + Thread.getDefaultUncaughtExceptionHandler().getClass().getSimpleName());
            List<String> channels = new ArrayList<>();
            activity.getSystemService(NotificationManager.class).getNotificationChannels().forEach(c -> channels.add(c.getId()));
            System.out.println("notification channels: " + String.join(", ", channels));
            System.out.println("signed in: " + (delegate.getLoggedInMortarScopeOrNull() != null ? "yes" : "no"));
        }

        /** A paired device whose socket has the ELM327 stand-in at its far end, at the given speed. */
        private static void pairElm327(String address, int kmh) throws Exception {
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
            ShadowBluetoothSocket link = shadowOf(device.createRfcommSocketToServiceRecord(
                    UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")));
            Elm327Adapter adapter = new Elm327Adapter(link.getOutputStreamSink(), link.getInputStreamFeeder());
            adapter.setSpeed(kmh);
            adapter.start();
        }

        /**
         * Lets a call's work finish as on a device: runs the main thread, its clock following the
         * time that passes, starts the services that were asked for, and stops once nothing new
         * reaches Flutter for two seconds and nothing waits on the main thread (at the latest after ten).
         */
        private static void settle(MainActivity activity, DartExecutor dart, List<DartExecutor.Reply> replies) throws Exception {
            long quietSince = System.currentTimeMillis();
            int seen = -1;
            for (long end = quietSince + 10_000; System.currentTimeMillis() < end; Thread.sleep(100)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (Intent start; (start = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
                    Class<? extends Service> service = Class.forName(start.getComponent().getClassName()).asSubclass(Service.class);
                    Robolectric.buildService(service, start).create().startCommand(0, 1);
                }
                if (dart.sentToDart.size() != seen) {
                    seen = dart.sentToDart.size();
                    quietSince = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - quietSince > 2000 && replies.stream().allMatch(r -> r.answered)
                        && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
                    return;
                }
            }
        }
    }
}
