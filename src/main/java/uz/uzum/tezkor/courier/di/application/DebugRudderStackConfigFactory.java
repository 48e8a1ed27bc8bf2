/*
 * Obtains a DebugRudderStackConfig by calling the module's provideDebugRudderStackConfig with a
 * DebugApplicationPlugin, the type SessionFactory builds. get() resolves the plugin through
 * sessionProvider and passes it to the static method below, which rejects a null result. The
 * factory keeps no instance between calls.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.debug.DebugRudderStackConfig;
import debug.DebugApplicationPlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugRudderStackConfigFactory implements Factory<DebugRudderStackConfig> {
  private final DebugApplicationModule module;

  private final Provider<DebugApplicationPlugin> sessionProvider;

  public DebugRudderStackConfigFactory(DebugApplicationModule module,
      Provider<DebugApplicationPlugin> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static DebugRudderStackConfigFactory create(DebugApplicationModule module,
      Provider<DebugApplicationPlugin> sessionProvider) {
    return new DebugRudderStackConfigFactory(module, sessionProvider);
  }

  /**
   * Callers that already hold the plugin can skip the provider; the null check still applies.
   */
  public static DebugRudderStackConfig provideDebugRudderStackConfig(DebugApplicationModule module,
      DebugApplicationPlugin session) {
    return Preconditions.checkNotNullFromProvides(module.provideDebugRudderStackConfig(session));
  }

  @Override
  public DebugRudderStackConfig get() {
    return provideDebugRudderStackConfig(module, sessionProvider.get());
  }
}
