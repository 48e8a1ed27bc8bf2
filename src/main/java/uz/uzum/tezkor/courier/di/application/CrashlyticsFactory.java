/*
 * Hands out the FirebaseCrashlytics returned by FirebaseModule.provideCrashlytics. There are no
 * dependencies, so get() simply asks the module again each time.
 */
package uz.uzum.tezkor.courier.di.application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final FirebaseModule module;

  public CrashlyticsFactory(FirebaseModule module) {
    this.module = module;
  }

  public static CrashlyticsFactory create(FirebaseModule module) {
    return new CrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideInstance(FirebaseModule module) {
    // The null check throws a NullPointerException when the module returns null, so an injected
    // FirebaseCrashlytics is never null.
    return Preconditions.checkNotNullFromProvides(module.provideCrashlytics());
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideInstance(module);
  }
}
