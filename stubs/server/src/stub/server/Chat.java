// Stand-in server (local replacement for the app's HTTP APIs; not the real services).
// Chat for the Twilio stand-in: /api/chat/... and the own API's conversations.
package stub.server;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

import static stub.server.Http.*;

final class Chat {
	private final Store s;
	/**
	 * Channels (with their members and messages) and media records live only in these maps for as
	 * long as the process runs. Twilio keeps them on its service instead, so here a restart loses
	 * every conversation.
	 */
	private final Map<String, JsonObject> channels = new LinkedHashMap<>(), media = new HashMap<>();
	private final Map<String, Integer> tokens = new HashMap<>();

	Chat(Store store, Router r) {
		s = store;
		r.on("GET", "chat/token", q -> {
			var u = s.authUser(q);
			// A Twilio access token is a signed JWT with grants and an expiry. This token is a
			// random string that me() can resolve only through the tokens map, and nothing in this
			// class ever removes it.
			var t = "chat-" + str(u, "id") + "-" + UUID.randomUUID();
			tokens.put(t, id(u));
			return new Res(obj("access_token", t, "user_identity", str(u, "id")));
		})
		 .on("GET", "chat/user", q -> { int me = me(q); return new Res(obj("identity", String.valueOf(me), "friendly_name", s.fullName(s.user(me)))); })
		 .on("GET", "chat/channels", q -> {
			 var me = String.valueOf(me(q));
			 var out = new JsonArray();
			 for (JsonObject c : channels.values()) if (member(c, me) != null) out.add(view(c, me));
			 return new Res(obj("channels", out));
		 })
		 .on("GET", "chat/channels/:sid", q -> new Res(view(channel(q), String.valueOf(me(q)))))
		 .on("POST", "chat/channels/:sid/join", q -> { String me = String.valueOf(me(q)); JsonObject c = channel(q); addMember(c, me); return new Res(view(c, me)); })
		 .on("GET", "chat/channels/:sid/messages", this::messages)
		 .on("POST", "chat/channels/:sid/messages", this::send)
		 .on("POST", "chat/channels/:sid/consumed", q -> {
			 var me = String.valueOf(me(q));
			 JsonObject c = channel(q), m = memberOr403(c, me);
			 var last = c.get("last_message_index");
			 m.add("last_consumed_message_index", q.body.has("index") ? q.body.get("index") : last);
			 return new Res(obj("last_consumed_message_index", m.get("last_consumed_message_index"), "unconsumed_messages_count", unconsumed(c, me)));
		 })
		 .on("GET", "chat/media/:sid", q -> {
			 var m = media.get(q.p(0));
			 if (m == null) throw fail(404, "Media not found.");
			 Res res = new Res(null);
			 res.bytes = s.media.get("chat/" + q.p(0));
			 res.type = str(m, "content_type");
			 return res;
		 })
		 .on("GET", "conversations", this::conversation)
		 .on("DELETE", "conversations", q -> {
			 JsonObject u = s.authUser(q), c = channels.get(str(q.body, "channel_sid"));
			 if (c == null) throw fail(404, "Conversation not found.");
			 var m = member(c, str(u, "id"));
			 if (m != null) c.getAsJsonArray("members").remove(m);
			 c.add("_exit_" + str(u, "id"), q.body.get("exit_index"));
			 return new Res(new JsonObject());
		 });
	}

	private int me(Req q) {
		Integer id = tokens.get(or(q.header("X-Twilio-Token"), ""));
		if (id == null || s.user(id) == null) { Fail f = fail(401, "Invalid access token"); throw f; }
		return id;
	}

	private JsonObject channel(Req q) {
		var c = channels.get(q.p(0));
		if (c == null) throw fail(404, "Channel not found.");
		return c;
	}

	private static JsonObject member(JsonObject c, String identity) {
		for (JsonElement m : c.getAsJsonArray("members")) if (identity.equals(str(m.getAsJsonObject(), "identity"))) return m.getAsJsonObject();
		return null;
	}

	private static JsonObject memberOr403(JsonObject c, String identity) {
		var m = member(c, identity);
		if (m == null) throw fail(403, "Not a member of this channel.");
		return m;
	}

	private void addMember(JsonObject c, String identity) {
		if (member(c, identity) == null) c.getAsJsonArray("members").add(obj("sid", "MB" + UUID.randomUUID().toString().replace("-", ""), "identity", identity, "last_consumed_message_index", null));
	}

	private static int unconsumed(JsonObject c, String identity) {
		var m = member(c, identity);
		if (m == null) return 0;
		int consumed = m.get("last_consumed_message_index").isJsonNull() ? -1 : m.get("last_consumed_message_index").getAsInt();
		return (int) c.getAsJsonArray("_messages").asList().stream().filter(x -> intOf(x.getAsJsonObject(), "index", 0) > consumed).count();
	}

	private JsonObject view(JsonObject c, String identity) {
		var v = pub(c);
		v.addProperty("status", member(c, identity) != null ? "JOINED" : "NOT_PARTICIPATING");
		v.addProperty("unconsumed_messages_count", unconsumed(c, identity));
		return v;
	}

	private Res messages(Req q) {
		var c = channel(q);
		memberOr403(c, String.valueOf(me(q)));
		List<JsonObject> all = new ArrayList<>();
		for (JsonElement m : c.getAsJsonArray("_messages")) all.add(m.getAsJsonObject());
		int count = q.qi("count", Integer.MAX_VALUE);
		List<JsonObject> out;
		if (q.q("after") != null) {
			int after = q.qi("after", -1);
			out = all.stream().filter(m -> intOf(m, "index", 0) > after).limit(count).collect(Collectors.toList());
		} else {
			int before = q.qi("before", Integer.MAX_VALUE);
			List<JsonObject> upTo = all.stream().filter(m -> intOf(m, "index", 0) <= before).collect(Collectors.toList());
			out = upTo.subList(Math.max(0, upTo.size() - Math.min(count, upTo.size())), upTo.size());
		}
		return new Res(obj("messages", arr(out)));
	}

	private Res send(Req q) {
		var me = String.valueOf(me(q));
		JsonObject c = channel(q), m = memberOr403(c, me);
		int index = c.get("last_message_index").isJsonNull() ? 0 : c.get("last_message_index").getAsInt() + 1;
		JsonObject mediaOut = null;
		if (q.body.has("media") && q.body.get("media").isJsonObject()) {
			var in = q.body.getAsJsonObject("media");
			byte[] bytes = Base64.getDecoder().decode(or(str(in, "data"), ""));
			var sid = "ME" + UUID.randomUUID().toString().replace("-", "");
			s.media.put("chat/" + sid, bytes);
			mediaOut = obj("sid", sid, "content_type", or(str(in, "content_type"), "application/octet-stream"), "filename", str(in, "filename"), "size", bytes.length);
			media.put(sid, mediaOut);
		}
		JsonObject msg = obj("sid", "IM" + UUID.randomUUID().toString().replace("-", ""), "index", index, "channel_sid", str(c, "sid"), "author", me,
				"body", str(q.body, "body"), "attributes", q.body.has("attributes") && q.body.get("attributes").isJsonObject() ? q.body.get("attributes") : new JsonObject(),
				"date_created", Store.now(), "media", mediaOut);
		c.getAsJsonArray("_messages").add(msg);
		c.addProperty("last_message_index", index);
		c.addProperty("last_message_date", str(msg, "date_created"));
		m.addProperty("last_consumed_message_index", index);
		return new Res(msg);
	}

	private JsonObject userObject(int id) {
		JsonObject u = s.user(id), av = u.has("avatar") && u.get("avatar").isJsonObject() ? u.getAsJsonObject("avatar") : null;
		return obj("id", id, "first_name", str(u, "first_name"), "last_name", str(u, "last_name"), "avatar", obj("url", av == null ? null : str(av, "url")), "last_message_index", null);
	}

	/** GET /api/conversations: finds or makes the channel of the caller and a user, or of the caller and a property's agent or owner. */
	private Res conversation(Req q) {
		var u = s.authUser(q);
		var type = or(q.q("chat_type"), "user");
		int me = id(u), rid = q.qi("resource_id", -1);
		List<Integer> people = new ArrayList<>(List.of(me));
		var attributes = obj("chat_type", type);
		String key;
		if (type.equals("property")) {
			var l = s.listingOr404(rid);
			s.refreshListing(l);
			for (JsonObject a : s.agentsOf(l)) people.add(id(a));
			if (people.size() == 1 && !l.get("_owner").isJsonNull()) people.add(l.get("_owner").getAsInt());
			if (people.size() == 1) throw fail(422, "This property has nobody to chat with.");
			var p = l.getAsJsonObject("property");
			attributes.addProperty("property_id", id(p));
			attributes.addProperty("property_address", str(p.getAsJsonObject("location"), "full_address"));
			key = "property:" + id(p) + ":" + me;
		} else {
			if (s.user(rid) == null) throw fail(404, "User not found.");
			if (rid == me) throw fail(422, "You can't chat with yourself.");
			people.add(rid);
			key = "user:" + Math.min(me, rid) + ":" + Math.max(me, rid);
		}
		JsonObject c = null;
		for (JsonObject x : channels.values()) if (key.equals(str(x, "_key"))) c = x;
		if (c == null) {
			var objs = new JsonArray();
			for (int id : people) objs.add(userObject(id));
			attributes.add("chat_conversation", obj("id", s.nextId(), "conversation_user_objects", objs));
			var sid = "CH" + UUID.randomUUID().toString().replace("-", "");
			c = obj("sid", sid, "friendly_name", "", "unique_name", null, "created_by", String.valueOf(me), "date_created", Store.now(),
					"attributes", attributes, "last_message_index", null, "last_message_date", null, "members", new JsonArray(), "_messages", new JsonArray(), "_key", key);
			channels.put(sid, c);
		}
		for (int id : people) addMember(c, String.valueOf(id));
		return new Res(obj("data", obj("channel_sid", str(c, "sid"))));
	}
}
