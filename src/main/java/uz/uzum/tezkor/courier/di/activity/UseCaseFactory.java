package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugActivityPlugin;
import debug.DebugActivityFeature;

/**
 * Supplies debug.DebugActivityFeature from a DebugActivityPlugin through
 * DebugActivityModule.provideDebugActivityFeature. The DebugActivityPlugin is fetched on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseFactory implements Factory<DebugActivityFeature> {
   private final DebugActivityModule module;
   private final Provider repositoryProvider;

   public UseCaseFactory(DebugActivityModule module, Provider repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseFactory create(DebugActivityModule module, Provider repositoryProvider) {
      return new UseCaseFactory(module, repositoryProvider);
   }

   public static DebugActivityFeature provideUseCase(DebugActivityModule module, DebugActivityPlugin repository) {
      return (DebugActivityFeature)Preconditions.checkNotNullFromProvides(module.provideDebugActivityFeature(repository));
   }

   @Override
   public DebugActivityFeature get() {
      // The cast from the raw Provider throws ClassCastException if the binding is not a
      // DebugActivityPlugin.
      return provideUseCase(this.module, (DebugActivityPlugin)this.repositoryProvider.get());
   }
}
