/*
 * Produces a DebugFirebaseConfig from the DebugApplicationPlugin that sessionProvider supplies,
 * through the module's provideDebugFlagsStore. get() resolves the plugin first and passes it to
 * the static provideCache, which makes the module call and the null check. Every call repeats
 * this, and the factory caches nothing.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugApplicationPlugin;
import debug.DebugFirebaseConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheFactory implements Factory<DebugFirebaseConfig> {
  private final DebugApplicationModule module;

  private final Provider<DebugApplicationPlugin> sessionProvider;

  public CacheFactory(DebugApplicationModule module,
      Provider<DebugApplicationPlugin> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static CacheFactory create(DebugApplicationModule module,
      Provider<DebugApplicationPlugin> sessionProvider) {
    return new CacheFactory(module, sessionProvider);
  }

  /**
   * A null from provideDebugFlagsStore throws NullPointerException rather than reaching the
   * caller.
   */
  public static DebugFirebaseConfig provideCache(DebugApplicationModule module,
      DebugApplicationPlugin session) {
    return Preconditions.checkNotNullFromProvides(module.provideDebugFlagsStore(session));
  }

  @Override
  public DebugFirebaseConfig get() {
    return provideCache(module, sessionProvider.get());
  }
}
