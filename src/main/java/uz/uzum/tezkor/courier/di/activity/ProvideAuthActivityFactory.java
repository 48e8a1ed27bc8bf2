/*
 * Supplies the auth ActivityComponent by passing ApplicationDependencies to
 * AuthModule.provideActivityComponent. The dependencies come from the provider on each get call,
 * and the module result goes through Dagger's null check, so null throws NullPointerException. The
 * input type is what ProvideAuthServiceFactory returns, and the output type is what
 * ProvideAuthViewFactory consumes.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.ActivityComponent;
import auth.ApplicationDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideAuthActivityFactory implements Factory<ActivityComponent> {
  private final AuthModule module;

  /**
   * Must yield ApplicationDependencies for the cast in get to succeed.
   */
  private final Provider sourceProvider;

  public ProvideAuthActivityFactory(AuthModule module, Provider sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ActivityComponent get() {
    return provideAuthActivity(module, (ApplicationDependencies) sourceProvider.get());
  }

  public static ProvideAuthActivityFactory create(AuthModule module, Provider sourceProvider) {
    return new ProvideAuthActivityFactory(module, sourceProvider);
  }

  /**
   * Proxies {@link AuthModule#provideActivityComponent(ApplicationDependencies)}.
   */
  public static ActivityComponent provideAuthActivity(AuthModule instance,
      ApplicationDependencies dependencies) { return Preconditions.checkNotNullFromProvides(instance.provideActivityComponent(dependencies)); }
}
