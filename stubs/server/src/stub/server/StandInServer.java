// Stand-in server (local replacement for the app's HTTP APIs; not the real services).
// One loopback HTTP server for every API the app calls, each under its own path prefix:
//   /api/ (own API), /typesense/, /wp/, /effi-loan/, /effi-lender/, /vero/, /dacast/ (POST / is DaCast upload too),
//   /ipinfo, /youtube/v3/ (YouTube Data API), /media/ (pictures and uploaded files); the Twilio chat stand-in's calls are under /api/chat/.
// Start: java -cp <gson.jar>:<classes> stub.server.StandInServer [port]   (default 8765)
package stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stub.server.Http.*;

public final class StandInServer {
	public static final int DEFAULT_PORT = 8765;
	private final HttpServer server;
	private final ExecutorService pool = Executors.newFixedThreadPool(8);
	private final Path seed;
	Store store;
	private OwnApi own;
	private Search search;
	private Others others;
	private Chat chat;
	private final boolean log = Boolean.getBoolean("standin.log");

	private StandInServer(int port, Path seed) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		this.seed = seed;
		reset();
		server.createContext("/", this::handle);
		server.setExecutor(pool);
		server.start();
	}

	/** Starts the stand-in on loopback at the port (0 picks a free one), with the seed found from the working directory. */
	public static StandInServer start(int port) throws IOException { return start(port, findSeed()); }

	public static StandInServer start(int port, Path seed) throws IOException { return new StandInServer(port, seed); }

	/** Drops everything stored since the start: the state is the seed's again. */
	public synchronized void reset() throws IOException {
		store = new Store(seed, server.getAddress().getPort());
		search = new Search(store);
		own = new OwnApi(store, search);
		others = new Others(store);
		chat = new Chat(store, own.router);
	}

	public void stop() {
		server.stop(0);
		pool.shutdownNow();
	}

	public int port() { return server.getAddress().getPort(); }

	public String baseUrl() { return "http://localhost:" + port() + "/"; }

	/** The last code issued for a mobile number (also printed to stdout when issued), or null. */
	public synchronized String verificationCode(String mobileNumber) {
		String code = null;
		for (JsonObject u : store.users.values())
			for (JsonElement v : list(u, "verifications"))
				if (mobileNumber.equals(str(v.getAsJsonObject(), "text")) && str(v.getAsJsonObject(), "_code") != null) code = str(v.getAsJsonObject(), "_code");
		return code;
	}

	/** The country the IP-info stand-in reports for the caller (seed setting ip_country, "AU"). */
	public synchronized void setIpCountry(String isoCode) { store.settings.addProperty("ip_country", isoCode); }

	static Path findSeed() {
		var prop = System.getProperty("standin.seed");
		if (prop != null) return Paths.get(prop);
		for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
			Path p = dir.resolve("stubs/server/seed.json");
			if (Files.exists(p)) return p;
		}
		return Paths.get("stubs/server/seed.json");
	}

	private void handle(HttpExchange ex) throws IOException {
		Res res;
		var path = ex.getRequestURI().getPath();
		try {
			synchronized (this) { res = route(ex, path); }
		} catch (Fail f) {
			res = new Res(f.code, obj("message", f.getMessage(), "title", f.getMessage(), "status", f.code));
		} catch (Exception e) {
			e.printStackTrace();
			res = new Res(500, obj("message", "Stand-in error: " + e, "status", 500));
		}
		byte[] body = res.bytes != null ? res.bytes : res.json == null ? new byte[0] : res.json.toString().getBytes(StandardCharsets.UTF_8);
		for (Map.Entry<String, String> h : res.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
		ex.getResponseHeaders().set("Content-Type", res.type);
		if (log) System.out.println("[stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.code);
		ex.sendResponseHeaders(res.code, body.length == 0 ? -1 : body.length);
		if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
		ex.close();
	}

	private Res route(HttpExchange ex, String path) throws Exception {
		Object[][] apis = {{"/api/", own.router}, {"/typesense/", search.router}, {"/wp/", others.wp}, {"/effi-loan/", others.loan}, {"/effi-lender/", others.lender},
				{"/vero/", others.vero}, {"/dacast/", others.dacast}, {"/ipinfo", others.ipinfo}, {"/youtube/v3/", others.youtube}, {"/media/", null}};
		for (Object[] api : apis) {
			String prefix = (String) api[0];
			if (!path.startsWith(prefix)) continue;
			Req r = new Req(ex, path.substring(prefix.length()).replaceFirst("^/", ""));
			if (api[1] == null) {
				Res m = new Res(null);
				m.bytes = store.mediaBytes(r.path);
				m.type = r.path.endsWith(".jpg") ? "image/jpeg" : r.path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
				return m;
			}
			Object out = ((Router) api[1]).dispatch(r);
			return out instanceof Res ? (Res) out : new Res((JsonElement) out);
		}
		// DaCastService.uploadVideo posts to "/" (an absolute path), i.e. the server root
		if (path.equals("/")) return (Res) others.dacast.dispatch(new Req(ex, ""));
		throw fail(404, "Not found: " + path);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		StandInServer s = start(port);
		System.out.println("Stand-in server listening on " + s.baseUrl() + " (seed " + findSeed().toAbsolutePath() + ")");
	}
}
