/*
 * Produces the StringResolver used by the OTP screen from an Android Context through the module's
 * provideTokenStorage method, rejecting a null result.
 */
package uz.uzum.tezkor.otp.di;

import android.content.Context;

import app.device.StringResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalStorageProvider implements Factory<StringResolver> {
  private Provider<Context> contextProvider;

  @Override
  public StringResolver get() {
    return provideStorage(contextProvider.get());
  }

  /**
   * The component calls this directly with the context from its dependencies, once for the resend
   * text factory and once for the view model.
   */
  public static StringResolver provideStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(OTPModule.providers.provideTokenStorage(context));
  }
}
