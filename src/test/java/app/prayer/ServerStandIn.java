/*
 * Lets tests run the app's fetching code against a real HTTP server in the same JVM, or against a
 * port that refuses. The app is steered through the adzan.schedule.url and adzan.catalog.url
 * system properties. They are JVM-wide, so whoever sets them must reset them with pointAt(null) or
 * close(). Otherwise a later test inherits the URL.
 */
package app.prayer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;

import javax.tools.ToolProvider;

/**
 * Compiles stubs/server/PrayerTimesServer.java, starts it in this JVM on a free loopback port and
 * points the app's schedule and catalog URLs at it; close() stops it and clears the settings.
 */
public final class ServerStandIn implements AutoCloseable {
    final HttpServer server;
    final String baseUrl;

    public ServerStandIn() throws Exception {
        Path classes = Files.createTempDirectory("server-stand-in");
        // The source path is taken relative to the basedir system property, or the working
        // directory when it is unset.
        File source = new File(System.getProperty("basedir", "."), "stubs/server/PrayerTimesServer.java");
        // run() returns 0 on success; with null streams its diagnostics go to standard error.
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.toString(), source.getPath()) != 0) {
            throw new IllegalStateException("server stand-in does not compile");
        }
        // The test class loader is the parent, so the loaded class shares the
        // com.sun.net.httpserver types and the cast to HttpServer below holds.
        Class<?> type = new URLClassLoader(new URL[]{classes.toUri().toURL()}, ServerStandIn.class.getClassLoader()).loadClass("PrayerTimesServer");
        // Port 0 lets the system pick a free port, and address then yields the base URL for it.
        server = (HttpServer) type.getMethod("start", int.class).invoke(null, 0);
        baseUrl = (String) type.getMethod("address", HttpServer.class).invoke(null, server);
        pointAt(baseUrl);
    }

    /** Points the app at base; null clears the settings. */
    public static void pointAt(String base) {
        if (base == null) {
            System.clearProperty("adzan.schedule.url");
            System.clearProperty("adzan.catalog.url");
        } else {
            System.setProperty("adzan.schedule.url", base + "/jadwal/");
            System.setProperty("adzan.catalog.url", base + "/adzan/");
        }
    }

    /** Waits out the day's last minute, so a test that reads today's date keeps it until the test ends. */
    public static void waitOutMidnight() throws InterruptedException {
        while (LocalTime.now().isAfter(LocalTime.of(23, 59))) {
            Thread.sleep(100L);
        }
    }

    /** A loopback URL where nothing listens, so every request is refused at once. */
    public static String refusingUrl() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Binding port 0 reserves a free port and closing the socket right away leaves it with no
        // listener, so connections there are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, loopback)) {
            String host = loopback.getHostAddress();
            // An IPv6 literal needs brackets in a URL, so ::1 becomes [::1].
            return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + socket.getLocalPort();
        }
    }

    @Override
    public void close() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0);
        pointAt(null);
    }
}
