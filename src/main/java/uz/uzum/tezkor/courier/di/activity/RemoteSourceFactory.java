/*
 * Produces a DebugActivityPluginProvider by passing a DebugActivityPlugin to the module and
 * null-checking the result. Its input is the type that RepositoryFactory builds from the
 * DebugApplicationPlugin and the DebugActivityDependencies.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugActivityPluginProvider;
import debug.DebugActivityPlugin;

/**
 * Supplies debug.DebugActivityPluginProvider from a DebugActivityPlugin through provideDebugActivityPluginProvider. The
 * DebugActivityPlugin is fetched on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteSourceFactory implements Factory<DebugActivityPluginProvider> {

  public RemoteSourceFactory(DebugActivityModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RemoteSourceFactory create(DebugActivityModule module, Provider repositoryProvider) {
    return new RemoteSourceFactory(module, repositoryProvider);
  }
   private DebugActivityModule module;
   private Provider repositoryProvider;

   public static DebugActivityPluginProvider provideRemoteSource(DebugActivityModule module, DebugActivityPlugin repository) {
      // checkNotNullFromProvides throws NullPointerException if the module hands back null, so
      // callers never receive a null result from here.
      return (DebugActivityPluginProvider)Preconditions.checkNotNullFromProvides(module.provideDebugActivityPluginProvider(repository));
   }

   @Override
   public DebugActivityPluginProvider get() {
      // The cast throws ClassCastException if repositoryProvider yields anything other than a
      // DebugActivityPlugin.
      return provideRemoteSource(this.module, (DebugActivityPlugin)this.repositoryProvider.get());
   }
}
