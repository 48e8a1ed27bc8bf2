package uz.uzum.tezkor.courier.di.activity;

import auth.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.balance.screen.SourceTracker;

@dagger.internal.e_2
@dagger.internal.w_2
@dagger.internal.x_2
public final class CheckoutFactory implements Factory<SourceTracker> {
    private ProfileModule module;

    private Provider<AuthRepository> provider;

    @Override
    public SourceTracker get() {
        return provideCheckout(module, provider.get());
    }

    public static SourceTracker provideCheckout(ProfileModule module, AuthRepository delegate) {
        return (SourceTracker) Preconditions.e(module.provideProfileAuthDelegate(delegate));
    }
}
