// Stand-in for the venue's server (not available here): a small working HTTP server on 127.0.0.1 answering the app's
// PeService and HydraService calls. Members, SMS codes, PINs, tokens and the venue's content live in memory, seeded from
// seed.json; sign-up, login, redeem, claim, game completion and notification deletion change that state for real.
// The SMS it "sends" is printed to stdout and readable through lastSmsCode(phone).
package venueserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VenueServer implements HttpHandler {
    private static final Map<Integer, VenueServer> SERVERS = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PIXEL_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private static final Pattern NOW = Pattern.compile("\"\\$\\{now(?:([+-]\\d+)([dhm]))?}\"");

    private record Reply(int code, String type, byte[] body) {}

    private final int port;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private JsonObject venue;                                              // venueId, theme, config, aboutItems, attractors
    private final List<JsonObject> accounts = new ArrayList<>();           // phone, pin, user, offers, promotions, games, notifications, gameResults
    private final Map<String, JsonObject> tokens = new HashMap<>();        // auth token -> account
    private final Map<String, String[]> smsSent = new HashMap<>();         // phone -> {code, userId}
    private final Map<Integer, String[]> verifications = new HashMap<>();  // verificationId -> {phone, userId, code}
    private final Map<String, String> gameTokens = new HashMap<>();        // game token -> "userId:gameId"
    private final Map<String, JsonObject> cardLinks = new HashMap<>();     // card download key -> account
    private int nextVerificationId = 5001;

    private VenueServer(int port) {
        this.port = port;
        this.base = "http://127.0.0.1:" + port + "/";
        reset();
    }

    /** Starts the stand-in on 127.0.0.1:port, or returns the one already there (a stopped one is started again with its state). */
    public static synchronized VenueServer start(int port) {
        VenueServer server = SERVERS.computeIfAbsent(port, VenueServer::new);
        if (server.http == null) server.bind();
        return server;
    }

    public static void main(String[] args) {
        VenueServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Venue stand-in server listening on " + server.base);
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** Stub-only: puts every member and all content back as seed.json has them. */
    public synchronized void reset() {
        accounts.clear(); tokens.clear(); smsSent.clear(); verifications.clear(); gameTokens.clear(); cardLinks.clear();
        JsonObject seed = JsonParser.parseString(seedText()).getAsJsonObject();
        venue = seed.getAsJsonObject("venue");
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            account.add("promotions", venue.get("promotions").deepCopy());
            account.add("games", venue.get("games").deepCopy());
            for (JsonElement id : account.getAsJsonArray("playedGameIds"))
                find(account.getAsJsonArray("games"), "gameId", id.getAsLong()).addProperty("played", true);
            account.add("gameResults", new JsonObject());
            for (JsonElement token : account.getAsJsonArray("tokens")) tokens.put(token.getAsString(), account);
            accounts.add(account);
        }
    }

    /** Stub-only: the last SMS code "sent" to this phone number (null if none is pending). */
    public synchronized String lastSmsCode(String phone) {
        String[] sent = smsSent.get(normalize(phone));
        return sent == null ? null : sent[0];
    }

    /** Stub-only: the live state of a member (pin, user, offers, promotions, games, notifications, gameResults by game id). */
    public synchronized JsonObject account(String userId) {
        for (JsonObject account : accounts) if (userId(account).equals(userId)) return account;
        return null;
    }

    public String baseUrl() {
        return base;
    }

    private void bind() {
        for (int attempt = 0; ; attempt++) {
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                http.createContext("/", this);
                http.start();
                return;
            } catch (BindException busy) {
                // Another class loader of this JVM (a second Robolectric sandbox) or a hand-started stand-in holds the port: ask it to let go.
                if (attempt == 0) release();
                if (attempt > 40) throw new IllegalStateException("port " + port + " is taken", busy);
                try { Thread.sleep(50); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void release() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "_stub/release").openConnection();
            connection.setRequestMethod("POST");
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException ignored) {
        }
    }

    private String seedText() {
        String text;
        try (InputStream in = VenueServer.class.getResourceAsStream("seed.json")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8) : Files.readString(Paths.get("stubs/venueserver/seed.json"));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found on the class path nor in stubs/venueserver/", e);
        }
        long now = System.currentTimeMillis();
        Matcher m = NOW.matcher(text.replace("${base}", base));
        return m.replaceAll(r -> {
            if (r.group(1) == null) return String.valueOf(now);
            long unit = r.group(2).equals("d") ? 86_400_000L : r.group(2).equals("h") ? 3_600_000L : 60_000L;
            return String.valueOf(now + Long.parseLong(r.group(1)) * unit);
        });
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Reply reply;
            synchronized (this) {
                String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject in = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
                String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
                reply = route(exchange.getRequestMethod(), path, in, exchange.getRequestHeaders().getFirst("Authorization"));
            }
            if (reply.body == null) {
                exchange.sendResponseHeaders(reply.code, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", reply.type);
                exchange.sendResponseHeaders(reply.code, reply.body.length);
                try (OutputStream out = exchange.getResponseBody()) { out.write(reply.body); }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private Reply route(String method, String path, JsonObject in, String token) {
        String[] p = path.split("/");
        switch (method + " " + path) {
            case "POST signup/verify-phone": return verifyPhone(in);
            case "POST signup/send-sms": return sendSms(in);
            case "POST signup/verify-sms": return verifySms(in);
            case "POST signup/complete": return completeSignUp(in);
            case "GET venue/config": return json(venue.get("config"));
            case "POST _stub/release": new Thread(this::stop).start(); return new Reply(204, null, null);
        }
        if (method.equals("GET") && p.length == 3 && p[0].equals("venues") && p[2].equals("theme"))
            return p[1].equals(venue.get("venueId").getAsString()) ? json(venue.get("theme")) : error(404, "no such venue");
        if (method.equals("GET") && p[0].equals("images")) return new Reply(200, "image/png", PIXEL_PNG);
        if (method.equals("GET") && p.length == 2 && p[0].equals("pages")) return html(p[1].replace('-', ' '), "");
        if (method.equals("GET") && p.length == 2 && p[0].equals("cards")) return card(cardLinks.get(p[1]));

        JsonObject account = token == null ? null : tokens.get(token);
        if (account == null) return error(401, "missing or invalid token");
        switch (method + " " + path) {
            case "POST login": return login(account, in);
            case "GET user": return json(with("user", account.get("user")));
            case "GET venue/theme": return json(venue.get("theme"));
            case "GET venue/about": return json(with("appAboutItems", venue.get("aboutItems")));
            case "GET offers": return json(with("offers", account.get("offers")));
            case "GET promotions": return json(with("promotions", account.get("promotions")));
            case "GET club": return json(with("attractors", venue.get("attractors")));
            case "GET games": return json(with("games", account.get("games")));
            case "GET notifications": return json(with("messages", account.get("notifications")));
            case "GET membership-card/download-url": return cardUrl(account);
        }
        long id;
        try { id = p.length >= 2 ? Long.parseLong(p[1]) : -1; } catch (NumberFormatException e) { return error(404, "no such item"); }
        switch (method + " " + p[0] + "/{id}" + (p.length > 2 ? "/" + p[2] : "")) {
            case "POST offers/{id}/redeem": return redeemOffer(account, id);
            case "POST promotions/{id}/claim": return claimPromotion(account, id);
            case "GET games/{id}": return getGame(account, id);
            case "POST games/{id}/complete": return completeGame(account, id, in);
            case "DELETE notifications/{id}": return deleteNotification(account, id);
        }
        return error(404, "no such call: " + method + " /" + path);
    }

    // ---- sign-up and login

    private Reply verifyPhone(JsonObject in) {
        int found = byPhone(str(in, "mobileNumber")).size();
        JsonObject out = new JsonObject();
        out.addProperty("foundNumber", found > 0);
        out.addProperty("isUnique", found == 1);
        return json(out);
    }

    /** One account for the number (picked by its account number, cmsPlayerId, when the number has several): sends a code; else 204. */
    private Reply sendSms(JsonObject in) {
        String phone = normalize(str(in, "mobileNumber"));
        String accountNumber = str(in, "cmsPlayerId");
        List<JsonObject> found = byPhone(phone);
        if (accountNumber != null && !accountNumber.isEmpty())
            found.removeIf(a -> !accountNumber.equals(str(a.getAsJsonObject("user"), "cmsplayerId")));
        if (found.size() != 1) return new Reply(204, null, null);
        String code = String.format("%06d", random.nextInt(1_000_000));
        String userId = userId(found.get(0));
        smsSent.put(phone, new String[] {code, userId});
        System.out.println("SMS code for " + str(in, "mobileNumber") + ": " + code);
        return json(with("userId", userId));
    }

    /** The code sent to this number for this member: a verification id for completing the sign-up; a wrong code: 204. */
    private Reply verifySms(JsonObject in) {
        String phone = normalize(str(in, "mobileNumber"));
        String[] sent = smsSent.get(phone);
        if (sent == null || !sent[0].equals(str(in, "smsCode")) || !sent[1].equals(str(in, "userId"))) return new Reply(204, null, null);
        int verificationId = nextVerificationId++;
        verifications.put(verificationId, new String[] {phone, sent[1], sent[0]});
        JsonObject out = with("userId", sent[1]);
        out.addProperty("verificationId", verificationId);
        return json(out);
    }

    private Reply completeSignUp(JsonObject in) {
        int verificationId = in.has("verificationId") ? in.get("verificationId").getAsInt() : -1;
        String[] verified = verifications.get(verificationId);
        String pin = str(in, "pinCode");
        if (verified == null || !verified[0].equals(normalize(str(in, "mobileNumber"))) || !verified[2].equals(str(in, "smsCode"))
                || pin == null || pin.isEmpty()) return error(400, "sign-up not verified");
        verifications.remove(verificationId);
        smsSent.remove(verified[0]);
        JsonObject account = account(verified[1]);
        account.addProperty("pin", pin);
        JsonObject out = with("authToken", newToken(account));
        out.addProperty("verificationId", verificationId);
        out.add("user", account.get("user"));
        return json(out);
    }

    private Reply login(JsonObject account, JsonObject in) {
        String pin = str(account, "pin");
        if (pin == null || !pin.equals(str(in, "password"))) return error(401, "incorrect PIN");
        JsonObject out = with("authToken", newToken(account));
        out.add("user", account.get("user"));
        return json(out);
    }

    // ---- member content

    private Reply redeemOffer(JsonObject account, long offerId) {
        JsonObject offer = find(account.getAsJsonArray("offers"), "offerId", offerId);
        if (offer == null) return error(404, "no such offer");
        if (bool(offer, "redeemed") || bool(offer, "expired") || offer.get("expiryTime").getAsLong() < System.currentTimeMillis())
            return error(409, "offer can't be redeemed");
        offer.addProperty("redeemed", true);
        return new Reply(204, null, null);
    }

    private Reply claimPromotion(JsonObject account, long promotionId) {
        JsonObject promotion = find(account.getAsJsonArray("promotions"), "promotionId", promotionId);
        if (promotion == null) return error(404, "no such promotion");
        if (!bool(promotion, "isFreeEntryEligible")) return error(409, "no free entry to claim");
        long now = System.currentTimeMillis();
        promotion.addProperty("isFreeEntryEligible", false);
        promotion.addProperty("earnedEntriesForNextDrawingDate", promotion.get("earnedEntriesForNextDrawingDate").getAsInt() + 1);
        promotion.addProperty("lastAwardedFreeEntryMillis", now);
        promotion.addProperty("nextAwardedFreeEntryMillis", now + 86_400_000L);
        return json(with("promotion", promotion));
    }

    private Reply getGame(JsonObject account, long gameId) {
        JsonObject game = find(account.getAsJsonArray("games"), "gameId", gameId);
        if (game == null) return error(404, "no such game");
        if (bool(game, "played")) return error(409, "game already played");
        String gameToken = hex(16);
        gameTokens.put(gameToken, userId(account) + ":" + gameId);
        JsonObject out = with("gameCode", gamePage(game));
        out.addProperty("gameToken", gameToken);
        return json(out);
    }

    /** The game's whole page (gameCode): pick one of three cards; it reports through the app's "PEAndroid" bridge. */
    private static String gamePage(JsonObject game) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body style=\"background:" + str(game, "gameHexColor") + ";color:#fff;text-align:center;font-family:sans-serif\">"
                + "<h1>" + str(game, "name") + "</h1><p>" + str(game, "prizeText") + "</p><p>Pick a card</p>"
                + "<button onclick=\"pick(1)\">1</button> <button onclick=\"pick(2)\">2</button> <button onclick=\"pick(3)\">3</button>"
                + "<p><button onclick=\"PEAndroid.endGameCallback('abandon', '', Date.now())\">Leave</button></p>"
                + "<script>function pick(n) { var won = Math.random() < 0.5;"
                + " PEAndroid.endGameCallback(won ? 'WIN' : 'LOSE', String(n), Date.now()); }</script></body></html>";
    }

    /** The result of a play started by getGame (its token): stored, and the game marked played. */
    private Reply completeGame(JsonObject account, long gameId, JsonObject in) {
        String gameToken = str(in, "requestToken");
        if (gameToken == null || !(userId(account) + ":" + gameId).equals(gameTokens.get(gameToken))) return error(400, "no such play");
        gameTokens.remove(gameToken);
        find(account.getAsJsonArray("games"), "gameId", gameId).addProperty("played", true);
        account.getAsJsonObject("gameResults").add(String.valueOf(gameId), in);
        return new Reply(204, null, null);
    }

    private Reply deleteNotification(JsonObject account, long notificationId) {
        JsonArray messages = account.getAsJsonArray("notifications");
        JsonObject message = find(messages, "flashMessageId", notificationId);
        if (message == null) return error(404, "no such notification");
        messages.remove(message);
        return new Reply(204, null, null);
    }

    /** A one-off link to the member's card (opened outside the app, so it carries no token). */
    private Reply cardUrl(JsonObject account) {
        String key = hex(12);
        cardLinks.put(key, account);
        return json(with("cardUrl", base + "cards/" + key));
    }

    private Reply card(JsonObject account) {
        if (account == null) return error(404, "no such card");
        JsonObject user = account.getAsJsonObject("user");
        return html(str(user, "firstName") + " " + str(user, "lastName"),
                "<p>Member " + str(user, "playerAccountNum") + " &middot; " + str(user, "tierLevelText") + "</p>");
    }

    // ---- helpers

    private String newToken(JsonObject account) {
        String token = hex(20);
        tokens.put(token, account);
        return token;
    }

    private List<JsonObject> byPhone(String phone) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject account : accounts) if (normalize(str(account, "phone")).equals(normalize(phone))) found.add(account);
        return found;
    }

    /** Digits only, without the +1 country code of North American numbers. */
    private static String normalize(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.length() == 11 && digits.startsWith("1") ? digits.substring(1) : digits;
    }

    private static JsonObject find(JsonArray items, String idField, long id) {
        for (JsonElement e : items) if (e.getAsJsonObject().get(idField).getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    private static String userId(JsonObject account) {
        return str(account.getAsJsonObject("user"), "userId");
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static JsonObject with(String name, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(name, (JsonElement) value); else o.addProperty(name, (String) value);
        return o;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static Reply json(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int code, String message) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(with("error", message)).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(String title, String content) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + content + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
