package uz.uzum.tezkor.otp.data;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.e_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

import uz.uzum.tezkor.otp.di.OTPConfig;

@e_2
@w_2
@x_2
public final class OtpRepositoryImplFactory implements Factory<OTPRepositoryImpl> {
  /**
   * Not final, so both providers can be replaced after construction and before get() reads them.
   */
  private Provider<OTPApi> dataSourceProvider;

  private Provider<OTPConfig> dependencyProvider;

  @Override
  public OTPRepositoryImpl get() {
    // Both providers are resolved on every call, dataSource first and then dependency, so each
    // call builds a new repository.
    return newInstance(dataSourceProvider.get(), dependencyProvider.get());
  }

  /**
   * Arguments go to the constructor in the same order. Swapping the two would not compile, because
   * the parameter types differ.
   */
  public static OTPRepositoryImpl newInstance(OTPApi dataSource,
      OTPConfig dependency) {
    return new OTPRepositoryImpl(dataSource, dependency);
  }
}
