/*
 * Fills an account row from the holder's User: a display title, the profile image and, for
 * individual accounts only, an @nickname subtitle. The item is read again on every bind, so a
 * recycled holder shows its new user.
 */
package app.ui.profile2;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.AccountItemBinding;
import app.profile.UserProfile.AccountType;

import com.dalmeto.cash.user.User;
import com.dalmeto.cash.view.ProfileImageLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AccountItemBinding binding;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder;

    public ProfileBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder, AccountItemBinding accountItemBinding) {
        super(1);
        this.holder = holder;
        this.binding = accountItemBinding;
    }

    @Override // Function1
    public Object invoke(Object list) {
        // The payload list is only null-checked, and the whole row is redrawn each time.
        Intrinsics.checkNotNullParameter(list, "it");
        TextView textView = this.binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        // The title uses the brand name first, then first and last name joined by two spaces, then
        // name; for example, no brand with first A and last B gives "A  B". If none of these is
        // present, the title is cleared with null.
        String str = null;
        if (((User) this.holder.getItem()).getBrandName() != null) {
            String brandName = ((User) this.holder.getItem()).getBrandName();
            if (brandName != null) {
                str = brandName.toString();
            }
        } else if (!(((User) this.holder.getItem()).getFirstName() == null || ((User) this.holder.getItem()).getLastName() == null)) {
            str = ((User) this.holder.getItem()).getFirstName() + "  " + ((User) this.holder.getItem()).getLastName();
        } else if (((User) this.holder.getItem()).getName() != null) {
            str = ((User) this.holder.getItem()).getName();
        }
        textView.setText(str);
        ProfileImageLayout profileImageLayout = this.binding.imageLayout;
        // Each cast assumes the holder's item is a User; any other item type throws
        // ClassCastException.
        User user = (User) this.holder.getItem();
        ProfileImageLayout.updateProfile$default(profileImageLayout, user.getPhoto(), user.getAccountType(), user.getName(), null, false, 24);
        // Visibility is set in both branches because a recycled view keeps the previous user's
        // state; 0 is VISIBLE and 8 is GONE.
        if (((User) this.holder.getItem()).getAccountType() == AccountType.Individual) {
            TextView textView2 = this.binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.subtitle");
            textView2.setText('@' + ((User) this.holder.getItem()).getNickname());
            View view = this.binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(view, "binding.subtitle");
            view.setVisibility(0);
        } else {
            View view2 = this.binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.subtitle");
            view2.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
