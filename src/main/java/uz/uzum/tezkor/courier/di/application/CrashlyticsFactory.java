package uz.uzum.tezkor.courier.di.application;

import com.google.firebase.crashlytics.j_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no providers. The Crashlytics instance comes only from FirebaseModule.provideCrashlytics,
 * which is invoked again on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsFactory implements Factory<j_2> {
  private final FirebaseModule module;

  public CrashlyticsFactory(FirebaseModule module) {
    this.module = module;
  }

  public static CrashlyticsFactory create(FirebaseModule module) {
    return new CrashlyticsFactory(module);
  }

  public static j_2 provideInstance(FirebaseModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCrashlytics());
  }

  @Override
  public j_2 get() {
    return provideInstance(module);
  }
}
