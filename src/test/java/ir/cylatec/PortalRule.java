package ir.cylatec;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ir.cylatec.coreframework.utils.network.WebServiceLauncher;
import ir.cylatec.coreframework.utils.offline.WebServiceOfflineUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import portal.PortalStandIn;

/**
 * Runs the portal stand-in (stubs/portal) for one test on the port that the build points the
 * app's domain at, answering from a fresh folder.
 */
public class PortalRule extends ExternalResource {
    public File folder;
    public PortalStandIn server;

    @Override
    protected void before() throws IOException {
        // The offline cache's helper is static, so Robolectric would keep it, answers and all, from one test to
        // the next: each test gets a fresh one, set up as the Application does, as on a fresh install.
        WebServiceOfflineUtils.offlineDBInstance = null;
        new WebServiceLauncher().isOffline(RuntimeEnvironment.getApplication(), true);
        folder = Files.createTempDirectory("portal").toFile();
        server = new PortalStandIn(folder, Integer.getInteger("portal.port"));
        server.start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The stand-in answers a POST to ROUTE with this JSON. */
    public PortalRule answer(String route, String json) throws IOException {
        Files.write(new File(folder, route + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public PortalStandIn.Received last(String route) {
        return server.lastRequest(route);
    }

    /** Lets the clock run (the splash waits 2 s) until the activity starts another one, and returns that intent. */
    public static Intent nextStartedActivity(Activity activity) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not met in 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
