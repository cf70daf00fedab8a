/*
 * Base for the Robolectric tests. One HttpServer on a free local port answers every request from
 * the pages map and counts it in hits. Before each test, startServer clears both maps, snapshots
 * every non-final public static field of AppConfig and MyConfig, and resets MyApplication's load
 * and ad state. restoreConfig writes the snapshot back, so a test may change config fields freely.
 * Helpers build local urls, poll the main looper and make list pages.
 */
package com.oblevia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.oblevia.app.AppConfig;
import com.oblevia.app.MyConfig;
import com.oblevia.global.MyApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Serves the tests' pages on 127.0.0.1: local urls directly, NetEase's http host through the
 * JVM's http proxy settings and any https address through a test URL handler. AppConfig and
 * MyConfig are put back after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/** Page bodies by path (with its query); a missing path answers 404. */
	protected static final Map<String, String> pages = new ConcurrentHashMap<String, String>();
	/** Requests seen, by path. */
	protected static final Map<String, Integer> hits = new ConcurrentHashMap<String, Integer>();
	/**
	 * Static, so one server serves every test class in the JVM. URL.setURLStreamHandlerFactory may
	 * be called only once per JVM, which is why it sits in the same first-time branch.
	 */
	private static HttpServer server;
	/**
	 * JUnit makes a new instance per test, so this snapshot always belongs to the test being run.
	 */
	private final Map<Field, Object> saved = new HashMap<Field, Object>();

	@Before
	public void startServer() throws Exception {
		if (server == null) {
			// Port 0 lets the system pick a free port; url() reads the chosen one back.
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				String path = exchange.getRequestURI().getRawPath();
				if (exchange.getRequestURI().getRawQuery() != null) {
					// The query stays in the key, so a page stored as /a?x=1 does not answer a
					// request for /a.
					path += "?" + exchange.getRequestURI().getRawQuery();
				}
				hits.merge(path, 1, Integer::sum);
				String body = pages.get(path);
				// A missing page answers 404; HttpUtil.getByHttpClient, for one, throws
				// IOException on it, which is how tests make a fetch fail.
				byte[] bytes = (body == null ? "missing" : body).getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
				exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(bytes);
				}
			});
			server.start();
			// Returning null for other protocols keeps the JVM's own handlers. An https address is
			// reopened as plain http on the local server with the same path and query, so
			// pages.get("/x/y") answers an https address ending in /x/y.
			URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null
					: new URLStreamHandler() {
						@Override
						protected URLConnection openConnection(URL u) throws IOException {
							return new URL(url(u.getFile())).openConnection();
						}
					});
		}
		// The jsoup property keeps jsoup on URLConnection, which honours the proxy properties.
		// Requests to outside http hosts, such as the list host in MyUtils, then reach the local
		// server, where only the path picks the page.
		System.setProperty("jsoup.useHttpClient", "false");
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		pages.clear();
		hits.clear();
		// Only non-final fields are saved, since the restore writes each one back with Field.set.
		for (Class<?> c : new Class<?>[] { AppConfig.class, MyConfig.class }) {
			for (Field f : c.getFields()) {
				if (!Modifier.isFinal(f.getModifiers())) {
					saved.put(f, f.get(null));
				}
			}
		}
		MyApplication.have_load = 0;
		MyApplication.ads_list = null;
		MyApplication.ads_num = 0;
		// Set after the snapshot, so restoreConfig still brings back the value from before the
		// test.
		MyConfig.ads_type = 0;
	}

	@After
	public void restoreConfig() throws Exception {
		for (Map.Entry<Field, Object> e : saved.entrySet()) {
			e.getKey().set(null, e.getValue());
		}
		// Keeps a parameters file written by onlineParams from reaching the next test.
		System.clearProperty("online.params");
	}

	protected static String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	protected static int hits(String path) {
		return hits.getOrDefault(path, 0);
	}

	protected MyApplication app() {
		return (MyApplication) RuntimeEnvironment.getApplication();
	}

	/** Writes the online parameters file that MobclickAgent reads. */
	protected void onlineParams(String text) throws IOException {
		File file = File.createTempFile("online", ".params");
		file.deleteOnExit();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		System.setProperty("online.params", file.getPath());
	}

	/** Runs the main looper until condition holds (tasks post their updates there). */
	protected static void waitFor(BooleanSupplier condition) {
		// Gives the condition 15 seconds in all, polling every 20 ms. idle runs every task already
		// posted to the main looper, so work posted from background threads is applied before each
		// check.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// Fails with "timed out" once the deadline has passed and the condition is still
			// false.
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** A list page of the pin-coat kind (types 17 and 18): one entry per title. */
	protected static String pinPage(String... titles) {
		StringBuilder page = new StringBuilder("<html><body>");
		for (String title : titles) {
			// Each entry links to /post/<title> on the local server and shows the shared /img.png,
			// e.g. pinPage("one") makes one entry whose link, title and text all carry one.
			page.append("<div class=\"pin-coat\"><div class=\"textTitle\"><a href=\"")
					.append(url("/post/" + title)).append("\">").append(title)
					.append("</a></div><img src=\"").append(url("/img.png"))
					.append("\"/><div class=\"text\">").append(title).append(" text</div></div>");
		}
		return page.append("</body></html>").toString();
	}

	protected static <T> T last(List<T> list) {
		return list.get(list.size() - 1);
	}
}
