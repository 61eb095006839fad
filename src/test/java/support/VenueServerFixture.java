package support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

import venueserver.VenueServer;

/**
 * The stand-in venue server (stubs/venueserver) for tests: started once per JVM on 127.0.0.1:8765, where the app's
 * venue_server_url points. The constants are members and items of stubs/venueserver/seed.json.
 */
public final class VenueServerFixture {
    public static final int PORT = 8765;

    /** Signed up: has a PIN and a valid token. */
    public static final String MEMBER_PHONE = "3125550101";
    public static final String MEMBER_PIN = "1234";
    public static final String MEMBER_TOKEN = "alex-token";
    public static final String MEMBER_USER_ID = "u-1001";
    /** Known to the venue, not signed up yet; the only account of its number. */
    public static final String NEW_MEMBER_PHONE = "3125550102";
    public static final String NEW_MEMBER_USER_ID = "u-1002";
    /** A number with two accounts (u-1003 / 700103 and u-1004 / 700104): the account number picks one. */
    public static final String SHARED_PHONE = "3125550103";
    public static final String SHARED_ACCOUNT_NUMBER = "700104";
    public static final String UNKNOWN_PHONE = "3125550199";

    /** The member's redeemable offer, claimable promotion, playable game and a notification. */
    public static final long OFFER_ID = 801L;
    public static final long PROMOTION_ID = 601L;
    public static final long GAME_ID = 701L;
    public static final long NOTIFICATION_ID = 901L;

    private VenueServerFixture() {}

    public static VenueServer server() {
        return VenueServer.start(PORT);
    }

    /**
     * The server with every member and item back as seeded, and a fresh EventBus: Robolectric empties the main looper
     * between tests, and a message of the old bus's main-thread poster dropped that way keeps it from delivering again.
     */
    public static VenueServer reset() {
        try {
            // Clearing the static field makes the next EventBus.getDefault() build a new bus. If
            // the field is not found, setup fails with IllegalStateException.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        VenueServer server = server();
        server.reset();
        return server;
    }

    public static String lastSmsCode(String phone) {
        return server().lastSmsCode(phone);
    }

    /** Runs the main looper (and what the job threads post to it) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds, each advancing the looper clock by 50 ms and sleeping 50 ms of real
        // time, which is about 10 s in all. The condition is checked once more after the loop, so
        // the last round still counts.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition met in time", condition.getAsBoolean());
    }
}
