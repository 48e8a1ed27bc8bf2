/*
 * Creates the codes screen's StringResolver from an Android Context through
 * CodesModule.providers.storage. CodesComponentProvider calls the static provideCodesStorage
 * directly, using the context from its dependencies. A null result throws NullPointerException
 * instead of being returned.
 */
package uz.uzum.tezkor.codes.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.device.StringResolver;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CodesStorageFactory implements Factory<StringResolver> {
  private Provider<Context> contextProvider;

  @Override
  public StringResolver get() {
    return provideCodesStorage(contextProvider.get());
  }

  public static StringResolver provideCodesStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(CodesModule.providers.storage(context));
  }
}
