/*
 * Builds the OTPApi from a Retrofit instance through the module's provideOtpApi, throwing if the
 * module returns null.
 */
package uz.uzum.tezkor.otp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import uz.uzum.tezkor.otp.data.OTPApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpApiProvider implements Factory<OTPApi> {
  private Provider<Retrofit> retrofitProvider;

  @Override
  public OTPApi get() {
    return provideApi(retrofitProvider.get());
  }

  /**
   * The component calls this with the Retrofit from OTPScreenDependencies, once for each
   * repository it builds.
   */
  public static OTPApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OTPModule.providers.provideOtpApi(retrofit));
  }
}
