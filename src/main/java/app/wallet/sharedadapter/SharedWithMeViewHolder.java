/*
 * Holds the avatar, name and nickname views of one shared-with-me row. They are looked up once
 * from the inflated layout so that SharedWithMeAdapter can fill them on every bind.
 */
package app.wallet.sharedadapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

public class SharedWithMeViewHolder extends RecyclerView.ViewHolder {
    public ProfileImageLayout avatar;
    public TextView nameView;
    public TextView phoneView;

    public SharedWithMeViewHolder(View itemView) {
        super(itemView);

        avatar = itemView.findViewById(R.id.img_shared_with_me_icon);
        nameView = itemView.findViewById(R.id.txt_shared_with_me_name);
        phoneView = itemView.findViewById(R.id.txt_shared_with_me_phone);
    }
}
