/*
 * Wires the codes screen by hand. A builder checks its two inputs and creates a component, and on
 * inject that component builds a full chain and assigns the resulting CodesViewModel to a
 * CodesFragment. The chain starts with ConfigsUseCaseImpl, built from the dependencies'
 * getCodesDependencies, and feeds CodesUseCaseImpl. Then comes CodesViewModelImpl with a
 * DefaultCodeItemMapper and a StringResolver, then a ViewModelProvider.Factory, then a
 * ViewModelProvider bound to the store owner, and finally the presenter. None of the provide
 * methods keeps its result, so each inject call runs the whole chain again.
 */
package uz.uzum.tezkor.codes.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.config.ConfigsUseCaseImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import app.device.StringResolver;
import uz.uzum.tezkor.codes.domain.CodesUseCaseImpl;
import uz.uzum.tezkor.codes.presentation.CodesFragment;
import uz.uzum.tezkor.codes.presentation.CodesFragmentMembersInjector;
import uz.uzum.tezkor.codes.presentation.CodesViewModel;
import uz.uzum.tezkor.codes.presentation.CodesViewModelImpl;
import uz.uzum.tezkor.codes.presentation.DefaultCodeItemMapper;

@DaggerGenerated
public final class CodesComponentProvider {
  public static CodesComponent.Factory builder() {
    return new CodesComponentBuilder();
  }

  private static final class CodesComponentBuilder implements CodesComponent.Factory {
    @Override
    public CodesComponent create(ViewModelStoreOwner viewModelStoreOwner,
        CodesScreenDependenciesProvider codesDependencies) {
      // Both arguments must be non-null; a null one throws NullPointerException here rather than
      // later inside inject.
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(codesDependencies);
      return new CodesComponentImpl(codesDependencies, viewModelStoreOwner);
    }
  }

  private static final class CodesComponentImpl implements CodesComponent {
    private final CodesComponentImpl codesComponentImpl = this;

    private final ViewModelStoreOwner viewModelStoreOwner;

    private final CodesScreenDependenciesProvider codesDependencies;

    CodesComponentImpl(CodesScreenDependenciesProvider codesDependencies, ViewModelStoreOwner viewModelStoreOwner) {
      this.viewModelStoreOwner = viewModelStoreOwner;
      this.codesDependencies = codesDependencies;
    }

    @Override
    public void inject(CodesFragment screen) {
      injectFragment(screen);
    }

    private CodesFragment injectFragment(CodesFragment fragment) {
      // The presenter is built first, which runs every provide method below, and only then is it
      // written into the fragment.
      CodesFragmentMembersInjector.injectPresenter(fragment, providePresenter());
      return fragment;
    }

    CodesViewModel providePresenter() {
      return CodesPresenterFactory.providePresenter(provideStore());
    }

    ViewModelProvider provideStore() {
      return CodesViewModelProvider.provideViewModel(viewModelStoreOwner, provideViewModelFactory());
    }

    ViewModelProvider.Factory provideViewModelFactory() {
      return CodesViewModelFactoryProvider.provideViewModelFactory(provideViewModel());
    }

    CodesViewModelImpl provideViewModel() {
      return new CodesViewModelImpl(provideUseCase(), new DefaultCodeItemMapper(), provideStorage());
    }

    CodesUseCaseImpl provideUseCase() {
      return new CodesUseCaseImpl(provideGateway());
    }

    StringResolver provideStorage() {
      // checkNotNullFromComponent throws NullPointerException if the dependencies return a null
      // Context, so the storage factory never receives null.
      return CodesStorageFactory.provideCodesStorage(Preconditions.checkNotNullFromComponent(codesDependencies.getContext()));
    }

    ConfigsUseCaseImpl provideGateway() {
      // The same null check applies to the codes dependencies before ConfigsUseCaseImpl gets them.
      return new ConfigsUseCaseImpl(Preconditions.checkNotNullFromComponent(codesDependencies.getCodesDependencies()));
    }
  }
}
