// Stand-in for the RudderStack Android SDK, which no registry serves: only the members the app
// calls. Tracked events are queued and posted as one JSON batch to <dataPlaneUrl>/v1/batch, every
// flush period or when 30 events are waiting; a failed post keeps the batch for the next flush.
package com.rudderstack.android.sdk.core;

import android.content.Context;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Queues events in memory only and ignores the context argument, whereas the RudderStack SDK
 * persists them on the device; a failed post puts the batch back at the queue front.
 */
public final class RudderClient {
    static final int FLUSH_QUEUE_SIZE = 30;
    private static RudderClient instance;

    private final String writeKey;
    private final RudderConfig config;
    private final List<Map<String, Object>> queue = Collections.synchronizedList(new ArrayList<>());
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();

    private RudderClient(String writeKey, RudderConfig config) {
        this.writeKey = writeKey;
        this.config = config;
        executor.scheduleWithFixedDelay(this::flushNow, config.flushPeriodMillis, config.flushPeriodMillis,
            TimeUnit.MILLISECONDS);
    }

    public static synchronized RudderClient getInstance(Context context, String writeKey, RudderConfig config) {
        if (instance == null) instance = new RudderClient(writeKey, config);
        return instance;
    }

    public void track(String event, RudderProperty property) {
        // Only these four fields are sent, the timestamp as epoch milliseconds; the RudderStack
        // SDK also adds ids and device context.
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", "track");
        message.put("event", event);
        message.put("properties", property.map);
        message.put("originalTimestamp", System.currentTimeMillis());
        queue.add(message);
        if (queue.size() >= FLUSH_QUEUE_SIZE) executor.execute(this::flushNow);
    }

    public void flush() {
        executor.execute(this::flushNow);
    }

    private void flushNow() {
        List<Map<String, Object>> batch;
        synchronized (queue) {
            if (queue.isEmpty()) return;
            batch = new ArrayList<>(queue);
            queue.clear();
        }
        Map<String, Object> body = Collections.singletonMap("batch", batch);
        Request request = new Request.Builder()
            .url(config.dataPlaneUrl.replaceAll("/+$", "") + "/v1/batch")
            .header("Authorization", okhttp3.Credentials.basic(writeKey, ""))
            .post(RequestBody.create(gson.toJson(body), MediaType.get("application/json")))
            .build();
        try (Response response = http.newCall(request).execute()) {
            if (!response.isSuccessful()) queue.addAll(0, batch);
        } catch (Exception e) {
            queue.addAll(0, batch);
        }
    }
}
