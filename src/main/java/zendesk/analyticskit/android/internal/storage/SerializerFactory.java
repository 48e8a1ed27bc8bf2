/*
 * Supplies a StorageConfig built from the kotlinx Json instance that its one provider yields; get
 * reads the provider and passes the value to newInstance, which calls the StorageConfig
 * constructor.
 */
package zendesk.analyticskit.android.internal.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SerializerFactory implements Factory<StorageConfig> {
    private final javax.inject.Provider jsonProvider;

    public SerializerFactory(javax.inject.Provider jsonProvider) {
        this.jsonProvider = jsonProvider;
    }

    public static SerializerFactory create(javax.inject.Provider jsonProvider) {
        return new SerializerFactory(jsonProvider);
    }

    public static StorageConfig newInstance(kotlinx.serialization.json.Json jsonAnalyticsKit) {
        return new StorageConfig(jsonAnalyticsKit);
    }

    @Override
    public StorageConfig get() {
        // No caching happens here, so every get returns a new StorageConfig.
        return newInstance((kotlinx.serialization.json.Json) this.jsonProvider.get());
    }
}
