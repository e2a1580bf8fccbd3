package app.ui.profile2;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.google.android.material.textfield.TextInputEditText;
import com.dalmeto.cash.R;

import app.alert.ConfirmAlertDialog;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class AppUtils {

    public static AppUtils instance;


    /**
     * Created lazily on the first call; later calls return that same object.
     */
    public static AppUtils getInstance() {
        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils();
        }
        return AppUtils.instance;
    }

    //region Text helper

    /**
     * Format long like 60000 -> 60,000
     *
     * @param value long
     * @return String value
     */
    public String formatLong(long value) {
        if (value == 0){
            return "0";
        }
        // Locale.US fixes the grouping separator to a comma regardless of device locale, e.g.
        // 60000 -> "60,000".
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }

    /**
     * Format decimal like 1234.5 -> 1,234.5
     *
     * @param value double
     * @return String value
     */
    public String formatDecimal(double value) {
        // Only zero gets two fixed decimals. Other values use the default number format, which
        // drops trailing zeros and rounds to at most three fraction digits, e.g. 2.0 -> "2" and
        // 1.23456 -> "1.235".
        if (value == 0){
            return "0.00";
        }
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }

    /**
     * Format count like 60000 -> 60,000
     *
     * @param value long
     * @return String value
     */
    public String formatCount(long value) {

        if (value == 0){
            return "0";
        }
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }
    //endregion


    //region General
    /**
     * Check for internet
     *
     * @return boolean value
     */
    public boolean isNetworkAvailable(Context context) {
        // A missing connectivity service is treated as no network. A connection still being set up
        // counts as available.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Open external url by url string
     *
     * @param url string
     */
    public void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW
        // for this Uri.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    //endregion

    //region Date helper
    /**
     * Format time sent from server to show.
     * Converts yyyy-MM-dd'T'HH:mm:ss.SSSZ to HH:mm
     *
     * @param time time string
     * @return formatted string
     */
    public String formatTime(String time) {
        // Z parses a numeric offset such as +0000. The result is shown in the device's default
        // time zone, so "2021-03-05T14:07:09.123+0000" shows "14:07" only on a UTC device.
        // Unparseable input gives "", and null input throws because only ParseException is caught.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        SimpleDateFormat desiredFormat = new SimpleDateFormat("HH:mm");
        try {
            Date date = format.parse(time);
            return desiredFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Format date sent from server to show.
     * Converts yyyy-MM-dd'T'HH:mm:ss.SSSZ to dd-MM-yyyy
     *
     * @param time date string
     * @return formatted string
     */
    public String formatDate(String time) {
        // Unparseable input returns null here, while null input returns "".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        SimpleDateFormat desiredFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date = format.parse(time);
            return desiredFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }
    //endregion

    //region Hash-tag and Text formatter
    /**
     * Hash-tag and Text formatter
     *
     * @param context to view
     * @param changedText text form EditText
     * @param s text form EditText for check cursor position
     * @param start start cursor position when change text
     * @param count count of symbols when change text
     */
    public void formatHashtagInput(Context context, TextInputEditText changedText, CharSequence s, int start, int count) {
        // Each rule below makes at most one correction and returns, so later rules only run on a
        // later call. start must not exceed the text length, or substring throws.
        String currentText = s.toString();
        String startString = currentText.substring(0, start);
        String endString = currentText.substring(start);
        String symbolBefore = "";
        if (start != 0) {
            symbolBefore = currentText.substring(start - 1, start);
        }
        //Backspace press and text equal ""
        if (currentText.length() == 0) {
            changedText.setText("#");
            try {
                changedText.setSelection(changedText.length());
            } catch (IndexOutOfBoundsException ignore) { }
            return;
        }
        //Symbol typed before the leading hash: drop the first symbol
        if (count != 0 && !currentText.substring(0, 1).equals("#")) {
            String correctCurrent = currentText.substring(1);
            changedText.setText(correctCurrent);
            try {
                changedText.setSelection(correctCurrent.length());
            } catch (IndexOutOfBoundsException ignore) { }
            return;
        }
        //Text must start with symbol #
        if (!currentText.substring(0, 1).equals("#")) {
            currentText = "#" + currentText;
            changedText.setText(currentText);
            try {
                changedText.setSelection(currentText.length());
            } catch (IndexOutOfBoundsException ignore) { }
            return;
        }
        //Separate typed hash from the previous word
        if (count != 0 && start != 0 && start != currentText.length()-1) {
            if (currentText.substring(start, start+1).equals("#") && !symbolBefore.equals(" ") && (currentText.split(" ").length<30)){
                changedText.setText(startString + " " + endString);
                changedText.setSelection(start);
                return;
            }
        }
        //Remove double spaces
        if (currentText.contains("  ")) {
            // Replaces pairs, so three spaces become two and the next call reduces them to one.
            currentText = currentText.replaceAll("  ", " ");
            changedText.setText(currentText);
            return;
        }
        //Check symbol after hash on space
        if (currentText.contains("# ")) {
            currentText = currentText.replaceAll("# ", "#");
            changedText.setText(currentText);
            return;
        }
        //Check symbol after hash on dublicate hash
        if (currentText.contains("##")){
            // Also works pairwise: "###" becomes "##" first.
            currentText = currentText.replaceAll("##", "#");
            changedText.setText(currentText);
            return;
        }
        //If press backspace and next element is not hash
        if (count == 0 && start != currentText.length() && start != 0 && symbolBefore.equals(" ")) { // count == 0 - press backspace
            if (!currentText.substring(start,start+1).equals("#") && (currentText.split(" ").length<30)) {
                changedText.setText(startString + "#" + endString);
                changedText.setSelection(start);
                return;
            }
        }
        //Backspace before a hash: keep a space in front of it
        if (count == 0 && start != currentText.length() && currentText.substring(start,start+1).equals("#") && (currentText.split(" ").length<30)){
            changedText.setText(startString + " " + endString);
            changedText.setSelection(start);
            return;
        }
        // Only insertions are checked, and a text that is just "#" is skipped.
        if (count != 0 && !(currentText.length()==1 && currentText.equals("#"))) {
            // Allowed characters are letters, digits, space, '#' and '_'. Any other character is
            // stripped and a dialog is shown.
            Pattern p = Pattern.compile("[^\\p{L}\\p{N} #_]", Pattern.CASE_INSENSITIVE);
            boolean isValid = p.matcher(s).find();
            if (isValid) {
                String newText = currentText.replaceAll("[^\\p{L}\\p{N} #_]", "");
                changedText.setText(newText);
                changedText.setSelection(start);
                ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(context);
                builder.positiveText = context.getString(R.string.ok_lav);
                builder.htmlMessage = context.getString(R.string.tag_error_message);
                new ConfirmAlertDialog(builder).show();
            } else {
                //Add hash after typed space
                if (currentText.substring(start, start + 1).equals(" ") && ((currentText.length() - 1) != start) &&
                        !currentText.substring(start + 1, start + 2).equals("#") && (currentText.split(" ").length<30)) {
                    currentText = currentText.substring(0, start + 1) + "#" + currentText.substring(start + 1);
                    changedText.setText(currentText);
                    changedText.setSelection(start + 2);
                    return;
                }
                //Add hash after last word
                if (currentText.substring(currentText.length()-1).equals(" ") && (currentText.split(" ").length<30)) {
                    currentText += "#";
                    changedText.setText(currentText);
                    try {
                        changedText.setSelection(currentText.length());
                    } catch (IndexOutOfBoundsException ignore) { }
                    return;
                }
                //Remove space if count words > 29
                if (currentText.substring(start, start + 1).equals(" ") && (currentText.split(" ").length>=30)) {
                    currentText = startString + currentText.substring(start + 1);
                    changedText.setText(currentText);
                    try {
                        changedText.setSelection(currentText.length());
                    } catch (IndexOutOfBoundsException ignore) { }
                    return;
                }
                //Remove typed symbol between space and hash
                if (start != 0 && start != currentText.length() - 1 && symbolBefore.equals(" ")
                        && currentText.substring(start + 1, start + 2).equals("#")) {
                    currentText = startString + currentText.substring(start + 1);
                    changedText.setText(currentText);
                    try {
                        changedText.setSelection(currentText.length());
                    } catch (IndexOutOfBoundsException ignore) { }
                    return;
                }
                //Add hash before last word typed after space
                if (start == currentText.length()-1 && symbolBefore.equals(" ")
                        && !currentText.substring(s.length()-1).equals("#")) {
                    currentText = startString + "#" + endString;
                    changedText.setText(currentText);
                    try {
                        changedText.setSelection(currentText.length());
                    } catch (IndexOutOfBoundsException ignore) { }
                    return;
                }
                //Separate hash from the previous word
                if (start != 0 && currentText.substring(start, start + 1).equals("#") && !currentText.substring(start - 1, start).equals(" ")) {
                    currentText = startString + " " + endString;
                    changedText.setText(currentText);
                    changedText.setSelection(start+2);
                    return;
                }
                //Limiting length of each hash-tag to 31 symbols
                boolean limiting = false;
                String[] words = currentText.split(" ");
                String resultText = "";
                for (String tempString : words) {
                    if (tempString.length() > 31) {
                        tempString = tempString.substring(0, 31);
                        limiting = true; //check if limiting needed
                    }
                    resultText += tempString + " ";
                }
                //Apply limited text
                if (limiting) {
                    changedText.setText(resultText);
                    try {
                        changedText.setSelection(resultText.length());
                    } catch (IndexOutOfBoundsException ignore) { }
                }
            }
        }
    }
    //endregion
}
