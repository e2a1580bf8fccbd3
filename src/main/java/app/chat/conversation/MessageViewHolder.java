/*
 * Base holder for message rows. Subclasses supply bind, and the shared helpers write the HH:mm
 * time and show or hide a date header above the row. updateDateHeader compares a message's
 * timestamp with a second message's and, when a header is needed, calls showDateHeader.
 * showDateHeader inflates the header into the row's dateContainer the first time and reuses it
 * afterwards.
 */
package app.chat.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.chat.model.MessageEntity;
import app.ui.profile2.DateFormatUtils;

public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
    public MessageViewHolder(View view) {
        super(view);
    }

    public abstract void bind(MessageEntity messageEntity);

    /**
     * The year is added only when the timestamp falls in a different calendar year than now.
     * Same-year messages show month and day; older ones show month, day and year.
     */
    public void showDateHeader(long j) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        String str = instance.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? DateFormatUtils.convertMilliSecondsToString(j, "MMMM dd") : DateFormatUtils.convertMilliSecondsToString(j, "MMMM dd, yyyy");
        FrameLayout frameLayout = (FrameLayout) this.itemView.findViewById(R.id.dateContainer);
        if (frameLayout != null) {
            frameLayout.setVisibility(0);
            // A recycled row already contains the header view, so inflation happens once per row
            // view rather than on every bind.
            if (frameLayout.findViewById(R.id.dateHeaderText) == null) {
                frameLayout.addView(LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.item_message_date, frameLayout, false));
            }
            ((TextView) frameLayout.findViewById(R.id.dateHeaderText)).setText(str);
        }
    }

    public void setTimeText(TextView textView, Long l) {
        Calendar instance = GregorianCalendar.getInstance();
        Date date = new Date(l.longValue());
        // Locale.ENGLISH fixes the formatting locale, while the time zone comes from the default
        // calendar, so times appear in device-local 24-hour form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(instance.getTimeZone());
        textView.setText(simpleDateFormat.format(date));
    }

    public void updateDateHeader(MessageEntity messageEntity, MessageEntity messageEntity2) {
        // With no message the header is hidden. With no second message to compare against, a
        // header is always shown.
        if (messageEntity == null) {
            FrameLayout frameLayout = (FrameLayout) this.itemView.findViewById(R.id.dateContainer);
            if (frameLayout != null) {
                frameLayout.setVisibility(8);
            }
        } else if (messageEntity2 == null) {
            showDateHeader(messageEntity.timeStamp);
        } else if (Math.abs(messageEntity.timeStamp - messageEntity2.timeStamp) > 43200000L) {
            showDateHeader(messageEntity.timeStamp);
        } else {
            FrameLayout frameLayout2 = (FrameLayout) this.itemView.findViewById(R.id.dateContainer);
            if (frameLayout2 != null) {
                frameLayout2.setVisibility(8);
            }
        }
    }
}
