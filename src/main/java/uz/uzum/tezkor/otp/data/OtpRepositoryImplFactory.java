/*
 * Assembles an OTPRepositoryImpl from an OTPApi and an OTPConfig, each taken from its own provider
 * in get() and handed to newInstance.
 */
package uz.uzum.tezkor.otp.data;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.otp.di.OTPConfig;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OtpRepositoryImplFactory implements Factory<OTPRepositoryImpl> {
  private Provider<OTPApi> dataSourceProvider;

  private Provider<OTPConfig> dependencyProvider;

  @Override
  public OTPRepositoryImpl get() {
    // Java evaluates arguments left to right, so the api provider is queried before the config
    // provider.
    return newInstance(dataSourceProvider.get(), dependencyProvider.get());
  }

  public static OTPRepositoryImpl newInstance(OTPApi dataSource,
      OTPConfig dependency) {
    return new OTPRepositoryImpl(dataSource, dependency);
  }
}
