/*
 * Produces a DebugSettingsRepository from the DebugApplicationPlugin that sessionProvider
 * supplies, through the module's provideDebugSessionState. get() resolves the plugin, and the
 * static provideWorker makes the module call. A null from the module throws NullPointerException
 * instead of being passed on.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugApplicationPlugin;
import debug.DebugSettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkerFactory implements Factory<DebugSettingsRepository> {
  private final DebugApplicationModule module;

  private final Provider<DebugApplicationPlugin> sessionProvider;

  public WorkerFactory(DebugApplicationModule module,
      Provider<DebugApplicationPlugin> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static WorkerFactory create(DebugApplicationModule module,
      Provider<DebugApplicationPlugin> sessionProvider) {
    return new WorkerFactory(module, sessionProvider);
  }

  public static DebugSettingsRepository provideWorker(DebugApplicationModule module,
      DebugApplicationPlugin session) {
    return Preconditions.checkNotNullFromProvides(module.provideDebugSessionState(session));
  }

  @Override
  public DebugSettingsRepository get() {
    // Both the plugin lookup and the module call repeat on every get(); this class stores neither
    // result.
    return provideWorker(module, sessionProvider.get());
  }
}
