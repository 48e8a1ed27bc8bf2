/*
 * Creates a CodesUseCaseImpl around a CodesRepository. get() fetches the repository on every call,
 * so each result is a new use case. newInstance skips the provider when a repository is already at
 * hand.
 */
package uz.uzum.tezkor.codes.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodesUseCaseFactory implements Factory<CodesUseCaseImpl> {
  private Provider<CodesRepository> repositoryProvider;

  @Override
  public CodesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CodesUseCaseImpl newInstance(CodesRepository repository) {
    return new CodesUseCaseImpl(repository);
  }
}
