/*
 * Provides the CoroutineDispatcher returned by CoroutineDispatchersModule.provideDefaultDispatcher
 * and needs no other input. Both get() and the static provideInstance go to the module on every
 * request.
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
public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private CoroutineDispatchersModule component;

  public IoDispatcherFactory(CoroutineDispatchersModule component) {
    this.component = component;
  }

  public static IoDispatcherFactory create(CoroutineDispatchersModule component) {
    return new IoDispatcherFactory(component);
  }

  public static CoroutineDispatcher provideInstance(CoroutineDispatchersModule component) {
    // A null dispatcher from provideDefaultDispatcher becomes a NullPointerException here instead
    // of reaching the caller.
    return Preconditions.checkNotNullFromProvides(component.provideDefaultDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return provideInstance(component);
  }
}
