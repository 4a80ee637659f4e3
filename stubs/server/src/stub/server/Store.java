// Stand-in server (local replacement for the app's HTTP APIs; not the real services).
// In-memory state loaded from seed.json, and the views (JSON forms) the app's DTOs read.
package stub.server;

import com.google.gson.*;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import javax.imageio.ImageIO;

import static stub.server.Http.*;

final class Store {
	static final long DAY = 86_400_000L;
	final String base;
	final JsonObject settings;
	final Map<Integer, JsonObject> users = new LinkedHashMap<>();
	final Map<String, Integer> tokens = new HashMap<>();
	final Map<String, JsonObject> guests = new HashMap<>();
	final Map<String, Integer> guestLinks = new HashMap<>();
	final Map<Integer, JsonObject> listings = new LinkedHashMap<>();
	final Map<Integer, JsonObject> areas = new LinkedHashMap<>(), stations = new LinkedHashMap<>();
	final Map<Integer, JsonObject> groups = new LinkedHashMap<>(), activities = new LinkedHashMap<>(), comments = new LinkedHashMap<>();
	final Map<Integer, Set<Integer>> follows = new HashMap<>(), hashtagFollows = new HashMap<>();
	final Map<String, JsonObject> uploadTokens = new LinkedHashMap<>(), leads = new LinkedHashMap<>(), dacastVideos = new LinkedHashMap<>();
	final Map<String, byte[]> media = new HashMap<>();
	final List<JsonObject> reviews = new ArrayList<>(), propertyTypes = new ArrayList<>(), propertyFiles = new ArrayList<>(),
			hashtags = new ArrayList<>(), wpPosts = new ArrayList<>(), brokers = new ArrayList<>(), lenders = new ArrayList<>(),
			contacts = new ArrayList<>(), reactions = new ArrayList<>(), reports = new ArrayList<>(), concierge = new ArrayList<>(),
			invitations = new ArrayList<>(), fcmBindings = new ArrayList<>(), loanApplications = new ArrayList<>(),
			veroAcks = new ArrayList<>(), notifications = new ArrayList<>(), youtubeVideos = new ArrayList<>();
	final SecureRandom random = new SecureRandom();
	private int seq = 10_000;

	Store(Path seedFile, int port) throws IOException {
		base = "http://localhost:" + port;
		var seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
		settings = seed.getAsJsonObject("settings");
		long now = System.currentTimeMillis();
		for (JsonObject a : objs(seed, "areas")) { a.addProperty("facet_type", "suburb"); areas.put(id(a), a); }
		for (JsonObject st : objs(seed, "stations")) { st.addProperty("facet_type", "station"); stations.put(id(st), st); }
		for (JsonElement e : seed.getAsJsonArray("users")) {
			JsonObject s = e.getAsJsonObject(), u = new JsonObject();
			for (String k : s.keySet()) {
				switch (k) {
					case "password": u.add("_password", s.get(k)); break;
					case "reset_password_token": u.add("_reset", s.get(k)); break;
					case "agent": u.add("_agent", s.get(k)); break;
					case "avatar": u.add("avatar", image(media("img/" + s.get(k).getAsString() + ".jpg"))); break;
					case "interested_area_ids":
						var ia = new JsonArray();
						for (JsonElement id : s.getAsJsonArray(k)) ia.add(interestedArea(areas.get(id.getAsInt()), nextId()));
						u.add("interested_areas", ia);
						break;
					default: u.add(k, s.get(k));
				}
			}
			newUserDefaults(u, now - 400 * DAY);
			users.put(id(u), u);
		}
		reviews.addAll(objs(seed, "reviews"));
		propertyTypes.addAll(objs(seed, "property_types"));
		hashtags.addAll(objs(seed, "hashtags"));
		wpPosts.addAll(objs(seed, "wp_posts"));
		brokers.addAll(objs(seed, "brokers"));
		lenders.addAll(objs(seed, "lenders"));
		contacts.addAll(objs(seed, "google_contacts"));
		youtubeVideos.addAll(objs(seed, "youtube_videos"));
		for (JsonObject e : objs(seed, "listings")) {
			var l = expandListing(e, now);
			listings.put(id(l), l);
		}
		for (JsonObject e : objs(seed, "property_files")) {
			var f = e;
			f.add("attachment", obj("url", base + "/media/files/" + str(f, "name")));
			f.addProperty("created_at", iso(now - 10 * DAY));
			propertyFiles.add(f);
		}
		for (JsonObject e : objs(seed, "groups")) {
			var g = e;
			g.addProperty("created_at", iso(now - 90 * DAY));
			g.addProperty("updated_at", iso(now - 90 * DAY));
			g.add("_blocked", new JsonArray());
			g.add("_invited", new JsonArray());
			groups.put(id(g), g);
		}
		for (JsonObject e : objs(seed, "posts")) {
			var p = e;
			long at = now - intOf(p, "days_ago", 0) * DAY;
			JsonObject post = obj("id", id(p), "content", str(p, "content"), "created_at", iso(at), "updated_at", iso(at),
					"_author", intOf(p, "author_id", 0), "_hashtags", p.get("hashtags"), "_group", p.get("group_id"), "attachments", new JsonArray(), "videos", new JsonArray());
			activities.put(id(p), post);
			if (p.has("comments")) for (JsonElement c : p.getAsJsonArray("comments")) {
				var cm = c.getAsJsonObject();
				comments.put(id(cm), obj("id", id(cm), "content", str(cm, "content"), "created_at", iso(at + 3_600_000),
						"updated_at", iso(at + 3_600_000), "_author", intOf(cm, "author_id", 0), "_post", id(p)));
			}
		}
	}

	static List<JsonObject> objs(JsonObject seed, String key) {
		List<JsonObject> out = new ArrayList<>();
		seed.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
		return out;
	}

	int nextId() { return ++seq; }

	String token() {
		byte[] b = new byte[18];
		random.nextBytes(b);
		return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
	}

	static String iso(long ms) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ROOT);
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f.format(new Date(ms));
	}

	static long parseIso(String s) {
		if (s == null) return 0;
		for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
			try {
				SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
				f.setTimeZone(TimeZone.getTimeZone("UTC"));
				return f.parse(s).getTime();
			} catch (Exception ignored) { }
		}
		try { return Long.parseLong(s.trim()); } catch (NumberFormatException e) { return 0; }
	}

	static String now() { return iso(System.currentTimeMillis()); }

	// ---- media: seeded pictures are drawn on request; uploaded files are kept in memory ----

	String media(String path) { return base + "/media/" + path; }

	String storeFile(byte[] bytes, String name) {
		var path = "uploads/" + nextId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
		media.put(path, bytes);
		return media(path);
	}

	byte[] mediaBytes(String path) throws IOException {
		byte[] b = media.get(path);
		if (b != null) return b;
		if (!path.startsWith("img/")) return ("Stand-in file " + path).getBytes(StandardCharsets.UTF_8);
		BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		int h = path.hashCode();
		g.setColor(new Color(80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f)));
		g.fillRect(0, 0, 320, 240);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "jpg", out);
		return out.toByteArray();
	}

	/** The URL a multipart file part was stored at, or the given text when it was no file. */
	String fileUrl(Req r, JsonElement value) {
		if (value == null || value.isJsonNull()) return null;
		var v = value.getAsString();
		if (v.startsWith("file:") && r.files.containsKey(v.substring(5))) {
			var name = v.substring(5);
			return storeFile(r.files.get(name), name.replaceAll(".*\\[|\\]", "") + ".jpg");
		}
		return v;
	}

	static JsonObject image(String url) {
		var o = obj("url", url);
		for (String s : new String[]{"small", "medium", "large", "medium_large", "thumbnail", "medium-small", "full"}) o.add(s, obj("url", url));
		return o;
	}

	// ---- geography ----

	static double metres(double lat1, double lng1, double lat2, double lng2) {
		double r = 6_371_000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * r * Math.asin(Math.sqrt(a));
	}

	JsonObject nearestArea(double lat, double lng) {
		JsonObject best = null;
		double bd = 8000;
		for (JsonObject a : areas.values()) {
			double d = metres(lat, lng, num(a, "lat"), num(a, "lng"));
			if (d < bd) { bd = d; best = a; }
		}
		return best;
	}

	/** Stations within 3 km, nearest first, in StationResult form (distance in kilometres). */
	JsonArray closestStations(double lat, double lng) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject s : stations.values()) {
			double d = metres(lat, lng, num(s, "lat"), num(s, "lng"));
			if (d <= 3000) out.add(obj("name", str(s, "name"), "country", "Australia", "distance", Math.round(d) / 1000.0, "meta", obj("lines", s.get("lines"))));
		}
		out.sort(Comparator.comparingDouble(o -> num(o, "distance")));
		return arr(out);
	}

	JsonObject interestedArea(JsonObject area, int id) {
		return obj("id", id, "area_id", id(area), "name", str(area, "name"), "suburb", str(area, "name"), "state", str(area, "state"),
				"postcode", str(area, "postcode"), "country", "Australia", "place_id", null, "latitude", num(area, "lat"), "longitude", num(area, "lng"));
	}

	// ---- users and guests ----

	void newUserDefaults(JsonObject u, long created) {
		u.addProperty("created_at", iso(created));
		u.addProperty("joined_at", iso(created));
		String first = or(str(u, "first_name"), "user"), last = or(str(u, "last_name"), "");
		if (!u.has("slug")) u.addProperty("slug", (first + "-" + last + "-" + str(u, "id")).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
		for (String k : new String[]{"interested_areas", "favorite_destinations", "verifications", "matcher_property_types", "matcher_bedrooms_options", "matcher_bathrooms_options", "matcher_carspots_options", "matcher_amenities"})
			if (!u.has(k)) u.add(k, new JsonArray());
		var defaults = obj("_interactions", new JsonObject(), "_history", new JsonArray(), "public_email", false, "public_mobile", false, "onboarding_completed", true);
		for (String k : defaults.keySet()) if (!u.has(k)) u.add(k, defaults.get(k));
	}

	JsonObject userByEmail(String email) {
		if (email == null) return null;
		for (JsonObject u : users.values()) if (email.trim().equalsIgnoreCase(str(u, "email"))) return u;
		return null;
	}

	JsonObject user(int id) { return users.get(id); }

	JsonObject userBySlugOrId(String s) {
		for (JsonObject u : users.values()) if (s.equals(str(u, "slug")) || s.equals(str(u, "id"))) return u;
		return null;
	}

	/** The signed-in user of the request (Authorization header holds the raw token). */
	JsonObject authUser(Req r) {
		var u = optUser(r);
		if (u == null) throw fail(401, "You need to sign in or sign up before continuing.");
		return u;
	}

	JsonObject optUser(Req r) {
		var t = r.header("Authorization");
		if (t == null || t.isBlank()) return null;
		Integer id = tokens.get(t.trim().replaceFirst("^(Bearer|Token) ", ""));
		return id == null ? null : users.get(id);
	}

	/** The profile behind a guest token: the user it was linked to at sign-in, or a guest made on first sight. */
	JsonObject guest(String token) {
		if (token == null || token.isBlank()) throw fail(422, "guest_token is missing.");
		Integer linked = guestLinks.get(token);
		if (linked != null && users.containsKey(linked)) return users.get(linked);
		return guests.computeIfAbsent(token, t -> {
			var g = obj("id", nextId(), "_guest", t);
			newUserDefaults(g, System.currentTimeMillis());
			g.remove("slug");
			return g;
		});
	}

	String issueToken(JsonObject u) {
		var t = token();
		tokens.put(t, id(u));
		return t;
	}

	/** Links the guest token to the user; a guest's stored preferences and interactions move to the user. */
	void linkGuest(JsonObject u, String guestToken, boolean takePreferences) {
		if (guestToken == null || guestToken.isBlank()) return;
		var g = guests.remove(guestToken);
		if (g != null) {
			var mine = u.getAsJsonObject("_interactions");
			for (Map.Entry<String, JsonElement> e : g.getAsJsonObject("_interactions").entrySet()) if (!mine.has(e.getKey())) mine.add(e.getKey(), e.getValue());
			for (JsonElement h : g.getAsJsonArray("_history")) u.getAsJsonArray("_history").add(h);
			if (takePreferences) for (String k : g.keySet())
				if ((k.startsWith("matcher_") || k.equals("interested_areas") || k.equals("favorite_destinations") || k.equals("customer_journey"))
						&& !(g.get(k).isJsonArray() && g.getAsJsonArray(k).isEmpty())) u.add(k, g.get(k));
		}
		guestLinks.put(guestToken, id(u));
	}

	boolean isAgent(JsonObject u) { return "agent".equals(str(u, "intended_role")); }

	String fullName(JsonObject u) { return (or(str(u, "first_name"), "") + " " + or(str(u, "last_name"), "")).trim(); }

	/** UserResult form: stored fields without the private "_" ones, plus the counts computed from stored data. */
	JsonObject userView(JsonObject u) {
		var v = pub(u);
		int id = id(u);
		v.addProperty("followers_count", follows.entrySet().stream().filter(e -> e.getValue().contains(id)).count());
		v.addProperty("followed_users_count", follows.getOrDefault(id, Set.of()).size());
		int active = 0, sold = 0;
		long soldValue = 0;
		for (JsonObject l : listings.values()) {
			if (!involved(l, id)) continue;
			String st = str(l, "listing_state"), pub = str(l, "publication_state");
			if ("published".equals(pub)) active++;
			if ("sold".equals(st)) { sold++; soldValue += or(num(l.getAsJsonObject("property_finance"), "sold_price"), 0.0).longValue(); }
		}
		v.addProperty("active_listings_count", active);
		v.addProperty("sold_listings_count", sold);
		v.addProperty("sold_listings_value", soldValue);
		int liked = 0, maybe = 0;
		for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("_interactions").entrySet()) {
			var t = str(e.getValue().getAsJsonObject(), "type");
			if ("followed".equals(t)) liked++;
			if ("maybe".equals(t)) maybe++;
		}
		v.addProperty("liked_property_count", liked);
		v.addProperty("maybe_property_count", maybe);
		v.addProperty("profile_complete", str(u, "first_name") != null && str(u, "last_name") != null && str(u, "email") != null);
		if (isAgent(u)) {
			List<JsonObject> rs = reviewsOf(id);
			v.addProperty("reviews_count", rs.size());
			v.addProperty("rating_count", rs.stream().mapToDouble(x -> num(x, "star_rating")).average().orElse(0));
		}
		if (v.has("slug")) v.addProperty("profile_url", base + "/profiles/" + str(u, "slug"));
		if (u.has("_guest")) v.remove("email");
		return v;
	}

	List<JsonObject> reviewsOf(int agentId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject r : reviews) if (intOf(r, "agent_id", 0) == agentId) out.add(r);
		return out;
	}

	// ---- listings ----

	boolean involved(JsonObject l, int userId) {
		if (intOf(l, "_owner", -1) == userId) return true;
		for (JsonElement a : l.getAsJsonArray("_agents")) if (a.getAsInt() == userId) return true;
		return false;
	}

	JsonObject listing(int listingOrPropertyId) {
		var l = listings.get(listingOrPropertyId);
		if (l != null) return l;
		for (JsonObject x : listings.values()) if (id(x.getAsJsonObject("property")) == listingOrPropertyId) return x;
		return null;
	}

	JsonObject listingOr404(int id) {
		var l = listing(id);
		if (l == null) throw fail(404, "Property listing not found.");
		return l;
	}

	private JsonObject expandListing(JsonObject s, long now) {
		int id = id(s);
		var area = areas.get(intOf(s, "area", 0));
		long listed = now - intOf(s, "days_ago", 0) * DAY;
		String type = str(s, "type"), state = str(s, "state");
		var street = (str(s, "unit") != null ? str(s, "unit") + "/" : "") + str(s, "street_number") + " " + str(s, "street");
		JsonObject loc = obj("address_1", street, "address_2", null, "unit_number", str(s, "unit"), "street_number", str(s, "street_number"),
				"suburb", str(area, "name"), "state", str(area, "state"), "postcode", str(area, "postcode"), "country", "Australia",
				"latitude", num(s, "lat"), "longitude", num(s, "lng"), "mask_address", false);
		var photos = new JsonArray();
		for (int i = 1; i <= intOf(s, "photos", 0); i++)
			photos.add(obj("id", id * 10 + i, "display_order", i, "image", image(media("img/l" + id + "-" + i + ".jpg"))));
		var features = new JsonArray();
		for (JsonElement f : s.getAsJsonArray("features")) {
			var k = f.getAsString();
			features.add(obj("key", k, "label", Character.toUpperCase(k.charAt(0)) + k.substring(1).replace('_', ' ')));
		}
		JsonObject property = obj("id", id, "type_of_property", str(s, "ptype"), "title", str(s, "title"),
				"description", str(s, "desc"), "bedrooms", num(s, "beds"), "bathrooms", num(s, "baths"), "carspots", or(num(s, "cars"), 0.0),
				"land_size", intOf(s, "land", 0), "land_size_measurement", "sqm", "building_name", null, "location", loc,
				"property_photos", photos, "documents", new JsonArray(), "features", features);
		double price = num(s, "price");
		var fin = "rent".equals(type) ? obj("estimated_rent", price) : obj("estimated_value", price);
		if (s.has("sold_price")) fin.add("sold_price", s.get("sold_price"));
		if (s.has("actual_rent")) fin.add("actual_rent", s.get("actual_rent"));
		var insp = new JsonArray();
		if (s.has("inspections")) for (JsonElement d : s.getAsJsonArray("inspections")) {
			long start = (now / DAY + d.getAsInt()) * DAY; // 00:00 UTC = 10:00 in Sydney
			insp.add(obj("id", nextId(), "start_time", iso(start), "end_time", iso(start + 1_800_000)));
		}
		JsonObject l = obj("id", id, "listing_type", type, "listing_state", state, "publication_state", or(str(s, "pub"), "published"),
				"listed_at", "draft".equals(str(s, "pub")) ? null : iso(listed), "updated_at", iso(listed),
				"ended_at", s.has("ended_days_ago") ? iso(now - intOf(s, "ended_days_ago", 0) * DAY) : null,
				"expires_at", iso(listed + 90 * DAY), "show_price_as_title", false, "show_price_per_sq_unit", false,
				"show_end_date", true, "show_end_price", true, "appointment_only", false, "on_site_auction", !s.has("off_site"),
				"rent_payment_frequency", "rent".equals(type) ? "weekly" : null,
				"auction_time", s.has("auction_days") ? iso(now + intOf(s, "auction_days", 0) * DAY) : null,
				"inspection_times", insp, "videos", new JsonArray(), "vr_urls", new JsonArray(), "property_finance", fin, "property", property,
				"country", "Australia", "country_iso", "AU", "currency_iso", "AUD", "_agents", s.getAsJsonArray("agents"), "_owner", s.get("owner"));
		l.addProperty("sale".equals(type) ? ("auction".equals(state) ? "auction_title" : "sale_title") : "rent_title", str(s, "title"));
		if (s.has("off_site")) l.add("off_site_location", s.get("off_site"));
		return l;
	}

	/** Fills the fields computed from other stored data: suburb, address, stations, URLs. */
	void refreshListing(JsonObject l) {
		JsonObject p = child(l, "property"), loc = child(p, "location");
		Double lat = num(loc, "latitude"), lng = num(loc, "longitude");
		JsonObject area = null;
		for (JsonObject a : areas.values())
			if (str(a, "name").equalsIgnoreCase(or(str(loc, "suburb"), "")) || str(a, "postcode").equals(str(loc, "postcode"))) area = a;
		if (area == null && lat != null && lng != null) area = nearestArea(lat, lng);
		if (area != null) {
			loc.addProperty("suburb", str(area, "name"));
			loc.addProperty("suburb_id", id(area));
			loc.addProperty("suburb_slug", (str(area, "name") + "-" + str(area, "state") + "-" + str(area, "postcode") + "-Australia").replace(' ', '-'));
			if (str(loc, "state") == null || str(loc, "state").isEmpty()) loc.addProperty("state", str(area, "state"));
			if (str(loc, "postcode") == null) loc.addProperty("postcode", str(area, "postcode"));
		}
		loc.addProperty("full_address", String.join(", ", Arrays.asList(or(str(loc, "address_1"), ""),
				(or(str(loc, "suburb"), "") + " " + or(str(loc, "state"), "") + " " + or(str(loc, "postcode"), "")).trim())));
		p.add("closest_stations", lat == null || lng == null ? new JsonArray() : closestStations(lat, lng));
		p.add("location", loc);
		var slug = (str(p, "title") == null ? "listing" : str(p, "title")).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + "-" + str(l, "id");
		l.addProperty("_slug", slug);
		l.addProperty("web_url", base + "/property/" + slug);
		l.addProperty("free_property_report_url", base + "/reports/" + str(p, "id"));
	}

	List<JsonObject> agentsOf(JsonObject l) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement a : l.getAsJsonArray("_agents")) if (users.containsKey(a.getAsInt())) out.add(users.get(a.getAsInt()));
		return out;
	}

	/** PropertyListingResult form. */
	JsonObject listingView(JsonObject l) {
		refreshListing(l);
		var v = pub(l);
		JsonArray agents = new JsonArray(), pu = new JsonArray();
		for (JsonObject a : agentsOf(l)) {
			agents.add(userView(a));
			pu.add(obj("id", id(a), "role", "agent", "user", userView(a)));
		}
		var owner = l.get("_owner").isJsonNull() ? null : users.get(l.get("_owner").getAsInt());
		if (owner != null) pu.add(obj("id", id(owner), "role", "owner", "user", userView(owner)));
		v.add("property_agents", agents);
		v.add("property_users", pu);
		var rep = agents.size() > 0 ? agents.get(0).getAsJsonObject() : owner == null ? null : userView(owner);
		v.add("representing_user", rep);
		v.addProperty("agent_mobile_number", rep == null ? null : (or(str(rep, "mobile_country_code"), "") + or(str(rep, "mobile_number"), "")));
		v.add("rha_properties", new JsonArray());
		return v;
	}

	boolean searchable(JsonObject l) {
		var pub = str(l, "publication_state");
		return "published".equals(pub) || "ended".equals(pub);
	}

	long nextInspectionMs(JsonObject l) {
		long now = System.currentTimeMillis(), best = 0;
		for (JsonElement e : list(l, "inspection_times")) {
			long t = parseIso(str(e.getAsJsonObject(), "start_time"));
			if (t > now && (best == 0 || t < best)) best = t;
		}
		return best;
	}
}
