/*
 * Supplies Gson by delegating to PhoneModule2.providers.provideGson; get holds no state and calls
 * that method again each time.
 */
package uz.uzum.tezkor.phone.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GsonFactory implements Factory<Gson> {
    @Override
    public Gson get() {
        return provideGson();
    }

    public static Gson provideGson() {
        // checkNotNullFromProvides throws a NullPointerException if the provider method returns
        // null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(PhoneModule2.providers.provideGson());
    }

    private static final class GsonHolder {
        static final GsonFactory instance = new GsonFactory();
    }
}
