/*
 * Creates a new ResourceStringProvider from the Android Context that its provider returns, on each
 * get call.
 */
package uz.uzum.tezkor.courier.di.activity;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextStateFactory implements Factory<ResourceStringProvider> {
  private final Provider contextProvider;

  public ContextStateFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The provider's untyped result is cast to Context first, so any other type throws
   * ClassCastException before any object is built.
   */
  @Override
  public ResourceStringProvider get() {
    return newContextState((Context) contextProvider.get());
  }

  public static ContextStateFactory create(Provider contextProvider) {
    return new ContextStateFactory(contextProvider);
  }

  public static ResourceStringProvider newContextState(Context context) { return new ResourceStringProvider(context); }
}
