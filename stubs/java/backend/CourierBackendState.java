// In-memory state of the courier backend stand-in (see CourierBackend): couriers and their tokens,
// starting points and shifts, order offers and active orders, events and actions, balance,
// transactions and payouts. Each method serves one endpoint, in the JSON shapes of the app's DTOs
// (uz.uzum.tezkor.courier.data.*.model), and changes the state as the call asks.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public final class CourierBackendState {

    /** Config settings that a test switches; they stand over the config's defaults. */
    public final Map<String, Object> settings = new java.util.concurrent.ConcurrentHashMap<>();

    static final Gson GSON = new Gson();
    static final String CURRENCY = "UZS";
    /** Money is in sub-units (tiyin): 100 to one sum. */
    static final long SUM = 100;
    static final long PAY_PER_ORDER = 15_000 * SUM;
    static final long CASH_DEBT_LIMIT = -200_000 * SUM;
    static final long REFILL_MIN = 1_000 * SUM;
    static final long REFILL_MAX = 5_000_000 * SUM;
    static final int PAUSES_PER_SHIFT = 2;
    static final long CANCEL_FINE = 30_000 * SUM;
    static final int HOURS_BEFORE_START_WITHOUT_FINE = 12;
    static final int OFFER_SECONDS = 30;
    static final String[] STAGES = {"Accepted", "AtVendor", "InDelivery", "AtClient", "Delivered"};

    record Place(String id, String title, double lat, double lon, String street, String house, String phone) {}

    record Position(String name, long qty, long price) {}

    static final class Courier {
        final String id;
        final String phone;
        final String account;
        String accessToken;
        java.time.Instant accessTokenExpiresAt;
        String refreshToken;
        long balance;
        double lat = 41.2995;
        double lon = 69.2401;
        int delivered;
        final List<Map<String, Object>> transactions = new ArrayList<>();
        final List<Payout> payouts = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        Order offer;
        OffsetDateTime offerExpiresAt;
        final List<Map<String, Object>> events = new ArrayList<>();
        Map<String, Object> action;
        final List<String> confirmedActionSteps = new ArrayList<>();
        final Set<String> tipsDone = new HashSet<>();
        boolean faqVisited;
        /** Shifts that may start only once their photo check has its photo (set by the operator's side). */
        final Set<String> photoChecked = new HashSet<>();
        final Map<String, String> refills = new HashMap<>();
        /** Order ids whose offer reached the device, and whether its notification was shown. */
        final Map<String, Boolean> offersReceived = new HashMap<>();

        Courier(String id, String phone, String account) {
            this.id = id;
            this.phone = phone;
            this.account = account;
        }
    }

    static final class Shift {
        final String id;
        final Place point;
        final LocalDateTime startAt;
        LocalDateTime endAt;
        final String type;
        final String tariffId;
        final long minPayment;
        final boolean hot;
        final String bonusId;
        Courier owner;
        String status = "unassigned";
        OffsetDateTime pauseEnd;
        int pausesUsed;
        boolean prolongDecided;
        boolean finishDecided;
        final List<Order> delivered = new ArrayList<>();

        Shift(String id, Place point, LocalDateTime startAt, int hours, String type, boolean hot, String bonusId) {
            this.id = id;
            this.point = point;
            this.startAt = startAt;
            this.endAt = startAt.plusHours(hours);
            this.type = type;
            this.tariffId = "tariff-" + type;
            this.minPayment = hours * 30_000 * SUM;
            this.hot = hot;
            this.bonusId = bonusId;
        }
    }

    static final class Order {
        final String id;
        final String displayId;
        final Place vendor;
        final Place customer;
        final List<Position> positions;
        final boolean cash;
        final LocalDateTime offeredAt;
        OffsetDateTime deadline;
        int stage;

        Order(String id, String displayId, Place vendor, Place customer, List<Position> positions, boolean cash, LocalDateTime offeredAt) {
            this.id = id;
            this.displayId = displayId;
            this.vendor = vendor;
            this.customer = customer;
            this.positions = positions;
            this.cash = cash;
            this.offeredAt = offeredAt;
        }

        long total() {
            return positions.stream().mapToLong(p -> p.qty() * p.price()).sum();
        }
    }

    record Payout(String id, String type, long amount, OffsetDateTime createdAt, String reason, Shift shift) {}

    private final Clock clock;
    final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Courier> couriersByPhone = new LinkedHashMap<>();
    private final Map<String, Courier> couriersByToken = new HashMap<>();
    private final Map<String, Shift> shifts = new LinkedHashMap<>();
    private final List<Place> points = List.of(
            new Place("sp-1", "Chilonzor hub", 41.2856, 69.2034, "Bunyodkor", "12", null),
            new Place("sp-2", "Yunusobod hub", 41.3645, 69.2868, "Amir Temur", "107", null));
    /** Where cancelled orders are handed in; ids are numbers (disposePointID). */
    private final List<Place> disposePoints = List.of(
            new Place("7001", "Chilonzor return desk", 41.2870, 69.2050, "Bunyodkor", "14", null),
            new Place("7002", "Yunusobod return desk", 41.3630, 69.2850, "Amir Temur", "109", null));
    private final List<Place> vendors = List.of(
            new Place("v-1", "Plov Centre", 41.3111, 69.2797, "Navoi", "30", "+998712000001"),
            new Place("v-2", "Burger Corner", 41.3265, 69.2285, "Beruniy", "5", "+998712000002"),
            new Place("v-3", "Green Pharmacy", 41.2920, 69.2600, "Shota Rustaveli", "41", "+998712000003"));
    private final List<Place> customers = List.of(
            new Place("cu-1", "Aziz", 41.3050, 69.2700, "Mukimi", "18", "+998901112233"),
            new Place("cu-2", "Dilnoza", 41.3400, 69.2500, "Bogishamol", "9", "+998903334455"),
            new Place("cu-3", "Timur", 41.2800, 69.2200, "Qatortol", "60", "+998905556677"));
    private final List<List<Position>> menus = List.of(
            List.of(new Position("Plov", 2, 45_000 * SUM), new Position("Tea", 1, 8_000 * SUM)),
            List.of(new Position("Burger", 1, 38_000 * SUM), new Position("Fries", 2, 15_000 * SUM)),
            List.of(new Position("Vitamins", 1, 60_000 * SUM)));
    private final Map<String, String> tips = Map.of(
            "shift_market", "Pick a shift here and start it at its starting point",
            "order_offer", "Accept an offer before its timer runs out");
    private final List<Map<String, Object>> faq = List.of(
            faqItem("2f1f6c1e-0d8c-4b5e-9d55-6a3bb9a1c001", "How is a shift paid?",
                    "You get the shift's minimum payment or " + PAY_PER_ORDER / SUM + " sum for each order, whichever is more."),
            faqItem("2f1f6c1e-0d8c-4b5e-9d55-6a3bb9a1c002", "How do I refill my balance?",
                    "Open Balance, choose Refill and pay the amount on the payment page."));
    private int nextId = 1;
    private int offersMade;

    CourierBackendState(Clock clock, String baseUrl) {
        this.clock = clock;
        this.baseUrl = baseUrl;
        LocalDateTime hour = LocalDateTime.now(clock).truncatedTo(ChronoUnit.HOURS);
        for (Place point : points) {
            // One shift running now, then a planned morning and a flexible evening shift a day.
            addShift(point, hour, 6, "flexible", true, "bonus-1");
            for (int day = 1; day <= 3; day++) {
                LocalDate date = hour.toLocalDate().plusDays(day);
                addShift(point, date.atTime(9, 0), 4, "planned", false, null);
                addShift(point, date.atTime(14, 0), 6, "flexible", false, "bonus-1");
            }
        }
    }

    private void addShift(Place point, LocalDateTime start, int hours, String type, boolean hot, String bonusId) {
        String id = point.id() + "-" + start.toLocalDate() + "-" + start.getHour();
        shifts.put(id, new Shift(id, point, start, hours, type, hot, bonusId));
    }

    /**
     * Support cancels an order the courier carries (no endpoint: the operator's side): the order
     * leaves the courier, and an OrderCancelled event says so. When he is to dispose of it [inApp],
     * he gets a DisposeOrder action to hand it in at the dispose point nearest to him, and the event
     * says the app leads him; else he hands it in by himself and confirms the event.
     */
    public synchronized void cancelOrder(String phone, String orderId) {
        cancelOrder(phone, orderId, false);
    }

    public synchronized void cancelOrder(String phone, String orderId, boolean inApp) {
        Courier courier = couriersByPhone.get(phone);
        Order order = courier.orders.stream().filter(o -> o.id.equals(orderId)).findFirst().orElseThrow();
        courier.orders.remove(order);
        Place point = disposePoints.stream().min(java.util.Comparator.comparingLong(p -> minutesBetween(courier.lat, courier.lon, p.lat(), p.lon())))
                .orElseThrow();
        if (inApp) courier.action = obj("id", (long) nextId++, "actionType", "DisposeOrder",
                "address", obj("title", point.street() + " " + point.house(), "lat", point.lat(), "long", point.lon(),
                        "disposePointID", Long.parseLong(point.id()), "name", point.title()),
                "estimatedFinishAt", now().plusMinutes(minutesBetween(courier.lat, courier.lon, point.lat(), point.lon())).toString(),
                "disposeOrderInfo", obj("orderID", order.displayId, "vendorTitle", order.vendor.title(),
                        "formLink", baseUrl + "dispose-forms/" + order.displayId));
        courier.events.add(obj("id", newId("event"), "orderDisplayID", order.displayId, "eventType", "OrderCancelled", "vendor", vendor(order),
                "orderCancelledInfo", obj("nextActions", inApp ? "NeedToDisposeOrderInApp" : "NeedToDisposeOrder")));
    }

    /** The action the courier has open (null when none), and the steps confirmed on actions, as "id:type". */
    public synchronized Map<String, Object> action(String phone) {
        return couriersByPhone.get(phone).action;
    }

    public synchronized List<String> confirmedActionSteps(String phone) {
        return List.copyOf(couriersByPhone.get(phone).confirmedActionSteps);
    }

    /** The ids of the orders the courier carries. */
    public synchronized List<String> orderIds(String phone) {
        return couriersByPhone.get(phone).orders.stream().map(o -> o.id).toList();
    }

    /** Whether the device said the offer of {@code orderId} reached it with its notification shown; null if it didn't say. */
    public synchronized Boolean offerReceived(String phone, String orderId) {
        return couriersByPhone.get(phone).offersReceived.get(orderId);
    }

    /** Where the courier last told the backend he stands: latitude, longitude. */
    public synchronized double[] location(String phone) {
        Courier courier = couriersByPhone.get(phone);
        return new double[] {courier.lat, courier.lon};
    }

    /** The status of a shift (unassigned, assigned, active, paused, finished), as the courier's app reads it. */
    public synchronized String shiftStatus(String shiftId) {
        Shift shift = shifts.get(shiftId);
        if (shift == null) return null;
        if (shift.owner != null) currentShift(shift.owner);
        return shift.status;
    }

    /** When a shift ends now (a prolonged shift later than it was taken). */
    public synchronized LocalDateTime shiftEnd(String shiftId) {
        return shifts.get(shiftId).endAt;
    }

    /** The one-time code last sent to a phone (the SMS the stand-in would send; also logged). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private final Map<String, List<JsonObject>> batchEvents = new HashMap<>();

    /** The events that the app's batches brought to an intake (analytics, logs, rum), in arrival order. */
    public synchronized List<JsonObject> batchEvents(String intake) {
        return new ArrayList<>(batchEvents.getOrDefault(intake, List.of()));
    }

    synchronized CourierBackend.Reply receiveBatch(String intake, com.google.gson.JsonArray events) {
        events.forEach(event -> batchEvents.computeIfAbsent(intake, k -> new ArrayList<>()).add(event.getAsJsonObject()));
        return ok();
    }

    synchronized Courier courierForAuthorization(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        Courier courier = couriersByToken.get(header.substring("Bearer ".length()));
        // An access token lives expires_in seconds; then only the refresh token gets a new one.
        return courier == null || clock.instant().isAfter(courier.accessTokenExpiresAt) ? null : courier;
    }

    // ---- helpers ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static Map<String, Object> error(long code, String name, String message) {
        return obj("message", message, "code", code, "name", name);
    }

    static CourierBackend.Reply ok(Object body) {
        return CourierBackend.Reply.json(200, body);
    }

    static CourierBackend.Reply ok() {
        return CourierBackend.Reply.json(200, Map.of());
    }

    static CourierBackend.Reply fail(int code, String name, String message) {
        return CourierBackend.Reply.json(code, error(code, name, message));
    }

    static Map<String, Object> money(long subUnits) {
        return obj("currency", CURRENCY, "value", subUnits);
    }

    private OffsetDateTime now() {
        return OffsetDateTime.now(clock);
    }

    private OffsetDateTime offset(LocalDateTime time) {
        return time.atZone(clock.getZone()).toOffsetDateTime();
    }

    private String newId(String prefix) {
        return prefix + "-" + nextId++;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static int page(String value, int fallback) {
        return value == null ? fallback : Integer.parseInt(value);
    }

    private static <T> List<T> slice(List<T> items, String limit, String offset) {
        int from = Math.min(items.size(), page(offset, 0));
        return items.subList(from, Math.min(items.size(), from + page(limit, items.size())));
    }

    private static Map<String, Object> faqItem(String id, String question, String answer) {
        return obj("contentId", id, "contentType", "FAQArticle", "faqArticle", obj("question", question, "answer", answer));
    }

    private static Map<String, Object> address(Place place) {
        Map<String, Object> address = obj("geo", obj("title", place.street() + " " + place.house(), "lat", place.lat(), "long", place.lon(),
                        "accuracy", "house", "locale", "ru", "engine", "1",
                        "details", obj("country", "Uzbekistan", "locality", "Tashkent", "street", place.street(), "house", place.house())),
                "building", obj("entrance", "1"), "lastMile", obj("floor", "3", "flatNumber", "12"));
        // Customers leave the courier a word on how to find the door.
        if (place.id().startsWith("cu-")) address.put("comments", "Ring twice: the intercom of flat " + place.house() + " is broken."
                + " The entrance is from the yard, behind the pharmacy; the lift doesn't work, so take the stairs to the third floor"
                + " and knock on the left door. Please don't leave the order at the door.");
        return address;
    }

    /** Minutes at 20 km/h between two points, at least one. */
    private static long minutesBetween(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return Math.max(1, Math.round(km / 20 * 60));
    }

    private void transaction(Courier courier, String type, long amount, String status, String displayId) {
        String id = newId("tx");
        courier.transactions.add(0, obj("type", type, "createdAt", now().toString(), "amount", money(amount),
                "status", status, "id", id, "displayID", displayId));
        if ("Success".equals(status)) courier.balance += amount;
    }

    private Map<String, Object> balance(Courier courier) {
        boolean canWorkWithCash = courier.balance > CASH_DEBT_LIMIT;
        return obj("canWorkWithCash", canWorkWithCash,
                "workWithCashInfo", canWorkWithCash
                        ? "You can take cash orders while your balance is above " + CASH_DEBT_LIMIT / SUM + " sum"
                        : "Refill your balance to take cash orders again",
                "amount", money(courier.balance));
    }

    // ---- auth ----

    CourierBackend.Reply authorize(String phone) {
        if (phone == null || phone.isBlank()) return fail(400, "invalid_request", "username is required");
        String code = String.format("%04d", random.nextInt(10_000));
        smsCodes.put(phone, code);
        System.out.println("Courier backend stand-in: SMS code for " + phone + " is " + code);
        return ok(obj("username", phone, "valid", true));
    }

    CourierBackend.Reply token(String grantType, String phone, String code, String refreshToken) {
        Courier courier;
        if ("refresh_token".equals(grantType)) {
            courier = refreshToken == null ? null : couriersByPhone.values().stream()
                    .filter(c -> refreshToken.equals(c.refreshToken)).findFirst().orElse(null);
            if (courier == null) return fail(400, "invalid_grant", "Unknown refresh token");
        } else if ("otp_code".equals(grantType)) {
            if (phone == null || code == null || !code.equals(smsCodes.get(phone))) return fail(400, "validate_otp_invalid_code", "Wrong code");
            smsCodes.remove(phone);
            courier = couriersByPhone.computeIfAbsent(phone,
                    p -> new Courier("courier-" + (couriersByPhone.size() + 1), p, String.format("7%08d", couriersByPhone.size() + 1)));
        } else {
            return fail(400, "unsupported_grant_type", "grant_type " + grantType);
        }
        if (courier.accessToken != null) couriersByToken.remove(courier.accessToken);
        courier.accessToken = UUID.randomUUID().toString();
        courier.accessTokenExpiresAt = clock.instant().plusSeconds(3600);
        courier.refreshToken = UUID.randomUUID().toString();
        couriersByToken.put(courier.accessToken, courier);
        return ok(obj("access_token", courier.accessToken, "refresh_token", courier.refreshToken,
                "token_type", "Bearer", "expires_in", 3600));
    }

    CourierBackend.Reply translate(CourierBackend.Call call) {
        // No translation engine here: the text comes back as it was sent.
        String text = text(call.body, "text");
        if (text == null) return fail(400, "BAD_REQUEST", "text is required");
        return ok(obj("text", text));
    }

    // ---- courier, config and content ----

    CourierBackend.Reply config(Courier courier) {
        return ok(obj("balance", obj("isBelsaRiaAvailable", true, "cashInRefillAvailable", true,
                        "cashInRefillAvailableInfo", obj("humans", obj("isAvailable", true), "paynet", obj("isAvailable", true))),
                "pushMessages", obj("externalCourierID", courier.id),
                "support", obj("payoutLink", ""),
                // The shift market of the current interface (shift selection v2), and the goals.
                "settings", settings(),
                "additionalSettings", obj("availableShiftDurationFilters", List.of(obj("from", 1, "to", 4), obj("from", 5, "to", 8)))));
    }

    private Map<String, Object> settings() {
        Map<String, Object> all = obj("useNewShiftMarketInterface", true, "enableCourierGoalsInterface", true);
        all.putAll(settings);
        return all;
    }

    CourierBackend.Reply profile(Courier courier) {
        return ok(obj("name", "Courier " + courier.phone, "movementType", "bike", "movementTypeName", "Bicycle",
                "balance", balance(courier)));
    }

    CourierBackend.Reply startingPoints() {
        return ok(obj("items", points.stream().map(p -> obj("id", p.id(), "title", p.title())).toList()));
    }

    CourierBackend.Reply logisticGroups() {
        return ok(obj("logisticsGroups", points.stream().map(p -> obj("id", "group-" + p.id(), "name", p.title(),
                "polygon", List.of(obj("latitude", p.lat() - 0.03, "longitude", p.lon() - 0.03), obj("latitude", p.lat() - 0.03, "longitude", p.lon() + 0.03),
                        obj("latitude", p.lat() + 0.03, "longitude", p.lon() + 0.03), obj("latitude", p.lat() + 0.03, "longitude", p.lon() - 0.03)))).toList()));
    }

    CourierBackend.Reply tips(Courier courier) {
        return ok(obj("tipItem", tips.entrySet().stream().filter(e -> !courier.tipsDone.contains(e.getKey()))
                .map(e -> obj("tipKey", e.getKey(), "hint", obj("text", e.getValue()))).toList()));
    }

    CourierBackend.Reply tipProgress(Courier courier, String tipKey) {
        if (!tips.containsKey(tipKey)) return fail(404, "NOT_FOUND", "No tip " + tipKey);
        courier.tipsDone.add(tipKey);
        return ok();
    }

    CourierBackend.Reply content(Courier courier, String place) {
        if (!"FAQ".equals(place)) return fail(400, "BAD_REQUEST", "contentPlace " + place);
        return ok(obj("contentPlace", "FAQ", "has_visited", courier.faqVisited, "contentItems", faq));
    }

    CourierBackend.Reply contentProgress(Courier courier, String uuid) {
        if (faq.stream().noneMatch(item -> item.get("contentId").equals(uuid))) return fail(404, "NOT_FOUND", "No content " + uuid);
        courier.faqVisited = true;
        return ok();
    }

    /** Each banner place's link: the shift start screen's banner opens the schedule, the no-orders one the profile. */
    private static final Map<String, String> BANNER_LINKS = Map.of("LannoZa", "tezkorcourier://my_shifts",
            "ActiveShiftNoOrders", "tezkorcourier://profile");

    CourierBackend.Reply banner(Courier courier, JsonObject body) {
        String place = text(body, "bannerPlace");
        if (place == null) return fail(400, "BAD_REQUEST", "bannerPlace is required");
        if (!BANNER_LINKS.containsKey(place)) return CourierBackend.Reply.noContent();
        return ok(obj("imageUrl", baseUrl + "banners/" + place + ".png", "onClickDeeplink", BANNER_LINKS.get(place)));
    }

    /** GET banners/{place}.png: a place's banner image, one solid colour per place. */
    CourierBackend.Reply bannerImage(String place) {
        if (!BANNER_LINKS.containsKey(place)) return fail(404, "NOT_FOUND", "No banner " + place);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(328, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = place.equals("LannoZa") ? 0x2E7D32 : 0x1565C0;
        for (int y = 0; y < image.getHeight(); y++) for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return CourierBackend.Reply.image(png.toByteArray());
    }

    /** The operator's side (no endpoint): the courier's shift may start only after a photo check. */
    public synchronized void requirePhotoControl(String phone, String shiftId) {
        couriersByPhone.get(phone).photoChecked.add(shiftId);
    }

    CourierBackend.Reply supportChatAuth(Courier courier) {
        return ok(obj("jwt", "support." + courier.id + "." + UUID.randomUUID(),
                "conversationFields", Map.of("courier_id", courier.id, "phone", courier.phone),
                "conversationTags", List.of("courier")));
    }

    CourierBackend.Reply updateCoordinates(Courier courier, JsonObject body) {
        if (!body.has("latitude") || !body.has("longitude")) return fail(400, "BAD_REQUEST", "latitude and longitude are required");
        courier.lat = body.get("latitude").getAsDouble();
        courier.lon = body.get("longitude").getAsDouble();
        return ok();
    }

    // ---- shifts ----

    private Map<String, Object> cancellationInfo(Shift shift) {
        boolean free = now().plusHours(HOURS_BEFORE_START_WITHOUT_FINE).isBefore(offset(shift.startAt));
        return obj("type", free ? "CancelNoFine" : "CancelWithFine", "hoursPriorToShiftStartWhenNoFine", HOURS_BEFORE_START_WITHOUT_FINE,
                "shiftCancellationFine", money(CANCEL_FINE));
    }

    private Map<String, Object> tariff(Shift shift) {
        return obj("details", List.of(obj("title", "Minimum payment", "value", shift.minPayment / SUM + " sum"),
                obj("title", "Per order", "value", PAY_PER_ORDER / SUM + " sum", "hint", "Paid when it is more than the minimum")));
    }

    private List<Map<String, Object>> labels(Shift shift) {
        return shift.hot ? List.of(obj("labelType", "hot_shift")) : null;
    }

    private List<String> bonusIds(Shift shift) {
        return shift.bonusId == null ? null : List.of(shift.bonusId);
    }

    private List<Shift> available(CourierBackend.Call call) {
        String point = call.query("startingPoint");
        String type = call.query("shiftType");
        String date = call.query("desiredDate");
        List<String> groups = call.queryAll("logisticGroupIDs");
        List<String> durations = call.queryAll("shiftDurations");
        LocalDateTime now = LocalDateTime.now(clock);
        return shifts.values().stream()
                // The courier's own shifts not started yet stay on offer to him, as taken (he may cancel them there).
                .filter(s -> (s.owner == null || s.owner == call.courier && s.status.equals("assigned")) && s.endAt.isAfter(now))
                .filter(s -> point == null || s.point.id().equals(point))
                .filter(s -> date == null || s.startAt.toLocalDate().equals(LocalDate.parse(date)))
                .filter(s -> groups.isEmpty() || groups.contains("group-" + s.point.id()))
                .filter(s -> type == null || switch (type) {
                    case "HOT_SHIFT" -> s.hot;
                    case "BONUSES" -> s.bonusId != null;
                    default -> s.type.equalsIgnoreCase(type);
                })
                .filter(s -> durations.isEmpty() || durations.stream().anyMatch(d -> inDuration(s, d)))
                .toList();
    }

    /** A duration filter is "from-to" in hours, as the config's availableShiftDurationFilters give them. */
    private static boolean inDuration(Shift shift, String filter) {
        String[] bounds = filter.split("-");
        long hours = Duration.between(shift.startAt, shift.endAt).toHours();
        return hours >= Long.parseLong(bounds[0].trim()) && hours <= Long.parseLong(bounds[bounds.length - 1].trim());
    }

    CourierBackend.Reply availableShifts(CourierBackend.Call call) {
        List<Shift> found = available(call);
        return ok(obj("isShiftPriority", false, "total", found.size(), "items", slice(found, call.query("limit"), call.query("offset")).stream()
                .map(s -> obj("id", s.id, "startingPoint", obj("id", s.point.id(), "title", s.point.title()),
                        "startAt", s.startAt.toString(), "endAt", s.endAt.toString(), "status", s.owner == null ? "Unassigned" : "Assigned",
                        "cancellationInfo", cancellationInfo(s), "tariff", tariff(s), "tariffId", s.tariffId,
                        "shiftType", s.type, "minPayment", money(s.minPayment), "labels", labels(s), "bonusIDs", bonusIds(s)))
                .toList()));
    }

    CourierBackend.Reply availableShiftFilters(CourierBackend.Call call) {
        List<Shift> found = available(call);
        return ok(obj("hot_shift", found.stream().anyMatch(s -> s.hot), "bonuses", found.stream().anyMatch(s -> s.bonusId != null),
                "flexible_shift_type", found.stream().anyMatch(s -> s.type.equals("flexible")),
                "planned_shift_type", found.stream().anyMatch(s -> s.type.equals("planned"))));
    }

    private List<Shift> shiftsOf(Courier courier) {
        return shifts.values().stream().filter(s -> s.owner == courier && !s.status.equals("finished"))
                .sorted((a, b) -> a.startAt.compareTo(b.startAt)).toList();
    }

    /** The courier's active or paused shift; a pause whose time is up has ended. */
    private Shift currentShift(Courier courier) {
        for (Shift shift : shiftsOf(courier)) {
            if (shift.status.equals("paused") && !now().isBefore(shift.pauseEnd)) shift.status = "active";
            if (shift.status.equals("active") || shift.status.equals("paused")) return shift;
        }
        return null;
    }

    CourierBackend.Reply myShifts(Courier courier) {
        currentShift(courier);
        List<Shift> mine = shiftsOf(courier);
        return ok(obj("total", mine.size(), "items", mine.stream().map(s -> obj("id", s.id, "startingPoint", obj("title", s.point.title()),
                "startAt", s.startAt.toString(), "endAt", s.endAt.toString(), "status", s.status.equals("assigned") ? "Assigned" : "Active",
                "cancellationInfo", cancellationInfo(s), "shiftType", s.type, "minPayment", money(s.minPayment), "tariff", tariff(s),
                "bonusIDs", bonusIds(s), "labels", labels(s))).toList()));
    }

    CourierBackend.Reply nextShift(Courier courier) {
        Shift shift = currentShift(courier);
        if (shift == null) {
            LocalDateTime now = LocalDateTime.now(clock);
            shift = shiftsOf(courier).stream().filter(s -> s.endAt.isAfter(now)).findFirst().orElse(null);
        }
        if (shift == null) return CourierBackend.Reply.noContent();
        return ok(obj("startingPoint", obj("address", shift.point.title() + ", " + shift.point.street() + " " + shift.point.house(),
                        "coordinates", obj("latitude", shift.point.lat(), "longitude", shift.point.lon()), "maxDistanceToStartingPointMeters", 500),
                "id", shift.id, "startAt", offset(shift.startAt).toString(), "endAt", offset(shift.endAt).toString(),
                "activateAfter", offset(shift.startAt).minusMinutes(15).toString(), "status", shift.status,
                "courierMovementType", "bike", "needFenteNor", courier.photoChecked.contains(shift.id) && photo(courier, shift.id) == null, "shiftType", shift.type,
                "secondsUntilPauseEnd", shift.status.equals("paused") ? Duration.between(now(), shift.pauseEnd).getSeconds() : null,
                "bonusIDs", bonusIds(shift), "labels", labels(shift)));
    }

    CourierBackend.Reply pickShift(Courier courier, String id, JsonObject body) {
        Shift shift = shifts.get(id);
        if (shift == null || shift.owner != null) return fail(404, "NOT_FOUND", "Shift " + id + " is not available");
        if (!shift.tariffId.equals(text(body, "tariffId"))) return CourierBackend.Reply.json(422, obj("reason", "BadTariffId"));
        boolean overlaps = shiftsOf(courier).stream().anyMatch(s -> s.startAt.isBefore(shift.endAt) && shift.startAt.isBefore(s.endAt));
        if (overlaps) return CourierBackend.Reply.json(422, obj("reason", "IntersectionWithAssignedShift"));
        shift.owner = courier;
        shift.status = "assigned";
        return ok();
    }

    private Shift ownShift(Courier courier, String id) {
        Shift shift = shifts.get(id);
        return shift != null && shift.owner == courier && !shift.status.equals("finished") ? shift : null;
    }

    CourierBackend.Reply cancelShift(Courier courier, String id) {
        Shift shift = ownShift(courier, id);
        if (shift == null) return fail(404, "NOT_FOUND", "No shift " + id);
        if (!shift.status.equals("assigned")) return fail(409, "SHIFT_STARTED", "A started shift is finished, not cancelled");
        if (cancellationInfo(shift).get("type").equals("CancelWithFine")) {
            courier.payouts.add(0, new Payout(newId("fine"), "Fine", CANCEL_FINE, now(), "Shift cancelled less than "
                    + HOURS_BEFORE_START_WITHOUT_FINE + " hours before its start", shift));
            transaction(courier, "fine", -CANCEL_FINE, "Success", courier.payouts.get(0).id());
        }
        shift.owner = null;
        shift.status = "unassigned";
        return ok();
    }

    CourierBackend.Reply startShift(Courier courier, String id) {
        Shift shift = ownShift(courier, id);
        if (shift == null) return fail(404, "NOT_FOUND", "No shift " + id);
        if (currentShift(courier) != null) return fail(409, "SHIFT_ALREADY_ACTIVE", "Another shift is running");
        if (now().isBefore(offset(shift.startAt).minusMinutes(15))) return fail(409, "TOO_EARLY", "The shift starts at " + shift.startAt);
        shift.status = "active";
        return ok();
    }

    CourierBackend.Reply finishShift(Courier courier, String id) {
        Shift shift = ownShift(courier, id);
        if (shift == null || shift != currentShift(courier)) return fail(404, "NOT_FOUND", "No running shift " + id);
        if (!courier.orders.isEmpty()) return fail(409, "HAS_ACTIVE_ORDERS", "Deliver the active orders first");
        shift.status = "finished";
        courier.offer = null;
        long earned = Math.max(shift.minPayment, shift.delivered.size() * PAY_PER_ORDER);
        courier.payouts.add(0, new Payout(newId("shift"), "Shift", earned, now(), null, shift));
        transaction(courier, "shift", earned, "Success", courier.payouts.get(0).id());
        if (shift.bonusId != null) {
            long bonus = ladder().stream().filter(step -> shift.delivered.size() >= step[0]).mapToLong(step -> step[1]).max().orElse(0);
            if (bonus > 0) {
                courier.payouts.add(0, new Payout(newId("bonus"), "Bonus", bonus, now(), shift.delivered.size() + " orders in one shift", shift));
                transaction(courier, "bonus", bonus, "Success", courier.payouts.get(0).id());
            }
        }
        return ok();
    }

    CourierBackend.Reply finishConditions(Courier courier) {
        Shift shift = currentShift(courier);
        boolean free = shift != null && courier.orders.isEmpty();
        return ok(obj("canFinishPlanned", free && !LocalDateTime.now(clock).isBefore(shift.endAt), "canFinishFlexible", free));
    }

    CourierBackend.Reply availablePauses(Courier courier, String id) {
        Shift shift = ownShift(courier, id);
        if (shift == null || shift != currentShift(courier)) return fail(404, "NOT_FOUND", "No running shift " + id);
        int remaining = PAUSES_PER_SHIFT - shift.pausesUsed;
        // A running pause answers 409 with its end; with no pause left, the message tells the app why none is offered.
        if (shift.status.equals("paused")) {
            return CourierBackend.Reply.json(409, obj("pauseEndTime", shift.pauseEnd.toString(), "numberOfAvailablePausesByRules", PAUSES_PER_SHIFT,
                    "numberOfRemainingPauses", remaining));
        }
        if (remaining == 0) return ok(obj("availablePauses", List.of(), "total", remaining, "message", "No pauses left in this shift"));
        long minutesLeft = Duration.between(now(), offset(shift.endAt)).toMinutes();
        List<Map<String, Object>> pauses = List.of(15L, 30L).stream().filter(m -> m < minutesLeft)
                .map(m -> obj("durationInMinutes", m)).collect(Collectors.toList());
        return ok(obj("availablePauses", pauses, "total", remaining));
    }

    CourierBackend.Reply startPause(Courier courier, String id, JsonObject body) {
        Shift shift = ownShift(courier, id);
        if (shift == null || shift != currentShift(courier)) return fail(404, "NOT_FOUND", "No running shift " + id);
        if (shift.status.equals("paused") || shift.pausesUsed >= PAUSES_PER_SHIFT) return fail(409, "NO_PAUSES_LEFT", "No pause is available");
        if (!courier.orders.isEmpty()) return fail(409, "HAS_ACTIVE_ORDERS", "Deliver the active orders first");
        long minutes = body.get("minutesInterval").getAsLong();
        shift.status = "paused";
        shift.pausesUsed++;
        shift.pauseEnd = now().plusMinutes(minutes);
        courier.offer = null;
        return ok();
    }

    CourierBackend.Reply stopPause(Courier courier, String id) {
        Shift shift = ownShift(courier, id);
        if (shift == null || shift != currentShift(courier) || !shift.status.equals("paused")) return fail(404, "NOT_FOUND", "No paused shift " + id);
        shift.status = "active";
        return ok();
    }

    CourierBackend.Reply shiftOffer(Courier courier) {
        Shift shift = currentShift(courier);
        // Past its end a running shift is to be finished now: the courier has ten minutes to answer.
        if (shift != null && !shift.finishDecided && !now().isBefore(offset(shift.endAt)))
            return ok(obj("offer", obj("id", "finish-" + shift.id, "type", "FinishShiftImmediately",
                    "secondsLeft", Math.max(0, Duration.between(now(), offset(shift.endAt).plusMinutes(10)).getSeconds()))));
        // In the last half hour of a running shift the courier is offered one more hour.
        if (shift == null || shift.prolongDecided || now().isBefore(offset(shift.endAt).minusMinutes(30))) return CourierBackend.Reply.noContent();
        return ok(obj("offer", obj("id", "prolong-" + shift.id, "type", "ProlongShift",
                "secondsLeft", Math.max(0, Duration.between(now(), offset(shift.endAt)).getSeconds()),
                "prolongShiftDetails", obj("currentShiftEndTime", shift.endAt.toLocalTime().toString(),
                        "newShiftEndTime", shift.endAt.plusHours(1).toLocalTime().toString(), "shiftProlongDurationMinutes", 60))));
    }

    CourierBackend.Reply shiftOfferDecision(Courier courier, String offerId, JsonObject body) {
        Shift shift = currentShift(courier);
        if (shift != null && !shift.finishDecided && offerId.equals("finish-" + shift.id)) {
            String decision = text(body, "decision");
            if (!"Accept".equals(decision) && !"Decline".equals(decision)) return fail(400, "BAD_REQUEST", "decision " + decision);
            if (decision.equals("Accept")) {
                CourierBackend.Reply finished = finishShift(courier, shift.id);
                if (finished.code() != 200) return finished;
            }
            shift.finishDecided = true;
            return ok();
        }
        if (shift == null || shift.prolongDecided || !offerId.equals("prolong-" + shift.id)) return fail(404, "NOT_FOUND", "No offer " + offerId);
        String decision = text(body, "decision");
        if (!"Accept".equals(decision) && !"Decline".equals(decision)) return fail(400, "BAD_REQUEST", "decision " + decision);
        shift.prolongDecided = true;
        if (decision.equals("Accept")) shift.endAt = shift.endAt.plusHours(1);
        return ok();
    }

    private List<long[]> ladder() {
        return List.of(new long[] {5, 20_000 * SUM}, new long[] {10, 50_000 * SUM});
    }

    CourierBackend.Reply bonus(String id) {
        if (!"bonus-1".equals(id)) return fail(404, "NOT_FOUND", "No bonus " + id);
        return ok(obj("id", id, "bonusType", "do_x_get_y", "details", obj("paymentMethod", "any",
                "ladderDetails", obj("ladder", ladder().stream().map(step -> obj("orderCount", step[0], "amount", money(step[1]))).toList()))));
    }

    private Map<String, Object> goalProgress(Courier courier) {
        int goal = 10;
        int done = Math.min(goal, courier.delivered);
        return obj("percent", done * 100 / goal, "text", done + " of " + goal + " orders");
    }

    CourierBackend.Reply goals(Courier courier) {
        return ok(obj("goals", List.of(obj("id", "goal-1", "title", "Deliver 10 orders", "shortDescription", "Get a bonus for 10 delivered orders",
                "progress", goalProgress(courier), "status", courier.delivered >= 10 ? "completed" : "in_progress",
                "maxBonus", "50 000 UZS", "period", "This week"))));
    }

    CourierBackend.Reply goal(Courier courier, String id) {
        if (!"goal-1".equals(id)) return fail(404, "NOT_FOUND", "No goal " + id);
        return ok(obj("title", "Deliver 10 orders", "descriptions", List.of("Orders delivered this week count."),
                "period", "This week", "status", courier.delivered >= 10 ? "completed" : "in_progress",
                "progress", goalProgress(courier), "maxBonus", obj("value", 50_000, "currency", CURRENCY)));
    }

    // ---- orders ----

    private Map<String, Object> vendor(Order order) {
        return obj("id", order.vendor.id(), "phone", order.vendor.phone(), "address", address(order.vendor),
                "title", order.vendor.title(), "vendorName", order.vendor.title(), "isReady", order.stage >= 1);
    }

    CourierBackend.Reply orderOffer(Courier courier) {
        Shift shift = currentShift(courier);
        if (shift == null || !shift.status.equals("active") || !courier.orders.isEmpty()) return CourierBackend.Reply.noContent();
        // A courier carrying a cancelled order to its dispose point gets no offer.
        if (courier.action != null && "DisposeOrder".equals(courier.action.get("actionType"))) return CourierBackend.Reply.noContent();
        if (courier.offer != null && !now().isBefore(courier.offerExpiresAt)) courier.offer = null;
        if (courier.offer == null) {
            // The dispatcher hands a free courier the next order of the catalogue; cash orders only while
            // the balance allows working with cash.
            int n = ++offersMade;
            boolean cash = n % 2 == 0 && courier.balance > CASH_DEBT_LIMIT;
            courier.offer = new Order("order-" + n, String.valueOf(1000 + n), vendors.get(n % vendors.size()),
                    customers.get(n % customers.size()), menus.get(n % menus.size()), cash, LocalDateTime.now(clock));
            courier.offerExpiresAt = now().plusSeconds(OFFER_SECONDS);
        }
        Order offer = courier.offer;
        return ok(obj("orderID", offer.id,
                "vendor", obj("address", address(offer.vendor), "title", offer.vendor.title(),
                        "minutesToVendor", minutesBetween(courier.lat, courier.lon, offer.vendor.lat(), offer.vendor.lon())),
                "customer", obj("address", address(offer.customer),
                        "minutesToCustomer", minutesBetween(offer.vendor.lat(), offer.vendor.lon(), offer.customer.lat(), offer.customer.lon())),
                "secondsToAccept", Math.max(0, Duration.between(now(), courier.offerExpiresAt).getSeconds()), "offerType", "SingleOrder"));
    }

    CourierBackend.Reply offerReceived(Courier courier, JsonObject body) {
        String orderId = text(body, "orderID");
        Order offer = courier.offer;
        if (orderId == null || (offer == null || !offer.id.equals(orderId)) && courier.orders.stream().noneMatch(o -> o.id.equals(orderId)))
            return fail(404, "NOT_FOUND", "No offer " + orderId);
        courier.offersReceived.put(orderId, body.has("isNotificationShown") && !body.get("isNotificationShown").isJsonNull()
                && body.get("isNotificationShown").getAsBoolean());
        return ok();
    }

    CourierBackend.Reply confirmOrder(Courier courier, String orderId) {
        Order offer = courier.offer;
        if (offer == null || !offer.id.equals(orderId) || !now().isBefore(courier.offerExpiresAt)) return fail(404, "NOT_FOUND", "No offer " + orderId);
        courier.offer = null;
        courier.action = null;
        offer.deadline = now().plusMinutes(45);
        courier.orders.add(offer);
        return ok();
    }

    CourierBackend.Reply step(Courier courier) {
        Shift shift = currentShift(courier);
        if (shift == null) return fail(422, "SHIFT_NOT_ACTIVE", "No running shift");
        if (shift.status.equals("paused")) return fail(422, "SHIFT_PAUSED", "The shift is paused");
        if (courier.orders.isEmpty()) return CourierBackend.Reply.noContent();
        return step(courier, courier.orders.get(0));
    }

    /** An order's step; a delivered order's has no next status. */
    private CourierBackend.Reply step(Courier courier, Order order) {
        long total = order.total();
        return ok(obj("orderID", order.id, "displayID", order.displayId, "vendor", vendor(order),
                "customer", obj("id", order.customer.id(), "phone", order.customer.phone(), "name", order.customer.title(), "address", address(order.customer)),
                "secondsToFinish", Math.max(0, Duration.between(now(), order.deadline).getSeconds()),
                "orderDetails", obj("positionsQTY", order.positions.stream().mapToLong(Position::qty).sum(),
                        "totalToChargeVendor", money(total), "totalToChargeCustomer", money(order.cash ? total : 0),
                        "paymentCode", order.cash ? "Cash" : "Paid", "amountChangeRequired", money(0),
                        "positions", order.positions.stream().map(p -> obj("id", order.id + "-" + p.name(), "qty", p.qty(), "name", p.name(),
                                "price", money(p.price()), "totalPrice", money(p.qty() * p.price()))).toList()),
                "activeOrdersCount", courier.orders.size(), "lateMinutesWhenToApplyFine", 15,
                "nextStatus", order.stage + 1 < STAGES.length ? STAGES[order.stage + 1] : null, "lateMinutesToVendorWhenToApplyFine", 10));
    }

    CourierBackend.Reply updateStatus(Courier courier, String orderId, JsonObject body) {
        Order order = courier.orders.stream().filter(o -> o.id.equals(orderId)).findFirst().orElse(null);
        if (order == null) return fail(404, "NOT_FOUND", "No active order " + orderId);
        String status = text(body, "status");
        if (!STAGES[order.stage + 1].equals(status)) return fail(409, "WRONG_STATUS", "The order's next status is " + STAGES[order.stage + 1]);
        order.stage++;
        if (status.equals("AtVendor")) {
            courier.events.add(obj("id", newId("event"), "orderDisplayID", order.displayId, "eventType", "OrderIsReadyAtVendor", "vendor", vendor(order)));
        }
        if (status.equals("Delivered")) {
            courier.orders.remove(order);
            courier.delivered++;
            Shift shift = currentShift(courier);
            if (shift != null) shift.delivered.add(order);
            if (order.cash) transaction(courier, "orderCash", -order.total(), "Success", order.displayId);
            if (courier.orders.isEmpty() && shift != null) {
                // With nothing left to deliver the courier heads back to the starting point.
                courier.action = obj("id", (long) nextId++, "actionType", "MoveToStartingPoint",
                        "address", obj("title", shift.point.title(), "lat", shift.point.lat(), "long", shift.point.lon(), "name", shift.point.title()),
                        "estimatedFinishAt", now().plusMinutes(minutesBetween(order.customer.lat(), order.customer.lon(), shift.point.lat(), shift.point.lon())).toString());
            }
            return step(courier, order);
        }
        return step(courier);
    }

    CourierBackend.Reply deliverySteps(Courier courier) {
        List<Map<String, Object>> steps = new ArrayList<>();
        for (Order order : courier.orders) {
            Map<String, Object> item = obj("orderDisplayID", order.displayId, "orderPositionsPrice", money(order.total()),
                    "vendorTitle", order.vendor.title(), "orderPositionsCount", order.positions.stream().mapToLong(Position::qty).sum());
            if (order.stage < 2) {
                steps.add(obj("type", "AtVendor", "atVendor", obj("vendor", obj("address", address(order.vendor), "title", order.vendor.title(),
                        "minutesToVendor", minutesBetween(courier.lat, courier.lon, order.vendor.lat(), order.vendor.lon())), "ordersToTake", List.of(item))));
            }
            steps.add(obj("type", "AtCustomer", "atCustomer", obj("customer", obj("address", address(order.customer), "name", order.customer.title(),
                    "minutesToCustomer", minutesBetween(order.stage < 2 ? order.vendor.lat() : courier.lat, order.stage < 2 ? order.vendor.lon() : courier.lon,
                            order.customer.lat(), order.customer.lon())), "ordersToGive", List.of(item))));
        }
        return ok(obj("activeOrdersCount", courier.orders.size(), "deliverySteps", steps));
    }

    CourierBackend.Reply orderEvent(Courier courier) {
        return courier.events.isEmpty() ? CourierBackend.Reply.noContent() : ok(courier.events.get(0));
    }

    CourierBackend.Reply confirmEvent(Courier courier, String eventId) {
        return courier.events.removeIf(e -> e.get("id").equals(eventId)) ? ok() : fail(404, "NOT_FOUND", "No event " + eventId);
    }

    CourierBackend.Reply action(Courier courier) {
        return courier.action == null ? CourierBackend.Reply.noContent() : ok(courier.action);
    }

    private boolean isAction(Courier courier, String id) {
        return courier.action != null && String.valueOf(courier.action.get("id")).equals(id);
    }

    CourierBackend.Reply finishAction(Courier courier, String id) {
        if (!isAction(courier, id)) return fail(404, "NOT_FOUND", "No action " + id);
        courier.action = null;
        return ok();
    }

    CourierBackend.Reply confirmActionStep(Courier courier, String id, JsonObject body) {
        if (!isAction(courier, id)) return fail(404, "NOT_FOUND", "No action " + id);
        String type = text(body, "confirmationType");
        if (!"ArrivalConfirmed".equals(type) && !"VideoCaptured".equals(type)) return fail(400, "BAD_REQUEST", "confirmationType " + type);
        courier.confirmedActionSteps.add(courier.action.get("id") + ":" + type);
        return ok();
    }

    // ---- billing ----

    CourierBackend.Reply transactions(Courier courier, String limit, String offset) {
        return ok(obj("balance", balance(courier), "items", slice(courier.transactions, limit, offset), "total", courier.transactions.size()));
    }

    CourierBackend.Reply initiateRefill(Courier courier, String idempotencyToken, JsonObject body) {
        if (idempotencyToken == null) return fail(400, "BAD_REQUEST", "X-Idempotency-Token is required");
        long value = body.get("value").getAsLong();
        String known = courier.refills.get(idempotencyToken);
        if (known != null) {
            // A retry with the same token gets the same payment, unless it asks for another amount.
            Map<String, Object> tx = courier.transactions.stream().filter(t -> t.get("id").equals(known)).findFirst().orElseThrow();
            if (((Map<?, ?>) tx.get("amount")).get("value").equals(value)) return ok(refillReply(known));
            return CourierBackend.Reply.json(400, obj("reason", "IdempotencyPaymentCannotBeCreated"));
        }
        if (value < REFILL_MIN) return CourierBackend.Reply.json(400, obj("reason", "TooSmallAmount"));
        if (value > REFILL_MAX) return CourierBackend.Reply.json(400, obj("reason", "TooBigAmount"));
        transaction(courier, "refillByCourier", value, "InProgress", null);
        String id = (String) courier.transactions.get(0).get("id");
        courier.refills.put(idempotencyToken, id);
        return ok(refillReply(id));
    }

    private Map<String, Object> refillReply(String transactionId) {
        return obj("url", baseUrl + "pay/" + transactionId, "validTill", now().plusMinutes(15).toString());
    }

    /** Opening the payment page pays the refill: its transaction succeeds and the balance grows. */
    CourierBackend.Reply paymentPage(String transactionId) {
        for (Courier courier : couriersByPhone.values()) {
            for (Map<String, Object> tx : courier.transactions) {
                if (!tx.get("id").equals(transactionId)) continue;
                long value = (Long) ((Map<?, ?>) tx.get("amount")).get("value");
                if (tx.get("status").equals("InProgress")) {
                    tx.put("status", "Success");
                    courier.balance += value;
                }
                return new CourierBackend.Reply(200, "<html><body><p>Paid " + value / SUM + " sum. Balance: "
                        + courier.balance / SUM + " sum.</p></body></html>", "text/html");
            }
        }
        return fail(404, "NOT_FOUND", "No payment " + transactionId);
    }

    /** The order disposal guide, a plain page (Remote Config's order_disposal_instruction_url may point here). */
    CourierBackend.Reply disposalGuidePage() {
        return new CourierBackend.Reply(200, "<html><body><h1>Order disposal</h1><p>Take the order to the dispose point,"
                + " record a video of its disposal and fill in the paper form.</p></body></html>", "text/html");
    }

    /** The paper form of a disposed order, a plain form page that a DisposeOrder action's formLink opens. */
    CourierBackend.Reply disposalFormPage(String orderDisplayId) {
        return new CourierBackend.Reply(200, "<html><body><form><h1>Disposal of order " + orderDisplayId + "</h1>"
                + "<p>Reason <input name=\"reason\"></p><p>Video <input type=\"file\" name=\"video\" accept=\"video/*\"></p>"
                + "<button>Send</button></form></body></html>", "text/html");
    }

    CourierBackend.Reply refillConditions() {
        return ok(obj("platformFeeDisplayString", "1%", "currency", CURRENCY, "platformFeeRelative", 0.01));
    }

    CourierBackend.Reply cashInConditions(Courier courier, String terminal) {
        return ok(obj("personal_account_id", courier.account, "commission_total", terminal.equals("upay") ? "1%" : "0.5%",
                "commission_refund", "0%", "logistic_operator_title", "Courier logistics"));
    }

    CourierBackend.Reply payouts(Courier courier, String limit, String offset) {
        return ok(obj("total", courier.payouts.size(), "items", slice(courier.payouts, limit, offset).stream().map(p -> {
            Map<String, Object> item = obj("id", p.id(), "amount", money(p.amount()), "type", p.type());
            Map<String, Object> details = obj("createdAt", p.createdAt().toString(), "reason", p.reason());
            switch (p.type()) {
                case "Fine" -> item.put("detailsFine", details);
                case "Bonus" -> item.put("detailsBonus", details);
                default -> item.put("detailsShift", obj("startAt", p.shift().startAt.toString(), "endAt", p.shift().endAt.toString(),
                        "startingPointName", p.shift().point.title()));
            }
            return item;
        }).toList()));
    }

    CourierBackend.Reply payoutDetails(Courier courier, String kind, String id) {
        Payout payout = courier.payouts.stream().filter(p -> p.id().equals(id) && p.type().equalsIgnoreCase(kind)).findFirst().orElse(null);
        if (payout == null) return fail(404, "NOT_FOUND", "No " + kind + " payout " + id);
        Shift shift = payout.shift();
        if (!kind.equals("shift")) {
            String shiftPayoutId = courier.payouts.stream().filter(p -> p.type().equals("Shift") && p.shift() == shift).map(Payout::id).findFirst().orElse(null);
            return ok(obj("payoutDisplayId", payout.id(), "createdAt", payout.createdAt().toString(), "amount", money(payout.amount()),
                    "reason", payout.reason(), "shift", obj("startAt", shift.startAt.toString(), "endAt", shift.endAt.toString(),
                            "startingPointName", shift.point.title(), "shiftPayoutId", shiftPayoutId)));
        }
        return ok(obj("tariffDetails", List.of(obj("title", "Minimum payment", "valueHtml", shift.minPayment / SUM + " sum"),
                        obj("title", "Per order", "valueHtml", PAY_PER_ORDER / SUM + " sum")),
                "shiftDetails", List.of(obj("title", "Orders delivered", "valueHtml", String.valueOf(shift.delivered.size())),
                        obj("title", "Paid", "valueHtml", payout.amount() / SUM + " sum")),
                "orders", shift.delivered.stream().map(o -> obj("type", "SingleOrder", "singleOrder", obj(
                        "totalPayout", obj("title", "Order " + o.displayId, "valueHtml", PAY_PER_ORDER / SUM + " sum"),
                        "offeredAt", o.offeredAt.toString(), "orderID", o.id, "status", "Delivered", "vendorTitle", o.vendor.title(),
                        "details", List.of(obj("title", "Customer", "valueHtml", o.customer.title()))))).toList()));
    }

    // ---- photo control (LogisticsPhotoApi) ----

    /** A photo check a courier asked for: the shift it is for (null when none) and the photo once put. */
    static final class PhotoControl {
        final Courier courier;
        final String shiftId;
        byte[] photo;

        PhotoControl(Courier courier, String shiftId) {
            this.courier = courier;
            this.shiftId = shiftId;
        }
    }

    private final Map<String, PhotoControl> photoControls = new LinkedHashMap<>();

    /**
     * POST app/v1/photo-control {shiftID}: a shift whose photo is in answers alreadyPassed; else a
     * new check with the URL that takes its photo.
     */
    CourierBackend.Reply createPhotoControl(Courier courier, JsonObject body) {
        String shiftId = text(body, "shiftID");
        if (photo(courier, shiftId) != null) return ok(obj("alreadyPassed", true));
        String id = "pc-" + nextId++;
        photoControls.put(id, new PhotoControl(courier, shiftId));
        return ok(obj("imageURL", baseUrl + "photo-control/uploads/" + id, "alreadyPassed", false));
    }

    /** PUT photo-control/uploads/{id}: the check's URL takes one JPEG photo (the URL is the credential). */
    CourierBackend.Reply putPhoto(String id, byte[] bytes, String contentType) {
        PhotoControl check = photoControls.get(id);
        if (check == null) return fail(404, "NOT_FOUND", "No photo control " + id);
        if (!"image/jpeg".equals(contentType) || bytes.length == 0) return fail(400, "BAD_PHOTO", "A JPEG photo is expected");
        check.photo = bytes;
        return new CourierBackend.Reply(200, null, null);
    }

    private byte[] photo(Courier courier, String shiftId) {
        return photoControls.values().stream()
                .filter(p -> p.courier == courier && p.photo != null && java.util.Objects.equals(p.shiftId, shiftId))
                .map(p -> p.photo).findFirst().orElse(null);
    }

    /** The photo a courier put for a shift's photo control (null when none). */
    public synchronized byte[] photo(String phone, String shiftId) {
        return photo(couriersByPhone.get(phone), shiftId);
    }
}
