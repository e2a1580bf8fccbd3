package app.ui.profile2;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.AccountItemBinding;
import app.profile.AccountType;

import com.dalmeto.cash.user.User;
import com.dalmeto.cash.view.ProfileImageLayout;

import f0.n;
import f0.s.b.k;

public final class ProfileBinder extends f0.s.b.l implements f0.s.a.l {
    public final AccountItemBinding binding;
    public final f.l.a.e.a holder;

    public ProfileBinder(f.l.a.e.a holder, AccountItemBinding accountItemBinding) {
        super(1);
        this.holder = holder;
        this.binding = accountItemBinding;
    }

    @Override // f0.s.a.l
    public Object g(Object list) {
        k.f(list, "it");
        TextView textView = this.binding.title;
        k.e(textView, "binding.title");
        String str = null;
        // Title priority is brand name, then first and last name joined by two spaces, then name.
        // If all are missing, the title is set to null.
        if (((User) this.holder.c()).getBrandName() != null) {
            String brandName = ((User) this.holder.c()).getBrandName();
            if (brandName != null) {
                str = brandName.toString();
            }
        } else if (!(((User) this.holder.c()).getFirstName() == null || ((User) this.holder.c()).getLastName() == null)) {
            str = ((User) this.holder.c()).getFirstName() + "  " + ((User) this.holder.c()).getLastName();
        } else if (((User) this.holder.c()).getName() != null) {
            str = ((User) this.holder.c()).getName();
        }
        textView.setText(str);
        ProfileImageLayout profileImageLayout = this.binding.imageLayout;
        User user = (User) this.holder.c();
        ProfileImageLayout.updateProfile$default(profileImageLayout, user.getPhoto(), user.getAccountType(), user.getName(), null, false, 24);
        // Only Individual accounts show an '@' nickname subtitle. Other account types hide it.
        // Both branches set visibility because a reused row may carry the previous state.
        if (((User) this.holder.c()).getAccountType() == AccountType.Individual) {
            TextView textView2 = this.binding.subtitle;
            k.e(textView2, "binding.subtitle");
            textView2.setText('@' + ((User) this.holder.c()).getNickname());
            View view = this.binding.subtitle;
            k.e(view, "binding.subtitle");
            view.setVisibility(0);
        } else {
            View view2 = this.binding.subtitle;
            k.e(view2, "binding.subtitle");
            view2.setVisibility(8);
        }
        return n.a;
    }
}
