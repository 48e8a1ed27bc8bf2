/*
 * Builds a URL from a base address and a map of query parameters, sends it as an HTTPS GET, and
 * returns the status code and the body text. Headers are collected by addHeader, which returns
 * this for chaining. Headers must be added before execute, because execute reads them only when it
 * opens the connection. execute first calls CrashlyticsWorkers.checkNotMainThread, and it closes
 * the stream and the connection whether it returns or throws.
 */
package app.net;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/// Performs an HTTPS GET request with the given query parameters and headers.
public class HttpGetRequest {
    private final String baseUrl;
    /**
     * Keys and values are cast to String when encoded. A null value is sent with an empty
     * right-hand side.
     */
    private final Map params;
    private final Map headers;

    public HttpGetRequest(String url, Map params) {
        this.baseUrl = url;
        this.params = params;
        this.headers = new HashMap();
    }

    private String encodeParams(Map params) throws UnsupportedEncodingException {
        StringBuilder encodedParams = new StringBuilder();
        Iterator it = params.entrySet().iterator();
        if (!it.hasNext()) {
            return "";
        }
        // Example: the map {a=1, b=null} gives "a=1&b=", in the map's iteration order. Only values
        // are URL-encoded, keys are appended as they are.
        Map.Entry pair = (Map.Entry) it.next();

        encodedParams.append((String) pair.getKey()).append("=").append(pair.getValue() != null ? URLEncoder.encode((String) pair.getValue(), "UTF-8") : "");

        while(it.hasNext()) {
            pair = (Map.Entry) it.next();
            encodedParams.append("&").append((String) pair.getKey()).append("=").append(pair.getValue() != null ? URLEncoder.encode((String) pair.getValue(), "UTF-8") : "");
        }

        return encodedParams.toString();
    }

    private String appendQuery(String url, Map params) throws UnsupportedEncodingException {
        String query = encodeParams(params);
        if (query.isEmpty()) {
            return url;
        } else if (url.contains("?")) {
            // Example: the base "x?y=1" with the query "a=1" gives "x?y=1&a=1". A base that
            // already ends in & gets no second separator.
            return url + (url.endsWith("&") ? query : "&" + query);
        } else {
            return url + "?" + query;
        }
    }

    private String readStream(InputStream inputStream) throws IOException {
        // Decodes the stream as UTF-8 and appends it in chunks of up to 8192 chars until read
        // returns -1.
        Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        int bufferSize = 8192;
        char[] buffer = new char[bufferSize];
        StringBuilder out = new StringBuilder();

        int charsRead;
        while((charsRead = reader.read(buffer)) != -1) {
            out.append(buffer, 0, charsRead);
        }

        return out.toString();
    }

    public HttpResponse execute() throws IOException {
        CrashlyticsWorkers.checkNotMainThread();
        HttpsURLConnection urlConnection = null;
        InputStream inputStream = null;

        int responseCode;
        String body;
        try {
            String url = this.appendQuery(this.baseUrl, this.params);
            Logger.getLogger().i("GET Request URL: " + url);
            // The cast requires an https URL. Any other scheme yields a connection of another type
            // and throws ClassCastException.
            urlConnection = (HttpsURLConnection)(new URL(url)).openConnection();
            // Both timeouts are ten seconds, given in milliseconds.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");
            Iterator headerIterator = this.headers.entrySet().iterator();

            while(headerIterator.hasNext()) {
                Map.Entry entry = (Map.Entry)headerIterator.next();
                urlConnection.addRequestProperty((String)entry.getKey(), (String)entry.getValue());
            }

            urlConnection.connect();
            responseCode = urlConnection.getResponseCode();
            // For error statuses such as 4xx, getInputStream throws an IOException, so those
            // statuses reach the caller as exceptions rather than as a response.
            inputStream = urlConnection.getInputStream();
            body = null;
            if (inputStream != null) {
                body = this.readStream(inputStream);
            }
        } finally {
            // Runs on both the normal and the exception path, so the stream and connection are
            // released even when a step above throws.
            if (inputStream != null) {
                inputStream.close();
            }

            if (urlConnection != null) {
                urlConnection.disconnect();
            }

        }

        // Reached only when no step threw, so responseCode and body are always assigned here.
        return new HttpResponse(responseCode, body);
    }

    public HttpGetRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }
}
