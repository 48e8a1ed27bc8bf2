/*
 * Builds DebugActivityDependencies by resolving three providers and passing their values, with the
 * stored module, to provideDebugDependencies. The static provideApiService holds the module call
 * and the null check, so get() only resolves and casts. RepositoryFactory consumes the result
 * type.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugActivityDependencies;
import retrofit2.Retrofit;

/**
 * Supplies debug.DebugActivityDependencies through DebugActivityModule.provideDebugDependencies. It combines
 * Retrofit, an OtpRequestHandler and a DebugBaseUrlRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory implements Factory<DebugActivityDependencies> {
   /**
    * The module whose provideDebugDependencies builds the result; the same instance serves every
    * get().
    */
   private final DebugActivityModule module;
   private final Provider retrofit;
   private final Provider otpRequestHandlerProvider;
   private final Provider baseUrlRepositoryProvider;

   public ApiServiceFactory(
      DebugActivityModule module,
      Provider retrofit,
      Provider otpRequestHandlerProvider,
      Provider baseUrlRepositoryProvider
   ) {
      this.module = module;
      this.retrofit = retrofit;
      this.otpRequestHandlerProvider = otpRequestHandlerProvider;
      this.baseUrlRepositoryProvider = baseUrlRepositoryProvider;
   }

   public static ApiServiceFactory create(
      DebugActivityModule module,
      Provider retrofit,
      Provider otpRequestHandlerProvider,
      Provider baseUrlRepositoryProvider
   ) {
      return new ApiServiceFactory(module, retrofit, otpRequestHandlerProvider, baseUrlRepositoryProvider);
   }

   public static DebugActivityDependencies provideApiService(
      DebugActivityModule module,
      Retrofit retrofit,
      OtpRequestHandler otpRequestHandler,
      DebugBaseUrlRepositoryImpl baseUrlRepository
   ) {
      // checkNotNullFromProvides throws NullPointerException when the module returns null; the
      // cast only narrows the type.
      return (DebugActivityDependencies)Preconditions.checkNotNullFromProvides(
         module.provideDebugDependencies(retrofit, otpRequestHandler, baseUrlRepository)
      );
   }

   @Override
   public DebugActivityDependencies get() {
      // Arguments are evaluated left to right, so Retrofit is resolved first, then the OTP
      // handler, then the base URL repository. Each raw value is cast and throws
      // ClassCastException on a wrong binding.
      return provideApiService(
         this.module,
         (Retrofit)this.retrofit.get(),
         (OtpRequestHandler)this.otpRequestHandlerProvider.get(),
         (DebugBaseUrlRepositoryImpl)this.baseUrlRepositoryProvider.get()
      );
   }
}
