// Stand-in server (local replacement for the app's HTTP APIs; not the real services).
// Request parsing, responses, routing and JSON helpers shared by the stand-in's APIs.
package stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Http {
	private Http() {}

	/** An answer other than 200, e.g. 401 or 422; its body is {"message": ...}. */
	static final class Fail extends RuntimeException {
		final int code;
		Fail(int code, String message) { super(message); this.code = code; }
	}

	static Fail fail(int code, String message) { return new Fail(code, message); }

	/** A response: JSON (or raw bytes) with a status and headers. */
	static final class Res {
		int code = 200;
		JsonElement json;
		byte[] bytes;
		String type = "application/json; charset=utf-8";
		final Map<String, String> headers = new LinkedHashMap<>();
		Res(JsonElement json) { this.json = json; }
		Res(int code, JsonElement json) { this.code = code; this.json = json; }
		Res header(String k, Object v) { headers.put(k, String.valueOf(v)); return this; }
	}

	/** One request, its path relative to the API's prefix, its query, and its body as JSON. */
	static final class Req {
		final HttpExchange ex;
		final String method, path;
		final Map<String, List<String>> query = new LinkedHashMap<>();
		final byte[] raw;
		JsonObject body = new JsonObject();
		final Map<String, byte[]> files = new LinkedHashMap<>();
		String[] params = new String[0];

		Req(HttpExchange ex, String path) throws IOException {
			this.ex = ex;
			this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
			this.path = path;
			var rq = ex.getRequestURI().getRawQuery();
			if (rq != null) for (String kv : rq.split("&")) {
				if (kv.isEmpty()) continue;
				int i = kv.indexOf('=');
				String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
				query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
			}
			raw = readAll(ex.getRequestBody());
			var ct = or(ex.getRequestHeaders().getFirst("Content-Type"), "");
			if (raw.length > 0) {
				if (ct.startsWith("multipart/")) parseMultipart(ct);
				else if (ct.startsWith("application/x-www-form-urlencoded")) {
					for (String kv : new String(raw, StandardCharsets.UTF_8).split("&")) {
						int i = kv.indexOf('=');
						if (i > 0) nest(body, dec(kv.substring(0, i)), new JsonPrimitive(dec(kv.substring(i + 1))));
					}
				} else {
					try {
						var e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
						// A JSON body that is an array or a scalar is dropped here and body stays
						// empty, whereas Rails keeps such a value under the _json key. A body that
						// fails to parse is also ignored here, where Rails answers 400.
						if (e.isJsonObject()) body = e.getAsJsonObject();
					} catch (JsonParseException ignored) { }
				}
			}
		}

		String header(String name) { return ex.getRequestHeaders().getFirst(name); }
		String q(String k) { List<String> l = query.get(k); return l == null || l.isEmpty() ? null : l.get(0); }
		List<String> qs(String k) { return query.getOrDefault(k, List.of()); }
		int qi(String k, int def) { try { return Integer.parseInt(q(k).trim()); } catch (Exception e) { return def; } }
		String p(int i) { return params[i]; }
		int pi(int i) { try { return Integer.parseInt(params[i]); } catch (NumberFormatException e) { throw fail(404, "Not found."); } }
		private void parseMultipart(String ct) {
			int bi = ct.indexOf("boundary=");
			if (bi < 0) return;
			var b = ct.substring(bi + 9).split(";")[0].trim().replace("\"", "");
			byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
			int pos = indexOf(raw, delim, 0);
			while (pos >= 0) {
				int start = pos + delim.length;
				if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
				start += 2; // CRLF
				int next = indexOf(raw, delim, start);
				if (next < 0) break;
				int end = next - 2; // CRLF before the delimiter
				int hEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
				if (hEnd < 0 || hEnd > end) { pos = next; continue; }
				var head = new String(raw, start, hEnd - start, StandardCharsets.UTF_8);
				byte[] content = Arrays.copyOfRange(raw, hEnd + 4, Math.max(hEnd + 4, end));
				String name = attr(head, "name"), filename = attr(head, "filename");
				if (name != null) {
					// A file part reaches body only as the string file:<name>, and its bytes go
					// into files under the field name. Rails instead puts an uploaded-file object
					// in params. A second file part with the same name replaces the first one's
					// bytes.
					if (filename != null) { files.put(name, content); nest(body, name, new JsonPrimitive("file:" + name)); }
					else nest(body, name, new JsonPrimitive(new String(content, StandardCharsets.UTF_8)));
				}
				pos = next;
			}
		}

		private static String attr(String head, String a) {
			for (String line : head.split("\r\n")) {
				if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) continue;
				int i = line.indexOf(" " + a + "=\"");
				if (i < 0) i = line.indexOf(";" + a + "=\"");
				if (i < 0) return null;
				int s = i + a.length() + 3, e = line.indexOf('"', s);
				return e < 0 ? null : line.substring(s, e);
			}
			return null;
		}
	}

	/** Puts a Rails-style key ("a[b][0][c]", "ids[]", "x[][name]") into a nested JSON object. */
	static void nest(JsonObject root, String key, JsonElement value) {
		List<String> parts = new ArrayList<>();
		int b = key.indexOf('[');
		parts.add(b < 0 ? key : key.substring(0, b));
		while (b >= 0) {
			int e = key.indexOf(']', b);
			if (e < 0) break;
			parts.add(key.substring(b + 1, e));
			b = key.indexOf('[', e);
		}
		// The text null becomes JSON null here, while Rails keeps it as the string null, so a form
		// or multipart field sent as null reaches handlers as JSON null.
		if (value.isJsonPrimitive() && "null".equals(value.getAsString())) value = JsonNull.INSTANCE;
		JsonElement cur = root;
		for (int i = 0; i < parts.size(); i++) {
			var part = parts.get(i);
			boolean last = i == parts.size() - 1;
			var nextPart = last ? null : parts.get(i + 1);
			if (cur.isJsonArray()) {
				var a = cur.getAsJsonArray();
				if (last) { a.add(value); return; }
				// "x[][name]": a new element starts when the last one already has this key
				var tail = a.size() > 0 && a.get(a.size() - 1).isJsonObject() ? a.get(a.size() - 1).getAsJsonObject() : null;
				if (tail == null || tail.has(nextPart)) { tail = new JsonObject(); a.add(tail); }
				cur = tail;
				continue;
			}
			var o = cur.getAsJsonObject();
			if (last) { o.add(part, value); return; }
			var child = o.get(part);
			if (child == null || child.isJsonNull() || child.isJsonPrimitive()) {
				child = nextPart.isEmpty() ? new JsonArray() : new JsonObject();
				o.add(part, child);
			}
			cur = child;
		}
	}

	/** The entries of a Rails "attributes" value: a JSON array, or an object keyed by index. */
	static List<JsonObject> items(JsonElement e) {
		List<JsonObject> out = new ArrayList<>();
		if (e == null || e.isJsonNull()) return out;
		if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject()); }
		else if (e.isJsonObject()) {
			var o = e.getAsJsonObject();
			List<String> keys = new ArrayList<>(o.keySet());
			if (keys.stream().allMatch(k -> k.matches("\\d+"))) {
				keys.sort(Comparator.comparingInt(Integer::parseInt));
				for (String k : keys) if (o.get(k).isJsonObject()) out.add(o.getAsJsonObject(k));
			} else out.add(o);
		}
		return out;
	}

	/** A simple path router: patterns like "property_listings/:id/follow". */
	interface Handler { Object handle(Req r) throws Exception; }

	static final class Router {
		private final List<Object[]> routes = new ArrayList<>();
		Router on(String method, String pattern, Handler h) { routes.add(new Object[]{method, pattern.split("/"), h}); return this; }

		Object dispatch(Req r) throws Exception {
			String[] segs = r.path.isEmpty() ? new String[]{""} : r.path.split("/", -1);
			boolean pathFound = false;
			for (Object[] route : routes) {
				String[] pat = (String[]) route[1];
				if (pat.length != segs.length) continue;
				List<String> ps = new ArrayList<>();
				boolean ok = true;
				for (int i = 0; i < pat.length && ok; i++) {
					if (pat[i].startsWith(":")) ps.add(segs[i]);
					else ok = pat[i].equals(segs[i]);
				}
				if (!ok) continue;
				pathFound = true;
				if (!route[0].equals(r.method)) continue;
				r.params = ps.toArray(new String[0]);
				return ((Handler) route[2]).handle(r);
			}
			throw fail(pathFound ? 405 : 404, pathFound ? "Method not allowed." : "Not found: " + r.path);
		}
	}

	// ---- JSON helpers ----

	static JsonObject obj(Object... kv) {
		var o = new JsonObject();
		for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
		return o;
	}

	static JsonArray arr(Collection<?> items) {
		var a = new JsonArray();
		for (Object x : items) a.add(el(x));
		return a;
	}

	static JsonElement el(Object v) {
		if (v == null) return JsonNull.INSTANCE;
		if (v instanceof JsonElement) return (JsonElement) v;
		if (v instanceof Number) return new JsonPrimitive((Number) v);
		if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
		if (v instanceof Collection) return arr((Collection<?>) v);
		return new JsonPrimitive(String.valueOf(v));
	}

	static String str(JsonObject o, String k) {
		var e = o == null ? null : o.get(k);
		return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	static Double num(JsonObject o, String k) {
		var e = o == null ? null : o.get(k);
		if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
		try { return e.getAsDouble(); } catch (NumberFormatException x) { return null; }
	}

	/** A copy without the private ("_") keys. */
	static JsonObject pub(JsonObject o) {
		var v = o.deepCopy();
		v.keySet().removeIf(k -> k.startsWith("_"));
		return v;
	}

	static int id(JsonObject o) { return intOf(o, "id", 0); }

	static <T> T or(T value, T fallback) { return value != null ? value : fallback; }

	static int intOf(JsonObject o, String k, int def) { Double d = num(o, k); return d == null ? def : d.intValue(); }

	static boolean bool(JsonObject o, String k) {
		var e = o == null ? null : o.get(k);
		if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return false;
		var s = e.getAsString();
		return s.equalsIgnoreCase("true") || s.equals("1");
	}

	static JsonObject child(JsonObject o, String k) {
		var e = o.get(k);
		if (e == null || !e.isJsonObject()) { e = new JsonObject(); o.add(k, e); }
		return e.getAsJsonObject();
	}

	static JsonArray list(JsonObject o, String k) {
		var e = o.get(k);
		if (e == null || !e.isJsonArray()) { e = new JsonArray(); o.add(k, e); }
		return e.getAsJsonArray();
	}

	/** Numbers of a JSON value that may be an array of numbers/strings or a comma-joined string. */
	static List<Double> nums(JsonElement e) {
		List<Double> out = new ArrayList<>();
		if (e == null || e.isJsonNull()) return out;
		Iterable<JsonElement> it = e.isJsonArray() ? e.getAsJsonArray() : List.of(e);
		for (JsonElement x : it) {
			if (!x.isJsonPrimitive()) continue;
			for (String s : x.getAsString().split(",")) {
				try { if (!s.isBlank()) out.add(Double.parseDouble(s.trim())); } catch (NumberFormatException ignored) { }
			}
		}
		return out;
	}

	static List<String> strs(JsonElement e) {
		List<String> out = new ArrayList<>();
		if (e == null || e.isJsonNull()) return out;
		Iterable<JsonElement> it = e.isJsonArray() ? e.getAsJsonArray() : List.of(e);
		for (JsonElement x : it) if (x.isJsonPrimitive()) for (String s : x.getAsString().split(",")) if (!s.isBlank()) out.add(s.trim());
		return out;
	}

	static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	static int indexOf(byte[] data, byte[] pat, int from) {
		outer:
		for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
			for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
			return i;
		}
		return -1;
	}

	/** One page of a list with the paging headers utils.toPaginationInformation reads. */
	static Res paged(Req r, List<? extends JsonElement> all, int defaultPerPage, boolean envelope) {
		int perPage = Math.max(1, r.qi("per_page", defaultPerPage));
		int page = Math.max(1, r.qi("page", 1));
		int total = all.size(), pages = (total + perPage - 1) / perPage;
		int from = Math.min(total, (page - 1) * perPage), to = Math.min(total, from + perPage);
		var a = arr(all.subList(from, to));
		Res res = new Res(envelope ? obj("data", a) : a);
		return res.header("X-Page", page).header("X-Per-Page", perPage).header("X-Total", total)
				.header("X-Total-Pages", pages).header("X-Offset", from)
				.header("X-Next-Page", page < pages ? String.valueOf(page + 1) : "");
	}
}
