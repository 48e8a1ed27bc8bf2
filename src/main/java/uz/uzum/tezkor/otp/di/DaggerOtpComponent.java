/*
 * Builds the OTP screen's object graph by hand. The factory checks its three inputs for null and
 * stores them in a component. The component's inject call then fills the fragment's view model and
 * SMS retriever callback. Each create method builds a new object on every call and caches nothing.
 * The view model is made first, wrapped in a ViewModelProvider.Factory, joined with the stored
 * ViewModelStore into a ViewModelProvider, and turned into the OtpView the fragment receives.
 * Retrofit, OTP config, context, telemetry, token refresher, token storage and navigator all come
 * from the OTPScreenDependencies object.
 */
package uz.uzum.tezkor.otp.di;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.device.StringResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import uz.uzum.tezkor.otp.data.OTPApi;
import uz.uzum.tezkor.otp.data.OTPRepositoryImpl;
import uz.uzum.tezkor.otp.domain.GetAuthTokenUseCase;
import uz.uzum.tezkor.otp.domain.SendOtpUseCase;
import uz.uzum.tezkor.otp.presentation.OTPFragment;
import uz.uzum.tezkor.otp.presentation.OTPViewModelImpl;
import uz.uzum.tezkor.otp.presentation.OtpFragment_MembersInjector;
import uz.uzum.tezkor.otp.presentation.OtpResourcesImpl;
import uz.uzum.tezkor.otp.presentation.OTPScreenModel;
import uz.uzum.tezkor.otp.presentation.OtpView;
import uz.uzum.tezkor.otp.presentation.ResendTextFactory;

// Dagger component that wires the OTP screen's object graph.
@DaggerGenerated
public final class DaggerOtpComponent {
  /**
   * Returns a new stateless factory on each call, so callers may hold or discard it freely.
   */
  public static OTPComponent.OTPComponentFactory factory() {
    return new ComponentFactoryImpl();
  }

  private static final class ComponentFactoryImpl implements OTPComponent.OTPComponentFactory {
    @Override
    public OTPComponent create(ViewModelStore storeOwner, OTPScreenModel otpScreenModel,
        OTPScreenDependencies viewModelProvider) {
      // Checking here makes a null argument fail at create time, not later when inject reaches the
      // missing value.
      Preconditions.checkNotNull(storeOwner);
      Preconditions.checkNotNull(otpScreenModel);
      Preconditions.checkNotNull(viewModelProvider);
      // The constructor takes the dependencies first, then the store and the screen model, which
      // differs from create's own parameter order.
      return new OtpComponentImpl(viewModelProvider, storeOwner, otpScreenModel);
    }
  }

  private static final class OtpComponentImpl implements OTPComponent {
    private final ViewModelStore storeOwner;

    private final OtpComponentImpl self = this;

    private final OTPScreenDependencies viewModelProvider;

    private final OTPScreenModel presentationModule;

    OtpComponentImpl(OTPScreenDependencies viewModelProviderParam,
        ViewModelStore storeOwnerParam, OTPScreenModel presentationModuleParam) {
      this.storeOwner = storeOwnerParam;
      this.viewModelProvider = viewModelProviderParam;
      this.presentationModule = presentationModuleParam;


    }

    private OTPFragment injectFragment(OTPFragment instance) {
      // Building the presenter runs the whole chain below: view model, factory, ViewModelProvider
      // and OtpView, all made afresh for this fragment.
      OtpFragment_MembersInjector.injectPresenter(instance, createPresenterHelper());
      // Values from the dependencies object pass through checkNotNullFromComponent, so a null
      // getter result throws here rather than being stored in the fragment.
      OtpFragment_MembersInjector.injectCallback(instance, Preconditions.checkNotNullFromComponent(viewModelProvider.getTelemetry()));
      return instance;
    }

    @Override
    public void inject(OTPFragment fragment) {
      injectFragment(fragment);
    }

    GetAuthTokenUseCase createAuthTokenUseCase() {
      return new GetAuthTokenUseCase(createRepositoryImpl(), GsonProvider.provideGson());
    }

    SendOtpUseCase createUseCase() {
      return new SendOtpUseCase(createRepositoryImpl());
    }

    OTPApi createRepository() {
      return OtpApiProvider.provideApi(Preconditions.checkNotNullFromComponent(viewModelProvider.getRetrofit()));
    }

    ResendTextFactory createPresenter() {
      return new ResendTextFactory(createStorage());
    }

    OTPRepositoryImpl createRepositoryImpl() {
      // Each call also builds a new OTPApi, so the two use cases made per view model each get
      // their own repository and API instance.
      return new OTPRepositoryImpl(createRepository(), Preconditions.checkNotNullFromComponent(viewModelProvider.getOtpConfig()));
    }

    OtpResourcesImpl createRouter() {
      return new OtpResourcesImpl(Preconditions.checkNotNullFromComponent(viewModelProvider.getContext()));
    }

    OtpView createPresenterHelper() {
      // Calling this once builds one view model, one factory and one ViewModelProvider.
      return OtpPresenterProvider.providePresenter(createViewModelStore());
    }

    OTPViewModelImpl createViewModel() {
      // Arguments must follow the OTPViewModelImpl constructor order; presentationModule is the
      // OTPScreenModel handed to create.
      return new OTPViewModelImpl(createAuthTokenUseCase(), createUseCase(), Preconditions.checkNotNullFromComponent(viewModelProvider.getTokenRefresher()), Preconditions.checkNotNullFromComponent(viewModelProvider.getTokenStorage()), createPresenter(), createStorage(), presentationModule, createRouter(), Preconditions.checkNotNullFromComponent(viewModelProvider.getNavigator()));
    }

    StringResolver createStorage() {
      // Called twice per view model, once for the resend text factory and once for the view model
      // itself, so two resolvers are made from the same context.
      return LocalStorageProvider.provideStorage(Preconditions.checkNotNullFromComponent(viewModelProvider.getContext()));
    }

    ViewModelProvider createViewModelStore() {
      // Passes the ViewModelStore given to create, so the resulting provider is tied to that store
      // rather than to the fragment object.
      return OtpViewModelProvider.provideViewModel(storeOwner, createViewModelFactory());
    }

    ViewModelProvider.Factory createViewModelFactory() {
      // Java evaluates createViewModel before the module call, so a full OTPViewModelImpl with its
      // use cases and repositories is always built on each inject, whatever the factory later does
      // with it.
      return ViewModelFactoryProvider.provideViewModelFactory(createViewModel());
    }
  }
}
