/*
 * Provides the CoroutineDispatcher returned by CoroutineDispatchersModule.provideMainDispatcher
 * and needs no other input. Both get() and the static provideInstance call the module on every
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
public final class DefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private CoroutineDispatchersModule component;

  public DefaultDispatcherFactory(CoroutineDispatchersModule component) {
    this.component = component;
  }

  public static DefaultDispatcherFactory create(CoroutineDispatchersModule component) {
    return new DefaultDispatcherFactory(component);
  }

  public static CoroutineDispatcher provideInstance(CoroutineDispatchersModule component) {
    // If provideMainDispatcher returns null, the Dagger check throws a NullPointerException before
    // the value leaves the factory.
    return Preconditions.checkNotNullFromProvides(component.provideMainDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return provideInstance(component);
  }
}
