/*
 * Abstract fragment-scoped component type that gathers the fragment injector and callback
 * interfaces and declares no members of its own. Hilt's FragmentComponent marks its scope, and
 * DefaultViewModelFactories.FragmentEntryPoint supplies fragments with Hilt's default view-model
 * factory. BaseActivityComponent's fragment component builder entry point is the step from
 * activity scope down to this one.
 */
package app.base;

import dagger.hilt.internal.GeneratedComponent;

import com.dalmeto.cash.chat.PartnerSearchFragment_GeneratedInjector;

import app.ui.wallet.higherlimit.NotificationFragmentBinder;
import app.chat.conversation.ChatFragmentAware;
import app.contacts.FragmentAttachListener;
import app.contactus.map.ContactUsFragmentInjector;
import app.filter.FilterCategoriesFragmentInjector;
import app.filter.FilterMainFragmentInjector;
import app.filter.FilterRegionsFragmentInjector;
import app.filter.FilterSubcategoryFragmentInjector;
import app.loanbook.ui.LoanbookScreenInjector;
import app.loanbook.ui.LoanHistoryCallback;
import app.loanbook.ui.LoanbookFragmentInjector;
import app.loanbook.ui.LoanbookView;
import app.loanbook.ui.PaymentCallback;
import app.loanbook.ui.PieChartCallback;
import app.loanbook.ui.RepListInjector;
import app.market.BottomSheetInjector;
import app.market.FragmentListener;
import app.market.MarketFragmentInjector;
import app.market.search.TagsListListener;
import app.partners.FragmentComponent;
import app.post.PostAddImagesInjector;
import app.post.PostEditFragmentListener;
import app.qr.FragmentVisitor;
import app.qr.InjectorTarget;
import app.qr.ProfileQrFragmentInjector;
import app.qr.QrArgsFragmentInjector;
import app.quadafen.fragment.QuadaFenFragmentInjector;
import app.subscriptions.SubscriptionFragmentInjector;

/**
 * Hilt's FragmentComponent is written with its package name because the simple name
 * FragmentComponent refers to the imported app.partners interface. Likewise, the three
 * FragmentInjector types and app.market.search.ActivityInjector are qualified because their simple
 * names repeat across packages or match an interface in this package.
 */
public abstract class BuyPostComponent
        implements
        PartnerSearchFragment_GeneratedInjector,
        ChatFragmentAware,
        ContactUsFragmentInjector,
        FragmentAttachListener,
        FilterCategoriesFragmentInjector,
        FilterMainFragmentInjector,
        FilterRegionsFragmentInjector,
        FilterSubcategoryFragmentInjector,
        LoanHistoryCallback,
        LoanbookFragmentInjector,
        LoanbookScreenInjector,
        RepListInjector,
        PaymentCallback,
        PieChartCallback,
        LoanbookView,
        FragmentListener,
        MarketFragmentInjector,
        BottomSheetInjector,
        app.market.search.FragmentInjector,
        app.market.search.ActivityInjector,
        TagsListListener,
        FragmentComponent,
        PostAddImagesInjector,
        PostEditFragmentListener,
        InjectorTarget,
        FragmentVisitor,
        ProfileQrFragmentInjector,
        QrArgsFragmentInjector,
        app.qr.FragmentInjector,
        QuadaFenFragmentInjector,
        app.wallet.sharedlist.FragmentInjector,
        SubscriptionFragmentInjector,
        NotificationFragmentBinder,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent

{
}
