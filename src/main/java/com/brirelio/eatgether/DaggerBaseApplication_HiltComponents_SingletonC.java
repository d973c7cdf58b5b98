/*
 * Builds and hands out the app's object graph for Hilt. The application-level component lazily
 * creates one OkHttpClient, one Gson and four Retrofit instances, and shares them; each network
 * handler is built on request from one of those Retrofits. Nested component classes cover the
 * retained-activity, activity, view model, fragment, view and service scopes, and each is made
 * through a builder that null-checks its one required argument. View models reach their repository
 * and handler through SwitchingProvider, which picks a factory method by integer id. Callers must
 * pass an ApplicationContextModule to Builder before build(), or build() throws.
 */
package com.brirelio.eatgether;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.brirelio.eatgether.adapter.DonateRecordAdapter;
import com.brirelio.eatgether.adapter.ExchangeRecordAdapter;
import com.brirelio.eatgether.adapter.MeetupInvitedAdapter;
import com.brirelio.eatgether.adapter.MeetupPhotoEditAdapter;
import com.brirelio.eatgether.adapter.PhotoEditAdapter;
import com.brirelio.eatgether.adapter.ViewModel.ChatRoomListViewModel;
import com.brirelio.eatgether.adapter.ViewModel.ChatRoomListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brirelio.eatgether.adapter.ViewModel.DonateViewModel;
import com.brirelio.eatgether.adapter.ViewModel.DonateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brirelio.eatgether.adapter.ViewModel.ExchangeRecordViewModel;
import com.brirelio.eatgether.adapter.ViewModel.ExchangeRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brirelio.eatgether.adapter.ViewModel.MeetupInvitedViewModel;
import com.brirelio.eatgether.adapter.ViewModel.MeetupInvitedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brirelio.eatgether.adapter.ViewModel.PhotoEditViewModel;
import com.brirelio.eatgether.adapter.ViewModel.PhotoEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brirelio.eatgether.apiUtil.ChatRoomListRepository;
import com.brirelio.eatgether.apiUtil.DonateRepository;
import com.brirelio.eatgether.apiUtil.HiltWrapper_NetworkModule;
import com.brirelio.eatgether.apiUtil.MeetupInvitedRepository;
import com.brirelio.eatgether.apiUtil.NetworkModule_ChatRoomServiceFactory;
import com.brirelio.eatgether.apiUtil.NetworkModule_MeetupInvitedHandlerFactory;
import com.brirelio.eatgether.apiUtil.NetworkModule_PhotoEditHandlerFactory;
import com.brirelio.eatgether.apiUtil.NetworkModule_ProvideDonateServiceFactory;
import com.brirelio.eatgether.apiUtil.NetworkModule_ProvideGsonFactory;
import com.brirelio.eatgether.apiUtil.NetworkModule_ProvideOkHttpFactory;
import com.brirelio.eatgether.apiUtil.NetworkModule_ProvideRedeemServiceFactory;
import com.brirelio.eatgether.apiUtil.NetworkModule_ProvideV0RetrofitFactory;
import com.brirelio.eatgether.apiUtil.NetworkModule_ProvideV41RetrofitFactory;
import com.brirelio.eatgether.apiUtil.NetworkModule_ProvideV42RetrofitFactory;
import com.brirelio.eatgether.apiUtil.NetworkModule_ProvideV5RetrofitFactory;
import com.brirelio.eatgether.apiUtil.PhotoEditRepository;
import com.brirelio.eatgether.apiUtil.Repository;
import com.brirelio.eatgether.apiUtil.handler.ChatRoomHandler;
import com.brirelio.eatgether.apiUtil.handler.DonateHandler;
import com.brirelio.eatgether.apiUtil.handler.MeetupInvitedHandler;
import com.brirelio.eatgether.apiUtil.handler.PhotoEditHandler;
import com.brirelio.eatgether.apiUtil.handler.RedeemHandler;
import com.brirelio.eatgether.customDialog.DialogDonateDetail;
import com.brirelio.eatgether.customDialog.DialogGoodsExchanged;
import com.brirelio.eatgether.customDialog.DialogInvitedReceiveDetail;
import com.brirelio.eatgether.customDialog.DialogMeetupInvited;
import com.brirelio.eatgether.customDialog.DialogMeetupInvited_MembersInjector;
import com.brirelio.eatgether.customWidget.mDecoration.CustomItemDecoration;
import com.brirelio.eatgether.fragment.ChatRoomListFriendFragment;
import com.brirelio.eatgether.fragment.ChatRoomListMeetUpFragment;
import com.brirelio.eatgether.fragment.DonateRecordFragment;
import com.brirelio.eatgether.fragment.DonateRecordFragment_MembersInjector;
import com.brirelio.eatgether.fragment.ExchangeAvailableFragment;
import com.brirelio.eatgether.fragment.ExchangeAvailableFragment_MembersInjector;
import com.brirelio.eatgether.roomUtil.PublicDatabaseModule;
import com.brirelio.eatgether.superclass.BaseWitnessListActivity;
import com.brirelio.eatgether.superclass.CurationMeetupsActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes warnings are silenced because the view model map casts typed
 * providers to raw Provider, and SwitchingProvider casts each result to T.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
  // Supplies the Application and Context objects. It is read again later by the chat room view
  // model and by the activity's view model factory, so it must stay set for the component's
  // lifetime.
  private final ApplicationContextModule applicationContextModule;

  // Holds a MemoizedSentinel until okHttpClient() first runs, then the client itself. The field is
  // typed Object so it can hold either one, and it is volatile so a thread reading it outside the
  // lock sees a fully published client.
  private volatile Object okHttpClient = new MemoizedSentinel();

  // Same sentinel-then-value pattern as okHttpClient, for the single Gson instance shared by every
  // Retrofit.
  private volatile Object gson = new MemoizedSentinel();

  // This and the next three fields each cache one Retrofit. All four are built from the same
  // client and Gson and differ only in the provider method that configures them.
  private volatile Object v5RetrofitRetrofit = new MemoizedSentinel();

  private volatile Object v42RetrofitRetrofit = new MemoizedSentinel();

  private volatile Object v41RetrofitRetrofit = new MemoizedSentinel();

  private volatile Object v0RetrofitRetrofit = new MemoizedSentinel();

  // Private, so the only way to create the component is Builder.build(), which has already
  // rejected a missing module.
  private DaggerBaseApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Sets nothing on the application. The graph is reached only through the nested component
  // builders below.
  @Override
  public void injectBaseApplication(BaseApplication baseApplication) {
  }

  // Returns the one shared client using double-checked locking. On the first call the field still
  // holds its sentinel, so the thread locks that sentinel, reads the field again, builds the
  // client and stores it. A second thread blocked on the same lock then re-reads and finds the
  // client, so provideOkHttp runs at most once.
  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      // The lock is the field's own sentinel object, so the first creation of one binding does not
      // block the first creation of another.
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideOkHttpFactory.provideOkHttp();
          // reentrantCheck throws if the field was already replaced by a different value while
          // provideOkHttp ran. That would mean the provider recursively asked for this same
          // binding, and the check keeps two clients from being cached.
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  // Same locking pattern as okHttpClient(). Every Retrofit builder below calls this, so the first
  // Retrofit request also creates the Gson.
  private Gson gson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideGsonFactory.provideGson();
          gson = DoubleCheck.reentrantCheck(gson, local);
        }
      }
    }
    return (Gson) local;
  }

  // Asks for the client and Gson before building, so whichever Retrofit is requested first also
  // creates those two singletons. The remaining Retrofits then reuse them.
  private Retrofit v5RetrofitRetrofit() {
    Object local = v5RetrofitRetrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = v5RetrofitRetrofit;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideV5RetrofitFactory.provideV5Retrofit(okHttpClient(), gson());
          v5RetrofitRetrofit = DoubleCheck.reentrantCheck(v5RetrofitRetrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  // Not cached here. Each call asks the factory again, passing the shared v5 Retrofit, which is
  // built on first use.
  private ChatRoomHandler chatRoomHandler() {
    return NetworkModule_ChatRoomServiceFactory.ChatRoomService(v5RetrofitRetrofit());
  }

  // Same pattern as the v5 Retrofit. Only donateHandler() reads it.
  private Retrofit v42RetrofitRetrofit() {
    Object local = v42RetrofitRetrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = v42RetrofitRetrofit;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideV42RetrofitFactory.provideV42Retrofit(okHttpClient(), gson());
          v42RetrofitRetrofit = DoubleCheck.reentrantCheck(v42RetrofitRetrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  // Donate calls go through the v42 Retrofit, so they share the client and Gson with every other
  // handler.
  private DonateHandler donateHandler() {
    return NetworkModule_ProvideDonateServiceFactory.provideDonateService(v42RetrofitRetrofit());
  }

  // Same lazy pattern. Only redeemHandler() uses this instance.
  private Retrofit v41RetrofitRetrofit() {
    Object local = v41RetrofitRetrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = v41RetrofitRetrofit;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideV41RetrofitFactory.provideV41Retrofit(okHttpClient(), gson());
          v41RetrofitRetrofit = DoubleCheck.reentrantCheck(v41RetrofitRetrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  // Redeem calls use the v41 Retrofit. The handler is re-requested from the factory on every call.
  private RedeemHandler redeemHandler() {
    return NetworkModule_ProvideRedeemServiceFactory.provideRedeemService(v41RetrofitRetrofit());
  }

  // Backs two handlers, meetupInvitedHandler() and photoEditHandler(). Both share this one
  // Retrofit.
  private Retrofit v0RetrofitRetrofit() {
    Object local = v0RetrofitRetrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = v0RetrofitRetrofit;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideV0RetrofitFactory.provideV0Retrofit(okHttpClient(), gson());
          v0RetrofitRetrofit = DoubleCheck.reentrantCheck(v0RetrofitRetrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  // Each call passes the cached v0 Retrofit to the factory. No handler instance is kept in this
  // class.
  private MeetupInvitedHandler meetupInvitedHandler() {
    return NetworkModule_MeetupInvitedHandlerFactory.meetupInvitedHandler(v0RetrofitRetrofit());
  }

  // Also built on the v0 Retrofit, exactly like meetupInvitedHandler().
  private PhotoEditHandler photoEditHandler() {
    return NetworkModule_PhotoEditHandlerFactory.photoEditHandler(v0RetrofitRetrofit());
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder. Every build() on it creates a separate retained component
    // with its own lifecycle object.
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // The service component that this builder produces exposes no bindings.
    return new ServiceCBuilder();
  }

  // Collects the modules before the component exists. Only the application context module is
  // required.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Rejects null at once, so a missing module is reported at the point where it is set rather
      // than later during injection.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Null-checks the argument and then drops it. Nothing in the component reads a network module
     * instance, so the call has no effect except throwing on null.
     */
    @Deprecated
    public Builder hiltWrapper_NetworkModule(HiltWrapper_NetworkModule hiltWrapper_NetworkModule) {
      Preconditions.checkNotNull(hiltWrapper_NetworkModule);
      return this;
    }

    /**
     * Like hiltWrapper_NetworkModule, the argument is only null-checked. No field keeps it.
     */
    @Deprecated
    public Builder publicDatabaseModule(PublicDatabaseModule publicDatabaseModule) {
      Preconditions.checkNotNull(publicDatabaseModule);
      return this;
    }

    public BaseApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule() was never called. Without the
      // module, no Context or Application could be provided.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBaseApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Creates a retained-activity component on each build() call. It needs no arguments.
  private final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  // Lives across the retained activity scope and is the parent of the activity and view model
  // components. Its only state is the lazily created lifecycle.
  private final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    /**
     * Starts as a sentinel and is replaced by the retained lifecycle on first access, using the
     * same lock-on-sentinel scheme as the singleton fields.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * Returns Object because the lifecycle factory's return type is used only through the cast in
     * getActivityRetainedLifecycle(). Repeated calls return the same instance.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Each view model gets its own builder and component. The SavedStateHandle must be supplied
     * before build().
     */
    private final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ViewModelC build() {
        // Throws IllegalStateException when savedStateHandle() was not called first.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * One instance per view model creation. It accepts the SavedStateHandle but does not store it,
     * because none of the five view models built here takes one.
     */
    private final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
      /**
       * The five provider fields stay null until their accessor first runs. Each then holds a
       * SwitchingProvider fixed to one id.
       */
      private volatile Provider<ChatRoomListViewModel> chatRoomListViewModelProvider;

      private volatile Provider<DonateViewModel> donateViewModelProvider;

      private volatile Provider<ExchangeRecordViewModel> exchangeRecordViewModelProvider;

      private volatile Provider<MeetupInvitedViewModel> meetupInvitedViewModelProvider;

      private volatile Provider<PhotoEditViewModel> photoEditViewModelProvider;

      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
      }

      /**
       * Keys are the fully qualified view model class names. The map object is new on every call,
       * but the providers in it are cached in the fields above. The raw casts are needed because a
       * Provider of a specific view model is not a Provider<ViewModel> in Java generics.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return ImmutableMap.<String, Provider<ViewModel>>of("com.brirelio.eatgether.adapter.ViewModel.ChatRoomListViewModel", ((Provider) chatRoomListViewModelProvider()), "com.brirelio.eatgether.adapter.ViewModel.DonateViewModel", ((Provider) donateViewModelProvider()), "com.brirelio.eatgether.adapter.ViewModel.ExchangeRecordViewModel", ((Provider) exchangeRecordViewModelProvider()), "com.brirelio.eatgether.adapter.ViewModel.MeetupInvitedViewModel", ((Provider) meetupInvitedViewModelProvider()), "com.brirelio.eatgether.adapter.ViewModel.PhotoEditViewModel", ((Provider) photoEditViewModelProvider()));
      }

      /**
       * Creates the provider on first use and stores it. Id 0 makes SwitchingProvider.get() call
       * chatRoomListViewModel().
       */
      private Provider<ChatRoomListViewModel> chatRoomListViewModelProvider() {
        Object local = chatRoomListViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          chatRoomListViewModelProvider = (Provider<ChatRoomListViewModel>) local;
        }
        return (Provider<ChatRoomListViewModel>) local;
      }

      /**
       * Id 1 routes to donateViewModel(). It must match case 1 in SwitchingProvider.get().
       */
      private Provider<DonateViewModel> donateViewModelProvider() {
        Object local = donateViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          donateViewModelProvider = (Provider<DonateViewModel>) local;
        }
        return (Provider<DonateViewModel>) local;
      }

      /**
       * Id 2 routes to exchangeRecordViewModel().
       */
      private Provider<ExchangeRecordViewModel> exchangeRecordViewModelProvider() {
        Object local = exchangeRecordViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          exchangeRecordViewModelProvider = (Provider<ExchangeRecordViewModel>) local;
        }
        return (Provider<ExchangeRecordViewModel>) local;
      }

      /**
       * Id 3 routes to meetupInvitedViewModel().
       */
      private Provider<MeetupInvitedViewModel> meetupInvitedViewModelProvider() {
        Object local = meetupInvitedViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          meetupInvitedViewModelProvider = (Provider<MeetupInvitedViewModel>) local;
        }
        return (Provider<MeetupInvitedViewModel>) local;
      }

      /**
       * Id 4 routes to photoEditViewModel(). The id must stay in step with the switch below.
       */
      private Provider<PhotoEditViewModel> photoEditViewModelProvider() {
        Object local = photoEditViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          photoEditViewModelProvider = (Provider<PhotoEditViewModel>) local;
        }
        return (Provider<PhotoEditViewModel>) local;
      }

      /**
       * Each call builds a new view model from a new repository. The repository wraps a handler on
       * the shared v5 Retrofit and is paired with the application Context from the module.
       */
      private ChatRoomListViewModel chatRoomListViewModel() {
        return new ChatRoomListViewModel(chatRoomListRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      private ChatRoomListRepository chatRoomListRepository() {
        return new ChatRoomListRepository(chatRoomHandler());
      }

      /**
       * Builds the donate chain: a new DonateRepository over a handler on the v42 Retrofit.
       */
      private DonateViewModel donateViewModel() {
        return new DonateViewModel(donateRepository());
      }

      private DonateRepository donateRepository() {
        return new DonateRepository(donateHandler());
      }

      /**
       * Uses the plain Repository class, whose handler comes from the v41 redeem Retrofit.
       */
      private ExchangeRecordViewModel exchangeRecordViewModel() {
        return new ExchangeRecordViewModel(repository());
      }

      private Repository repository() {
        return new Repository(redeemHandler());
      }

      /**
       * A new repository wraps a handler on the v0 Retrofit, the same Retrofit that photo editing
       * uses.
       */
      private MeetupInvitedViewModel meetupInvitedViewModel() {
        return new MeetupInvitedViewModel(meetupInvitedRepository());
      }

      private MeetupInvitedRepository meetupInvitedRepository() {
        return new MeetupInvitedRepository(meetupInvitedHandler());
      }

      /**
       * Also reaches the v0 Retrofit, through photoEditHandler(), with a fresh repository per view
       * model.
       */
      private PhotoEditViewModel photoEditViewModel() {
        return new PhotoEditViewModel(photoEditRepository());
      }

      private PhotoEditRepository photoEditRepository() {
        return new PhotoEditRepository(photoEditHandler());
      }

      /**
       * One provider class serves all five view models. The id picks which factory method get()
       * calls, so providers need no separate class per type.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("KotlinInternal")
        @Override
        public T get() {
          // Every get() builds a fresh view model. Any reuse depends on whoever holds the result.
          switch (id) {
            case 0: // com.brirelio.eatgether.adapter.ViewModel.ChatRoomListViewModel 
            return (T) ViewModelCImpl.this.chatRoomListViewModel();

            case 1: // com.brirelio.eatgether.adapter.ViewModel.DonateViewModel 
            return (T) ViewModelCImpl.this.donateViewModel();

            case 2: // com.brirelio.eatgether.adapter.ViewModel.ExchangeRecordViewModel 
            return (T) ViewModelCImpl.this.exchangeRecordViewModel();

            case 3: // com.brirelio.eatgether.adapter.ViewModel.MeetupInvitedViewModel 
            return (T) ViewModelCImpl.this.meetupInvitedViewModel();

            case 4: // com.brirelio.eatgether.adapter.ViewModel.PhotoEditViewModel 
            return (T) ViewModelCImpl.this.photoEditViewModel();

            // Any id other than 0 to 4 throws an AssertionError carrying the id. Adding a view
            // model needs both a new id in a provider method and a matching case here.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * The Activity is mandatory. build() throws IllegalStateException if activity() was not
     * called.
     */
    private final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Keeps the Activity because the fragment component builds its dialogs from it, not from the
     * fragment.
     */
    private final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
      private final Activity activity;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;
      }

      /**
       * This method, like most inject methods below, sets nothing. Only the MeetupPhotoCreate,
       * MeetupPhotoEdit and PhotoEdit activity methods forward to a helper that assigns a field.
       */
      @Override
      public void injectBaseWitnessListActivity(BaseWitnessListActivity baseWitnessListActivity) {
      }

      @Override
      public void injectCurationMeetupsActivity(CurationMeetupsActivity curationMeetupsActivity) {
      }

      @Override
      public void injectCurationMeetupsRecurringActivity(CurationMeetupsRecurringActivity curationMeetupsRecurringActivity) {
      }

      @Override
      public void injectCurationMeetupsTopicActivity(CurationMeetupsTopicActivity curationMeetupsTopicActivity) {
      }

      @Override
      public void injectDonateRecordActivity(DonateRecordActivity donateRecordActivity) {
      }

      @Override
      public void injectExchangeRecordActivity(ExchangeRecordActivity exchangeRecordActivity) {
      }

      @Override
      public void injectFlashSaleActivity(FlashSaleActivity flashSaleActivity) {
      }

      @Override
      public void injectFreeWinesReceiveActivity(FreeWinesReceiveActivity freeWinesReceiveActivity) {
      }

      @Override
      public void injectGiftEntranceActivity(GiftEntranceActivity giftEntranceActivity) {
      }

      @Override
      public void injectHostReplyActivity(HostReplyActivity hostReplyActivity) {
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      @Override
      public void injectMatchActivity(MatchActivity matchActivity) {
      }

      @Override
      public void injectMatchDailyActivity(MatchDailyActivity matchDailyActivity) {
      }

      @Override
      public void injectMeetupActivity(MeetupActivity meetupActivity) {
      }

      @Override
      public void injectMeetupDrawActivity(MeetupDrawActivity meetupDrawActivity) {
      }

      /**
       * Forwards to the helper, which gives the activity a new MeetupPhotoEditAdapter.
       */
      @Override
      public void injectMeetupPhotoCreateActivity(MeetupPhotoCreateActivity meetupPhotoCreateActivity) {
        injectMeetupPhotoCreateActivity2(meetupPhotoCreateActivity);
      }

      /**
       * Forwards to a helper that assigns a new MeetupPhotoEditAdapter through the create
       * activity's members injector.
       */
      @Override
      public void injectMeetupPhotoEditActivity(MeetupPhotoEditActivity meetupPhotoEditActivity) {
        injectMeetupPhotoEditActivity2(meetupPhotoEditActivity);
      }

      @Override
      public void injectMeetupPromotionPurchasedActivity(
          MeetupPromotionPurchasedActivity meetupPromotionPurchasedActivity) {
      }

      @Override
      public void injectMemberCenterActivity(MemberCenterActivity memberCenterActivity) {
      }

      @Override
      public void injectMemberOptionOtherActivity(MemberOptionOtherActivity memberOptionOtherActivity) {
      }

      @Override
      public void injectMemberOptionSelfActivity(MemberOptionSelfActivity memberOptionSelfActivity) {
      }

      @Override
      public void injectMemberRecallAvailableActivity(MemberRecallAvailableActivity memberRecallAvailableActivity) {
      }

      @Override
      public void injectMemberRecallPromotActivity(MemberRecallPromotActivity memberRecallPromotActivity) {
      }

      @Override
      public void injectNewsActiveHotMeetupActivity(NewsActiveHotMeetupActivity newsActiveHotMeetupActivity) {
      }

      @Override
      public void injectNewsActiveHotStoryActivity(NewsActiveHotStoryActivity newsActiveHotStoryActivity) {
      }

      @Override
      public void injectNoticeListActivity(NoticeListActivity noticeListActivity) {
      }

      /**
       * Forwards to the helper, which assigns a fresh PhotoEditAdapter.
       */
      @Override
      public void injectPhotoEditActivity(PhotoEditActivity photoEditActivity) {
        injectPhotoEditActivity2(photoEditActivity);
      }

      @Override
      public void injectRedeemGiftActivity(RedeemGiftActivity redeemGiftActivity) {
      }

      @Override
      public void injectServicePausedActivity(ServicePausedActivity servicePausedActivity) {
      }

      @Override
      public void injectSetAdditionalInfoActivity(SetAdditionalInfoActivity setAdditionalInfoActivity) {
      }

      @Override
      public void injectSetEngageTagsActivity(SetEngageTagsActivity setEngageTagsActivity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
      }

      @Override
      public void injectStoryListActivity(StoryListActivity storyListActivity) {
      }

      @Override
      public void injectWinesShopActivity(WinesShopActivity winesShopActivity) {
      }

      /**
       * Gathers one key from each of the five key modules. getHiltInternalFactoryFactory() passes
       * this set to the factory alongside the view model map, so it should name the same five view
       * models that the map holds.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return ImmutableSet.<String>of(ChatRoomListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DonateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExchangeRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeetupInvitedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoEditViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Every call gives a new builder, so the view model components never share providers.
        return new ViewModelCBuilder();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new factory helper on each call from the application, the key set and a new
        // ViewModelCBuilder. Fragments reach this same method, so both use identical keys.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }


      /**
       * Assigns a new adapter per activity instance. No adapter is shared between activities.
       */
      private MeetupPhotoCreateActivity injectMeetupPhotoCreateActivity2(
          MeetupPhotoCreateActivity instance) {
        MeetupPhotoCreateActivity_MembersInjector.injectAdapter(instance, new MeetupPhotoEditAdapter());
        return instance;
      }

      /**
       * Uses the same injector class and adapter type as the create activity, so both screens get
       * identical wiring.
       */
      private MeetupPhotoEditActivity injectMeetupPhotoEditActivity2(
          MeetupPhotoEditActivity instance) {
        MeetupPhotoCreateActivity_MembersInjector.injectAdapter(instance, new MeetupPhotoEditAdapter());
        return instance;
      }

      /**
       * Gives each PhotoEditActivity its own new PhotoEditAdapter.
       */
      private PhotoEditActivity injectPhotoEditActivity2(PhotoEditActivity instance) {
        PhotoEditActivity_MembersInjector.injectAdapter(instance, new PhotoEditAdapter());
        return instance;
      }

      /**
       * Requires a non-null View. The resulting component holds no state.
       */
      private final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCI(view);
        }
      }

      /**
       * Accepts the View but does not keep it, since no view-scoped bindings exist.
       */
      private final class ViewCI extends BaseApplication_HiltComponents.ViewC {
        private ViewCI(View viewParam) {
        }
      }

      /**
       * The Fragment is null-checked and required by build(), but the component created from it
       * does not store it.
       */
      private final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(fragment);
        }
      }

      /**
       * Fragment members that need an Activity take it from the enclosing ActivityCImpl. Only
       * three inject methods here set anything.
       */
      private final class FragmentCI extends BaseApplication_HiltComponents.FragmentC {
        private FragmentCI(Fragment fragmentParam) {
        }

        @Override
        public void injectChatRoomListFriendFragment(ChatRoomListFriendFragment chatRoomListFriendFragment) {
        }

        @Override
        public void injectChatRoomListMeetUpFragment(ChatRoomListMeetUpFragment chatRoomListMeetUpFragment) {
        }

        @Override
        public void injectDialogInvitedReceiveDetail(DialogInvitedReceiveDetail dialogInvitedReceiveDetail) {
        }

        @Override
        public void injectDialogMeetupInvited(DialogMeetupInvited dialogMeetupInvited) {
          injectDialogMeetupInvited2(dialogMeetupInvited);
        }

        @Override
        public void injectDonateRecordFragment(DonateRecordFragment donateRecordFragment) {
          injectDonateRecordFragment2(donateRecordFragment);
        }

        @Override
        public void injectExchangeAvailableFragment(ExchangeAvailableFragment exchangeAvailableFragment) {
          injectExchangeAvailableFragment2(exchangeAvailableFragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Delegates to the activity, so fragments and their activity use the same view model keys
         * and the same kind of factory.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * Assigns a new MeetupInvitedAdapter each time a dialog is injected.
         */
        private DialogMeetupInvited injectDialogMeetupInvited2(DialogMeetupInvited instance) {
          DialogMeetupInvited_MembersInjector.injectAdapter(instance, new MeetupInvitedAdapter());
          return instance;
        }

        /**
         * Sets three members, and each is a new instance per injection. The dialog is built from
         * the host activity, so it exists before the fragment attaches any view.
         */
        private DonateRecordFragment injectDonateRecordFragment2(DonateRecordFragment instance) {
          DonateRecordFragment_MembersInjector.injectAdapter(instance, new DonateRecordAdapter());
          DonateRecordFragment_MembersInjector.injectItemDecoration(instance, new CustomItemDecoration());
          DonateRecordFragment_MembersInjector.injectDialogDonateDetail(instance, dialogDonateDetail());
          return instance;
        }

        /**
         * Same shape as the donate fragment: a new adapter, a new decoration and a new dialog
         * bound to the host activity.
         */
        private ExchangeAvailableFragment injectExchangeAvailableFragment2(
            ExchangeAvailableFragment instance) {
          ExchangeAvailableFragment_MembersInjector.injectAdapter(instance, new ExchangeRecordAdapter());
          ExchangeAvailableFragment_MembersInjector.injectItemDecoration(instance, new CustomItemDecoration());
          ExchangeAvailableFragment_MembersInjector.injectDialog(instance, dialogGoodsExchanged());
          return instance;
        }

        /**
         * Passes the ActivityCImpl's activity, so the dialog's context is the host activity for
         * every fragment in it.
         */
        private DialogDonateDetail dialogDonateDetail() {
          return new DialogDonateDetail(activity);
        }

        private DialogGoodsExchanged dialogGoodsExchanged() {
          return new DialogGoodsExchanged(activity);
        }

        /**
         * Nested under the fragment component. It requires a View in the same way as ViewCBuilder.
         */
        private final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public BaseApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(view);
          }
        }

        /**
         * Keeps nothing from the View, because no bindings are scoped to it.
         */
        private final class ViewWithFragmentCI extends BaseApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCI(View viewParam) {
          }
        }
      }
    }
  }

  // Requires a Service. build() throws IllegalStateException if service() was not called first.
  private final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  // The Service is accepted but not stored, and the component offers no injections.
  private final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }
}
