/*
 * Supplies the OTP graph's Gson by delegating to OTPModule.providers.provideGson. The component
 * calls the static form directly, and checkNotNullFromProvides throws if the module returns null.
 */
package uz.uzum.tezkor.otp.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonProvider implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(OTPModule.providers.provideGson());
  }

  private static final class InstanceHolder {
    static final GsonProvider INSTANCE = new GsonProvider();
  }
}
