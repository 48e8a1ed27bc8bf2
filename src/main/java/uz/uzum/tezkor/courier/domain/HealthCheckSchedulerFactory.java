/*
 * Supplies HealthCheckScheduler, which has no dependencies, and shares a single factory object
 * through a lazily initialized holder.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HealthCheckSchedulerFactory implements Factory<HealthCheckScheduler> {
  @Override
  public HealthCheckScheduler get() {
    return provideHealthCheckScheduler();
  }

  public static HealthCheckSchedulerFactory create() {
    // INSTANCE is created on the first access to InstanceHolder; the JVM runs that initialization
    // once, even under concurrent first calls.
    return InstanceHolder.INSTANCE;
  }

  // A new scheduler is built on every call; only the factory is a single shared object.
  public static HealthCheckScheduler provideHealthCheckScheduler() {
    return new HealthCheckScheduler();
  }

  private static final class InstanceHolder {
    static final HealthCheckSchedulerFactory INSTANCE = new HealthCheckSchedulerFactory();
  }
}
