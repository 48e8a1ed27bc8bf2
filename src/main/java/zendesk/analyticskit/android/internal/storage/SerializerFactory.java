package zendesk.analyticskit.android.internal.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.w_2;
import dagger.internal.x_2;

/**
 * Dagger factory for StorageConfig. Each get() builds a new StorageConfig from whatever
 * jsonProvider yields at that moment.
 */
@DaggerGenerated
@w_2
@x_2
public final class SerializerFactory implements Factory<StorageConfig> {
    private final S5.c_2 jsonProvider;

    public SerializerFactory(S5.c_2 jsonProvider) {
        this.jsonProvider = jsonProvider;
    }

    public static SerializerFactory create(S5.c_2 jsonProvider) {
        return new SerializerFactory(jsonProvider);
    }

    /**
     * Static form for callers that already hold the JSON instance and need no provider.
     */
    public static StorageConfig newInstance(kotlinx.serialization.json.a_2 jsonAnalyticsKit) {
        return new StorageConfig(jsonAnalyticsKit);
    }

    @Override
    public StorageConfig get() {
        return newInstance((kotlinx.serialization.json.a_2) this.jsonProvider.get());
    }
}
