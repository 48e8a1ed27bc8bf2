/*
 * Builds a new GetUserAuthUseCase around the repository taken from phoneRepositoryProvider on each
 * get call.
 */
package uz.uzum.tezkor.phone.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetUserAuthUseCaseFactory implements Factory<GetUserAuthUseCase> {
    private Provider phoneRepositoryProvider;

    @Override
    public GetUserAuthUseCase get() {
        // The raw provider value is cast to PhoneRepository, so any implementation may be
        // supplied.
        return newInstance((PhoneRepository) phoneRepositoryProvider.get());
    }

    public static GetUserAuthUseCase newInstance(PhoneRepository phoneRepository) {
        return new GetUserAuthUseCase(phoneRepository);
    }
}
