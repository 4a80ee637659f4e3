// Stand-in server (local replacement for the app's HTTP APIs; not the real services).
// Typesense collection search (network.TypeSenseService) over the stored listings and areas, under /typesense/.
package stub.server;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

import static stub.server.Http.*;

final class Search {
	private final Store s;
	final Router router = new Router();

	Search(Store store) {
		s = store;
		router.on("GET", "collections/:collection/documents/search", q -> search(q, q.p(0)));
	}

	private void checkKey(Req q) {
		var key = or(q.header("X-TYPESENSE-API-KEY"), q.q("x-typesense-api-key"));
		if (!Objects.equals(key, str(s.settings, "api_key"))) throw fail(401, "Forbidden - a valid `x-typesense-api-key` header must be sent.");
	}

	private static String json(Object o) { return el(o).toString(); }

	/** A listing as the Typesense document the app's Documents class reads (nested lists as JSON strings). */
	JsonObject listingDoc(JsonObject l) {
		s.refreshListing(l);
		JsonObject p = l.getAsJsonObject("property"), loc = p.getAsJsonObject("location"), fin = child(l, "property_finance");
		boolean rent = "rent".equals(str(l, "listing_type"));
		long listed = Store.parseIso(str(l, "listed_at")), updated = Store.parseIso(str(l, "updated_at"));
		List<JsonObject> photos = new ArrayList<>(), videos = new ArrayList<>(), docs = new ArrayList<>(), agents = new ArrayList<>();
		for (JsonElement e : list(p, "property_photos")) {
			var ph = e.getAsJsonObject();
			photos.add(obj("url", str(ph.getAsJsonObject("image"), "url"), "display_order", intOf(ph, "display_order", 0), "floorplan", false));
		}
		for (JsonElement e : list(l, "videos")) {
			var v = e.getAsJsonObject();
			var t = v.has("video_upload_token") ? v.getAsJsonObject("video_upload_token") : new JsonObject();
			videos.add(obj("url", str(v, "url"), "source", str(v, "source_type"), "should_rotate", bool(v, "upside_down"), "thumbnail", str(v, "thumbnail_url"),
					"height", 720, "width", 1280, "file_id", intOf(t, "file_id", 0), "duration", str(v, "duration")));
		}
		for (JsonElement e : list(p, "documents")) docs.add(obj("url", str(e.getAsJsonObject(), "url"), "document_name", str(e.getAsJsonObject(), "document_name"), "floorplan", false));
		List<String> slugs = new ArrayList<>();
		// A listing with no agents (a private seller's) has its lister as its one agent entry: the app reads a first agent.
		List<JsonObject> listers = s.agentsOf(l);
		if (listers.isEmpty() && !l.get("_owner").isJsonNull() && s.users.containsKey(l.get("_owner").getAsInt())) listers.add(s.users.get(l.get("_owner").getAsInt()));
		for (JsonObject a : listers) {
			var v = s.userView(a);
			slugs.add(str(a, "slug"));
			agents.add(obj("id", id(a), "full_name", s.fullName(a), "slug", str(a, "slug"), "avatar_url", v.has("avatar") && v.get("avatar").isJsonObject() ? str(v.getAsJsonObject("avatar"), "url") : null,
					"banner_image", s.media("img/banner-" + str(a, "id") + ".jpg"), "agent_bg_colour", str(a, "agent_bg_colour"), "rating_count", num(v, "rating_count"), "reviews_count", intOf(v, "reviews_count", 0)));
		}
		var lister = listers.isEmpty() ? null : listers.get(0);
		double price = or(num(fin, rent ? "estimated_rent" : "estimated_value"), 0.0);
		var ended = str(l, "ended_at");
		var st = str(l, "listing_state");
		JsonObject d = obj("id", str(l, "id"), "objectID", id(l), "slug", str(l, "_slug"), "title", str(p, "title"), "listing_state", st,
				"listed_at", str(l, "listed_at"), "listed_at_seconds", listed / 1000, "updated_at", str(l, "updated_at"), "updated_at_seconds", updated / 1000,
				"property_id", id(p), "property_type", str(p, "type_of_property"), "bedroom_count", num(p, "bedrooms"), "bathroom_count", num(p, "bathrooms"),
				"carspot_count", num(p, "carspots"), "land_size", num(p, "land_size"), "floor_size", num(p, "land_size"), "area_unit", str(p, "land_size_measurement"),
				"sell_price", price,
				"listing_user_id", lister == null ? 0 : id(lister), "listing_user_slug", lister == null ? null : str(lister, "slug"),
				"listing_user_full_name", lister == null ? null : s.fullName(lister), "listing_user_slugs", slugs,
				"has_photos", !photos.isEmpty(), "new_project", false, "is_promoted", false, "country_iso", str(l, "country_iso"), "currency_iso", str(l, "currency_iso"),
				"country", str(loc, "country"), "location_suburb", str(loc, "suburb"), "location_state", str(loc, "state"), "suburb_id", loc.get("suburb_id"),
				"suburb_slug", str(loc, "suburb_slug"), "postcode", str(loc, "postcode"), "address_1", str(loc, "address_1"), "address_2", str(loc, "address_2"),
				"block_address", str(loc, "street_number"), "building_name", str(p, "building_name"), "geoloc", List.of(loc.get("latitude"), loc.get("longitude")),
				"web_url", str(l, "web_url"), "vr_urls", list(l, "vr_urls"), "photos", json(photos), "videos", json(videos), "documents", json(docs),
				"closest_stations", p.get("closest_stations").toString(), "agents", json(agents),
				"ended_at_label", ended == null ? null : (st == null ? "Ended" : Character.toUpperCase(st.charAt(0)) + st.substring(1).replace('_', ' ')) + " " + ended.substring(0, 10));
		if (lister != null && lister.has("_agent")) {
			var ag = lister.getAsJsonObject("_agent");
			d.add("agency_id", ag.get("agency_id"));
			d.addProperty("agency_name", str(lister, "agency_name"));
			d.addProperty("agency_slug", String.valueOf(str(lister, "agency_name")).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
			d.addProperty("agency_bg_colour", str(lister, "agent_bg_colour"));
			d.addProperty("agency_banner_image_url", s.media("img/agency-" + ag.get("agency_id") + ".jpg"));
		}
		return d;
	}

	/** A suburb or station as an "areas" document (DocumentLocation form). */
	JsonObject areaDoc(JsonObject a) {
		boolean station = "station".equals(str(a, "facet_type"));
		List<String> codes = new ArrayList<>();
		if (station) for (JsonElement ln : a.getAsJsonArray("lines")) codes.add(str(ln.getAsJsonObject(), "code"));
		var name = str(a, "name");
		return obj("id", str(a, "id"), "objectID", id(a), "name", name, "slug", (name + "-" + str(a, "state") + "-" + str(a, "postcode") + "-Australia").replace(' ', '-'),
				"state", str(a, "state"), "country", "Australia", "postcode", str(a, "postcode"), "facet_type", str(a, "facet_type"),
				"facet_type_label", station ? "Station" : "Suburb", "search_method", station ? "Radial" : "Polygon",
				"_geoloc", List.of(a.get("lat"), a.get("lng")),
				"closest_stations", s.closestStations(num(a, "lat"), num(a, "lng")).toString(), "meta", obj("station_codes", codes).toString());
	}

	List<JsonObject> docs(String collection) {
		List<JsonObject> out = new ArrayList<>();
		if (collection.equals("property_listings")) { for (JsonObject l : s.listings.values()) if (s.searchable(l)) out.add(listingDoc(l)); }
		else if (collection.equals("areas")) { for (JsonObject a : s.areas.values()) out.add(areaDoc(a)); for (JsonObject st : s.stations.values()) out.add(areaDoc(st)); }
		else throw fail(404, "Not found.");
		return out;
	}

	Res search(Req q, String collection) {
		checkKey(q);
		var text = or(q.q("q"), "*").trim();
		List<String> fields = strs(new JsonPrimitive(or(q.q("query_by"), "")));
		List<String> tokens = text.equals("*") || text.isEmpty() ? List.of() : Arrays.stream(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")).filter(t -> !t.isEmpty()).collect(Collectors.toList());
		List<JsonObject> all = docs(collection);
		List<JsonObject> hits = new ArrayList<>();
		for (JsonObject d : all) {
			// Filters are applied per document before text matching. In Typesense, field:value
			// without = matches string fields partially, by token, while := is exact. Here both
			// forms need the whole value to be equal, ignoring case.
			if (!matchesFilter(d, q.q("filter_by"))) continue;
			int score = 0;
			var highlights = new JsonArray();
			boolean ok = true;
			// A token counts as found only as the prefix of a word. Typesense also tolerates typos
			// by default, which this search never does.
			for (String t : tokens) {
				boolean found = false;
				for (String f : fields) {
					var value = str(d, f);
					if (value == null) continue;
					for (String w : value.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (w.startsWith(t)) {
						found = true;
						score += w.equals(t) ? 2 : 1;
						highlights.add(obj("field", f, "snippet", value, "matched_tokens", List.of(w)));
						break;
					}
				}
				ok &= found;
			}
			if (!ok) continue;
			// The text_match here is a made-up count: 2 for each exact word and 1 for each prefix,
			// times a million, or a fixed 100 when there are no tokens. It is not Typesense's
			// ranking score, so only its order among these hits means anything.
			hits.add(obj("document", d, "highlights", highlights, "text_match", tokens.isEmpty() ? 100 : score * 1_000_000L));
		}
		var sort = q.q("sort_by");
		Comparator<JsonObject> cmp = null;
		if (sort != null && !sort.isBlank()) for (String part : sort.split(",")) {
			String[] fo = part.split(":");
			var f = fo[0].trim();
			boolean desc = fo.length > 1 && fo[1].trim().equalsIgnoreCase("desc");
			Comparator<JsonObject> c = Comparator.comparing((JsonObject h) -> f.equals("_text_match") ? h.get("text_match") : h.getAsJsonObject("document").get(f), Search::compare);
			if (desc) c = c.reversed();
			cmp = cmp == null ? c : cmp.thenComparing(c);
		}
		else if (!tokens.isEmpty()) cmp = Comparator.comparing((JsonObject h) -> h.get("text_match"), Search::compare).reversed();
		if (cmp != null) hits.sort(cmp);
		int perPage = Math.min(250, Math.max(1, q.qi("per_page", 10))), page = Math.max(1, q.qi("page", 1));
		int from = Math.min(hits.size(), (page - 1) * perPage), to = Math.min(hits.size(), from + perPage);
		// The facet_counts field is always empty, even when facet_by is sent, whereas Typesense
		// counts values for the requested facets. The search_time_ms field is fixed at 1 and
		// search_cutoff is always false.
		return new Res(obj("facet_counts", new JsonArray(), "found", hits.size(), "hits", arr(hits.subList(from, to)), "out_of", all.size(), "page", page,
				"request_params", obj("collection_name", collection, "per_page", perPage, "q", text), "search_cutoff", false, "search_time_ms", 1));
	}

	private static int compare(JsonElement a, JsonElement b) {
		boolean an = a == null || a.isJsonNull(), bn = b == null || b.isJsonNull();
		if (an || bn) return an == bn ? 0 : an ? -1 : 1;
		try { return Double.compare(a.getAsDouble(), b.getAsDouble()); } catch (Exception e) { return a.getAsString().compareToIgnoreCase(b.getAsString()); }
	}

	/** Typesense filter syntax as the app builds it: clauses joined by &&, each field:value, field:=v, field:!=v, field:>v, field:[a, b]. */
	static boolean matchesFilter(JsonObject doc, String filter) {
		if (filter == null || filter.isBlank()) return true;
		for (String clause : filter.split("&&")) {
			clause = clause.trim();
			if (clause.isEmpty()) continue;
			boolean any = false;
			// Only one outer pair of parentheses is stripped before splitting on ||. Nested
			// groups, which Typesense parses, end up as clauses with stray brackets.
			for (String alt : clause.replaceAll("^\\((.*)\\)$", "$1").split("\\|\\|")) any |= clauseMatches(doc, alt.trim());
			if (!any) return false;
		}
		return true;
	}

	private static boolean clauseMatches(JsonObject doc, String clause) {
		int c = clause.indexOf(':');
		// A clause with no colon passes every document, where Typesense rejects a malformed filter
		// with an error.
		if (c < 0) return true;
		String field = clause.substring(0, c).trim(), rest = clause.substring(c + 1).trim(), op = "";
		for (String o : new String[]{"!=", ">=", "<=", "=", ">", "<"}) if (rest.startsWith(o)) { op = o; rest = rest.substring(o.length()).trim(); break; }
		List<String> values = new ArrayList<>();
		if (rest.startsWith("[") && rest.endsWith("]")) { for (String v : rest.substring(1, rest.length() - 1).split(",")) values.add(v.trim().replace("`", "")); }
		else values.add(rest.replace("`", ""));
		values.removeIf(String::isEmpty);
		var fv = doc.get(field);
		List<JsonElement> fvs = new ArrayList<>();
		if (fv != null && fv.isJsonArray()) fv.getAsJsonArray().forEach(fvs::add); else if (fv != null && !fv.isJsonNull()) fvs.add(fv);
		if (op.equals("!=")) return values.stream().noneMatch(v -> fvs.stream().anyMatch(x -> valueMatches(x, "=", v)));
		var o = op;
		return values.stream().anyMatch(v -> fvs.stream().anyMatch(x -> valueMatches(x, o, v)));
	}

	private static boolean valueMatches(JsonElement x, String op, String v) {
		if (!x.isJsonPrimitive()) return false;
		if (v.contains("..")) {
			String[] r = v.split("\\.\\.");
			try { double d = x.getAsDouble(); return d >= Double.parseDouble(r[0].trim()) && d <= Double.parseDouble(r[1].trim()); } catch (Exception e) { return false; }
		}
		Double a = null, b = null;
		try { a = x.getAsDouble(); b = Double.parseDouble(v); } catch (Exception ignored) { }
		if (a != null && b != null) {
			switch (op) {
				case ">": return a > b;
				case ">=": return a >= b;
				case "<": return a < b;
				case "<=": return a <= b;
				default: return a.doubleValue() == b.doubleValue();
			}
		}
		return !op.matches("[<>]=?") && x.getAsString().equalsIgnoreCase(v);
	}
}
