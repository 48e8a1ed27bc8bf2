/*
 * Creates the DebugApplicationPlugin type that CacheFactory, DebugRudderStackConfigFactory,
 * LocalStoreFactory, PreferencesFactory, RepositoryFactory2 and WorkerFactory all take as input.
 * It does so by calling the module's createDebugApplicationPlugin with a Context and a
 * DebugApplicationPluginDependencies, the type StateHolderFactory builds. get() resolves the
 * context before the dependencies, then provideSession makes the module call and rejects null.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugApplicationPlugin;
import debug.DebugApplicationPluginDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionFactory implements Factory<DebugApplicationPlugin> {
  private final DebugApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DebugApplicationPluginDependencies> stateProvider;

  public SessionFactory(DebugApplicationModule module, Provider<Context> contextProvider,
      Provider<DebugApplicationPluginDependencies> stateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
  }

  public static SessionFactory create(DebugApplicationModule module,
      Provider<Context> contextProvider,
      Provider<DebugApplicationPluginDependencies> stateProvider) {
    return new SessionFactory(module, contextProvider, stateProvider);
  }

  public static DebugApplicationPlugin provideSession(DebugApplicationModule module, Context context,
      DebugApplicationPluginDependencies state) {
    return Preconditions.checkNotNullFromProvides(module.createDebugApplicationPlugin(context, state));
  }

  @Override
  public DebugApplicationPlugin get() {
    // Each call invokes createDebugApplicationPlugin again. Any sharing of the plugin depends on
    // how this factory is wrapped or on the module itself.
    return provideSession(module, contextProvider.get(), stateProvider.get());
  }
}
