/*
 * Builds an AnalyticsStorage from an AnalyticsClient, a CoroutineDispatcher and a kotlinx Json
 * instance. create stores one provider for each input, and get pulls one value from each in
 * constructor order. It then hands them to the static newInstance, which calls the
 * AnalyticsStorage constructor directly.
 */
package zendesk.analyticskit.android.internal.storage;

import client.AnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsStorageFactory implements Factory<AnalyticsStorage> {
    /**
     * The providers are raw, so get casts each result; a provider that yields some other type
     * fails with ClassCastException at that cast.
     */
    private final javax.inject.Provider analyticsClientProvider;
    private final javax.inject.Provider coroutineProvider;
    private final javax.inject.Provider jsonProvider;

    public AnalyticsStorageFactory(javax.inject.Provider analyticsClientProvider, javax.inject.Provider coroutineProvider, javax.inject.Provider jsonProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.coroutineProvider = coroutineProvider;
        this.jsonProvider = jsonProvider;
    }

    public static AnalyticsStorageFactory create(javax.inject.Provider analyticsClientProvider, javax.inject.Provider coroutineProvider, javax.inject.Provider jsonProvider) {
        return new AnalyticsStorageFactory(analyticsClientProvider, coroutineProvider, jsonProvider);
    }

    public static AnalyticsStorage newInstance(AnalyticsClient analyticsClient, CoroutineDispatcher coroutine, kotlinx.serialization.json.Json jsonAnalyticsKit) {
        return new AnalyticsStorage(analyticsClient, coroutine, jsonAnalyticsKit);
    }

    @Override
    public AnalyticsStorage get() {
        // Nothing is cached here: each call asks all three providers again and builds a new
        // storage, so any reuse of the inputs comes from the providers passed in.
        return newInstance((AnalyticsClient) this.analyticsClientProvider.get(), (CoroutineDispatcher) this.coroutineProvider.get(), (kotlinx.serialization.json.Json) this.jsonProvider.get());
    }
}
