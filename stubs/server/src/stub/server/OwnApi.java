// Stand-in server (local replacement for the app's HTTP APIs; not the real services).
// The app's own REST API (network.SohoService, data.repository.AppRepoApiService) under /api/.
package stub.server;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Collectors;

import static stub.server.Http.*;

final class OwnApi {
	private final Store s;
	final Router router = new Router();
	private static final Set<String> JOURNEY = Set.of("first_home_buyer", "selling_current_home", "for_investment", "looking_to_move_in_weeks", "looking_to_buy_in_months", "finance_approved");
	private static final Set<String> LOCKED = Set.of("id", "slug", "email", "password", "password_confirmation", "current_password", "authentication_token",
			"guest_token", "access_token", "id_token", "created_at", "joined_at", "verifications", "new_user");

	OwnApi(Store store, Search search) {
		s = store;
		Router r = router;
		// sessions and accounts
		r.on("POST", "sessions", this::login).on("POST", "sessions/facebook", q -> social(q, "access_token", "_facebook"))
		 .on("POST", "sessions/google", q -> social(q, "id_token", "_google")).on("POST", "users", this::signUp)
		 .on("PUT", "users/password", this::resetPassword).on("PUT", "profile/password", this::updatePassword);
		// profile
		r.on("GET", "profile", q -> data(s.userView(s.authUser(q)))).on("GET", "profile/data", this::profileData)
		 .on("GET", "profile/followers", q -> data(obj("users", followersOf(id(s.authUser(q))))))
		 .on("PUT", "profile", q -> { JsonObject u = s.authUser(q); applyProfile(q, u, q.body); return data(s.userView(u)); })
		 .on("POST", "profile/verifications/mobile", this::verifyMobile).on("POST", "profile/verifications/mobile/pin", this::verifyPin)
		 .on("POST", "profile/verifications/photo_id", this::verifyPhotoId);
		// matcher preferences, journeys, matches (profile/... signed in; guests/{token}/... guests)
		for (String p : new String[]{"matcher_preferences", "matcher_preferences/amenities", "favorite_destinations"}) {
			r.on("PUT", "profile/" + p, q -> { JsonObject u = s.authUser(q); applyProfile(q, u, q.body); return data(s.userView(u)); });
			r.on("PUT", "guests/:token/" + p, q -> { JsonObject u = s.guest(q.p(0)); applyProfile(q, u, q.body); return data(s.userView(u)); });
		}
		r.on("PUT", "profile/customer_journey", q -> journey(q, s.authUser(q))).on("PUT", "guests/:token/customer_journey", q -> journey(q, s.guest(q.p(0))))
		 .on("GET", "v6/matches", q -> matchesRes(matches(s.authUser(q)))).on("GET", "guests/:token/v6/matches", q -> matchesRes(matches(s.guest(q.p(0)))))
		 .on("GET", "guests/:token/matches/history", this::history);
		// interactions
		for (String t : new String[]{"follow", "maybe", "not_interested"}) {
			var type = t.equals("follow") ? "followed" : t;
			r.on("POST", "property_listings/:id/" + t, q -> interact(s.authUser(q), q.pi(0), type));
			r.on("POST", "guests/property_listings/:id/" + t, q -> interact(s.guest(str(q.body, "guest_token")), q.pi(0), type));
		}
		r.on("DELETE", "property_listings/:id/interaction", q -> interact(s.authUser(q), q.pi(0), null))
		 .on("DELETE", "guests/:token/property_listings/:id/interaction", q -> interact(s.guest(q.p(0)), q.pi(1), null))
		 .on("GET", "property_interactions/ids", q -> data(interactionIds(s.authUser(q))))
		 .on("GET", "guests/:token/property_interactions/ids", q -> data(interactionIds(s.guest(q.p(0)))))
		 .on("GET", "property_interactions", q -> paged(q, interactions(s.authUser(q), q.qs("types[]")), 1000, true))
		 .on("GET", "guests/:token/property_interactions", q -> paged(q, interactions(s.guest(q.p(0)), q.qs("types[]")), 1000, true));
		// listings, areas, property types
		r.on("GET", "property_listings/:id", q -> data(s.listingView(s.listingOr404(q.pi(0)))))
		 .on("GET", "property_listings/by_slug/:slug", this::bySlug)
		 .on("GET", "guests/:token/travel_durations", this::travel)
		 .on("GET", "areas/polygons", this::polygons)
		 .on("GET", "property_types", q -> data(arr(s.propertyTypes)))
		 .on("GET", "managed_property_listings", this::managed)
		 .on("POST", "property_listings", this::createListing)
		 .on("PUT", "property_listings/:id", q -> data(s.listingView(applyListing(q, managedListing(q), q.body))))
		 .on("POST", "property_listings/:id/publish", q -> publish(q))
		 .on("POST", "property_listings/:id/end", this::endListing)
		 .on("POST", "property_listings/:id/cancel", q -> {
			 var l = managedListing(q);
			 l.addProperty("publication_state", "ended"); l.addProperty("listing_state", "withdrawn"); l.addProperty("ended_at", Store.now());
			 return data(s.listingView(l));
		 })
		 .on("GET", "properties/:id/files", this::propertyFiles)
		 .on("POST", "properties/:pid/files", q -> savePropertyFile(q, null))
		 .on("PUT", "properties/:pid/files/:id", q -> savePropertyFile(q, q.pi(1)))
		 .on("DELETE", "properties/:pid/files/:id", this::deletePropertyFile);
		// users, follows, reactions, comments, reports
		r.on("GET", "users/:id", q -> data(s.userView(userOr404(q.p(0)))))
		 .on("GET", "users/:id/followers", q -> paged(q, views(followersOf(id(userOr404(q.p(0))))), 20, true))
		 .on("GET", "users/:id/followings", q -> paged(q, views(arr(s.follows.getOrDefault(id(userOr404(q.p(0))), Set.of()))), 20, true))
		 .on("POST", "users/:id/follow", q -> followUser(q, true)).on("DELETE", "users/:id/follow", q -> followUser(q, false))
		 .on("POST", "hashtags/:id/follow", q -> followHashtag(q, true)).on("DELETE", "hashtags/:id/follow", q -> followHashtag(q, false))
		 .on("GET", "reactions", this::reactions).on("POST", "reactions", this::addReaction).on("DELETE", "reactions", this::deleteReaction)
		 .on("DELETE", "comments/:id", this::deleteComment).on("POST", "reports", this::report);
		// groups
		r.on("GET", "groups/:id", q -> data(groupView(groupOr404(q.pi(0)), s.optUser(q))))
		 .on("POST", "groups", q -> { JsonObject u = s.authUser(q); JsonObject g = obj("id", s.nextId(), "owner_id", id(u), "members", arr(List.of(id(u))),
				 "created_at", Store.now(), "_blocked", new JsonArray(), "_invited", new JsonArray(), "is_private", false);
				 applyGroup(q, g); s.groups.put(id(g), g); return data(groupView(g, u)); })
		 .on("PUT", "groups/:id", q -> { JsonObject g = ownGroup(q); applyGroup(q, g); return data(groupView(g, s.authUser(q))); })
		 .on("DELETE", "groups/:id", q -> { s.groups.remove(id(ownGroup(q))); return ok(); })
		 .on("POST", "groups/:id/membership", q -> membership(q, true)).on("DELETE", "groups/:id/membership", q -> membership(q, false))
		 .on("GET", "groups/:id/members", q -> paged(q, views(groupOr404(q.pi(0)).getAsJsonArray("members")), 20, true))
		 .on("POST", "groups/:id/invitations", this::inviteMembers)
		 .on("POST", "groups/:gid/members/:id/block", q -> {
			 var g = ownGroup(q);
			 JsonPrimitive m = new JsonPrimitive(q.pi(1));
			 g.getAsJsonArray("members").remove(m);
			 if (!g.getAsJsonArray("_blocked").contains(m)) g.getAsJsonArray("_blocked").add(m);
			 return ok();
		 });
		// posts and feeds
		r.on("POST", "posts", q -> { JsonObject u = s.authUser(q); JsonObject p = obj("id", s.nextId(), "_author", id(u), "created_at", Store.now(),
				 "attachments", new JsonArray(), "videos", new JsonArray(), "_hashtags", new JsonArray());
				 applyPost(q, p); s.activities.put(id(p), p); return data(activityView(p, u)); })
		 .on("PUT", "posts/:id", q -> { JsonObject u = s.authUser(q), p = s.activities.get(q.pi(0));
				 if (p == null) throw fail(404, "Post not found."); if (intOf(p, "_author", 0) != id(u)) throw fail(403, "Not your post.");
				 applyPost(q, p); return data(activityView(p, u)); })
		 .on("GET", "video_upload_token", this::videoToken)
		 .on("GET", "og_info", q -> data(ogInfo(q.q("url"))))
		 .on("GET", "feeds/global", q -> paged(q, feed(q, p -> true), 20, true))
		 .on("GET", "feeds/topics/:topic", q -> paged(q, feed(q, p -> hashtagNames(p).contains(q.p(0).toLowerCase(Locale.ROOT))), 20, true))
		 .on("GET", "feeds/user", this::userFeed)
		 .on("GET", "users/:id/feed", q -> { int id = id(userOr404(q.p(0))); return stream(q, feed(q, p -> intOf(p, "_author", 0) == id)); })
		 .on("GET", "groups/:id/feed", q -> {
			 JsonObject g = groupOr404(q.pi(0)), u = s.optUser(q);
			 if (bool(g, "is_private") && (u == null || !g.getAsJsonArray("members").contains(new JsonPrimitive(id(u))))) throw fail(403, "This group is private.");
			 return stream(q, feed(q, p -> p.has("_group") && !p.get("_group").isJsonNull() && p.get("_group").getAsInt() == id(g)));
		 })
		 .on("GET", "feeds/notifications", this::notificationsFeed);
		// chat, invitations, concierge, push, home loans
		r.on("GET", "google_connections", q -> {
			 s.authUser(q);
			 if (q.q("token") == null || q.q("token").isBlank()) throw fail(401, "A Google token is needed.");
			 var mine = str(s.authUser(q), "email");
			 return paged(q, s.contacts.stream().filter(c -> !String.valueOf(str(c, "email")).equalsIgnoreCase(mine)).collect(Collectors.toList()), 100, true);
		 })
		 .on("POST", "invitations", this::invitations)
		 .on("POST", "concierge_requests", this::conciergeRequest)
		 .on("POST", "fcm_token_bindings", q -> fcm(q, s.authUser(q))).on("POST", "guests/:token/fcm_token_bindings", q -> fcm(q, s.guest(q.p(0))))
		 .on("POST", "home_loan_applications", q -> loan(q, s.authUser(q), false)).on("POST", "guests/:token/home_loan_applications", q -> loan(q, s.guest(q.p(0)), true));
		// AppRepoApiService (plain Gson, no envelope unwrap)
		r.on("GET", "agents/:id", this::agent).on("GET", "agents/:id/reviews", q -> {
			var a = userOr404(q.p(0));
			return new Res(obj("data", obj("reviews", arr(s.reviewsOf(id(a)).stream().map(x -> { JsonObject c = x.deepCopy(); c.remove("agent_id"); return c; }).collect(Collectors.toList())))));
		});
		r.on("GET", "collections/:collection/documents/search", q -> search.search(q, q.p(0)));
	}

	static Res data(JsonElement e) { return new Res(obj("data", e)); }
	static Res ok() { return new Res(new JsonObject()); }

	// ---- sessions ----

	private Res signedIn(JsonObject u, boolean isNew) {
		var v = s.userView(u);
		v.addProperty("authentication_token", s.issueToken(u));
		v.addProperty("new_user", isNew);
		return data(v);
	}

	private Res login(Req q) {
		var u = s.userByEmail(str(q.body, "email"));
		if (u == null || !Objects.equals(str(u, "_password"), str(q.body, "password"))) throw fail(401, "Invalid email or password.");
		s.linkGuest(u, str(q.body, "guest_token"), false);
		return signedIn(u, false);
	}

	private JsonObject createUser(Req q, String email) {
		var u = obj("id", s.nextId(), "email", email, "first_name", str(q.body, "first_name"), "last_name", str(q.body, "last_name"));
		s.newUserDefaults(u, System.currentTimeMillis());
		u.addProperty("onboarding_completed", false);
		s.users.put(id(u), u);
		s.linkGuest(u, str(q.body, "guest_token"), true);
		applyProfile(q, u, q.body);
		return u;
	}

	private Res signUp(Req q) {
		String email = str(q.body, "email"), pw = str(q.body, "password");
		if (email == null || !email.contains("@")) throw fail(422, "Email is invalid.");
		if (s.userByEmail(email) != null) throw fail(422, "Email has already been taken.");
		checkNewPassword(pw, str(q.body, "password_confirmation"));
		var u = createUser(q, email.trim());
		u.addProperty("_password", pw);
		return signedIn(u, true);
	}

	/** Facebook/Google sign-in: a JWT's claims name the account; any other token is the account key itself. */
	private Res social(Req q, String tokenKey, String field) {
		var token = str(q.body, tokenKey);
		if (token == null || token.isBlank()) throw fail(401, "The " + tokenKey + " is missing.");
		var claims = new JsonObject();
		String[] parts = token.split("\\.");
		if (parts.length == 3) try {
			claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]))).getAsJsonObject();
		} catch (Exception ignored) { }
		String key = or(str(claims, "sub"), token), email = str(claims, "email");
		JsonObject u = null;
		for (JsonObject x : s.users.values()) if (key.equals(str(x, field))) u = x;
		if (u == null && email != null) u = s.userByEmail(email);
		boolean isNew = u == null;
		if (isNew) {
			var b = q.body;
			if (!b.has("first_name")) b.add("first_name", or(claims.get("given_name"), claims.get("first_name")));
			if (!b.has("last_name")) b.add("last_name", or(claims.get("family_name"), claims.get("last_name")));
			u = createUser(q, email);
		} else s.linkGuest(u, str(q.body, "guest_token"), false);
		u.addProperty(field, key);
		return signedIn(u, isNew);
	}

	private Res resetPassword(Req q) {
		String t = str(q.body, "reset_password_token"), pw = str(q.body, "password");
		var u = s.users.values().stream().filter(x -> t != null && t.equals(str(x, "_reset"))).findFirst().orElseThrow(() -> fail(422, "Reset password token is invalid."));
		checkNewPassword(pw, str(q.body, "password_confirmation"));
		u.addProperty("_password", pw);
		u.remove("_reset");
		return ok();
	}

	private Res updatePassword(Req q) {
		var u = s.authUser(q);
		if (!Objects.equals(str(u, "_password"), str(q.body, "current_password"))) throw fail(422, "Current password is invalid.");
		checkNewPassword(str(q.body, "password"), str(q.body, "password_confirmation"));
		u.addProperty("_password", str(q.body, "password"));
		return ok();
	}

	private static void checkNewPassword(String pw, String confirmation) {
		if (pw == null || pw.length() < 6) throw fail(422, "Password is too short (minimum is 6 characters).");
		if (confirmation != null && !pw.equals(confirmation)) throw fail(422, "Password confirmation doesn't match Password.");
	}

	// ---- profile ----

	static JsonElement coerce(String key, JsonElement v) {
		if (v == null || v.isJsonNull()) return JsonNull.INSTANCE;
		if (v.isJsonArray()) {
			var a = new JsonArray();
			v.getAsJsonArray().forEach(x -> a.add(key.endsWith("_options") ? coerce("count", x) : x));
			return a;
		}
		if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return v;
		var t = v.getAsString().trim();
		if (t.equalsIgnoreCase("true") || t.equalsIgnoreCase("false")) return new JsonPrimitive(Boolean.parseBoolean(t));
		if (key.matches(".*(price|_min|_max|count|bedrooms|bathrooms|carspots|latitude|longitude|income|size|months|weeks|amount|rent|value|order|^id)$|^(bedrooms|bathrooms|carspots|id)$")) {
			if (t.isEmpty()) return JsonNull.INSTANCE;
			try { double d = Double.parseDouble(t); return d == Math.rint(d) && !t.contains(".") ? new JsonPrimitive((long) d) : new JsonPrimitive(d); } catch (NumberFormatException ignored) { }
		}
		return v;
	}

	void applyProfile(Req q, JsonObject u, JsonObject body) {
		for (String k : body.keySet()) {
			var v = body.get(k);
			if (LOCKED.contains(k)) continue;
			switch (k) {
				case "interested_areas": case "interested_areas_attributes": case "removed_interested_areas_attributes":
					updateAreas(u, items(v), k.startsWith("removed")); break;
				case "favorite_destinations_attributes": updateDestinations(q, u, items(v)); break;
				case "avatar": case "profile_cover": case "agent_logo":
					var url = s.fileUrl(q, v);
					u.add(k, url == null ? JsonNull.INSTANCE : Store.image(url)); break;
				case "agent_licence_verification_attributes":
					list(u, "verifications").add(obj("id", s.nextId(), "type", "AgentLicenceVerification", "text", str(v.getAsJsonObject(), "text"), "state", "pending", "attachments", new JsonArray()));
					break;
				default:
					if (JOURNEY.contains(k)) child(u, "customer_journey").add(k, coerce(k, v));
					else u.add(k, coerce(k, v));
			}
		}
	}

	private void updateAreas(JsonObject u, List<JsonObject> entries, boolean removeAll) {
		var areas = list(u, "interested_areas");
		for (JsonObject e : entries) {
			Integer id = e.has("id") && !e.get("id").isJsonNull() ? id(e) : null;
			JsonObject existing = null;
			for (JsonElement a : areas) if (id != null && intOf(a.getAsJsonObject(), "id", -1) == id) existing = a.getAsJsonObject();
			if (existing != null && (removeAll || bool(e, "_destroy"))) { areas.remove(existing); continue; }
			if (existing != null) { for (String k : e.keySet()) if (!k.equals("_destroy")) existing.add(k, coerce(k, e.get(k))); continue; }
			if (removeAll || bool(e, "_destroy")) continue;
			var area = e.has("area_id") && !e.get("area_id").isJsonNull() ? s.areas.get(intOf(e, "area_id", 0)) : null;
			if (area == null) for (JsonObject a : s.areas.values()) if (str(a, "name").equalsIgnoreCase(String.valueOf(str(e, "name")))) area = a;
			if (area == null && num(e, "latitude") != null && num(e, "longitude") != null) area = s.nearestArea(num(e, "latitude"), num(e, "longitude"));
			var added = area != null ? s.interestedArea(area, s.nextId()) : obj("id", s.nextId());
			for (String k : e.keySet()) if (!k.equals("_destroy") && !k.equals("id") && !e.get(k).isJsonNull() && !(area != null && k.equals("area_id"))) added.add(k, coerce(k, e.get(k)));
			boolean dup = false;
			for (JsonElement a : areas) dup |= area != null && intOf(a.getAsJsonObject(), "area_id", -1) == intOf(area, "id", -2);
			if (!dup) areas.add(added);
		}
	}

	private void updateDestinations(Req q, JsonObject u, List<JsonObject> entries) {
		var ds = list(u, "favorite_destinations");
		applyItems(q, ds, entries, null);
		for (JsonElement d : ds) d.getAsJsonObject().addProperty("_destroy", false);
		for (JsonObject e : entries) if (bool(e, "default")) for (JsonElement d : ds) d.getAsJsonObject().addProperty("default", Objects.equals(str(d.getAsJsonObject(), "google_place_id"), str(e, "google_place_id")));
	}

	private Res journey(Req q, JsonObject u) {
		applyProfile(q, u, q.body);
		var j = child(u, "customer_journey").deepCopy();
		j.addProperty("id", id(u));
		return data(j);
	}

	private Res profileData(Req q) {
		var u = s.authUser(q);
		int id = id(u);
		var ids = interactionIds(u);
		List<Integer> groups = new ArrayList<>();
		for (JsonObject g : s.groups.values()) if (g.getAsJsonArray("members").contains(new JsonPrimitive(id))) groups.add(id(g));
		return data(obj("property_listings", ids, "users", obj("followed", arr(s.follows.getOrDefault(id, Set.of()))),
				"hashtags", obj("followed", arr(s.hashtagFollows.getOrDefault(id, Set.of()))), "groups", obj("followed", arr(groups))));
	}

	private JsonArray followersOf(int id) {
		List<Integer> out = new ArrayList<>();
		s.follows.forEach((k, v) -> { if (v.contains(id)) out.add(k); });
		Collections.sort(out);
		return arr(out);
	}

	private List<JsonObject> views(JsonArray ids) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement id : ids) if (s.users.containsKey(id.getAsInt())) out.add(s.userView(s.users.get(id.getAsInt())));
		return out;
	}

	private JsonObject userOr404(String idOrSlug) {
		var u = s.userBySlugOrId(idOrSlug);
		if (u == null) throw fail(404, "User not found.");
		return u;
	}

	// ---- phone and photo verification ----

	private Res verifyMobile(Req q) {
		var u = s.authUser(q);
		var number = str(q.body, "text");
		if (number == null || number.replaceAll("\\D", "").length() < 6) throw fail(422, "Mobile number is invalid.");
		var code = String.format("%04d", s.random.nextInt(10_000));
		JsonObject v = obj("id", s.nextId(), "type", "MobileVerification", "text", number, "state", "pending", "attachments", new JsonArray(),
				"_code", code, "_at", System.currentTimeMillis());
		list(u, "verifications").add(v);
		// The code is only printed to the server console; no message is sent to the number, so the
		// code must be read from that output to pass the pin check.
		System.out.println("[stand-in] verification code for " + number + ": " + code);
		return data(pub(v));
	}

	private Res verifyPin(Req q) {
		JsonObject u = s.authUser(q), pending = null;
		for (JsonElement e : list(u, "verifications")) {
			var v = e.getAsJsonObject();
			if ("MobileVerification".equals(str(v, "type")) && "pending".equals(str(v, "state"))) pending = v;
		}
		if (pending == null) throw fail(422, "No mobile verification is pending.");
		if (System.currentTimeMillis() - num(pending, "_at").longValue() > 10 * 60_000) { pending.addProperty("state", "expired"); throw fail(480, "The code has expired."); }
		if (!Objects.equals(str(pending, "_code"), str(q.body, "code"))) throw fail(419, "The code is not correct.");
		pending.addProperty("state", "verified");
		u.addProperty("mobile_number", str(pending, "text"));
		return data(pub(pending));
	}

	private Res verifyPhotoId(Req q) {
		var u = s.authUser(q);
		var atts = new JsonArray();
		for (String name : q.files.keySet()) atts.add(obj("id", s.nextId(), "file", obj("url", s.storeFile(q.files.get(name), "photo-id.jpg"))));
		if (atts.isEmpty()) throw fail(422, "A photo is needed.");
		var v = obj("id", s.nextId(), "type", "PhotoIdVerification", "text", null, "state", "pending", "attachments", atts);
		list(u, "verifications").add(v);
		return data(v);
	}

	// ---- matches ----

	private static boolean optionOk(double value, List<Double> options) {
		List<Double> opts = options.stream().filter(o -> o > 0).collect(Collectors.toList());
		if (opts.isEmpty()) return true;
		double max = Collections.max(opts);
		return opts.contains(value) || (max >= 4 && value >= max);
	}

	private double price(JsonObject l) {
		var f = l.getAsJsonObject("property_finance");
		return or(num(f, "rent".equals(str(l, "listing_type")) ? "estimated_rent" : "estimated_value"), 0.0);
	}

	/** The current matches of a profile (MatchesResults form); every match is also kept in its history. */
	JsonObject matches(JsonObject u) {
		var intention = or(str(u, "matcher_intention"), "buy");
		boolean rent = intention.equals("rent");
		double min = or(num(u, rent ? "matcher_rent_price_min" : "matcher_buy_price_min"), 0.0);
		double max = or(num(u, rent ? "matcher_rent_price_max" : "matcher_buy_price_max"), 0.0);
		List<Double> beds = nums(u.get("matcher_bedrooms_options")), baths = nums(u.get("matcher_bathrooms_options")), cars = nums(u.get("matcher_carspots_options"));
		if (beds.isEmpty() && num(u, "matcher_bedrooms_min") != null) beds = List.of(num(u, "matcher_bedrooms_min"));
		List<String> types = strs(u.get("matcher_property_types")), amenities = strs(u.get("matcher_amenities"));
		double landMin = or(num(u, "matcher_land_size_min"), 0.0), landMax = or(num(u, "matcher_land_size_max"), 0.0);
		List<JsonObject> areas = new ArrayList<>();
		for (JsonElement a : list(u, "interested_areas")) areas.add(a.getAsJsonObject());
		var inter = u.getAsJsonObject("_interactions");
		var queryId = s.token();
		long now = System.currentTimeMillis();
		List<JsonObject> found = new ArrayList<>();
		var notInterested = new JsonArray();
		for (JsonObject l : s.listings.values()) {
			if (!"published".equals(str(l, "publication_state"))) continue;
			var st = str(l, "listing_state");
			if (rent ? !"rent".equals(st) : !("sale".equals(st) || "auction".equals(st))) continue;
			var p = l.getAsJsonObject("property");
			s.refreshListing(l);
			var loc = p.getAsJsonObject("location");
			boolean suburb = areas.isEmpty();
			for (JsonObject a : areas) {
				if (intOf(a, "area_id", -1) == intOf(loc, "suburb_id", -2)) suburb = true;
				else if (num(a, "latitude") != null && num(a, "longitude") != null && num(loc, "latitude") != null
						&& Store.metres(num(a, "latitude"), num(a, "longitude"), num(loc, "latitude"), num(loc, "longitude")) < 2000) suburb = true;
			}
			double pr = price(l);
			boolean priceOk = (min <= 0 || pr >= min) && (max <= 0 || pr <= max);
			boolean buffer = !priceOk && (min <= 0 || pr >= min * 0.9) && (max <= 0 || pr <= max * 1.1);
			boolean typeOk = types.isEmpty() || types.stream().anyMatch(t -> t.equalsIgnoreCase(str(p, "type_of_property")));
			if (!suburb || !typeOk || !(priceOk || buffer)) continue;
			var key = str(l, "id");
			var interaction = inter.has(key) ? str(inter.getAsJsonObject(key), "type") : null;
			if ("not_interested".equals(interaction)) { notInterested.add(id(l)); continue; }
			boolean bedOk = optionOk(or(num(p, "bedrooms"), 0.0), beds), bathOk = optionOk(or(num(p, "bathrooms"), 0.0), baths);
			boolean carOk = optionOk(or(num(p, "carspots"), 0.0), cars);
			double land = or(num(p, "land_size"), 0.0);
			boolean landOk = (landMin <= 0 || land >= landMin) && (landMax <= 0 || land <= landMax);
			Set<String> feats = new HashSet<>();
			for (JsonElement f : list(p, "features")) feats.add(str(f.getAsJsonObject(), "key"));
			List<String> hadAmenities = amenities.stream().filter(feats::contains).collect(Collectors.toList());
			int score = (suburb ? 1 : 0) + (priceOk ? 1 : 0) + (bedOk ? 1 : 0) + (bathOk ? 1 : 0) + (carOk ? 1 : 0) + (landOk ? 1 : 0);
			long listed = Store.parseIso(str(l, "listed_at"));
			int recency = (int) Math.max(0, (now - listed) / Store.DAY);
			// "amenities" is true when every wanted amenity is there, otherwise a map of amenity to whether it is
			var amenityCriteria = new JsonObject();
			for (String a : amenities) amenityCriteria.addProperty(a, hadAmenities.contains(a));
			JsonObject criteria = obj("amenities", hadAmenities.size() == amenities.size() ? (Object) true : amenityCriteria, "bathrooms", bathOk, "bedrooms", bedOk, "buffer", buffer, "carspots", carOk,
					"land_size", landOk, "price", priceOk, "score", Math.round(score * 100f / 6), "suburb", suburb);
			found.add(obj("algolia_query_id", queryId, "extended", true, "interaction_type", interaction == null ? "none" : interaction,
					"match_criteria", criteria, "property_listing_id", id(l), "recency", recency,
					"weighted_score", score * 100 + hadAmenities.size() * 10 - Math.min(recency, 9)));
		}
		found.sort(Comparator.comparingInt((JsonObject m) -> -intOf(m, "weighted_score", 0)).thenComparingInt(m -> intOf(m, "recency", 0)));
		var history = list(u, "_history");
		for (JsonObject m : found) {
			JsonObject h = null;
			for (JsonElement e : history) if (intOf(e.getAsJsonObject(), "property_listing_id", -1) == intOf(m, "property_listing_id", -2)) h = e.getAsJsonObject();
			if (h == null) { h = obj("id", s.nextId(), "property_listing_id", m.get("property_listing_id")); history.add(h); }
			h.add("match_criteria", m.get("match_criteria"));
			h.addProperty("algolia_query_id", queryId);
			h.addProperty("matches_updated_at", Store.iso(now));
		}
		var areaOut = new JsonArray();
		for (JsonObject a : areas) {
			var ia = a.deepCopy();
			var area = s.areas.get(intOf(a, "area_id", -1));
			ia.add("area", area == null ? JsonNull.INSTANCE : obj("id", id(area), "name", str(area, "name"), "state", str(area, "state"),
					"country", "Australia", "countryIso", "AU", "lat", num(area, "lat"), "lng", num(area, "lng"), "facetType", "Suburb"));
			areaOut.add(ia);
		}
		long interacted = found.stream().filter(m -> !"none".equals(str(m, "interaction_type"))).count();
		return obj("total", found.size(), "interacted_count", interacted, "interested_areas", areaOut, "not_interested", notInterested, "matches", arr(found));
	}

	/** Matches come whole (page 1 of 1); the paging headers say so. */
	private static Res matchesRes(JsonObject m) {
		int total = intOf(m, "total", 0);
		return data(m).header("X-Page", 1).header("X-Per-Page", Math.max(1, total)).header("X-Total", total).header("X-Total-Pages", 1).header("X-Next-Page", "");
	}

	private Res history(Req q) {
		var u = s.guest(q.p(0));
		var inter = u.getAsJsonObject("_interactions");
		List<JsonObject> items = new ArrayList<>();
		for (JsonElement e : list(u, "_history")) {
			JsonObject h = e.getAsJsonObject().deepCopy(), i = inter.getAsJsonObject(str(h, "property_listing_id"));
			h.addProperty("interaction_type", i == null ? "n/a" : str(i, "type"));
			h.addProperty("interacted_at", i == null ? null : str(i, "at"));
			items.add(h);
		}
		items.sort(Comparator.comparing((JsonObject h) -> String.valueOf(str(h, "matches_updated_at"))).reversed());
		return paged(q, items, 1000, true);
	}

	// ---- interactions ----

	private Res interact(JsonObject u, int listingId, String type) {
		var l = s.listingOr404(listingId);
		var key = str(l, "id");
		var inter = u.getAsJsonObject("_interactions");
		if (type == null) inter.remove(key);
		else inter.add(key, obj("type", type, "at", Store.now()));
		return ok();
	}

	private JsonObject interactionIds(JsonObject u) {
		Map<String, List<Integer>> by = new HashMap<>();
		for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("_interactions").entrySet())
			by.computeIfAbsent(str(e.getValue().getAsJsonObject(), "type"), k -> new ArrayList<>()).add(Integer.parseInt(e.getKey()));
		return obj("followed", by.getOrDefault("followed", List.of()), "maybe", by.getOrDefault("maybe", List.of()), "not_interested", by.getOrDefault("not_interested", List.of()));
	}

	private List<JsonObject> interactions(JsonObject u, List<String> types) {
		List<JsonObject> out = new ArrayList<>();
		for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("_interactions").entrySet()) {
			var i = e.getValue().getAsJsonObject();
			if (!types.isEmpty() && !types.contains(str(i, "type"))) continue;
			var l = s.listings.get(Integer.parseInt(e.getKey()));
			long next = l == null ? 0 : s.nextInspectionMs(l);
			out.add(obj("property_listing_id", Integer.parseInt(e.getKey()), "interaction_type", str(i, "type"), "next_inspection_start_time", next == 0 ? null : next / 1000, "created_at", str(i, "at")));
		}
		out.sort(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed());
		return out;
	}

	// ---- listings ----

	private Res bySlug(Req q) {
		for (JsonObject l : s.listings.values()) { s.refreshListing(l); if (q.p(0).equals(str(l, "_slug"))) return data(s.listingView(l)); }
		throw fail(404, "Property listing not found.");
	}

	private Res travel(Req q) {
		var u = s.guest(q.p(0));
		List<JsonObject> out = new ArrayList<>();
		for (String id : q.qs("property_listing_ids[]")) {
			JsonObject l;
			try { l = s.listing(Integer.parseInt(id.trim())); } catch (NumberFormatException e) { continue; }
			if (l == null) continue;
			var loc = l.getAsJsonObject("property").getAsJsonObject("location");
			for (JsonElement d : list(u, "favorite_destinations")) {
				var dest = d.getAsJsonObject();
				if (num(dest, "latitude") == null || num(loc, "latitude") == null) continue;
				double m = Math.round(Store.metres(num(loc, "latitude"), num(loc, "longitude"), num(dest, "latitude"), num(dest, "longitude")));
				out.add(obj("id", out.size() + 1, "property_listing_id", id(l), "favorite_destination_id", id(dest),
						"walking_distance", m, "walking_duration", Math.round(m / (5 / 3.6)), "cycling_distance", m, "cycling_duration", Math.round(m / (15 / 3.6)),
						"driving_distance", m, "driving_duration", Math.round(m / (40 / 3.6))));
			}
		}
		return new Res(obj("data", arr(out)));
	}

	private Res polygons(Req q) {
		List<JsonObject> out = new ArrayList<>();
		for (String id : q.qs("ids[]")) {
			JsonObject a;
			try { a = s.areas.get(Integer.parseInt(id.trim())); } catch (NumberFormatException e) { continue; }
			if (a == null) continue;
			double lat = num(a, "lat"), lng = num(a, "lng"), d = 0.01;
			// The outline is a square box 0.01 degrees either side of the area's centre, not the
			// suburb's real boundary, which a real map outline would follow.
			List<Double> ring = List.of(lat - d, lng - d, lat - d, lng + d, lat + d, lng + d, lat + d, lng - d, lat - d, lng - d);
			out.add(obj("id", id(a), "name", str(a, "name"), "state", str(a, "state"), "country", "Australia", "country_iso", "AU",
					"latitude", lat, "longitude", lng, "facet_type", "suburb", "rha_suburbs", List.of(a.get("rha")), "coordinates", List.of(arr(ring))));
		}
		return data(arr(out));
	}

	private Res managed(Req q) {
		int uid = id(s.authUser(q));
		String kw = q.q("by_keyword"), type = q.q("by_listing_type");
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject l : s.listings.values()) {
			if (!s.involved(l, uid)) continue;
			if (type != null && !type.equals(str(l, "listing_type"))) continue;
			var v = s.listingView(l);
			if (kw != null && !kw.isBlank() && !(v.toString().toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT)))) continue;
			out.add(v);
		}
		out.sort(Comparator.comparing((JsonObject v) -> String.valueOf(str(v, "updated_at"))).reversed());
		return paged(q, out, 20, true);
	}

	private JsonObject managedListing(Req q) {
		JsonObject u = s.authUser(q), l = s.listingOr404(q.pi(0));
		if (!s.involved(l, id(u))) throw fail(403, "You don't manage this listing.");
		return l;
	}

	private Res createListing(Req q) {
		var u = s.authUser(q);
		int id = s.nextId();
		JsonObject l = obj("id", id, "listing_type", "sale", "listing_state", "private", "publication_state", "draft", "updated_at", Store.now(),
				"inspection_times", new JsonArray(), "videos", new JsonArray(), "vr_urls", new JsonArray(), "property_finance", new JsonObject(),
				"property", obj("id", id, "property_photos", new JsonArray(), "documents", new JsonArray(), "features", new JsonArray(), "location", obj("country", "Australia")),
				"country", "Australia", "country_iso", "AU", "currency_iso", "AUD", "show_price_as_title", false, "appointment_only", false,
				"_agents", s.isAgent(u) ? arr(List.of(id(u))) : new JsonArray(), "_owner", s.isAgent(u) ? null : id(u));
		s.listings.put(id, l);
		applyListing(q, l, q.body);
		return data(s.listingView(l));
	}

	private void applyItems(Req q, JsonArray target, List<JsonObject> entries, String fileKey) {
		for (JsonObject e : entries) {
			JsonObject existing = null;
			for (JsonElement x : target) if (e.has("id") && !e.get("id").isJsonNull() && intOf(x.getAsJsonObject(), "id", -1) == intOf(e, "id", -2)) existing = x.getAsJsonObject();
			if (bool(e, "_destroy")) { if (existing != null) target.remove(existing); continue; }
			if (existing == null) { existing = obj("id", s.nextId()); target.add(existing); }
			for (String k : e.keySet()) {
				if (k.equals("id")) continue;
				if (k.equals(fileKey)) { String url = s.fileUrl(q, e.get(k)); existing.add("image", Store.image(url)); }
				else if (k.equals("video_upload_token_string")) {
					var t = s.uploadTokens.get(str(e, k));
					if (t == null) throw fail(422, "Video upload token is invalid.");
					existing.add("video_upload_token", obj("token", str(e, k), "file_id", intOf(t, "file_id", 0), "token_object", t.get("token_object")));
					if (!existing.has("url")) existing.addProperty("url", s.base + "/dacast/videos/" + str(t, "file_id"));
					existing.addProperty("thumbnail_url", s.media("img/video-" + str(t, "file_id") + ".jpg"));
				}
				else existing.add(k, coerce(k, e.get(k)));
			}
		}
	}

	JsonObject applyListing(Req q, JsonObject l, JsonObject body) {
		for (String k : body.keySet()) {
			var v = body.get(k);
			switch (k) {
				case "property_attributes": {
					JsonObject p = child(l, "property"), pa = v.getAsJsonObject();
					for (String pk : pa.keySet()) {
						if (pk.equals("location_attributes")) { JsonObject loc = child(p, "location"); for (Map.Entry<String, JsonElement> e : pa.getAsJsonObject(pk).entrySet()) loc.add(e.getKey(), coerce(e.getKey(), e.getValue())); }
						else if (pk.equals("property_photos_attributes")) applyItems(q, list(p, "property_photos"), items(pa.get(pk)), "image");
						else p.add(pk, coerce(pk, pa.get(pk)));
					}
					break;
				}
				case "property_finance_attributes": case "off_site_location_attributes": {
					var t = child(l, k.replace("_attributes", ""));
					for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) t.add(e.getKey(), coerce(e.getKey(), e.getValue()));
					break;
				}
				case "videos_attributes": applyItems(q, list(l, "videos"), items(v), null); break;
				case "inspection_times_attributes": applyItems(q, list(l, "inspection_times"), items(v), null); break;
				case "is_auction": l.add("_auction", coerce(k, v)); break;
				case "guest_token": case "id": case "end_type": break;
				default: l.add(k, coerce(k, v));
			}
		}
		for (JsonElement v : list(l, "videos")) if (!v.getAsJsonObject().has("source_type")) v.getAsJsonObject().addProperty("source_type", "dacast");
		var p = child(l, "property");
		if (str(p, "title") == null) for (String t : new String[]{"sale_title", "rent_title", "auction_title"}) if (str(l, t) != null) p.addProperty("title", str(l, t));
		if (str(p, "title") == null) p.addProperty("title", str(child(p, "location"), "address_1"));
		l.addProperty("updated_at", Store.now());
		s.refreshListing(l);
		return l;
	}

	private Res publish(Req q) {
		var l = applyListing(q, managedListing(q), q.body);
		var loc = l.getAsJsonObject("property").getAsJsonObject("location");
		if (str(loc, "address_1") == null || num(loc, "latitude") == null) throw fail(422, "The listing needs an address before it can be published.");
		if (price(l) <= 0) throw fail(422, "The listing needs a price before it can be published.");
		boolean rent = "rent".equals(str(l, "listing_type"));
		l.addProperty("listing_state", rent ? "rent" : bool(l, "_auction") ? "auction" : "sale");
		l.addProperty("publication_state", "published");
		if (str(l, "listed_at") == null) l.addProperty("listed_at", Store.now());
		return data(s.listingView(l));
	}

	private Res endListing(Req q) {
		var l = managedListing(q);
		var type = str(q.body, "end_type");
		if (type == null || !Set.of("sold", "leased", "passed_in", "withdrawn", "archived").contains(type)) throw fail(422, "end_type is invalid.");
		applyListing(q, l, q.body);
		l.addProperty("listing_state", type);
		l.addProperty("publication_state", "ended");
		if (str(l, "ended_at") == null) l.addProperty("ended_at", Store.now());
		return data(s.listingView(l));
	}

	private JsonObject ownedProperty(Req q, int propertyId) {
		JsonObject u = s.authUser(q), l = s.listingOr404(propertyId);
		if (!s.involved(l, id(u))) throw fail(403, "You don't manage this property.");
		return l;
	}

	private Res propertyFiles(Req q) {
		int pid = id(ownedProperty(q, q.pi(0)).getAsJsonObject("property"));
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject f : s.propertyFiles) if (intOf(f, "property_id", 0) == pid) { JsonObject c = f.deepCopy(); c.remove("property_id"); c.remove("name"); out.add(c); }
		return data(arr(out));
	}

	private Res savePropertyFile(Req q, Integer fileId) {
		int pid = id(ownedProperty(q, q.pi(0)).getAsJsonObject("property"));
		JsonObject f = null;
		if (fileId == null) { f = obj("id", s.nextId(), "property_id", pid, "created_at", Store.now()); s.propertyFiles.add(f); }
		else for (JsonObject x : s.propertyFiles) if (intOf(x, "property_id", 0) == pid && id(x) == fileId) f = x;
		if (f == null) throw fail(404, "File not found.");
		if (q.body.has("document_type")) f.addProperty("document_type", str(q.body, "document_type"));
		if (q.body.has("is_cost")) f.add("is_cost", coerce("is_cost", q.body.get("is_cost")));
		if (q.body.has("amount")) f.add("amount", coerce("amount", q.body.get("amount")));
		if (q.body.has("attachment")) f.add("attachment", obj("url", s.fileUrl(q, q.body.get("attachment"))));
		JsonObject c = f.deepCopy(); c.remove("property_id"); c.remove("name");
		return data(c);
	}

	private Res deletePropertyFile(Req q) {
		int pid = id(ownedProperty(q, q.pi(0)).getAsJsonObject("property"));
		if (!s.propertyFiles.removeIf(f -> intOf(f, "property_id", 0) == pid && id(f) == q.pi(1))) throw fail(404, "File not found.");
		return ok();
	}

	// ---- follows, reactions, comments, reports ----

	private void notify(int toUser, JsonObject actor, String verb, String summary, JsonObject redirect) {
		if (toUser == id(actor)) return;
		int id = s.nextId();
		s.notifications.add(obj("_to", toUser, "_id", id, "stream_uid", String.valueOf(id), "summary", summary, "verb", verb,
				"actors", List.of(obj("id", id(actor), "type", "User", "object", s.userView(actor))), "activity_count", 1,
				"created_at", Store.now(), "updated_at", Store.now(), "is_read", false, "is_seen", false, "redirection_resource", redirect));
	}

	private Res followUser(Req q, boolean follow) {
		JsonObject u = s.authUser(q), other = userOr404(q.p(0));
		int me = id(u), them = id(other);
		if (me == them) throw fail(422, "You can't follow yourself.");
		Set<Integer> set = s.follows.computeIfAbsent(me, k -> new TreeSet<>());
		if (follow && set.add(them)) notify(them, u, "Subscribe", s.fullName(u) + " started following you", obj("id", me, "type", "User", "url", s.base + "/profiles/" + str(u, "slug")));
		if (!follow) set.remove(them);
		return ok();
	}

	private Res followHashtag(Req q, boolean follow) {
		var u = s.authUser(q);
		int id = q.pi(0);
		if (s.hashtags.stream().noneMatch(h -> id(h) == id)) throw fail(404, "Hashtag not found.");
		Set<Integer> set = s.hashtagFollows.computeIfAbsent(id(u), k -> new TreeSet<>());
		if (follow) set.add(id); else set.remove(id);
		return ok();
	}

	private void checkReactable(String type, int id) {
		boolean exists = "Post".equals(type) ? s.activities.containsKey(id) : "Comment".equals(type) ? s.comments.containsKey(id) : "PropertyListing".equals(type) && s.listing(id) != null;
		if (!exists) throw fail(404, type + " not found.");
	}

	private Res reactions(Req q) {
		String type = q.q("reactable_type"), rt = q.q("reaction_type");
		int id = q.qi("reactable_id", -1);
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject x : s.reactions)
			if (Objects.equals(str(x, "_type"), type) && intOf(x, "_id", 0) == id && (rt == null || rt.equals(str(x, "reaction_type"))) && s.users.containsKey(intOf(x, "_author", 0)))
				out.add(obj("id", id(x), "reaction_type", str(x, "reaction_type"), "author", s.userView(s.users.get(intOf(x, "_author", 0)))));
		return paged(q, out, 20, true);
	}

	private Res addReaction(Req q) {
		var u = s.authUser(q);
		var type = str(q.body, "reactable_type");
		int id = intOf(q.body, "reactable_id", -1), me = id(u);
		checkReactable(type, id);
		s.reactions.removeIf(x -> Objects.equals(str(x, "_type"), type) && intOf(x, "_id", 0) == id && intOf(x, "_author", 0) == me);
		s.reactions.add(obj("id", s.nextId(), "_type", type, "_id", id, "_author", me, "reaction_type", or(str(q.body, "reaction_type"), "like")));
		if ("Post".equals(type)) notify(intOf(s.activities.get(id), "_author", 0), u, "Post", s.fullName(u) + " liked your post", obj("id", id, "type", "Post"));
		return ok();
	}

	private Res deleteReaction(Req q) {
		int me = id(s.authUser(q)), id = q.qi("reactable_id", -1);
		s.reactions.removeIf(x -> Objects.equals(str(x, "_type"), q.q("reactable_type")) && intOf(x, "_id", 0) == id && intOf(x, "_author", 0) == me);
		return ok();
	}

	private Res deleteComment(Req q) {
		JsonObject u = s.authUser(q), c = s.comments.get(q.pi(0));
		if (c == null) throw fail(404, "Comment not found.");
		var post = s.activities.get(intOf(c, "_post", 0));
		int me = id(u);
		if (intOf(c, "_author", 0) != me && (post == null || intOf(post, "_author", 0) != me)) throw fail(403, "You can't delete this comment.");
		s.comments.remove(q.pi(0));
		return ok();
	}

	private Res report(Req q) {
		var u = s.optUser(q);
		var type = str(q.body, "reportable_type");
		int id = intOf(q.body, "reportable_id", -1);
		if ("User".equals(type)) { if (!s.users.containsKey(id)) throw fail(404, "User not found."); }
		else if ("Group".equals(type)) { if (!s.groups.containsKey(id)) throw fail(404, "Group not found."); }
		else checkReactable(type, id);
		var rep = q.body.deepCopy();
		rep.addProperty("id", s.nextId());
		rep.add("reporter_id", u == null ? JsonNull.INSTANCE : u.get("id"));
		rep.addProperty("created_at", Store.now());
		s.reports.add(rep);
		return ok();
	}

	// ---- groups ----

	private JsonObject groupOr404(int id) {
		var g = s.groups.get(id);
		if (g == null) throw fail(404, "Group not found.");
		return g;
	}

	private JsonObject ownGroup(Req q) {
		JsonObject u = s.authUser(q), g = groupOr404(q.pi(0));
		if (intOf(g, "owner_id", 0) != id(u)) throw fail(403, "Only the group admin can do that.");
		return g;
	}

	private void applyGroup(Req q, JsonObject g) {
		for (String k : new String[]{"name", "description", "is_private"}) if (q.body.has(k)) g.add(k, coerce(k, q.body.get(k)));
		if (q.body.has("cover_image")) g.add("cover_photo", Store.image(s.fileUrl(q, q.body.get("cover_image"))));
		if (q.body.has("admin_user_id")) {
			int admin = intOf(q.body, "admin_user_id", 0);
			if (!s.users.containsKey(admin)) throw fail(422, "The new admin is not a user.");
			g.addProperty("owner_id", admin);
			if (!g.getAsJsonArray("members").contains(new JsonPrimitive(admin))) g.getAsJsonArray("members").add(admin);
		}
		if (str(g, "name") == null || str(g, "name").isBlank()) throw fail(422, "Name can't be blank.");
		g.addProperty("updated_at", Store.now());
	}

	private JsonObject groupView(JsonObject g, JsonObject viewer) {
		var v = new JsonObject();
		for (String k : new String[]{"id", "name", "description", "is_private", "owner_id", "cover_photo", "created_at", "updated_at"}) if (g.has(k)) v.add(k, g.get(k));
		v.addProperty("member_count", g.getAsJsonArray("members").size());
		v.addProperty("is_member", viewer != null && g.getAsJsonArray("members").contains(new JsonPrimitive(id(viewer))));
		v.addProperty("web_url", s.base + "/groups/" + str(g, "id"));
		return v;
	}

	private Res membership(Req q, boolean join) {
		JsonObject u = s.authUser(q), g = groupOr404(q.pi(0));
		JsonPrimitive me = new JsonPrimitive(id(u));
		var members = g.getAsJsonArray("members");
		if (join) {
			if (g.getAsJsonArray("_blocked").contains(me)) throw fail(403, "You are blocked from this group.");
			if (bool(g, "is_private") && !g.getAsJsonArray("_invited").contains(me)) throw fail(403, "This group is private.");
			if (!members.contains(me)) { members.add(me); notify(intOf(g, "owner_id", 0), u, "Join", s.fullName(u) + " joined " + str(g, "name"), obj("id", id(g), "type", "Group")); }
		} else {
			if (intOf(g, "owner_id", 0) == me.getAsInt()) throw fail(422, "The admin can't leave the group.");
			members.remove(me);
		}
		return ok();
	}

	private Res inviteMembers(Req q) {
		JsonObject u = s.authUser(q), g = groupOr404(q.pi(0));
		if (!g.getAsJsonArray("members").contains(new JsonPrimitive(id(u)))) throw fail(403, "Only members can invite.");
		for (Double id : nums(q.body.get("member_ids"))) {
			if (!s.users.containsKey(id.intValue())) continue;
			JsonPrimitive m = new JsonPrimitive(id.intValue());
			if (!g.getAsJsonArray("_invited").contains(m)) g.getAsJsonArray("_invited").add(m);
			notify(id.intValue(), u, "Join", s.fullName(u) + " invited you to " + str(g, "name"), obj("id", id(g), "type", "Group"));
		}
		return ok();
	}

	// ---- posts and feeds ----

	private Set<String> hashtagNames(JsonObject p) {
		Set<String> out = new HashSet<>();
		for (JsonElement id : list(p, "_hashtags")) for (JsonObject h : s.hashtags) if (id(h) == id.getAsInt()) out.add(str(h, "name"));
		return out;
	}

	private void applyPost(Req q, JsonObject p) {
		for (String k : q.body.keySet()) {
			var v = q.body.get(k);
			if (k.equals("attachments_attributes")) for (JsonObject a : items(v)) {
				if (bool(a, "_destroy")) { list(p, "attachments").asList().removeIf(x -> intOf(x.getAsJsonObject(), "id", -1) == intOf(a, "id", -2)); continue; }
				// Every attachment gets a width of 320 and a height of 240 whatever file is
				// uploaded, so these figures do not describe the real image.
				list(p, "attachments").add(obj("id", s.nextId(), "width", 320, "height", 240, "file", obj("url", s.fileUrl(q, a.get("file")))));
			}
			else if (k.equals("videos_attributes")) applyItems(q, list(p, "videos"), items(v), null);
			else if (k.equals("group_id")) { int gid = intOf(q.body, k, 0); groupOr404(gid); p.addProperty("_group", gid); }
			else p.add(k, coerce(k, v));
		}
		var content = or(str(p, "content"), "");
		var tags = new JsonArray();
		Matcher m = Pattern.compile("#(\\w+)").matcher(content);
		while (m.find()) {
			var name = m.group(1).toLowerCase(Locale.ROOT);
			var h = s.hashtags.stream().filter(x -> name.equals(str(x, "name"))).findFirst().orElse(null);
			if (h == null) { h = obj("id", s.nextId(), "name", name); s.hashtags.add(h); }
			tags.add(id(h));
		}
		p.add("_hashtags", tags);
		p.addProperty("updated_at", Store.now());
	}

	private JsonObject activityView(JsonObject p, JsonObject viewer) {
		JsonObject author = s.users.get(intOf(p, "_author", 0)), post = pub(p);
		int id = id(p);
		post.add("author", author == null ? JsonNull.INSTANCE : s.userView(author));
		post.addProperty("web_url", s.base + "/posts/" + id);
		List<JsonObject> cs = new ArrayList<>();
		for (JsonObject c : s.comments.values()) if (intOf(c, "_post", 0) == id) {
			var cv = obj("id", id(c), "content", str(c, "content"), "created_at", str(c, "created_at"), "updated_at", str(c, "updated_at"));
			var ca = s.users.get(intOf(c, "_author", 0));
			cv.add("author", ca == null ? JsonNull.INSTANCE : s.userView(ca));
			cs.add(cv);
		}
		post.add("comments_summary", obj("count", cs.size(), "preview", cs.subList(Math.max(0, cs.size() - 3), cs.size())));
		long likes = s.reactions.stream().filter(x -> "Post".equals(str(x, "_type")) && intOf(x, "_id", 0) == id).count();
		String mine = viewer == null ? null : s.reactions.stream().filter(x -> "Post".equals(str(x, "_type")) && intOf(x, "_id", 0) == id && intOf(x, "_author", 0) == id(viewer))
				.map(x -> str(x, "reaction_type")).findFirst().orElse(null);
		post.add("reacts_summary", obj("like", likes, "text", likes == 1 ? "1 like" : likes + " likes", "current_user_reaction", mine));
		post.add("shares_summary", obj("count", 0));
		var refs = new JsonArray();
		for (JsonElement hid : list(p, "_hashtags")) for (JsonObject h : s.hashtags) if (id(h) == hid.getAsInt())
			refs.add(obj("id", id(h), "name", str(h, "name"), "hashtag", obj("id", id(h), "name", str(h, "name"))));
		post.add("hashtag_references", refs);
		post.add("mentions", new JsonArray());
		var name = author == null ? "Someone" : s.fullName(author);
		return obj("id", id, "stream_uid", String.valueOf(id), "verb", "Post", "summary", name + " posted",
				"summary_map", List.of(obj("text", name, "redirection_resource", obj("id", intOf(p, "_author", 0), "type", "User"))),
				"post", post, "created_at", str(p, "created_at"), "updated_at", str(p, "updated_at"));
	}

	private List<JsonObject> feed(Req q, Predicate<JsonObject> keep) {
		var viewer = s.optUser(q);
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject p : s.activities.values()) {
			if (!keep.test(p)) continue;
			if (p.has("_group") && !p.get("_group").isJsonNull()) {
				var g = s.groups.get(p.get("_group").getAsInt());
				if (g == null || (bool(g, "is_private") && (viewer == null || !g.getAsJsonArray("members").contains(new JsonPrimitive(id(viewer)))))) continue;
			}
			out.add(activityView(p, viewer));
		}
		out.sort(Comparator.comparingInt((JsonObject a) -> id(a)).reversed());
		return out;
	}

	/** Stream feeds page by the last stream id (id_lt) and a limit; the answer is {"data": [...]}. */
	private Res stream(Req q, List<JsonObject> items) {
		int lt = q.qi("id_lt", Integer.MAX_VALUE), limit = q.qi("limit", 20);
		return new Res(obj("data", arr(items.stream().filter(a -> id(a) < lt).limit(limit).collect(Collectors.toList()))));
	}

	private Res userFeed(Req q) {
		var u = s.authUser(q);
		int me = id(u);
		Set<Integer> people = new HashSet<>(s.follows.getOrDefault(me, Set.of())), tags = s.hashtagFollows.getOrDefault(me, Set.of());
		people.add(me);
		return stream(q, feed(q, p -> people.contains(intOf(p, "_author", 0))
				|| list(p, "_hashtags").asList().stream().anyMatch(t -> tags.contains(t.getAsInt()))
				|| (p.has("_group") && !p.get("_group").isJsonNull() && s.groups.containsKey(p.get("_group").getAsInt())
					&& s.groups.get(p.get("_group").getAsInt()).getAsJsonArray("members").contains(new JsonPrimitive(me)))));
	}

	private Res notificationsFeed(Req q) {
		int me = id(s.authUser(q)), lt = q.qi("id_lt", Integer.MAX_VALUE);
		List<JsonObject> out = new ArrayList<>();
		for (int i = s.notifications.size() - 1; i >= 0 && out.size() < 20; i--) {
			var n = s.notifications.get(i);
			if (intOf(n, "_to", 0) != me || intOf(n, "_id", 0) >= lt) continue;
			out.add(pub(n));
		}
		return data(arr(out));
	}

	private Res videoToken(Req q) {
		var u = s.authUser(q);
		var token = s.token();
		int fileId = s.nextId();
		var tokenObject = obj("upload_token", token, "file_id", String.valueOf(fileId), "account_id", "local-dev-account");
		s.uploadTokens.put(token, obj("file_id", fileId, "token_object", tokenObject, "_user", id(u)));
		return data(obj("token", token, "file_id", fileId, "token_object", tokenObject));
	}

	private JsonObject ogInfo(String url) {
		if (url == null || url.isBlank()) throw fail(422, "url is missing.");
		for (JsonObject l : s.listings.values()) {
			s.refreshListing(l);
			if (url.equals(str(l, "web_url"))) {
				var p = l.getAsJsonObject("property");
				var ph = list(p, "property_photos");
				return obj("url", url, "type", "website", "title", str(p, "title"), "description", str(p, "description"), "site_name", "Soho",
						"image", ph.size() > 0 ? str(ph.get(0).getAsJsonObject().getAsJsonObject("image"), "url") : null);
			}
		}
		var host = url.replaceFirst("^[a-z]+://", "").split("/")[0];
		var path = url.replaceFirst("^[a-z]+://[^/]*", "").replaceAll("[/_-]+", " ").trim();
		return obj("url", url, "type", "website", "title", path.isEmpty() ? host : path, "description", null, "site_name", host, "image", null);
	}

	// ---- invitations, concierge, push, loans ----

	private Res invitations(Req q) {
		var u = s.authUser(q);
		List<JsonObject> sent = items(q.body.get("sent_invitations_attributes"));
		if (sent.isEmpty()) throw fail(422, "No invitations given.");
		for (JsonObject i : sent) {
			var c = i.has("social_connection_attributes") ? i.getAsJsonObject("social_connection_attributes") : i;
			s.invitations.add(obj("id", s.nextId(), "from", id(u), "contact", c, "created_at", Store.now()));
			var known = s.userByEmail(str(c, "email"));
			if (known != null) notify(id(known), u, "Subscribe", s.fullName(u) + " invited you to Soho", obj("id", id(u), "type", "User"));
		}
		return ok();
	}

	private Res conciergeRequest(Req q) {
		var u = s.optUser(q);
		if (str(q.body, "email") == null && u == null) throw fail(422, "Email can't be blank.");
		var c = q.body.deepCopy();
		c.addProperty("id", s.nextId());
		c.add("user_id", u == null ? JsonNull.INSTANCE : u.get("id"));
		c.addProperty("created_at", Store.now());
		s.concierge.add(c);
		if (u != null && str(q.body, "moving_month") != null) u.addProperty("last_concierge_request_moving_month", str(q.body, "moving_month"));
		return ok();
	}

	private Res fcm(Req q, JsonObject owner) {
		var address = str(q.body, "address");
		if (address == null || address.isBlank()) throw fail(422, "address can't be blank.");
		s.fcmBindings.removeIf(b -> address.equals(str(b, "address")));
		var endpoint = "fcm-" + str(owner, "id") + "-" + s.nextId();
		s.fcmBindings.add(obj("address", address, "binding_type", or(str(q.body, "binding_type"), "fcm"), "owner", owner.get("id"), "endPoint", endpoint));
		return data(obj("endPoint", endpoint));
	}

	private Res loan(Req q, JsonObject owner, boolean guest) {
		var b = q.body;
		if (num(b, "loan_amount") == null || num(b, "loan_amount") <= 0) throw fail(422, "Loan amount must be greater than 0.");
		var app = b.deepCopy();
		int id = s.nextId();
		app.addProperty("id", id);
		app.add("owner", owner.get("id"));
		app.addProperty("created_at", Store.now());
		s.loanApplications.add(app);
		if (b.has("user_attributes") && b.getAsJsonObject("user_attributes").has("total_household_income"))
			owner.add("total_household_income", b.getAsJsonObject("user_attributes").get("total_household_income"));
		owner.add("last_loan_application_at", obj("created_at", Store.now()));
		var who = obj("id", id(owner), "token", guest ? q.p(0) : q.header("Authorization"), "total_household_income", owner.get("total_household_income"));
		return data(guest ? obj("id", id, "guest", who) : obj("id", id, "user", who));
	}

	// ---- agents (AppRepoApiService): any user's profile, with what the store holds for them ----

	private Res agent(Req q) {
		JsonObject a = userOr404(q.p(0)), extra = a.has("_agent") ? a.getAsJsonObject("_agent") : new JsonObject();
		int id = id(a), sale = 0, rent = 0, sold = 0, leased = 0;
		double soldValue = 0;
		for (JsonObject l : s.listings.values()) {
			if (!s.involved(l, id)) continue;
			String st = str(l, "listing_state"), pub = str(l, "publication_state");
			if ("published".equals(pub) && ("sale".equals(st) || "auction".equals(st))) sale++;
			if ("published".equals(pub) && "rent".equals(st)) rent++;
			if ("sold".equals(st)) { sold++; soldValue += or(num(l.getAsJsonObject("property_finance"), "sold_price"), 0.0); }
			if ("leased".equals(st)) leased++;
		}
		JsonObject v = s.userView(a), d = extra.deepCopy();
		for (JsonElement m : list(d, "service_market")) m.getAsJsonObject().addProperty("display_name", str(m.getAsJsonObject(), "name") + ", " + str(m.getAsJsonObject(), "state"));
		var stats = d.has("agent_sales_statistics") ? d.getAsJsonObject("agent_sales_statistics") : new JsonObject();
		stats.addProperty("reviews", String.valueOf(intOf(v, "reviews_count", 0)));
		stats.addProperty("total_sales_quantity", String.valueOf(sold));
		stats.addProperty("total_sales_value", String.format(Locale.ROOT, "%,.0f", soldValue));
		var avatar = v.has("avatar") && v.get("avatar").isJsonObject() ? str(v.getAsJsonObject("avatar"), "url") : null;
		for (Object[] kv : new Object[][]{{"message", "OK"}, {"status", 200}, {"agent_id", id}, {"first_name", str(a, "first_name")}, {"last_name", str(a, "last_name")},
				{"name", s.fullName(a)}, {"email", str(a, "email")}, {"slug", str(a, "slug")}, {"agency_name", str(a, "agency_name")},
				{"agent_bg_colour", str(a, "agent_bg_colour")}, {"agency_bg_colour", str(a, "agent_bg_colour")}, {"agent_position", str(a, "agent_position")},
				{"website_url", str(a, "agency_website_url")}, {"profile_url", str(v, "profile_url")}, {"profile_photo", avatar},
				{"agency_logo", extra.has("agency_id") ? s.media("img/agency-" + extra.get("agency_id") + ".jpg") : null},
				{"banner_image", extra.has("agency_id") ? s.media("img/banner-" + extra.get("agency_id") + ".jpg") : null},
				{"cover_image", s.media("img/cover-" + id + ".jpg")}, {"contact_number", or(str(a, "mobile_country_code"), "") + or(str(a, "mobile_number"), "")},
				{"ratings", num(v, "rating_count")}, {"reviews_count", intOf(v, "reviews_count", 0)}, {"current_sale_listing_count", sale},
				{"current_rent_listing_count", rent}, {"sold_count", sold}, {"leased_count", leased}, {"agent_sales_statistics", stats}})
			d.add((String) kv[0], el(kv[1]));
		return new Res(obj("data", d));
	}
}
