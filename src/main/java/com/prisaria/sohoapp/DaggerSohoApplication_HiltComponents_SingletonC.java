/*
 * Builds the app's dependency graph as a tree of components. builder() must receive an
 * ApplicationContextModule before build() creates the singleton component. Every other component
 * is made by a builder that an existing component hands out, and that builder carries references
 * to the components above it. The singleton component keeps the network and repository bindings
 * behind DoubleCheck providers, so each value is made once per singleton component, on first
 * demand; the retained component likewise keeps one ActivityRetainedLifecycle. Each
 * SwitchingProvider chooses what to build from an int id and fetches its dependencies from sibling
 * providers only when get() runs.
 */
package com.prisaria.sohoapp;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.prisaria.sohoapp.data.repository.AppRepoApiService;
import com.prisaria.sohoapp.data.repository.AppRepoNetworkModule_ProvideBaseURLFactory;
import com.prisaria.sohoapp.data.repository.AppRepoNetworkModule_ProvideConverterFactoryFactory;
import com.prisaria.sohoapp.data.repository.AppRepoNetworkModule_ProvideLoggingInterceptorFactory;
import com.prisaria.sohoapp.data.repository.AppRepoNetworkModule_ProvideOkHttpClientFactory;
import com.prisaria.sohoapp.data.repository.AppRepoNetworkModule_ProvideRestApiServiceFactory;
import com.prisaria.sohoapp.data.repository.AppRepoNetworkModule_ProvideRetrofitClientFactory;
import com.prisaria.sohoapp.data.repository.AppRepository;
import com.prisaria.sohoapp.data.repository.AppRepositoryModule_ProvideAppRepositoryFactory;
import com.prisaria.sohoapp.data.repository.AppRepositoryModule_ProvidePropertyInteractionHelperFactory;
import com.prisaria.sohoapp.data.repository.AppRepositoryModule_ProvideTypeSenseRepositoryFactory;
import com.prisaria.sohoapp.feature.agent.AgentProfileViewModel;
import com.prisaria.sohoapp.feature.agent.AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.prisaria.sohoapp.feature.home.more.profile.UserProfileActivity;
import com.prisaria.sohoapp.repository.TypeSenseRepository;
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Dagger's implementation of the component tree declared in SohoApplication_HiltComponents. It
 * holds the bindings of AppRepoNetworkModule and AppRepositoryModule (all singletons) and the one
 * Hilt view model, AgentProfileViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerSohoApplication_HiltComponents_SingletonC {
  // Private, so the only way in is builder().
  private DaggerSohoApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder, and each build() on it yields a separate SingletonCImpl
  // with its own set of singletons. Hilt_SohoApplication reaches this through its
  // ApplicationComponentManager's supplier.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() refuses to run while it is
     * null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws at once on a null module, so the failure shows at the setter rather than
     * later at build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws if the module was never set. Otherwise a new singleton
     * component is returned, typed as the SingletonC interface so callers never see the
     * implementation.
     */
    public SohoApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Takes no inputs. Each build() makes a new ActivityRetainedCImpl, so the lifecycle cached
  // inside it belongs to that one retained component and is not shared with other retained
  // components.
  private static final class ActivityRetainedCBuilder implements SohoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public SohoApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Collects the Activity for an activity component and keeps the singleton and retained
  // components it will sit under.
  private static final class ActivityCBuilder implements SohoApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called. build() throws if it is still null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SohoApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The two parent references are passed on so the activity component can give them to the
      // fragment, view and view model builders it creates.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component under a given activity component. It needs all three ancestors
  // because the fragment component hands them on to its own child builder.
  private static final class FragmentCBuilder implements SohoApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Must be set through fragment() before build(); a null fragment is rejected at the setter.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SohoApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a view that lives inside a fragment. It therefore keeps four
  // ancestors, one more than ViewCBuilder, which sits directly under an activity.
  private static final class ViewWithFragmentCBuilder implements SohoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SohoApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component directly under an activity component, with no fragment in between.
  private static final class ViewCBuilder implements SohoApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SohoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds a view model component. Its parents are the singleton and retained components only,
  // with no activity, so the component hangs under the retained component even though
  // ActivityCImpl hands out the builder.
  private static final class ViewModelCBuilder implements SohoApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle immediately; build() also checks that this setter was called.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are required. The two setters may be called in either order, but build() throws
     * if either was skipped.
     */
    @Override
    public SohoApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component, which sits directly under the singleton component.
  private static final class ServiceCBuilder implements SohoApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SohoApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service component receives only the singleton component, since nothing sits between
      // them.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its four ancestors and declares no bindings of its own, so building it only records
  // where it sits in the tree.
  private static final class ViewWithFragmentCImpl extends SohoApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * A reference to itself, kept in the same form as the parent references so that it can be
     * passed down like them.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It supplies the view model factory and the builder for views inside
  // the fragment.
  private static final class FragmentCImpl extends SohoApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment gets the same view model keys and the
     * same kind of factory as its activity. A new factory object is built on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder, and each view inside a fragment gets its own component,
      // with this fragment component as its parent.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // View-level component under an activity. It stores its ancestors and exposes no bindings.
  private static final class ViewCImpl extends SohoApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It creates the view model factory and the builders for fragment,
  // view and view model components.
  private static final class ActivityCImpl extends SohoApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so injecting a UserProfileActivity sets nothing on it and returns at
     * once.
     */
    @Override
    public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory is built from the view model key set and a new ViewModelCBuilder. Each call
      // makes a new factory and a new builder, and nothing is cached here.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // A one-element set holding the key from AgentProfileViewModel's key module. This set names
      // which view models are to be built through a view model component. A view model whose key
      // is absent here is not built from this graph's view model map.
      return ImmutableSet.<String>of(AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder on each call. The caller must set both the SavedStateHandle and the
      // ViewModelLifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // One instance is built per view model creation request. It maps view model class names to
  // providers.
  private static final class ViewModelCImpl extends SohoApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not wrapped in DoubleCheck, so every get() constructs a new AgentProfileViewModel; any reuse
     * comes from the caller keeping the instance.
     */
    private Provider<AgentProfileViewModel> agentProfileViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs after the parent fields are assigned, because the SwitchingProvider copies
      // singletonCImpl and activityRetainedCImpl when it is constructed. Calling initialize first
      // would make it capture nulls.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id 0 selects the AgentProfileViewModel branch of SwitchingProvider.get().
      this.agentProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The map is keyed by the view model's fully qualified class name. The raw cast lets a
      // Provider of AgentProfileViewModel be stored as a javax.inject.Provider of ViewModel, which
      // Java's invariant generics would otherwise reject.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>of("com.prisaria.sohoapp.feature.agent.AgentProfileViewModel", ((Provider) agentProfileViewModelProvider));
    }

    /**
     * One provider class serves every view model binding: the id picks the branch, and no instance
     * is cached between calls.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the branch in get(); 0 is the only id this switch accepts.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.prisaria.sohoapp.feature.agent.AgentProfileViewModel 
          // The three arguments come from the singleton component's DoubleCheck providers. As a
          // result, every AgentProfileViewModel built by any view model component shares the same
          // AppRepository, TypeSenseRepository and PropertyListingInteractionHelper instances.
          return (T) new AgentProfileViewModel(singletonCImpl.provideAppRepositoryProvider.get(), singletonCImpl.provideTypeSenseRepositoryProvider.get(), singletonCImpl.providePropertyInteractionHelperProvider.get());

          // An id with no branch throws an AssertionError that carries the id. No provider here is
          // created with such an id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component under the singleton. It owns one ActivityRetainedLifecycle and hands out
  // builders for activity components.
  private static final class ActivityRetainedCImpl extends SohoApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the first get() create the lifecycle and every later get() on this
      // component return that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components built from here share this retained component as their parent, and so
      // share its single lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle, creating it on the first call.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the other providers; only id 0 is defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Takes no dependencies from the graph; the value comes straight from the lifecycle
          // module's factory method.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component. It stores the singleton component and declares no bindings.
  private static final class ServiceCImpl extends SohoApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root of the tree. Its nine DoubleCheck providers hold the network stack, the repositories and
  // the listing helper, so each is built once per SingletonCImpl.
  private static final class SingletonCImpl extends SohoApplication_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    private Provider<String> provideBaseURLProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<Retrofit> provideRetrofitClientProvider;

    private Provider<AppRepoApiService> provideRestApiServiceProvider;

    private Provider<AppRepository> provideAppRepositoryProvider;

    private Provider<TypeSenseRepository> provideTypeSenseRepositoryProvider;

    private Provider<PropertyListingInteractionHelper> providePropertyInteractionHelperProvider;

    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {

      // The providers are assigned in the constructor, so all of them exist before any component
      // or view model can call get() on them.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order does not need to follow the dependency order: a SwitchingProvider only
      // reads its sibling fields when get() runs, and by then every field is set. Each DoubleCheck
      // builds at most one value, even when several threads call get() at once.
      this.provideBaseURLProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 4));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 6));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonCImpl, 7));
      this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideRestApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppRepoApiService>(singletonCImpl, 2));
      // Tracing the first get() on this provider: id 0 needs the API service (id 2). That needs
      // Retrofit (id 3), which needs the base URL (4), the OkHttpClient (5) and the converter
      // factory (7). The OkHttpClient in turn needs the logging interceptor (6). Later calls
      // return the cached results.
      this.provideAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonCImpl, 0));
      this.provideTypeSenseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TypeSenseRepository>(singletonCImpl, 1));
      this.providePropertyInteractionHelperProvider = DoubleCheck.provider(new SwitchingProvider<PropertyListingInteractionHelper>(singletonCImpl, 8));
    }

    @Override
    public void injectSohoApplication(SohoApplication sohoApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set: no binding contributes a value to this multibinding.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder, and each retained component built from it gets its own
      // lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Singleton-level provider. The id picks one of nine branches, and the DoubleCheck wrapper
     * around each provider makes sure a given branch runs at most once per SingletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.prisaria.sohoapp.data.repository.AppRepository 
          // Fetches the API service from its cached provider, so the repository and every other
          // user of the service share one instance.
          return (T) AppRepositoryModule_ProvideAppRepositoryFactory.provideAppRepository(singletonCImpl.provideRestApiServiceProvider.get());

          case 1: // com.prisaria.sohoapp.repository.TypeSenseRepository 
          // Has no dependencies, so this can be built in any order relative to the network
          // providers.
          return (T) AppRepositoryModule_ProvideTypeSenseRepositoryFactory.provideTypeSenseRepository();

          case 2: // com.prisaria.sohoapp.data.repository.AppRepoApiService 
          // Builds the API service from the shared Retrofit instance.
          return (T) AppRepoNetworkModule_ProvideRestApiServiceFactory.provideRestApiService(singletonCImpl.provideRetrofitClientProvider.get());

          case 3: // retrofit2.Retrofit 
          // Fetches all three inputs from their cached providers. Retrofit is therefore built from
          // the single base URL, client and converter factory held by this component.
          return (T) AppRepoNetworkModule_ProvideRetrofitClientFactory.provideRetrofitClient(singletonCImpl.provideBaseURLProvider.get(), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideConverterFactoryProvider.get());

          case 4: // java.lang.String 
          return (T) AppRepoNetworkModule_ProvideBaseURLFactory.provideBaseURL();

          case 5: // okhttp3.OkHttpClient 
          // The client is built around the cached logging interceptor, which is created first if
          // it does not exist yet.
          return (T) AppRepoNetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideLoggingInterceptorProvider.get());

          case 6: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) AppRepoNetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 7: // retrofit2.Converter.Factory 
          return (T) AppRepoNetworkModule_ProvideConverterFactoryFactory.provideConverterFactory();

          case 8: // com.prisaria.sohoapp.utils.PropertyListingInteractionHelper 
          return (T) AppRepositoryModule_ProvidePropertyInteractionHelperFactory.providePropertyInteractionHelper();

          // Any id without a branch throws an AssertionError naming the id. Only ids 0 to 8 are
          // passed in initialize, and each of them has a branch above.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
