// Stand-in for the hosted Pusher realtime service (websocket side), speaking the pusher-java-client protocol.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * A small websocket server for the channels the chat screens use: public channels, {@code private-} channels and
 * {@code presence-} channels (with member lists and member_added / member_removed). Subscriptions to private and
 * presence channels must carry {@code KEY:signature} as made by {@link #auth}. Server events come in through
 * {@link #publish}, which {@link #start} also installs as {@link PusherStandIn#relay} for the REST stand-in;
 * {@code client-} events of a subscriber are relayed to the other subscribers.
 * Clients connect to {@code ws://127.0.0.1:PORT/app/}{@link PusherStandIn#KEY}.
 */
public final class PusherServer {

    private static Server server;

    private PusherServer() {
    }

    /** Starts the server on {@code port} (0 picks a free one) unless it runs already; returns "127.0.0.1:port". */
    public static synchronized String start(int port) {
        if (server == null) {
            Server s = new Server(port);
            s.setReuseAddr(true);
            s.start();
            try {
                if (!s.started.await(10, TimeUnit.SECONDS) || s.failure != null) {
                    throw new IllegalStateException("Pusher stand-in did not start on port " + port, s.failure);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            server = s;
            PusherStandIn.relay = PusherServer::publish;
        }
        return "127.0.0.1:" + server.getPort();
    }

    /** Stops the server and drops every connection and subscription. */
    public static synchronized void stop() {
        if (server != null) {
            PusherStandIn.relay = null;
            try {
                server.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = null;
        }
    }

    /** Sends {@code event} with {@code jsonData} (the data string, usually a JSON object) to every subscriber of {@code channel}. */
    public static void publish(String channel, String event, String jsonData) {
        Server s = server;
        if (s != null) {
            s.sendToChannel(channel, message(event, channel, jsonData), null);
        }
    }

    /** Whether some socket is subscribed to {@code channel} (events published before that are lost, as on Pusher). */
    public static boolean subscribed(String channel) {
        Server s = server;
        return s != null && s.has(channel);
    }

    /**
     * The {@code auth} value a subscribe must carry: {@code KEY:hex(HMAC-SHA256(SECRET, socketId:channel[:channelData]))}
     * ({@code channelData} only for presence channels, else null). The channel authorizer endpoint answers
     * {@code {"auth": ...}}, plus {@code "channel_data"} (the same string) for presence channels.
     */
    public static String auth(String socketId, String channel, String channelData) {
        String text = socketId + ":" + channel + (channelData == null ? "" : ":" + channelData);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(PusherStandIn.SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder(PusherStandIn.KEY).append(':');
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String message(String event, String channel, String data) {
        JsonObject m = new JsonObject();
        m.addProperty("event", event);
        if (channel != null) {
            m.addProperty("channel", channel);
        }
        m.addProperty("data", data);
        return m.toString();
    }

    /** A subscription: the user id and info from channel_data for presence channels, nulls otherwise. */
    private record Member(String userId, JsonElement info) {
    }

    private static final class Server extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;
        /** channel -> (socket -> member), in subscription order. */
        private final Map<String, Map<WebSocket, Member>> channels = new HashMap<>();

        Server(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String path = handshake.getResourceDescriptor().split("\\?", 2)[0];
            if (!path.equals("/app/" + PusherStandIn.KEY)) {
                send(conn, error("App key not in this cluster", 4001));
                conn.close(4001, "unknown app key");
                return;
            }
            String socketId = ThreadLocalRandom.current().nextInt(1, 1_000_000_000) + "."
                    + ThreadLocalRandom.current().nextInt(1, 1_000_000_000);
            conn.setAttachment(socketId);
            JsonObject data = new JsonObject();
            data.addProperty("socket_id", socketId);
            data.addProperty("activity_timeout", 120);
            send(conn, message("pusher:connection_established", null, data.toString()));
        }

        @Override
        public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
            for (String channel : new ArrayList<>(channels.keySet())) {
                leave(conn, channel);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) { // the server socket itself: a failed bind
                failure = ex;
                started.countDown();
            }
        }

        @Override
        public synchronized void onMessage(WebSocket conn, String text) {
            JsonObject msg;
            try {
                msg = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                send(conn, error("Invalid message", 4200));
                return;
            }
            String event = string(msg, "event");
            JsonObject data = dataObject(msg.get("data"));
            if ("pusher:ping".equals(event)) {
                send(conn, message("pusher:pong", null, "{}"));
            } else if ("pusher:subscribe".equals(event)) {
                subscribe(conn, string(data, "channel"), string(data, "auth"), string(data, "channel_data"));
            } else if ("pusher:unsubscribe".equals(event)) {
                leave(conn, string(data, "channel"));
            } else if (event != null && event.startsWith("client-")) {
                relayClientEvent(conn, event, string(msg, "channel"), msg.get("data"));
            }
        }

        /** A client event on a private or presence channel the sender is in goes to the channel's other sockets. */
        private void relayClientEvent(WebSocket conn, String event, String channel, JsonElement data) {
            Map<WebSocket, Member> subs = channel == null ? null : channels.get(channel);
            Member from = subs == null ? null : subs.get(conn);
            if (from == null || !(channel.startsWith("private-") || channel.startsWith("presence-"))) {
                return;
            }
            JsonObject out = JsonParser.parseString(message(event, channel,
                    data == null ? "{}" : data.isJsonPrimitive() ? data.getAsString() : data.toString())).getAsJsonObject();
            if (from.userId() != null) {
                out.addProperty("user_id", from.userId());
            }
            sendToChannel(channel, out.toString(), conn);
        }

        private void subscribe(WebSocket conn, String channel, String auth, String channelData) {
            if (channel == null) {
                send(conn, error("No channel given", 4009));
                return;
            }
            boolean presence = channel.startsWith("presence-");
            if (presence || channel.startsWith("private-")) {
                String expected = auth(conn.getAttachment(), channel, presence ? channelData : null);
                if (auth == null || !MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
                        auth.getBytes(StandardCharsets.UTF_8))) {
                    send(conn, error("Invalid signature for " + channel, 4009));
                    return;
                }
            }
            Member member = new Member(null, null);
            if (presence) {
                JsonObject cd = channelData == null ? null : dataObject(new JsonPrimitive(channelData));
                if (cd == null || string(cd, "user_id") == null) {
                    send(conn, error("Presence channel_data needs a user_id", 4009));
                    return;
                }
                member = new Member(string(cd, "user_id"), cd.get("user_info"));
            }
            leave(conn, channel); // a repeated subscribe replaces the old one
            Map<WebSocket, Member> subs = channels.computeIfAbsent(channel, c -> new LinkedHashMap<>());
            boolean newUser = presence && !hasUser(subs, member.userId());
            subs.put(conn, member);
            String succeeded = "{}";
            if (presence) {
                JsonArray ids = new JsonArray();
                JsonObject hash = new JsonObject();
                for (Member m : subs.values()) {
                    if (!hash.has(m.userId())) {
                        ids.add(m.userId());
                        hash.add(m.userId(), m.info());
                    }
                }
                JsonObject p = new JsonObject();
                p.add("ids", ids);
                p.add("hash", hash);
                p.addProperty("count", ids.size());
                JsonObject wrapper = new JsonObject();
                wrapper.add("presence", p);
                succeeded = wrapper.toString();
            }
            send(conn, message("pusher_internal:subscription_succeeded", channel, succeeded));
            if (newUser) {
                JsonObject added = new JsonObject();
                added.addProperty("user_id", member.userId());
                added.add("user_info", member.info());
                sendToChannel(channel, message("pusher_internal:member_added", channel, added.toString()), conn);
            }
        }

        private void leave(WebSocket conn, String channel) {
            Map<WebSocket, Member> subs = channel == null ? null : channels.get(channel);
            Member gone = subs == null ? null : subs.remove(conn);
            if (gone == null) {
                return;
            }
            if (subs.isEmpty()) {
                channels.remove(channel);
            } else if (gone.userId() != null && !hasUser(subs, gone.userId())) {
                JsonObject removed = new JsonObject();
                removed.addProperty("user_id", gone.userId());
                sendToChannel(channel, message("pusher_internal:member_removed", channel, removed.toString()), null);
            }
        }

        synchronized boolean has(String channel) {
            return channels.containsKey(channel);
        }

        synchronized void sendToChannel(String channel, String text, WebSocket except) {
            Map<WebSocket, Member> subs = channels.get(channel);
            if (subs != null) {
                for (WebSocket c : new ArrayList<>(subs.keySet())) {
                    if (c != except) {
                        send(c, text);
                    }
                }
            }
        }

        private static boolean hasUser(Map<WebSocket, Member> subs, String userId) {
            for (Member m : subs.values()) {
                if (userId.equals(m.userId())) {
                    return true;
                }
            }
            return false;
        }

        private static void send(WebSocket conn, String text) {
            try {
                conn.send(text);
            } catch (RuntimeException closedMeanwhile) {
                // the socket went away; its onClose cleans up
            }
        }

        private static String error(String message, int code) {
            JsonObject e = new JsonObject();
            e.addProperty("message", message);
            e.addProperty("code", code);
            return message("pusher:error", null, e.toString());
        }

        /** The data of a message as an object: sent either as a JSON object or as a string holding one. */
        private static JsonObject dataObject(JsonElement data) {
            try {
                if (data != null && data.isJsonPrimitive()) {
                    data = JsonParser.parseString(data.getAsString());
                }
                return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        private static String string(JsonObject o, String key) {
            JsonElement e = o == null ? null : o.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }
}
