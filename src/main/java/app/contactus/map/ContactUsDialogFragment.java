package app.contactus.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.TextRowBinding;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.contact_us.ContactUsLocationsItem;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Dialog for one contact location. contactUsData must be assigned before the view is created, or
 * onViewCreated and the phone click throw.
 */
public final class ContactUsDialogFragment extends BottomSheetDialogFragment {
    public ContactUsLocationsItem contactUsData;
    public TextRowBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment attaches the returned root itself. The layout
        // root must be a LinearLayout for the cast below.
        View inflate = inflater.inflate(R.layout.dialog_contact_us, container, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // view missing from the layout.
        int i = R.id.address;
        TextView labcell = (TextView) inflate.findViewById(R.id.address);
        if (labcell != null) {
            i = R.id.email;
            TextView valuecell = (TextView) inflate.findViewById(R.id.email);
            if (valuecell != null) {
                i = R.id.phone;
                TextView detailcell = (TextView) inflate.findViewById(R.id.phone);
                if (detailcell != null) {
                    i = R.id.titleAddress;
                    TextView tvTypes = (TextView) inflate.findViewById(R.id.titleAddress);
                    if (tvTypes != null) {
                        i = R.id.website;
                        TextView tvRefColors = (TextView) inflate.findViewById(R.id.website);
                        if (tvRefColors != null) {
                            i = R.id.workingHours;
                            TextView tvState = (TextView) inflate.findViewById(R.id.workingHours);
                            if (tvState != null) {
                                TextRowBinding binding = new TextRowBinding((LinearLayout) inflate, labcell, valuecell, detailcell, tvTypes, tvRefColors, tvState);
                                Intrinsics.checkNotNullExpressionValue(binding, "DialogContactUsBinding.i\u2026flater, container, false)");
                                this.binding = binding;
                                if (binding != null) {
                                    LinearLayout linearLayout = binding.root;
                                    return linearLayout;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six views is absent. If dialog_contact_us had no website
        // view, for example, the message would end with that view's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding is assigned in onCreateView, which runs before this method.
        TextRowBinding binding = this.binding;
        if (binding != null) {
            TextView textView = binding.labelText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.address");
            ContactUsLocationsItem contactUsLocationsItem = this.contactUsData;
            if (contactUsLocationsItem != null) {
                textView.setText(contactUsLocationsItem.getAddress());
                TextRowBinding binding2 = this.binding;
                if (binding2 != null) {
                    TextView textView2 = binding2.valueText;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.phone");
                    ContactUsLocationsItem contactUsLocationsItem2 = this.contactUsData;
                    if (contactUsLocationsItem2 != null) {
                        textView2.setText(contactUsLocationsItem2.getPhoneNumber());
                        TextRowBinding binding3 = this.binding;
                        if (binding3 != null) {
                            TextView textView3 = binding3.valueText;
                            Intrinsics.checkNotNullExpressionValue(textView3, "binding.phone");
                            // Type 0 dials the location's phone number and type 1 opens the web
                            // link, as handled in ContactUsClickListener.
                            textView3.setOnClickListener(new ContactUsClickListener(0, this));
                            TextRowBinding binding4 = this.binding;
                            if (binding4 != null) {
                                TextView textView4 = binding4.detailText;
                                Intrinsics.checkNotNullExpressionValue(textView4, "binding.website");
                                textView4.setOnClickListener(new ContactUsClickListener(1, this));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("contactUsData");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contactUsData");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
