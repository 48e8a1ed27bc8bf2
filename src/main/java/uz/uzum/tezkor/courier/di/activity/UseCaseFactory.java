package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.Repository;
import debug.UseCase;

/**
 * Supplies debug.UseCase from a Repository through
 * DebugActivityModule.provideDebugActivityFeature. The Repository is fetched on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseFactory implements Factory<UseCase> {
   private final DebugActivityModule module;
   private final Provider repositoryProvider;

   public UseCaseFactory(DebugActivityModule module, Provider repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseFactory create(DebugActivityModule module, Provider repositoryProvider) {
      return new UseCaseFactory(module, repositoryProvider);
   }

   public static UseCase provideUseCase(DebugActivityModule module, Repository repository) {
      return (UseCase)Preconditions.checkNotNullFromProvides(module.provideDebugActivityFeature(repository));
   }

   @Override
   public UseCase get() {
      // The cast from the raw Provider throws ClassCastException if the binding is not a
      // Repository.
      return provideUseCase(this.module, (Repository)this.repositoryProvider.get());
   }
}
