// Stand-in for the shared settings of the Pusher realtime service: app key, secret and the relay hook.
package standin;

import com.brirelio.eatgether.util.Config;

/**
 * Stands in for the shared settings of the Pusher service (the app's hosted realtime channels):
 * the app key and secret that the REST stand-in signs channel auth with and the websocket
 * stand-in checks, and the hook through which the REST stand-in hands every posted chat message
 * to the websocket stand-in.
 */
public final class PusherStandIn {

    /** The app key: the one the app connects with. */
    public static final String KEY = Config.pusher_key;
    /** The secret both stand-ins share (no real secret: these run on this machine only). */
    public static final String SECRET = "standin-pusher-secret";

    /** Receives what the REST stand-in relays: channel name, event name and the JSON data. */
    public interface Relay {
        void send(String channel, String event, String data);
    }

    /** Set by the websocket stand-in; null while it is not running (messages then only go to the logs). */
    public static volatile Relay relay;

    private PusherStandIn() {
    }

    static void publish(String channel, String event, String data) {
        Relay r = relay;
        if (r != null) {
            try {
                r.send(channel, event, data);
            } catch (RuntimeException e) {
                System.err.println("[standin] relay failed: " + e);
            }
        }
    }
}
