// Stand-in for Firebase Remote Config (firebase-config is not served here): only the members the
// app calls. No Firebase project is reachable: the project's values are the static serverValues
// map (a test fills it), and a fetch brings them in. A key no fetch brought answers the static
// default (an empty value).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_REMOTE = 2;

    /** The values the Firebase project serves. */
    public static final Map<String, String> serverValues = new HashMap<>();

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> fetched = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> fetch() {
        fetched.clear();
        fetched.putAll(serverValues);
        return Tasks.forResult(null);
    }

    /** Here a fetch already brings the values in, so there is nothing left to activate. */
    public Task<Boolean> activate() {
        return Tasks.forResult(true);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String value = fetched.get(key);
        return value == null
            ? new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
            : new FirebaseRemoteConfigValue(value, VALUE_SOURCE_REMOTE);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : fetched.keySet()) all.put(key, getValue(key));
        return all;
    }
}
