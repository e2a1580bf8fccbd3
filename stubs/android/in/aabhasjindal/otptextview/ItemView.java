// Stand-in for OtpView (com.github.aabhasr1:OtpView, JitPack only), not served here: one digit box; its state colours it (-1 error, 0 normal, 1 success).
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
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
    }
}
