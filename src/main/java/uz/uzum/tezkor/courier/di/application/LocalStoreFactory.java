/*
 * Produces a DebugLogsRepository from the DebugApplicationPlugin that sessionProvider supplies,
 * through the module's provideDebugLogsRepository. get() resolves the plugin and hands it to the
 * static provideLocalStore, which makes the module call and the null check. The plugin must
 * therefore be obtainable before any repository can be built.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugApplicationPlugin;
import debug.DebugLogsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalStoreFactory implements Factory<DebugLogsRepository> {
  private DebugApplicationModule module;

  private Provider<DebugApplicationPlugin> sessionProvider;

  public LocalStoreFactory(DebugApplicationModule module, Provider<DebugApplicationPlugin> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static LocalStoreFactory create(DebugApplicationModule module, Provider<DebugApplicationPlugin> sessionProvider) {
    return new LocalStoreFactory(module, sessionProvider);
  }
  /**
   * A null repository from the module raises NullPointerException.
   */
  public static DebugLogsRepository provideLocalStore(DebugApplicationModule module,
      DebugApplicationPlugin input) {
    return Preconditions.checkNotNullFromProvides(module.provideDebugLogsRepository(input));
  }

  @Override
  public DebugLogsRepository get() {
    return provideLocalStore(module, sessionProvider.get());
  }
}
