/*
 * Shows a price entry dialog and, on Add, sends the typed price as an update for one post. Its
 * listener must be an IndexedPostHandler that gives the presenter and the row position. The price
 * goes into a CreatePostItem whose only listed field is PRICE; Gson serializes it into a multipart
 * form part, and the request is enqueued with UpdatePriceCallback. While the user types, a warning
 * appears when the number exceeds 500000.
 */
package app.ralmevio;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.network2.GsonProvider;

import app.ui.profile2.SimpleTextWatcher;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_create_post.CreatePostItem;

import com.google.gson.Gson;

import okhttp3.MultipartBody;

import java.math.BigInteger;
import java.util.ArrayList;

public class AddPriceDialog extends Dialog implements View.OnClickListener {

    public interface AddPriceListener {
    }

    public Activity activity;
    public AddPriceListener listener;

    public AddPriceDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Set only in onCreate, so it is null until the dialog has been shown.
     */
    public EditText priceInput;

    public TextView errorText;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // An empty input skips the request; the dialog still closes through the dismiss
                // after the switch.
                if (!priceInput.getText().toString().isEmpty()) {
                    AddPriceListener listener = this.listener;
                    Long price;
                    try {
                        price = Long.parseLong(priceInput.getText().toString());
                    } catch (NumberFormatException e) {
                        // Too long for a long: as with an empty input, nothing is sent.
                        break;
                    }
                    // the listener carries the presenter and the position of the post
                    IndexedPostHandler handler = (IndexedPostHandler) listener;
                    PostListPresenter presenter = handler.presenter;
                    int position = handler.position;
                    Gson gson = GsonProvider.getGson();
                    CreatePostItem item = new CreatePostItem(price, null, null, -1L, -1, new ArrayList<>());
                    ArrayList<String> fields = new ArrayList<>();
                    fields.add("PRICE");
                    item.setNotIgnoredFields(fields);
                    // The post id is looked up by the stored position in presenter.items, so that
                    // list must still hold the post at that index when Add is tapped.
                    item.setPostId(presenter.items.get(position).getId());
                    // The JSON is sent as the text value of a form part named postVersionDTO; the
                    // second argument to multipartUpdatePost is null.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("postVersionDTO", gson.toJson(item));
                    presenter.api.multipartUpdatePost(part, null).enqueue(new UpdatePriceCallback(presenter));
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
        // This runs after every branch, so each click closes the dialog, including Add with a
        // valid price.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_price);
        // A transparent window background lets the layout's own background define how the dialog
        // looks.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        priceInput = findViewById(R.id.product_price);

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        errorText = findViewById(R.id.error_text);
        // Focus and the soft keyboard are requested together so the user can type the price at
        // once.
        priceInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(priceInput, InputMethodManager.SHOW_IMPLICIT);

        // warn when the price is above the limit
        priceInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // BigInteger compares numbers of any length, so an entry longer than a long still
                // triggers the warning. For example, 500001 shows it and 500000 hides it.
                if (!s.toString().isEmpty() && new BigInteger(s.toString()).compareTo(BigInteger.valueOf(500000)) > 0) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(getContext().getString(R.string.price_limit_text));
                } else {
                    errorText.setVisibility(View.GONE);
                }
            }
        });

    }


}
