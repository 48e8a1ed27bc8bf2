/*
 * Supplies the PhoneAuthApi by passing a Retrofit instance to
 * PhoneModule2.providers.providePhoneApi. get reads the Retrofit from retrofitProvider; the static
 * method lets other code pass one directly.
 */
package uz.uzum.tezkor.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import uz.uzum.tezkor.phone.data.PhoneAuthApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhoneApiFactory implements Factory<PhoneAuthApi>  {
    private Provider retrofitProvider;

    @Override
    public PhoneAuthApi get() {
        return providePhoneApi((Retrofit) retrofitProvider.get());
    }

    public static PhoneAuthApi providePhoneApi(Retrofit retrofit) {
        // A null result from the provider method becomes a NullPointerException here and is not
        // handed on.
        return Preconditions.checkNotNullFromProvides(PhoneModule2.providers.providePhoneApi(retrofit));
    }
}
