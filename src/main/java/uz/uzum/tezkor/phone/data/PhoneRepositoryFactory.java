/*
 * Builds PhoneRepositoryImpl objects from three raw providers: the phone configs, the auth API and
 * Gson. Each get call pulls one value from every provider and hands them to newInstance, which
 * calls the constructor, so each call yields a new repository.
 */
package uz.uzum.tezkor.phone.data;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.phone.di.PhoneConfigs;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhoneRepositoryFactory implements Factory<PhoneRepositoryImpl> {
    private Provider phoneModuleProvider;

    private Provider retrofitProvider;

    private Provider gsonProvider;

    @Override
    public PhoneRepositoryImpl get() {
        // The providers are untyped, so each value is cast; a provider yielding the wrong type
        // fails here with a ClassCastException, not at wiring time.
        return newInstance((PhoneConfigs) phoneModuleProvider.get(), (PhoneAuthApi) retrofitProvider.get(), (Gson) gsonProvider.get());
    }

    /**
     * Argument order matches the PhoneRepositoryImpl constructor: configs, API, Gson.
     */
    public static PhoneRepositoryImpl newInstance(PhoneConfigs phoneModule, PhoneAuthApi retrofit,
                                                  Gson gson) {
        return new PhoneRepositoryImpl(phoneModule, retrofit, gson);
    }
}
