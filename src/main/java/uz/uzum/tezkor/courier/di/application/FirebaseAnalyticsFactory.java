/*
 * Creates FirebaseAnalytics from an Android Context through
 * FirebaseModule.provideFirebaseAnalytics. The Context comes from a provider that is resolved on
 * every get(), so the factory holds no Context of its own between calls.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  /**
   * The factory keeps only this provider, and a Context is obtained just when an instance is
   * built.
   */
  private final dagger.internal.Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(FirebaseModule module,
      dagger.internal.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FirebaseAnalyticsFactory create(FirebaseModule module,
      dagger.internal.Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideInstance(FirebaseModule module, Context context) {
    // The Dagger check throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics(context));
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module, contextProvider.get());
  }
}
