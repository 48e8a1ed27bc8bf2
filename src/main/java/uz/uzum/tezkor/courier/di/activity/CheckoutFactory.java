/*
 * Supplies a SourceTracker by passing an AuthRepository from its provider to
 * ProfileModule.provideProfileAuthDelegate. get() resolves the repository and delegates to the
 * static provideCheckout, which can also be called directly with a repository already in hand.
 */
package uz.uzum.tezkor.courier.di.activity;

import auth.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.balance.screen.SourceTracker;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class CheckoutFactory implements Factory<SourceTracker> {

  public CheckoutFactory(ProfileModule module, Provider<AuthRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CheckoutFactory create(ProfileModule module, Provider<AuthRepository> provider) {
    return new CheckoutFactory(module, provider);
  }
    private ProfileModule module;

    private Provider<AuthRepository> provider;

    @Override
    public SourceTracker get() {
        return provideCheckout(module, provider.get());
    }

    public static SourceTracker provideCheckout(ProfileModule module, AuthRepository delegate) {
        // A null from the module method makes checkNotNullFromProvides throw before the cast to
        // SourceTracker is applied.
        return (SourceTracker) Preconditions.checkNotNullFromProvides(module.provideProfileAuthDelegate(delegate));
    }
}
