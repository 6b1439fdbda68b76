/*
 * Serves a 3×2 PNG from a local HTTP server and loads it through an anonymous LoadImageUtil. Its
 * onReceived asserts that it runs on the main looper and records the drawable. load() then polls,
 * idling the main looper so the posted callback can run. A second load of the same URL after the
 * server has stopped must still call back, with null.
 */
package com.ixvarex.galaxysurvivalio.mi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: LoadImageUtil downloads an image and hands it over on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadImageUtilTest {

    private Drawable received;
    private boolean done;

    /**
     * The loop waits at most 500 × 10 ms, about five seconds, and returns quietly on timeout. The
     * asserts after each call catch a callback that never came.
     */
    private void load(String url) throws InterruptedException {
        new LoadImageUtil(url) {
            @Override
            public void onReceived(Drawable drawable) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                received = drawable;
                done = true;
            }
        }.execute();
        for (int i = 0; i < 500 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadedImageArrivesAndAFailedOneIsNull() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Width and height differ, so the intrinsic size check can tell them apart.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, and the real port is read back when the URL is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/image.png", exchange -> {
            // image/* would make the JVM's getContent() hand back an image object, not a stream.
            exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png.toByteArray());
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/image.png";
        try {
            load(url);
        } finally {
            // The server is stopped even if the load fails. This also sets up the failed second
            // load.
            server.stop(0);
        }
        assertEquals(3, received.getIntrinsicWidth());
        assertEquals(2, received.getIntrinsicHeight());

        // done is reset so the loop waits for the new callback instead of returning at once.
        done = false;
        load(url);
        assertEquals(true, done);
        assertNull(received);
    }
}
