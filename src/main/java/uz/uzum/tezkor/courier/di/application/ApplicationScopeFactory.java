/*
 * Provides the CoroutineDispatcher returned by CoroutineDispatchersModule.provideIoDispatcher and
 * needs no other input. get() and the static provideInstance make the same call, so every request
 * goes back to the module.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationScopeFactory implements Factory<CoroutineDispatcher> {
  private CoroutineDispatchersModule component;

  public ApplicationScopeFactory(CoroutineDispatchersModule component) {
    this.component = component;
  }

  public static ApplicationScopeFactory create(CoroutineDispatchersModule component) {
    return new ApplicationScopeFactory(component);
  }

  public static CoroutineDispatcher provideInstance(CoroutineDispatchersModule component) {
    // A null dispatcher from the module raises a NullPointerException here rather than at the
    // place it is used.
    return Preconditions.checkNotNullFromProvides(component.provideIoDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return provideInstance(component);
  }
}
