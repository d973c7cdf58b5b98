/*
 * Declares the Hilt component tree as nested abstract classes, with one Builder interface for each
 * non-root component. A class reaches injection only through the component that implements its
 * _GeneratedInjector. Activities listed under ActivityC are injected there, and fragments and the
 * two dialogs listed under FragmentC are injected in FragmentC. The builder entry points chain the
 * levels, so each component can create the one below it.
 */
package com.brirelio.eatgether;

import com.brirelio.eatgether.customDialog.DialogInvitedReceiveDetail_GeneratedInjector;
import com.brirelio.eatgether.customDialog.DialogMeetupInvited_GeneratedInjector;
import com.brirelio.eatgether.fragment.ChatRoomListFriendFragment_GeneratedInjector;
import com.brirelio.eatgether.fragment.ChatRoomListMeetUpFragment_GeneratedInjector;
import com.brirelio.eatgether.fragment.DonateRecordFragment_GeneratedInjector;
import com.brirelio.eatgether.fragment.ExchangeAvailableFragment_GeneratedInjector;
import com.brirelio.eatgether.superclass.BaseWitnessListActivity_GeneratedInjector;
import com.brirelio.eatgether.superclass.CurationMeetupsActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Hilt component tree of the app: SingletonC at the root, then the activity-retained,
 * ViewModel, activity, fragment, view and service components. Each component implements the
 * entry points Hilt's managers look up and the injectors of its entry-point classes.
 */
public final class BaseApplication_HiltComponents {
    /**
     * Private, so the class is never instantiated; it only groups the component types.
     */
    private BaseApplication_HiltComponents() {
    }

    /**
     * Root component: it injects the application through BaseApplication_GeneratedInjector. It
     * also exposes the builders that Hilt's managers use to create the activity-retained and
     * service components.
     */
    public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
    }

    /**
     * Lives across configuration changes of an activity, as Hilt defines it. It hands out the
     * ActivityComponent builder and the retained lifecycle that view models scoped to it rely on.
     */
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        /**
         * Used through the root's builder entry point to create this component.
         */
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Supplies the view-model factories that HiltViewModelFactory looks up when a view model is
     * requested.
     */
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    public abstract static class ActivityC implements ActivityComponent,
            BaseWitnessListActivity_GeneratedInjector,
            CurationMeetupsActivity_GeneratedInjector,
            CurationMeetupsRecurringActivity_GeneratedInjector,
            CurationMeetupsTopicActivity_GeneratedInjector,
            DonateRecordActivity_GeneratedInjector,
            ExchangeRecordActivity_GeneratedInjector,
            FlashSaleActivity_GeneratedInjector,
            FreeWinesReceiveActivity_GeneratedInjector,
            GiftEntranceActivity_GeneratedInjector,
            HostReplyActivity_GeneratedInjector,
            MainActivity_GeneratedInjector,
            MatchActivity_GeneratedInjector,
            MatchDailyActivity_GeneratedInjector,
            MeetupActivity_GeneratedInjector,
            MeetupDrawActivity_GeneratedInjector,
            MeetupPhotoCreateActivity_GeneratedInjector,
            MeetupPhotoEditActivity_GeneratedInjector,
            MeetupPromotionPurchasedActivity_GeneratedInjector,
            MemberCenterActivity_GeneratedInjector,
            MemberOptionOtherActivity_GeneratedInjector,
            MemberOptionSelfActivity_GeneratedInjector,
            MemberRecallAvailableActivity_GeneratedInjector,
            MemberRecallPromotActivity_GeneratedInjector,
            NewsActiveHotMeetupActivity_GeneratedInjector,
            NewsActiveHotStoryActivity_GeneratedInjector,
            NoticeListActivity_GeneratedInjector,
            PhotoEditActivity_GeneratedInjector,
            RedeemGiftActivity_GeneratedInjector,
            ServicePausedActivity_GeneratedInjector,
            SetAdditionalInfoActivity_GeneratedInjector,
            SetEngageTagsActivity_GeneratedInjector,
            SplashActivity_GeneratedInjector,
            StoryListActivity_GeneratedInjector,
            WinesShopActivity_GeneratedInjector,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
        // Created from ActivityRetainedC through its ActivityComponentBuilderEntryPoint.
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Injects the listed fragments, which include the two dialog classes, so those dialogs are
     * injected as fragments. It also exposes the builder for views that are attached to a
     * fragment.
     */
    public abstract static class FragmentC implements FragmentComponent,
            ChatRoomListFriendFragment_GeneratedInjector,
            ChatRoomListMeetUpFragment_GeneratedInjector,
            DialogInvitedReceiveDetail_GeneratedInjector,
            DialogMeetupInvited_GeneratedInjector,
            DonateRecordFragment_GeneratedInjector,
            ExchangeAvailableFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        /**
         * Created from ActivityC through FragmentComponentManager's builder entry point.
         */
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * For views injected from an activity context; it has no injectors of its own.
     */
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * For views injected inside a fragment; created from FragmentC.
     */
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Service-level component built from SingletonC; no service injectors are listed.
     */
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        interface Builder extends ServiceComponentBuilder {
        }
    }
}
