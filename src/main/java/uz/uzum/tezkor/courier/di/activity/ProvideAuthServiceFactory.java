/*
 * Assembles the auth ApplicationDependencies by calling AuthModule.provideComponent with an
 * ApplicationComponent, an ActivityNavigator and an SmsRetrieverController. Each get call fetches
 * and casts the three values from the untyped providers in that order. Dagger then null-checks the
 * module result. The output is the input type of ProvideAuthActivityFactory, which turns it into
 * the ActivityComponent.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.resources6.SmsRetrieverController;
import auth.ApplicationComponent;
import auth.ApplicationDependencies;
import auth.ActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideAuthServiceFactory implements Factory<ApplicationDependencies> {
  /**
   * Fixed for the factory's lifetime; every get call invokes provideComponent on this same module
   * instance.
   */
  private final AuthModule module;

  private final Provider firstProvider;

  private final Provider secondProvider;

  private final Provider thirdProvider;

  public ProvideAuthServiceFactory(AuthModule module, Provider firstProvider,
      Provider secondProvider, Provider thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * Arguments are evaluated left to right, so a provider that throws, or a failed cast, stops the
   * call before later providers are read.
   */
  @Override
  public ApplicationDependencies get() {
    // firstProvider must yield an ApplicationComponent, secondProvider an ActivityNavigator
    // and thirdProvider an SmsRetrieverController. Each of them is read on every call.
    return provideAuthService(module, (ApplicationComponent) firstProvider.get(), (ActivityNavigator) secondProvider.get(), (SmsRetrieverController) thirdProvider.get());
  }

  public static ProvideAuthServiceFactory create(AuthModule module,
      Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
    return new ProvideAuthServiceFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Proxies {@link AuthModule#provideComponent(ApplicationComponent, ActivityNavigator, SmsRetrieverController)}.
   */
  public static ApplicationDependencies provideAuthService(AuthModule instance,
      ApplicationComponent component, ActivityNavigator source,
      SmsRetrieverController smsController) { return Preconditions.checkNotNullFromProvides(instance.provideComponent(component, source, smsController)); }
}
