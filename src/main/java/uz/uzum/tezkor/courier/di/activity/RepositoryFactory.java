/*
 * Combines the DebugApplicationPlugin with DebugActivityDependencies into a DebugActivityPlugin
 * through DebugActivityModule.provideDebugActivityPlugin. The dependencies input is the type
 * ApiServiceFactory builds from Retrofit, an OtpRequestHandler and a DebugBaseUrlRepositoryImpl.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugActivityDependencies;
import debug.DebugApplicationPlugin;
import debug.DebugActivityPlugin;

/**
 * Supplies debug.DebugActivityPlugin from the DebugApplicationPlugin and a DebugActivityDependencies. UseCaseFactory,
 * RemoteSourceFactory and MapperFactory each take a DebugActivityPlugin as input.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Factory<DebugActivityPlugin> {
   private final DebugActivityModule module;
   /**
    * This provider must yield the DebugApplicationPlugin, which is passed first to the module.
    */
   private final Provider pluginProvider;
   /**
    * This provider must yield DebugActivityDependencies, because get() casts its value to that
    * type.
    */
   private final Provider apiServiceProvider;

   public RepositoryFactory(DebugActivityModule module, Provider pluginProvider, Provider apiServiceProvider) {
      this.module = module;
      this.pluginProvider = pluginProvider;
      this.apiServiceProvider = apiServiceProvider;
   }

   public static RepositoryFactory create(DebugActivityModule module, Provider pluginProvider, Provider apiServiceProvider) {
      return new RepositoryFactory(module, pluginProvider, apiServiceProvider);
   }

   public static DebugActivityPlugin provideRepository(DebugActivityModule module, DebugApplicationPlugin plugin, DebugActivityDependencies apiService) {
      // checkNotNullFromProvides throws NullPointerException when provideDebugActivityPlugin
      // returns null, which stops a null plugin from reaching the factories that build on it.
      return (DebugActivityPlugin)Preconditions.checkNotNullFromProvides(module.provideDebugActivityPlugin(plugin, apiService));
   }

   @Override
   public DebugActivityPlugin get() {
      // The plugin is resolved before the DebugActivityDependencies. Each cast throws ClassCastException if its
      // binding yields another type.
      return provideRepository(this.module, (DebugApplicationPlugin)this.pluginProvider.get(), (DebugActivityDependencies)this.apiServiceProvider.get());
   }
}
