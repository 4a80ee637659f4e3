// Stand-in server (local replacement for the app's HTTP APIs; not the real services).
// WordPress (/wp/), Effi loans (/effi-loan/) and lenders (/effi-lender/), Vero (/vero/), DaCast (/dacast/), IP info (/ipinfo), media (/media/),
// and the YouTube Data API's videos.list (/youtube/v3/videos, the path the app's YouTube client builds on its root URL).
package stub.server;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

import static stub.server.Http.*;

final class Others {
	private final Store s;
	final Router wp = new Router(), loan = new Router(), lender = new Router(), vero = new Router(), dacast = new Router(), ipinfo = new Router(), youtube = new Router();

	Others(Store store) {
		s = store;
		wp.on("GET", "wp-json/wp/v2/posts", this::wpPosts);
		loan.on("GET", "api/Leads/v1/:id", this::lead).on("POST", "api/Leads/Import/2.0", this::importLead)
			.on("GET", "api/Brokers/Search/Country/:country", this::searchBrokers);
		lender.on("GET", "Search", this::searchLenders).on("GET", "Details/:id", this::lenderDetails);
		vero.on("POST", "v2/notifications/acknowledge", this::veroAck);
		ipinfo.on("GET", "", this::ipInfo).on("GET", "json", this::ipInfo);
		youtube.on("GET", "videos", this::youtubeVideos);
		dacast.on("POST", "upload", this::upload).on("POST", "upload/", this::upload).on("POST", "", this::upload)
			  .on("GET", "v2/fullurl/b/:project/f/:content", this::videoInfo)
			  .on("GET", "videos/:id", q -> {
				  var v = s.dacastVideos.get(q.p(0));
				  if (v == null) throw fail(404, "Video not found.");
				  Res r = new Res(null);
				  r.bytes = s.media.get(str(v, "_media"));
				  r.type = "video/mp4";
				  return r;
			  });
	}

	// ---- WordPress ----

	private JsonObject wpPost(JsonObject p, long now) {
		int id = id(p), authorId = Math.abs(str(p, "author").hashCode() % 1000);
		String date = Store.iso(now - intOf(p, "days_ago", 0) * Store.DAY).substring(0, 19), img = s.media("img/wp-" + id + ".jpg");
		var sizes = new JsonObject();
		for (String k : new String[]{"thumbnail", "medium", "medium_large", "large", "full", "medium-small"}) sizes.add(k, obj("source_url", img));
		var cats = new JsonArray();
		for (JsonElement c : list(p, "categories")) cats.add(obj("id", Math.abs(c.getAsString().hashCode() % 1000), "name", c.getAsString(), "taxonomy", "category", "slug", c.getAsString().toLowerCase(Locale.ROOT)));
		return obj("id", id, "date", date, "slug", str(p, "slug"), "link", s.base + "/wp/" + str(p, "slug") + "/",
				"title", obj("rendered", str(p, "title")), "content", obj("rendered", str(p, "content"), "protected", false),
				"author", authorId, "featured_media", id + 1000,
				"_embedded", obj("author", List.of(obj("id", authorId, "name", str(p, "author"), "url", s.base + "/wp/author/" + authorId, "description", str(p, "author") + " writes for Soho.",
								"avatar_urls", obj("96", s.media("img/wp-author-" + authorId + ".jpg")))),
						"wp:featuredmedia", List.of(obj("id", id + 1000, "source_url", img, "media_details", obj("width", 320, "height", 240, "sizes", sizes))),
						"wp:term", List.of(cats)));
	}

	/**
	 * Every post carries the _embedded author, featured media and terms whether or not the request
	 * asks for _embed, whereas WordPress embeds only when _embed is given.
	 */
	private Res wpPosts(Req q) {
		long now = System.currentTimeMillis();
		List<JsonObject> posts = s.wpPosts.stream().sorted(Comparator.comparingInt(p -> intOf(p, "days_ago", 0)))
				.filter(p -> q.q("slug") == null || q.q("slug").equals(str(p, "slug")))
				.collect(Collectors.toList());
		// Out-of-range paging values are clamped here (per_page=500 becomes 100, page=0 becomes
		// 1), whereas WordPress rejects per_page outside 1 to 100 and page below 1 with a 400
		// rest_invalid_param error.
		int perPage = Math.min(100, Math.max(1, q.qi("per_page", 10))), page = Math.max(1, q.qi("page", 1)), offset = Math.max(0, q.qi("offset", 0));
		int total = Math.max(0, posts.size() - offset), pages = (total + perPage - 1) / perPage;
		if (page > Math.max(1, pages)) {
			return new Res(400, obj("code", "rest_post_invalid_page_number", "message", "The page number requested is larger than the number of pages available.", "data", obj("status", 400)));
		}
		// The offset and the page are added together here (offset=5, page=2, per_page=10 starts at
		// index 15), whereas WordPress ignores page when a non-zero offset is given and would
		// start at index 5.
		int from = Math.min(posts.size(), offset + (page - 1) * perPage), to = Math.min(posts.size(), from + perPage);
		var out = new JsonArray();
		for (JsonObject p : posts.subList(from, to)) out.add(wpPost(p, now));
		return new Res(out).header("X-WP-Total", total).header("X-WP-TotalPages", pages);
	}

	// ---- Effi loans ----

	private void effiKey(Req q) {
		if (!Objects.equals(q.header("x-api-key"), str(s.settings, "api_key"))) throw fail(401, "Invalid API key.");
	}

	private static String stateOf(String postcode) {
		if (postcode == null || postcode.isEmpty()) return null;
		switch (postcode.charAt(0)) {
			case '2': return "NSW"; case '3': return "VIC"; case '4': return "QLD"; case '5': return "SA";
			case '6': return "WA"; case '7': return "TAS"; case '0': return "NT"; default: return null;
		}
	}

	private List<JsonObject> brokersFor(String postcode, String state) {
		var st = state != null && !state.isBlank() ? state : stateOf(postcode);
		List<JsonObject> near = new ArrayList<>(), inState = new ArrayList<>();
		for (JsonObject b : s.brokers) {
			if (postcode != null && strs(b.get("postcodes")).contains(postcode.trim())) near.add(b);
			else if (st != null && strs(b.get("states")).contains(st)) inState.add(b);
		}
		near.addAll(inState);
		return near;
	}

	private static JsonObject brokerView(JsonObject b, Store s) {
		return obj("id", str(b, "id"), "email", str(b, "email"), "mobileNumber", str(b, "mobileNumber"), "firstName", str(b, "firstName"),
				"lastName", str(b, "lastName"), "profilePicture", s.media("img/broker-" + str(b, "firstName").toLowerCase(Locale.ROOT) + ".jpg"));
	}

	private Res searchBrokers(Req q) {
		effiKey(q);
		if (!"AU".equalsIgnoreCase(q.p(0))) return new Res(obj("count", 0, "brokers", new JsonArray()));
		List<JsonObject> found = brokersFor(q.q("Postcode"), null);
		int limit = Math.max(1, q.qi("limit", 3));
		List<JsonObject> out = found.stream().limit(limit).map(b -> brokerView(b, s)).collect(Collectors.toList());
		return new Res(obj("count", out.size(), "brokers", arr(out)));
	}

	private Res importLead(Req q) {
		effiKey(q);
		var b = q.body;
		var errors = new JsonObject();
		for (String k : new String[]{"FirstName", "LastName", "Phone", "Email", "Postcode"}) if (str(b, k) == null || str(b, k).isBlank()) errors.add(k, arr(List.of("The " + k + " field is required.")));
		if (num(b, "LoanAmount") == null || num(b, "LoanAmount") <= 0) errors.add("LoanAmount", arr(List.of("The LoanAmount must be greater than 0.")));
		if (errors.size() > 0) return new Res(400, obj("title", "One or more validation errors occurred.", "status", 400, "errors", errors));
		for (JsonObject l : s.leads.values())
			if (String.valueOf(str(l, "Phone")).replaceAll("\\D", "").equals(str(b, "Phone").replaceAll("\\D", "")) || String.valueOf(str(l, "Email")).equalsIgnoreCase(str(b, "Email")))
				return new Res(400, obj("title", "Lead Already Exists", "status", 400));
		JsonObject broker = s.brokers.stream().filter(x -> Objects.equals(str(x, "id"), str(b, "BrokerId"))).findFirst()
				.orElseGet(() -> brokersFor(str(b, "Postcode"), str(b, "State")).stream().findFirst().orElse(s.brokers.get(0)));
		var id = "lead-" + s.nextId() + "-Effi";
		var lead = b.deepCopy();
		lead.addProperty("_broker", str(broker, "id"));
		lead.addProperty("_created", Store.now());
		s.leads.put(id, lead);
		return new Res(new JsonPrimitive(id));
	}

	private Res lead(Req q) {
		effiKey(q);
		var l = s.leads.get(q.p(0));
		if (l == null) throw fail(404, "Lead not found.");
		var b = s.brokers.stream().filter(x -> Objects.equals(str(x, "id"), str(l, "_broker"))).findFirst().orElseThrow(() -> fail(404, "Broker not found."));
		var v = brokerView(b, s);
		return new Res(obj("broker", obj("fullName", str(b, "firstName") + " " + str(b, "lastName"), "email", str(v, "email"), "mobileNumber", str(v, "mobileNumber"), "profilePicture", str(v, "profilePicture"))));
	}

	// ---- Effi lenders ----

	static double monthlyRepayment(double amount, double ratePercent, int years, boolean interestOnly) {
		double r = ratePercent / 100 / 12;
		int n = years * 12;
		if (interestOnly) return amount * r;
		return r == 0 ? amount / n : amount * r / (1 - Math.pow(1 + r, -n));
	}

	// The seed holds rates in percent; the lender search reports them as fractions (5.89% -> 0.0589), as the app reads them.
	private static double fraction(Double percent) { return Math.round(percent * 10_000) / 1_000_000.0; }

	private Res searchLenders(Req q) {
		effiKey(q);
		int amount = q.qi("loanAmount", 0);
		if (amount <= 0) throw fail(400, "loanAmount must be greater than 0.");
		var type = or(q.q("repaymentType"), "Principal And Interest");
		boolean io = type.toLowerCase(Locale.ROOT).contains("interest only") || type.equalsIgnoreCase("interest-only");
		var status = or(q.q("status"), "VERIFIED");
		List<JsonObject> ok = new ArrayList<>();
		for (JsonObject p : s.lenders) {
			if (!status.equalsIgnoreCase(or(str(p, "status"), "VERIFIED"))) continue;
			if (!strs(p.get("repayment")).contains(io ? "IO" : "PI")) continue;
			if ("true".equals(q.q("ignoreExclusiveProducts")) && bool(p, "exclusive")) continue;
			if ("true".equals(q.q("ignoreGreenProducts")) && bool(p, "green")) continue;
			if ("true".equals(q.q("ignoreEmptyRates")) && num(p, "interestRate") == null) continue;
			if ("true".equals(q.q("ignoreEmptyComparisonRates")) && num(p, "comparisonRate") == null) continue;
			ok.add(p);
		}
		Comparator<JsonObject> order = "COMPARISON_RATE".equalsIgnoreCase(q.q("orderBy")) ? Comparator.comparingDouble(p -> num(p, "comparisonRate"))
				: Comparator.comparingDouble((JsonObject p) -> num(p, "interestRate")).thenComparingDouble(p -> num(p, "comparisonRate"));
		ok.sort(order);
		int skip = Math.max(0, q.qi("skip", 0)), limit = Math.max(1, q.qi("limit", 20));
		List<JsonObject> page = ok.subList(Math.min(ok.size(), skip), Math.min(ok.size(), skip + limit)), out = new ArrayList<>();
		for (JsonObject p : page) {
			long dups = ok.stream().filter(o -> o != p && str(o, "lender").equals(str(p, "lender")) && num(o, "interestRate").equals(num(p, "interestRate"))).count();
			double repay = Math.round(monthlyRepayment(amount, num(p, "interestRate"), intOf(p, "term", 30), io) * 100) / 100.0;
			out.add(obj("id", str(p, "id"), "lenderLogoUrl", s.media("img/lender-" + str(p, "lender").toLowerCase(Locale.ROOT).replace(' ', '-') + ".jpg"),
					"displayName", or(str(p, "displayName"), str(p, "lender") + " " + str(p, "name")), "interestRate", fraction(num(p, "interestRate")), "comparisonRate", fraction(num(p, "comparisonRate")), "rateType", or(str(p, "rateType"), "Variable"),
					"repayment", repay, "pkgInfo", String.join(", ", strs(p.get("features"))), "name", str(p, "name"), "lender", str(p, "lender"),
					"repaymentType", io ? "Interest Only" : "Principal And Interest", "duplicates", dups));
		}
		long lenders = ok.stream().map(p -> str(p, "lender")).distinct().count();
		return new Res(obj("count", out.size(), "limit", limit, "results", arr(out), "skip", skip, "total", ok.size(), "totalLenders", lenders));
	}

	private Res lenderDetails(Req q) {
		effiKey(q);
		var p = s.lenders.stream().filter(x -> q.p(0).equals(str(x, "id"))).findFirst().orElseThrow(() -> fail(404, "Product not found."));
		JsonArray features = new JsonArray(), eligibility = new JsonArray();
		strs(p.get("features")).forEach(f -> features.add(obj("additionalInfo", f)));
		for (JsonElement e : list(p, "eligibility")) eligibility.add(obj("additionalInfo", e.getAsString()));
		return new Res(obj("term", intOf(p, "term", 30) + " years", "rateType", or(str(p, "rateType"), "Variable"), "lvrMax", p.get("lvrMax"), "lvrMin", intOf(p, "lvrMin", 0),
				"description", str(p, "description"), "features", features, "eligibility", eligibility));
	}

	// ---- Vero ----

	private Res veroAck(Req q) {
		if (!Objects.equals(str(q.body, "auth_token"), str(s.settings, "api_key"))) return new Res(401, obj("status", 401, "message", "Unauthorized"));
		if (str(q.body, "message_data") == null) return new Res(400, obj("status", 400, "message", "message_data is missing"));
		var ack = obj("message_data", str(q.body, "message_data"), "acknowledged_at", Store.now());
		s.veroAcks.add(ack);
		return new Res(obj("status", 200, "message", "Acknowledged"));
	}

	// ---- DaCast ----

	private Res upload(Req q) {
		var token = str(q.body, "upload_token");
		var t = token == null ? null : s.uploadTokens.get(token);
		if (t == null) throw fail(403, "Upload token is missing or unknown.");
		byte[] file = q.files.isEmpty() ? null : q.files.values().iterator().next();
		if (file == null) throw fail(400, "No file was sent.");
		String fileId = str(t, "file_id"), path = "videos/" + fileId + ".mp4";
		s.media.put(path, file);
		s.dacastVideos.put(fileId, obj("file_id", fileId, "size", file.length, "_media", path, "uploaded_at", Store.now()));
		return new Res(obj("status", "ok", "file_id", fileId, "size", file.length));
	}

	private Res videoInfo(Req q) {
		if (!Objects.equals(q.q("apikey"), str(s.settings, "api_key"))) throw fail(401, "Invalid apikey.");
		var v = s.dacastVideos.get(q.p(1));
		if (v == null) throw fail(404, "Video not found or still processing.");
		return new Res(obj("url", s.base + "/dacast/videos/" + q.p(1)));
	}

	// ---- YouTube Data API: videos.list with part=contentDetails, for the seeded videos ----

	/** A length in seconds in the API's ISO 8601 form: 3723 is PT1H2M3S, 45 is PT45S, 0 is P0D. */
	static String isoDuration(long t) {
		// Hours are never folded into days here, so 90000 seconds gives PT25H, whereas the YouTube
		// Data API writes a video of a day or more with a day part, as P1DT1H.
		if (t == 0) return "P0D";
		return "PT" + (t >= 3600 ? t / 3600 + "H" : "") + (t % 3600 >= 60 ? t % 3600 / 60 + "M" : "") + (t % 60 > 0 ? t % 60 + "S" : "");
	}

	private Res youtubeVideos(Req q) {
		// The part and key parameters are never read, and each item has only kind, id and
		// contentDetails.duration, whereas the YouTube Data API requires part and an API key and
		// returns the parts that were asked for.
		List<String> ids = Arrays.asList(or(q.q("id"), "").split(","));
		List<JsonObject> items = new ArrayList<>();
		for (JsonObject v : s.youtubeVideos)
			if (ids.contains(str(v, "id"))) items.add(obj("kind", "youtube#video", "id", str(v, "id"), "contentDetails", obj("duration", isoDuration(intOf(v, "seconds", 0)))));
		return new Res(obj("kind", "youtube#videoListResponse", "items", arr(items), "pageInfo", obj("totalResults", items.size(), "resultsPerPage", items.size())));
	}

	// ---- IP info ----

	private Res ipInfo(Req q) {
		// A missing or different token gives 403 here, whereas ipinfo.io answers requests without
		// a token within its free limits.
		if (!Objects.equals(q.q("token"), str(s.settings, "api_key"))) throw fail(403, "Wrong token.");
		String[] loc = or(str(s.settings, "ip_loc"), "0,0").split(",");
		// Only the ip field reflects the caller; city, region, country and loc come from the store
		// settings, and hostname, org, postal and timezone are fixed, whereas ipinfo.io looks all
		// of them up from the address.
		return new Res(obj("ip", q.ex.getRemoteAddress().getAddress().getHostAddress(), "hostname", "localhost", "city", str(s.settings, "ip_city"),
				"region", str(s.settings, "ip_region"), "country", str(s.settings, "ip_country"), "loc", loc[0] + "," + loc[1],
				"org", "Stand-in", "postal", "2000", "timezone", "Australia/Sydney"));
	}
}
