/*
 * Tests JSONParser.getJSONFromUrl against an HttpServer bound to a free local port. Each test gets
 * a fresh server from startServer, with fixed bodies at /json and /text, and stopServer shuts it
 * down afterwards. The handler records the request method, which shows whether a request arrived
 * and how it was sent.
 */
package global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Against a server of the test's own on 127.0.0.1.
@RunWith(RobolectricTestRunner.class)
public class JSONParserTest {

	HttpServer server;
	String base;
	/**
	 * Stays null until the handler runs, so a null value after a call means no request reached the
	 * server.
	 */
	String lastMethod;
	Context context = RuntimeEnvironment.getApplication();

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port. Backlog 0 uses the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serve("/json", "{\"name\":\"locker\",\"count\":2}");
		serve("/text", "not json");
		server.start();
		// Built after start from the port actually bound.
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	void serve(String path, String body) {
		server.createContext(path, exchange -> {
			lastMethod = exchange.getRequestMethod();
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// Sending the exact length makes this a fixed-length response. exchange.close() then
			// ends the exchange.
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void postsAndParsesTheBody() throws Exception {
		JSONObject json = new JSONParser(context).getJSONFromUrl(base + "/json");
		assertEquals("POST", lastMethod);
		assertEquals("locker", json.getString("name"));
		assertEquals(2, json.getInt("count"));
	}

	@Test
	public void aBodyThatIsNotJsonGivesNullAfterAJsonOne() throws Exception {
		JSONParser parser = new JSONParser(context);
		// The earlier call returns JSON. This shows that a previous success does not turn the
		// non-JSON body into a result.
		parser.getJSONFromUrl(base + "/json");
		assertNull(parser.getJSONFromUrl(base + "/text"));
	}

	@Test(expected = JsonParserNetworkException.class)
	public void aRefusedConnectionThrows() throws Exception {
		int port;
		// Binds a free port and closes it at once, so nothing listens there and the connection is
		// refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			port = closed.getLocalPort();
		}
		new JSONParser(context).getJSONFromUrl("http://127.0.0.1:" + port + "/");
	}

	@Test
	public void noNetworkGivesNull() throws Exception {
		// Robolectric then reports no active network.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertNull(new JSONParser(context).getJSONFromUrl(base + "/json"));
		assertNull(lastMethod);
	}
}
