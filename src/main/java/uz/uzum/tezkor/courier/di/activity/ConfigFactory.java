/*
 * Builds a new OtpRequestHandler around the PhoneNumberSource from its single provider each time
 * get() runs, with no module and no null check.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.PhoneNumberSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<OtpRequestHandler> {
   private final Provider dependency;

   public ConfigFactory(Provider dependency) {
      this.dependency = dependency;
   }

   public static ConfigFactory create(Provider dependency) {
      return new ConfigFactory(dependency);
   }

   public static OtpRequestHandler provideConfig(PhoneNumberSource dependency) {
      return new OtpRequestHandler(dependency);
   }

   @Override
   public OtpRequestHandler get() {
      // The raw provider result is cast, so a binding of another type fails here with
      // ClassCastException.
      return provideConfig((PhoneNumberSource)this.dependency.get());
   }
}
