/*
 * Builds OtpResourcesImpl from an Android Context by calling its constructor. The component does
 * the same construction inline in its router method, with the context from its dependencies.
 */
package uz.uzum.tezkor.otp.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextRouterProvider implements Factory<OtpResourcesImpl> {
  private Provider<Context> contextProvider;

  @Override
  public OtpResourcesImpl get() {
    return provideRouter(contextProvider.get());
  }

  public static OtpResourcesImpl provideRouter(Context context) {
    return new OtpResourcesImpl(context);
  }
}
