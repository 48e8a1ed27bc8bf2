package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.ApiService;
import debug.DebugApplicationPlugin;
import debug.Repository;

/**
 * Supplies debug.Repository from the DebugApplicationPlugin and an ApiService. UseCaseFactory,
 * RemoteSourceFactory and MapperFactory each take a Repository as input.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Factory<Repository> {
   private final DebugActivityModule module;
   private final Provider pluginProvider;
   private final Provider apiServiceProvider;

   public RepositoryFactory(DebugActivityModule module, Provider pluginProvider, Provider apiServiceProvider) {
      this.module = module;
      this.pluginProvider = pluginProvider;
      this.apiServiceProvider = apiServiceProvider;
   }

   public static RepositoryFactory create(DebugActivityModule module, Provider pluginProvider, Provider apiServiceProvider) {
      return new RepositoryFactory(module, pluginProvider, apiServiceProvider);
   }

   public static Repository provideRepository(DebugActivityModule module, DebugApplicationPlugin plugin, ApiService apiService) {
      return (Repository)Preconditions.checkNotNullFromProvides(module.provideDebugActivityPlugin(plugin, apiService));
   }

   @Override
   public Repository get() {
      // The plugin is resolved before the ApiService. Each cast throws ClassCastException if its
      // binding yields another type.
      return provideRepository(this.module, (DebugApplicationPlugin)this.pluginProvider.get(), (ApiService)this.apiServiceProvider.get());
   }
}
