// Stand-in for the courier backend, which can't be had here: a small HTTP server on 127.0.0.1 (the
// JDK's HttpServer) that serves the endpoints of the app's Retrofit *Api interfaces (auth,
// shifts, orders, billing, translate) from the in-memory state in CourierBackendState.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CourierBackend {

    /** One request as a route handler sees it. */
    public static final class Call {
        final Matcher path;
        final Map<String, List<String>> query;
        final JsonObject body;
        final Map<String, List<String>> headers;
        CourierBackendState.Courier courier;
        /** The request body as sent (a photo upload's JPEG bytes). */
        byte[] raw;

        Call(Matcher path, Map<String, List<String>> query, JsonObject body, Map<String, List<String>> headers) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        String path(int group) {
            return URLDecoder.decode(path.group(group), StandardCharsets.UTF_8);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            List<String> values = query.get(name);
            return values == null ? List.of() : values;
        }

        String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    /** A status code with a JSON (or, for the payment page, HTML) body; a null body sends none. */
    public record Reply(int code, String body, String contentType) {
        static Reply json(int code, Object value) {
            return new Reply(code, value == null ? null : CourierBackendState.GSON.toJson(value), "application/json");
        }

        static Reply noContent() {
            return new Reply(204, null, null);
        }

        /** An image's bytes, carried in the body as Base64 and sent as they are. */
        static Reply image(byte[] png) {
            return new Reply(200, java.util.Base64.getEncoder().encodeToString(png), "image/png");
        }
    }

    private record Route(String method, Pattern path, boolean authorized, Function<Call, Reply> handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    public final CourierBackendState state;

    private CourierBackend(int port, Clock clock) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new CourierBackendState(clock, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        addRoutes();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static CourierBackend start(int port, Clock clock) throws IOException {
        return new CourierBackend(port, clock);
    }

    /** The URL to point the app's base URL setting at, e.g. http://127.0.0.1:8080/. */
    public String baseUrl() {
        return state.baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** Usage: java backend.CourierBackend [port]; prints the base URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        CourierBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Clock.systemDefaultZone());
        System.out.println("Courier backend stand-in at " + backend.baseUrl());
    }

    private void route(String method, String path, boolean authorized, Function<Call, Reply> handler) {
        routes.add(new Route(method, Pattern.compile(path), authorized, handler));
    }

    private void addRoutes() {
        CourierBackendState s = state;
        // Auth (no token yet)
        route("GET", "api/v1/auth/authorize", false, c -> s.authorize(c.query("username")));
        route("GET", "api/v1/auth/token", false, c -> s.token(c.query("grant_type"), c.query("username"), c.query("code"), c.query("refresh_token")));
        route("POST", "api/v1/translate", true, s::translate);
        // Shifts, profile and content (LogisticsCouriersApi)
        route("GET", "app/v1/config", true, c -> s.config(c.courier));
        route("GET", "app/v2/profile", true, c -> s.profile(c.courier));
        route("GET", "app/v1/starting-points", true, c -> s.startingPoints());
        route("GET", "app/v1/logistic-groups", true, c -> s.logisticGroups());
        route("GET", "app/v3/available-shifts", true, s::availableShifts);
        route("GET", "app/v3/available-shifts/filters", true, s::availableShiftFilters);
        route("GET", "app/v2/shifts", true, c -> s.myShifts(c.courier));
        route("GET", "app/v2/shifts/next-shift", true, c -> s.nextShift(c.courier));
        route("GET", "app/v1/shifts/finish-conditions", true, c -> s.finishConditions(c.courier));
        route("GET", "app/v2/shifts/offer", true, c -> s.shiftOffer(c.courier));
        route("POST", "app/v1/shifts/offer/([^/]+)/decision", true, c -> s.shiftOfferDecision(c.courier, c.path(1), c.body));
        route("POST", "app/v1/shifts/([^/]+)/pick", true, c -> s.pickShift(c.courier, c.path(1), c.body));
        route("DELETE", "app/v1/shifts/([^/]+)", true, c -> s.cancelShift(c.courier, c.path(1)));
        route("POST", "app/v1/shifts/([^/]+)/start", true, c -> s.startShift(c.courier, c.path(1)));
        route("POST", "app/v1/shifts/([^/]+)/finish", true, c -> s.finishShift(c.courier, c.path(1)));
        route("POST", "app/v1/shifts/([^/]+)/pause-start", true, c -> s.startPause(c.courier, c.path(1), c.body));
        route("POST", "app/v1/shifts/([^/]+)/pause-stop", true, c -> s.stopPause(c.courier, c.path(1)));
        route("GET", "app/v1/available-pauses/([^/]+)", true, c -> s.availablePauses(c.courier, c.path(1)));
        route("PUT", "app/v2/coordinates", true, c -> s.updateCoordinates(c.courier, c.body));
        route("GET", "app/v1/bonus/([^/]+)", true, c -> s.bonus(c.path(1)));
        route("GET", "app/v1/goals", true, c -> s.goals(c.courier));
        route("GET", "app/v1/goals/([^/]+)", true, c -> s.goal(c.courier, c.path(1)));
        route("GET", "app/v1/tips", true, c -> s.tips(c.courier));
        route("POST", "app/v1/tip/progress", true, c -> s.tipProgress(c.courier, c.query("tipKey")));
        route("GET", "app/v1/content", true, c -> s.content(c.courier, c.query("contentPlace")));
        route("POST", "app/v1/content/([^/]+)/progress", true, c -> s.contentProgress(c.courier, c.path(1)));
        route("POST", "app/v1/banner", true, c -> s.banner(c.courier, c.body));
        route("GET", "banners/([^/]+)\\.png", false, c -> s.bannerImage(c.path(1)));
        route("POST", "app/v1/support-chat-auth", true, c -> s.supportChatAuth(c.courier));
        // Orders (CourierOrdersApi)
        route("GET", "app/v2/order-offer", true, c -> s.orderOffer(c.courier));
        route("POST", "app/v1/orders/notify-offer-received", true, c -> s.offerReceived(c.courier, c.body));
        route("POST", "app/v1/orders/([^/]+)/confirm", true, c -> s.confirmOrder(c.courier, c.path(1)));
        route("GET", "app/v3/orders/step", true, c -> s.step(c.courier));
        route("POST", "app/v3/orders/([^/]+)/update-status", true, c -> s.updateStatus(c.courier, c.path(1), c.body));
        route("GET", "app/v1/orders/delivery-steps", true, c -> s.deliverySteps(c.courier));
        route("GET", "app/v6/orders/event", true, c -> s.orderEvent(c.courier));
        route("POST", "app/v1/orders/events/([^/]+)/confirm", true, c -> s.confirmEvent(c.courier, c.path(1)));
        route("GET", "app/v1/actions", true, c -> s.action(c.courier));
        route("POST", "app/v1/actions/([^/]+)/finish", true, c -> s.finishAction(c.courier, c.path(1)));
        route("POST", "app/v1/actions/([^/]+)/confirm-step", true, c -> s.confirmActionStep(c.courier, c.path(1), c.body));
        // Billing (LogisticsBillingApi)
        route("GET", "app/v1/balance/transactions", true, c -> s.transactions(c.courier, c.query("limit"), c.query("offset")));
        route("POST", "app/v2/balance/initiate-refill", true, c -> s.initiateRefill(c.courier, c.header("X-Idempotency-Token"), c.body));
        route("GET", "app/v1/balance/initiate-refill-conditions", true, c -> s.refillConditions());
        route("GET", "app/v1/(upay|paynet)/terminal/cash-in-conditions", true, c -> s.cashInConditions(c.courier, c.path(1)));
        route("GET", "app/v2/payouts", true, c -> s.payouts(c.courier, c.query("limit"), c.query("offset")));
        route("GET", "app/v1/payouts/(bonus|fine|shift)/([^/]+)", true, c -> s.payoutDetails(c.courier, c.path(1), c.path(2)));
        // The page that a refill's url opens: the payment provider's receipt for that refill.
        route("GET", "pay/([^/]+)", false, c -> s.paymentPage(c.path(1)));
        // The order disposal guide, and the paper form of a disposed order.
        route("GET", "guides/order-disposal", false, c -> s.disposalGuidePage());
        route("GET", "dispose-forms/([^/]+)", false, c -> s.disposalFormPage(c.path(1)));
        // LogisticsPhotoApi: a shift's photo check, and the URL its photo is put to.
        route("POST", "app/v1/photo-control", true, c -> s.createPhotoControl(c.courier, c.body));
        route("PUT", "photo-control/uploads/([^/]+)", false, c -> s.putPhoto(c.path(1), c.raw, c.header("Content-Type")));
        // The intakes that the RudderStack stand-in (analytics) and the Datadog stand-in (logs, RUM) post batches to.
        route("POST", "v1/batch", false, c -> s.receiveBatch("analytics", c.body.getAsJsonArray("batch")));
        route("POST", "api/v2/(logs|rum)", false, c -> s.receiveBatch(c.path(1), JsonParser.parseString(new String(c.raw, StandardCharsets.UTF_8)).getAsJsonArray()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            reply = Reply.json(400, CourierBackendState.error(400, "BAD_REQUEST", String.valueOf(e.getMessage())));
        }
        boolean image = "image/png".equals(reply.contentType());
        byte[] bytes = reply.body() == null ? null : image ? java.util.Base64.getDecoder().decode(reply.body()) : reply.body().getBytes(StandardCharsets.UTF_8);
        if (reply.contentType() != null) exchange.getResponseHeaders().set("Content-Type", reply.contentType() + (image ? "" : "; charset=utf-8"));
        exchange.sendResponseHeaders(reply.code(), bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path().matcher(path);
            if (!matcher.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(method)) continue;
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            boolean image = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("image/");
            JsonElement json = text.isBlank() || image ? null : JsonParser.parseString(text);
            Call call = new Call(matcher, parseQuery(exchange.getRequestURI().getRawQuery()),
                    json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(),
                    exchange.getRequestHeaders());
            call.raw = raw;
            if (route.authorized()) {
                call.courier = state.courierForAuthorization(call.header("Authorization"));
                if (call.courier == null) return Reply.json(401, CourierBackendState.error(401, "UNAUTHORIZED", "Missing or unknown access token"));
            }
            synchronized (state) {
                return route.handler().apply(call);
            }
        }
        return pathKnown
                ? Reply.json(405, CourierBackendState.error(405, "METHOD_NOT_ALLOWED", method + " /" + path))
                : Reply.json(404, CourierBackendState.error(404, "NOT_FOUND", "/" + path));
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }
}
