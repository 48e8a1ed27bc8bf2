/*
 * Obtains DebugFeatureFlags by calling the module's provideDebugFeatureFlags with a
 * DebugApplicationPlugin, the type SessionFactory creates. get() resolves the plugin through
 * sessionProvider and passes it to provideRepository. That method makes the module call and throws
 * NullPointerException if the module returns null.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugApplicationPlugin;
import debug.DebugFeatureFlags;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory2 implements Factory<DebugFeatureFlags> {
  private final DebugApplicationModule module;

  private final Provider<DebugApplicationPlugin> sessionProvider;

  public RepositoryFactory2(DebugApplicationModule module,
      Provider<DebugApplicationPlugin> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static RepositoryFactory2 create(DebugApplicationModule module,
      Provider<DebugApplicationPlugin> sessionProvider) {
    return new RepositoryFactory2(module, sessionProvider);
  }

  public static DebugFeatureFlags provideRepository(DebugApplicationModule module,
      DebugApplicationPlugin session) {
    return Preconditions.checkNotNullFromProvides(module.provideDebugFeatureFlags(session));
  }

  @Override
  public DebugFeatureFlags get() {
    // No flags object is kept here; every call reaches the plugin and the module again.
    return provideRepository(module, sessionProvider.get());
  }
}
