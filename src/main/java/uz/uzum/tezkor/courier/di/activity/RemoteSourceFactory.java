package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.RemoteSource;
import debug.Repository;

/**
 * Supplies debug.RemoteSource from a Repository through provideDebugActivityPluginProvider. The
 * Repository is fetched on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteSourceFactory implements Factory<RemoteSource> {

  public RemoteSourceFactory() {
  }

  public static RemoteSourceFactory create() {
    return new RemoteSourceFactory();
  }
   private DebugActivityModule module;
   private Provider repositoryProvider;

   public static RemoteSource provideRemoteSource(DebugActivityModule module, Repository repository) {
      return (RemoteSource)Preconditions.checkNotNullFromProvides(module.provideDebugActivityPluginProvider(repository));
   }

   @Override
   public RemoteSource get() {
      return provideRemoteSource(this.module, (Repository)this.repositoryProvider.get());
   }
}
