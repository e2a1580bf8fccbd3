/*
 * Validates the post content form and moves on to the images screen. It rounds the price, marks a
 * missing region and title, and checks the price limit and the tens rule. It then reads the fields
 * again and starts AddPostImagesActivity with request code 1001 only when the title is filled and
 * a region is chosen. Price errors are only shown and do not block that step, except when the
 * price is too long for a long.
 */
package f.a.a.a.b.postcontent;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.create_step_2.AddPostContentActivity;
import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public final class SubmitClickListener implements View.OnClickListener {
    public final AddPostContentActivity activity;

    public SubmitClickListener(AddPostContentActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddPostContentActivity activity = this.activity;
        activity.roundPriceToTens();
        // -1 means no region has been picked yet.
        boolean b = activity.regionId == -1;

        if (b) {
            activity.regionsLayout.setError(activity.getString(R.string.error_field_required));
        } else
            activity.regionsLayout.setErrorEnabled(false);

        activity.roundPriceToTens();

        String title = activity.titleEdit.getText().toString();
        String amountStr = activity.priceEdit.getText().toString();
        // Splitting on single spaces yields empty strings for repeated spaces; the length check
        // drops them along with one-character words. Example: "#a  tag" gives ["#a", "", "tag"],
        // and "#a" and "tag" are kept.
        String[] words = activity.tagsEdit.getText().toString().split(" ");
        List<String> hashTags = new ArrayList<>();
        for (String word : words) {
            if (word.length() > 1)
                hashTags.add(word);
        }

        if (title.length() == 0) {
            activity.titleLayout.setError(activity.getString(R.string.error_field_required));
        } else {
            activity.titleLayout.setErrorEnabled(false);
        }

        // BigInteger compares any number of digits, so the Integer.parseInt below only sees values
        // up to 500000, which fit an int. Example: 500001 gets the limit error, 1205 the tens
        // error, and 1200 clears it.
        if (!amountStr.isEmpty() && new BigInteger(amountStr).compareTo(BigInteger.valueOf(500000)) > 0)
            activity.setPriceError(activity.getString(R.string.price_limit_text));
        else if (!amountStr.isEmpty() && Integer.parseInt(amountStr) % 10 != 0)
            activity.setPriceError(activity.getString(R.string.amount_must_end_with_0));
        else
            activity.setPriceError("");


        String description = activity.descriptionEdit.getText().toString();
        String title1 = activity.titleEdit.getText().toString();
        String amountStr2 = activity.priceEdit.getText().toString();
        String[] words1 = activity.tagsEdit.getText().toString().split(" ");
        ArrayList<String> hashTags1 = new ArrayList<>();
        for (String word : words1) {
            if (word.length() > 1)
                hashTags1.add(word);
        }

        if (title1.length() > 0 && activity.regionId != -1) {
            Intent intent = new Intent(activity, AddPostImagesActivity.class);
            intent.putExtra("category", activity.arg1);
            intent.putExtra("subcategory", activity.arg2);
            intent.putExtra("title", title1);
            intent.putExtra("description", description);
            // -1 marks a post without a price
            try {
                intent.putExtra("price", amountStr2.equals("") ? -1L : Long.parseLong(amountStr2));
            } catch (NumberFormatException e) {
                // Too long for a long; the price limit error is already shown.
                return;
            }
            intent.putExtra("region", activity.regionId);
            intent.putExtra("hashTags", hashTags1);
            // Code 1001 is also the code PickerResultListener uses when it opens RalmeVioActivity.
            activity.startActivityForResult(intent, 1001);
        }

    }
}
