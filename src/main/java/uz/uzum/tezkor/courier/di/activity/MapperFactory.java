package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugActivityPlugin;
import app.resources6.SmsRetrieverController;

/**
 * Supplies SmsRetrieverController from a debug DebugActivityPlugin through
 * DebugActivityModule.provideDebugActivityControls. The DebugActivityPlugin is fetched on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperFactory implements Factory<SmsRetrieverController> {
   private final DebugActivityModule module;
   private final Provider repositoryProvider;

   public MapperFactory(DebugActivityModule module, Provider repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   public static MapperFactory create(DebugActivityModule module, Provider repositoryProvider) {
      return new MapperFactory(module, repositoryProvider);
   }

   public static SmsRetrieverController provideMapper(DebugActivityModule module, DebugActivityPlugin repository) {
      return (SmsRetrieverController)Preconditions.checkNotNullFromProvides(module.provideDebugActivityControls(repository));
   }

   @Override
   public SmsRetrieverController get() {
      // The cast from the raw Provider throws ClassCastException if the binding is not a
      // DebugActivityPlugin.
      return provideMapper(this.module, (DebugActivityPlugin)this.repositoryProvider.get());
   }
}
