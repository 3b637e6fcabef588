/*
 * serve must run before launch. serve resets ConfigJson's String fields and wAppsuspend, starts a
 * local HTTP server that answers /config.json with the given bytes, and points Net_CONFIG_LINK at
 * it. launch starts the splash, waits for the config thread, advances the main looper 3000 ms and
 * builds whichever activity the splash started. HomeNetViewTest and SplachScrenTest reuse both.
 */
package com.lorsalin.mod.patcher.skibiditoilet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** The start: serves a config on 127.0.0.1, launches the splash and prints the screen reached. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    static void serve(byte[] body) throws Exception {
        // Reflection reaches every non-final public String field, including Net_CONFIG_LINK, which
        // is set again once the port is known. Final fields are skipped because setting a static
        // final field throws.
        for (Field field : ConfigJson.class.getFields()) {
            if (field.getType() == String.class && !Modifier.isFinal(field.getModifiers())) field.set(null, "");
        }
        // The loop covers only Strings, so the one boolean is reset by hand.
        ConfigJson.wAppsuspend = false;
        // Port 0 lets the system pick a free port, which is read back below; the server listens on
        // loopback only.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config.json", exchange -> {
            // For an empty body, the length 0 selects chunked encoding in HttpServer, which still
            // delivers an empty body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ConfigJson.Net_CONFIG_LINK = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }

    static Activity launch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplachScren.class).setup().get();
        // Joining every thread named CallLinkNetView waits for the fetch and makes its writes to
        // ConfigJson visible here; a thread that has already ended is simply absent from the set.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("CallLinkNetView")) thread.join();
        }
        // Advances the virtual clock 3000 ms so the splash's delayed work runs; if the splash has
        // started nothing by then, next is null and the next line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Passing the intent keeps any extras the splash set; setup drives the new activity
        // through create, start and resume.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // idle runs the ad callbacks the stubs posted during onCreate, so the ad views are filled
        // before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void run() throws Exception {
        // The config system property picks another file; otherwise stubs/config.json is used.
        serve(Files.readAllBytes(Paths.get(System.getProperty("config", "stubs/config.json"))));
        Activity screen = launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        if (screen instanceof HomeNetView) {
            System.out.println("WebView URL: " + ((HomeNetView) screen).webView.getUrl());
            System.out.println("Loading dialog gone: " + !HomeNetView.myDialogweb.isShowing());
            System.out.println("Audience Network native ad: " + ((TextView) screen.findViewById(R.id.native_ad_title)).getText());
            System.out.println("MAX native ad: " + ((TextView) ((ViewGroup) screen.findViewById(R.id.native_ad_max)).getChildAt(0)).getText());
        } else {
            // Any screen other than HomeNetView is treated as the update screen, which has
            // btn_redirect.
            screen.findViewById(R.id.btn_redirect).performClick();
            Intent browser = shadowOf(screen).getNextStartedActivity();
            System.out.println("Update button: " + (browser != null ? "opens " + browser.getData() : "shows a Snackbar, stays"));
        }
        ShadowLog.getLogsForTag("StandIn").forEach(log -> System.out.println("Stand-in: " + log.msg));
    }
}
