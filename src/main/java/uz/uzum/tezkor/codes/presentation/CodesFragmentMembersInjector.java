package uz.uzum.tezkor.codes.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CodesFragmentMembersInjector implements dagger.MembersInjector<CodesFragment> {
  /**
   * Assigns the field directly and replaces any earlier value. The field must stay non-private.
   */
  public static void injectPresenter(CodesFragment instance, CodesViewModel presenter) {
    instance.viewModel = presenter;
  }
}
