// Stand-in for OtpView (com.github.aabhasr1:OtpView, JitPack only), not served here: one digit box, a white box with a grey outline; its state colours the digit and the outline (-1 error, 0 normal, 1 success).
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class ItemView extends TextView {
    public ItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(24f);
        setMinWidth((int) (40 * context.getResources().getDisplayMetrics().density));
        setViewState(0);
    }

    public void setViewState(int state) {
        setTextColor(state < 0 ? Color.RED : state > 0 ? 0xFF2E7D32 : Color.BLACK);
        float dp = getResources().getDisplayMetrics().density;
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.WHITE);
        box.setStroke((int) (2 * dp), state == 0 ? Color.GRAY : getCurrentTextColor());
        // Set apart from the next box.
        setBackground(new InsetDrawable(box, (int) (4 * dp)));
    }
}
