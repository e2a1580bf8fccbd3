/*
 * Abstract activity-scoped component type that collects, through the interfaces it implements, the
 * app's activity injector, callback and entry-point interfaces, and declares no members of its
 * own. Hilt's ActivityComponent marks its scope. DefaultViewModelFactories.ActivityEntryPoint
 * backs the getActivityFactory call that BaseAccountActivity uses for its default view-model
 * factory. FragmentComponentBuilderEntryPoint lets fragment components be built from it. With the
 * other builder entry points, the scopes form a chain: AppGlideComponent exposes builders for
 * retained and service components, BaseGeneratedComponent for activity components, and this type
 * for fragment components such as BuyPostComponent.
 */
package app.base;

import com.dalmeto.cash.chat.NewMessageActivity_GeneratedInjector;
import com.dalmeto.cash.chat.SearchChatActivity_GeneratedInjector;

import app.unavailable.ServiceUnavailableInjector;
import app.about.links.AboutInjector;
import app.ui.wallet.higherlimit.AgreementActivityInjector;
import app.ui.wallet.higherlimit.HigherLimitActivityInjector;
import app.agreement.apply.ApplyAgreementInjector;
import app.applyloan.ApplyForLoanInjector;
import app.ui.loginbusiness.BusinessLoginInjector;
import app.changepassword2.ChangePasswordComponent;
import app.chat.conversation.ConversationInjector;
import app.contacts.ContactsAttachListener;
import app.contacts.ProfileActivityEntryPoint;
import app.contacts.DalmetoContactsCallback;
import app.contactus.map.ContactUsActivityInjector;
import app.deeplink.DeepLinkInjector;
import f.a.a.a.notfound.NotFoundActivityInjector;
import app.filter.FilterActivityInjector;
import app.forgotpass.ForgotPassInjector;
import app.home.HomeActivityInjector;
import app.profile_pic.di.FullScreenImageInjector;
import app.profile_pic.di.ProfilePicInjector;
import app.language.settings.LanguageActivityInjector;
import app.loanbook.ui.DateFilterView;
import app.loanbook.ui.RepFilterCallback;
import app.login.auth.LoginActivityInjector;
import app.main.tasks.MainInjector;
import app.market.BuyPostHost;
import app.market.MarketFilterComponent;
import app.market.post.category.CategoryInjector;
import app.ui.createpost.ImagesInjector;
import f.a.a.a.b.postcontent.ContentComponentInjector;
import app.partners.PartnersActivityComponent;
import app.partners.PartnersInjector;
import app.changepassword.ChangePasswordInjector;
import app.pay.checkout.PayInjector;
import app.payment.detail.PaymentDetailInjector;
import app.payment.request.PaymentRequestDetailInjector;
import app.phone.listeners.PhoneNumberInjector;
import app.post.PostCreateFlowListener;
import app.post.PostListInjector;
import app.post.detail.PostDetailInjector;
import app.post.detail.PostImageInjector;
import app.ui.profile.AddressActivityVisitor;
import app.ui.profile.EditProfileInjector;
import app.ui.profile.ProfileActions;
import app.qr.QrActivityInjector;
import app.qr.QrShowActivityVisitor;
import app.qr.scan.QrScanInjector;
import app.registration.RegistrationActivityInjector;
import app.registration.RegistrationSuccessActivityInjector;
import app.representatives.AddRepInjector;
import app.representatives.RepPaymentInjector;
import app.representatives.RepresentativesNavigator;
import app.saved.listeners.SavedPostsInjector;
import app.settings.SettingsComponent;
import app.quadafen.QuadaFenActivityInjector;
import app.quadafen.QuadaFenCommunityInjector;
import app.subscriptions.SubscriptionActivityInjector;
import app.verification.prevalidation.PreVerificationInjector;
import app.ui.verification.step1.Step1Injector;
import app.ui.verification.step2.Step2Injector;
import f.a.a.a.r0.verification.step3.Step3Injector;
import app.verifyphone.callbacks.VerifyPhoneInjector;
import app.belvivio.QuadaFenInjector;

/**
 * AccountSwitcherInjector is the interface that BaseAccountActivity.onCreate casts its activity
 * component to before injecting. The unqualified ActivityInjector is the one in this package, and
 * the two other ActivityInjector types carry their package names because they share that simple
 * name. A cast from a component object to any of these interfaces is checked only at run time, so
 * dropping an interface from this list shows up as a ClassCastException, not a compile error.
 */
public abstract class BaseActivityComponent
        implements
        AccountSwitcherInjector,
        ActivityInjector,
        NewMessageActivity_GeneratedInjector,
        SearchChatActivity_GeneratedInjector,
        ServiceUnavailableInjector,
        AboutInjector,
        ApplyAgreementInjector,
        ApplyForLoanInjector,
        ChangePasswordInjector,
        ChangePasswordComponent,
        ConversationInjector,
        ContactUsActivityInjector,
        ContactsAttachListener,
        ProfileActivityEntryPoint,
        DalmetoContactsCallback,
        DeepLinkInjector,
        FilterActivityInjector,
        ForgotPassInjector,
        HomeActivityInjector,
        app.loan.suggestion.ActivityInjector,
        DateFilterView,
        RepFilterCallback,
        LoginActivityInjector,
        BusinessLoginInjector,
        MainInjector,
        BuyPostHost,
        MarketFilterComponent,
        CategoryInjector,
        ContentComponentInjector,
        ImagesInjector,
        app.ralmevio.ActivityInjector,
        AddressActivityVisitor,
        EditProfileInjector,
        ProfileActions,
        NotFoundActivityInjector,
        PartnersInjector,
        PartnersActivityComponent,
        PayInjector,
        PaymentDetailInjector,
        PaymentRequestDetailInjector,
        PhoneNumberInjector,
        PostCreateFlowListener,
        PostListInjector,
        PostDetailInjector,
        PostImageInjector,
        FullScreenImageInjector,
        ProfilePicInjector,
        QrActivityInjector,
        QrShowActivityVisitor,
        QrScanInjector,
        RegistrationActivityInjector,
        RegistrationSuccessActivityInjector,
        AddRepInjector,
        RepPaymentInjector,
        RepresentativesNavigator,
        SavedPostsInjector,
        SettingsComponent,
        LanguageActivityInjector,
        QuadaFenActivityInjector,
        QuadaFenCommunityInjector,
        QuadaFenInjector,
        SubscriptionActivityInjector,
        PreVerificationInjector,
        Step1Injector,
        Step2Injector,
        Step3Injector,
        VerifyPhoneInjector,
        AgreementActivityInjector,
        HigherLimitActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
