/*
 * Supplies the StringResolver by passing a Context to PhoneModule2.providers.provideStorage.
 * PhoneComponent calls the static method with the context from its dependencies.
 */
package uz.uzum.tezkor.phone.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.device.StringResolver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResourceManagerFactory implements Factory<StringResolver> {
    private Provider contextProvider;

    @Override
    public StringResolver get() {
        return provideResourceManager((Context) contextProvider.get());
    }

    public static StringResolver provideResourceManager(Context context) {
        // The result must be non-null; a null return throws here and is never handed to the view
        // model.
        return Preconditions.checkNotNullFromProvides(PhoneModule2.providers.provideStorage(context));
    }
}
