/*
 * Sets the viewModel field of a CodesFragment to a CodesViewModel. injectMembers asks the provider
 * for a presenter on every call. The static injectPresenter, which the codes component uses, does
 * the plain assignment and overwrites any value the field held before.
 */
package uz.uzum.tezkor.codes.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CodesFragmentMembersInjector implements dagger.MembersInjector<CodesFragment> {
  private final Provider<CodesViewModel> presenterProvider;

  public CodesFragmentMembersInjector(Provider<CodesViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CodesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CodesFragment instance, CodesViewModel presenter) {
    instance.viewModel = presenter;
  }
}
