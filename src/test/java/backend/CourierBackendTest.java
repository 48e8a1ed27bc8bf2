package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.auth.AuthToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Clock;
import java.time.OffsetDateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import uz.uzum.tezkor.courier.OffsetDateTimeDeserializer;
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto;

/** Drives the backend stand-in over HTTP on 127.0.0.1 the way the app's *Api interfaces call it. */
public class CourierBackendTest {

    private static final String PHONE = "+998901234567";
    private final HttpClient http = HttpClient.newHttpClient();
    private final Gson appGson = new GsonBuilder()
            .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeDeserializer()).create();
    private CourierBackend backend;
    private String accessToken;
    private int code;

    @Before
    public void startServer() throws Exception {
        backend = CourierBackend.start(0, Clock.systemDefaultZone());
    }

    @After
    public void stopServer() {
        backend.stop();
    }

    private JsonObject call(String method, String path, String body, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (accessToken != null) request.header("Authorization", "Bearer " + accessToken);
        if (headers.length > 0) request.headers(headers);
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        code = response.statusCode();
        JsonElement json = response.body().isEmpty() || !response.body().startsWith("{") ? null : JsonParser.parseString(response.body());
        return json == null ? null : json.getAsJsonObject();
    }

    private long balance() throws Exception {
        return call("GET", "app/v1/balance/transactions", null).getAsJsonObject("balance").getAsJsonObject("amount").get("value").getAsLong();
    }

    @Test
    public void loginTakeShiftConfirmOfferMoveStageAndRefill() throws Exception {
        assertTrue(backend.baseUrl().startsWith("http://127.0.0.1:"));

        // Log in: the code sent to the phone buys a token; a wrong code doesn't.
        assertTrue(call("GET", "api/v1/auth/authorize?client_id=app&realm=courier&username=%2B998901234567", null).get("valid").getAsBoolean());
        call("GET", "api/v1/auth/token?client_id=app&grant_type=otp_code&realm=courier&code=wrong&username=%2B998901234567", null);
        assertEquals(400, code);
        JsonObject tokenJson = call("GET", "api/v1/auth/token?client_id=app&grant_type=otp_code&realm=courier&code="
                + backend.state.smsCode(PHONE) + "&username=%2B998901234567", null);
        call("GET", "app/v2/shifts", null);
        assertEquals(401, code);
        accessToken = appGson.fromJson(tokenJson, AuthToken.class).getAccessToken();

        // Take the hot shift running now at the first starting point, and start it.
        String filter = "app/v3/available-shifts?startingPoint=sp-1&shiftType=HOT_SHIFT";
        JsonObject shift = call("GET", filter, null).getAsJsonArray("items").get(0).getAsJsonObject();
        String shiftId = shift.get("id").getAsString();
        call("POST", "app/v1/shifts/" + shiftId + "/pick", "{\"tariffId\":\"other\"}");
        assertEquals(422, code);
        call("POST", "app/v1/shifts/" + shiftId + "/pick", "{\"tariffId\":\"" + shift.get("tariffId").getAsString() + "\"}");
        assertEquals(200, code);
        assertEquals("Assigned", call("GET", filter, null).getAsJsonArray("items").get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("Assigned", call("GET", "app/v2/shifts", null).getAsJsonArray("items").get(0).getAsJsonObject().get("status").getAsString());
        call("GET", "app/v3/orders/step", null);
        assertEquals(422, code);
        call("POST", "app/v1/shifts/" + shiftId + "/start", null);
        AppNextShiftDto next = appGson.fromJson(call("GET", "app/v2/shifts/next-shift", null), AppNextShiftDto.class);
        assertEquals(shiftId, next.getId());
        assertEquals(AppNextShiftDto.Status.ACTIVE, next.getStatus());

        // Confirm the order offer: it becomes the active order and its stage moves on request.
        String orderId = call("GET", "app/v2/order-offer", null).get("orderID").getAsString();
        call("POST", "app/v1/orders/" + orderId + "/confirm", null);
        assertEquals(200, code);
        call("GET", "app/v2/order-offer", null);
        assertEquals(204, code);
        JsonObject step = call("GET", "app/v3/orders/step", null);
        assertEquals(orderId, step.get("orderID").getAsString());
        assertEquals("AtVendor", step.get("nextStatus").getAsString());
        call("POST", "app/v3/orders/" + orderId + "/update-status", "{\"status\":\"Delivered\"}");
        assertEquals(409, code);
        assertEquals("InDelivery", call("POST", "app/v3/orders/" + orderId + "/update-status", "{\"status\":\"AtVendor\"}")
                .get("nextStatus").getAsString());
        assertEquals("OrderIsReadyAtVendor", call("GET", "app/v6/orders/event", null).get("eventType").getAsString());

        // Refill: the balance grows once the payment page is opened, and a retry pays nothing twice.
        assertEquals(0, balance());
        String refill = "{\"value\":5000000}";
        String url = call("POST", "app/v2/balance/initiate-refill", refill, "X-Idempotency-Token", "7d3c1a52-0000-4000-8000-000000000001")
                .get("url").getAsString();
        assertEquals(0, balance());
        assertFalse(http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString()).body().isEmpty());
        assertEquals(5_000_000, balance());
        assertEquals(url, call("POST", "app/v2/balance/initiate-refill", refill, "X-Idempotency-Token", "7d3c1a52-0000-4000-8000-000000000001")
                .get("url").getAsString());
        http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(5_000_000, balance());
    }
}
