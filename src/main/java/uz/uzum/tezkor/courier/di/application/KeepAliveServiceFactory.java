/*
 * Builds NotificationAssets from an Android Context through
 * KeepAppAliveModule.provideKeepAppAliveAssets. The result is one of the inputs
 * KeepAliveManagerFactory takes, and each get() resolves a Context and calls the module again.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.keep_app_alive.NotificationAssets;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeepAliveServiceFactory implements Factory<NotificationAssets> {
  private final KeepAppAliveModule module;

  private final dagger.internal.Provider<Context> contextProvider;

  public static KeepAliveServiceFactory create(KeepAppAliveModule module,
      dagger.internal.Provider<Context> contextProvider) {
    return new KeepAliveServiceFactory(module, contextProvider);
  }

  public static NotificationAssets provideInstance(KeepAppAliveModule module, Context context) {
    // The Dagger null check throws a NullPointerException if the module returns null assets.
    return Preconditions.checkNotNullFromProvides(module.provideKeepAppAliveAssets(context));
  }

  public KeepAliveServiceFactory(KeepAppAliveModule module,
      dagger.internal.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationAssets get() {
    return provideInstance(module, contextProvider.get());
  }
}
