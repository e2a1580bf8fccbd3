/*
 * Rebinds one notification row each time the adapter binds it. It shows either a profile image or
 * a named icon for the main picture, plus an optional secondary icon, and collapses long text for
 * three prolongation types. It also shades unseen rows, shows a decision badge or the approval
 * layout, and renders the date as relative or full. Its views come already looked up from
 * ViewHolderBinder, and StatusBadgeBinder writes to the same approvedText and approvalLayout
 * views. Each branch sets visibility both ways because recycled rows keep whatever the previous
 * item left.
 */
package app.ui.wallet.higherlimit;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.profile2.AppUtils;
import app.profile.UserProfile;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.wallet.NotificationItem;
import com.dalmeto.cash.view.ProfileImageLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The payload list is ignored, so every bind redraws the whole row from the holder's current item.
 */
public final class NotificationBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {

    public final AdapterDelegateViewHolder<NotificationItem> viewHolder;
    public final ProfileImageLayout profileImage;
    public final ImageView iconView;
    public final ImageView secondaryIcon;
    public final TextView contentText;
    public final TextView seeMoreText;
    public final ImageView seenDot;
    public final LinearLayout approvalLayout;
    public final TextView approvedText;
    /**
     * Built over the same approvedText and approvalLayout views held here, so its changes and the
     * decision branch below act on one pair of views.
     */
    public final StatusBadgeBinder statusBadge;
    public final TextView dateText;

    public NotificationBinder(AdapterDelegateViewHolder<NotificationItem> viewHolder, ProfileImageLayout profileImage, ImageView iconView, ImageView secondaryIcon, TextView contentText, TextView seeMoreText, ImageView seenDot, LinearLayout approvalLayout, TextView approvedText, StatusBadgeBinder statusBadge, TextView dateText) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.viewHolder = viewHolder;
        this.profileImage = profileImage;
        this.iconView = iconView;
        this.secondaryIcon = secondaryIcon;
        this.contentText = contentText;
        this.seeMoreText = seeMoreText;
        this.seenDot = seenDot;
        this.approvalLayout = approvalLayout;
        this.approvedText = approvedText;
        this.statusBadge = statusBadge;
        this.dateText = dateText;
    }

    @Override
    public Unit invoke(List<?> payloads) {
        // Without an icon URL the main picture name decides. With one, the profile image always
        // wins and the picture name is not consulted.
        if (((NotificationItem) viewHolder.getItem()).getIconUrl() == null) {

            // getIconUrl() is null on this path, so the profile layout gets only the sender name
            // and the Business account type.
            if ("INCOGNITO_STORE".equals(((NotificationItem) viewHolder.getItem()).getMainPicture())) {
                profileImage.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
                ProfileImageLayout.updateProfile$default(profileImage, ((NotificationItem) viewHolder.getItem()).getIconUrl(), UserProfile.AccountType.Business, ((NotificationItem) viewHolder.getItem()).getSenderFullName(), null, false, 24);

            } else {

                // The same as above, but with the Individual account type.
                if ("INCOGNITO_PERSON_MALE".equals(((NotificationItem) viewHolder.getItem()).getMainPicture())) {
                    profileImage.setVisibility(View.VISIBLE);
                    iconView.setVisibility(View.GONE);
                    ProfileImageLayout.updateProfile$default(profileImage, ((NotificationItem) viewHolder.getItem()).getIconUrl(), UserProfile.AccountType.Individual, ((NotificationItem) viewHolder.getItem()).getSenderFullName(), null, false, 24);

                } else {
                    String mainPicture = ((NotificationItem) viewHolder.getItem()).getMainPicture();
                    // Null is mapped to "" so the name lookup below compares against a string.
                    if (mainPicture == null) {
                        mainPicture = "";
                    }
                    ImageIcon.Companion companion = ImageIcon.Companion;
                    ImageIcon mainIcon = null;
                    // Linear scan over all ImageIcon constants, taking the first whose image name
                    // equals the picture name.
                    for (ImageIcon icon : ImageIcon.values()) {
                        if (Objects.equals(icon.getImageName(), mainPicture)) {
                            mainIcon = icon;
                            break;
                        }
                    }
                    // Unknown picture names fall back to the default icon
                    if (mainIcon == null) {
                        timber.log.Timber.d("Returning default " + companion + " value does not exist", new Object[0]);
                        mainIcon = ImageIcon.Default;
                    }
                    // Shows the matched icon and hides the profile image, so a recycled row that
                    // last showed a profile does not show both.
                    iconView.setImageDrawable(viewHolder.getDrawable(mainIcon.getDrawableRes()));
                    iconView.setVisibility(View.VISIBLE);
                    profileImage.setVisibility(View.GONE);
                }
            }

        } else {
            // A present URL is always drawn with the Individual account type, whatever the picture
            // name says.
            iconView.setVisibility(View.GONE);
            profileImage.setVisibility(View.VISIBLE);
            ProfileImageLayout.updateProfile$default(profileImage, ((NotificationItem) viewHolder.getItem()).getIconUrl(), UserProfile.AccountType.Individual, ((NotificationItem) viewHolder.getItem()).getSenderFullName(), null, false, 24);
        }

        if (((NotificationItem) viewHolder.getItem()).getSecondaryPicture() != null) {
            String secondaryPicture = ((NotificationItem) viewHolder.getItem()).getSecondaryPicture();
            if (secondaryPicture == null) {
                secondaryPicture = "";
            }
            ImageIcon.Companion companion = ImageIcon.Companion;
            ImageIcon secondaryImage = null;
            for (ImageIcon icon : ImageIcon.values()) {
                if (Objects.equals(icon.getImageName(), secondaryPicture)) {
                    secondaryImage = icon;
                    break;
                }
            }
            // Unknown picture names fall back to the unknown icon
            if (secondaryImage == null) {
                timber.log.Timber.d("Returning default " + companion + " value does not exist", new Object[0]);
                secondaryImage = ImageIcon.Unknown;
            }
            int drawableRes = secondaryImage.getDrawableRes();

            // A resource id of 0 hides the secondary icon instead of setting an empty drawable.
            if (drawableRes == 0) {
                secondaryIcon.setVisibility(View.GONE);
            } else {
                secondaryIcon.setImageDrawable(viewHolder.getDrawable(drawableRes));
                secondaryIcon.setVisibility(View.VISIBLE);
            }
        } else {
            // Hidden when there is no secondary picture, which clears any icon from the row's
            // previous item.
            secondaryIcon.setVisibility(View.GONE);
        }

        // Only these three type strings get collapsible text. For example, a collapsed
        // LOAN_PROLONGATION_REJECTED item shows 3 lines with "see more" visible, and once expanded
        // it shows all lines and hides "see more".
        if ("LOAN_PROLONGATION_REJECTED".equals(((NotificationItem) viewHolder.getItem()).getType()) || "LOAN_PROLONGATION_APPROVED_LOWER_OR_SAME".equals(((NotificationItem) viewHolder.getItem()).getType()) || "LOAN_PROLONGATION_APPROVED_HIGHER".equals(((NotificationItem) viewHolder.getItem()).getType())) {
            if (((NotificationItem) viewHolder.getItem()).isExpanded()) {
                contentText.setMaxLines(Integer.MAX_VALUE);
            } else {
                contentText.setMaxLines(3);
            }

            seeMoreText.setVisibility(((NotificationItem) viewHolder.getItem()).isExpanded() ? View.GONE : View.VISIBLE);
        } else {
            // Every other type always shows the full content without "see more". This must be
            // reset explicitly because the row may have been collapsed for a previous item.
            contentText.setMaxLines(Integer.MAX_VALUE);
            seeMoreText.setVisibility(View.GONE);
        }

        // Null or empty content hides the text view. The text is still set below, to "" in the
        // null case.
        contentText.setVisibility(((((NotificationItem) viewHolder.getItem()).getContent() == null || ((NotificationItem) viewHolder.getItem()).getContent().length() == 0)) ? View.GONE : View.VISIBLE);
        // Content is parsed as HTML; null becomes "" so fromHtml always gets a string.
        contentText.setText(androidx.core.text.HtmlCompat.fromHtml(((NotificationItem) viewHolder.getItem()).getContent() != null ? ((NotificationItem) viewHolder.getItem()).getContent() : "", 63));
        // LinkMovementMethod makes link spans from the HTML respond to taps.
        MovementMethod movementMethod = LinkMovementMethod.getInstance();
        contentText.setMovementMethod(movementMethod);

        // Seen rows get a white background and no dot; unseen rows get the highlight color and the
        // dot. Both branches set both values for recycled rows.
        if (((NotificationItem) viewHolder.getItem()).getSeen()) {
            viewHolder.itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(viewHolder.getContext(), R.color.white));
            seenDot.setVisibility(View.GONE);
        } else {
            viewHolder.itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(viewHolder.getContext(), R.color.notificationItemBgColor));
            seenDot.setVisibility(View.VISIBLE);
        }

        // No decision hides both the approval layout and the status text.
        if (((NotificationItem) viewHolder.getItem()).getDecision() == null) {
            approvalLayout.setVisibility(View.GONE);
            approvedText.setVisibility(View.GONE);
        } else if (Objects.equals(((NotificationItem) viewHolder.getItem()).getDecision(),"APPROVED")) {
            // Each of the three known decisions goes to the badge, which shows approvedText and
            // makes approvalLayout invisible.
            statusBadge.showStatus("APPROVED");
        } else if (Objects.equals(((NotificationItem) viewHolder.getItem()).getDecision(),"REJECTED")) {
            statusBadge.showStatus("REJECTED");
        } else if (Objects.equals(((NotificationItem) viewHolder.getItem()).getDecision(),"EXPIRED")) {
            statusBadge.showStatus("EXPIRED");
        } else {
            // Any other non-null decision string shows the approval layout and hides the status
            // text.
            approvalLayout.setVisibility(View.VISIBLE);
            approvedText.setVisibility(View.GONE);
        }

        // The date string needs milliseconds and a numeric zone offset such as +0100. A
        // ParseException is logged and clears the date text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            // The raw string is parsed with a new formatter on each bind; the zone offset in the
            // string fixes the instant.
            Date date = sdf.parse(((NotificationItem) viewHolder.getItem()).getDate());
            Date currentDate = new Date();
            long diff = Math.max(0L, currentDate.getTime() - date.getTime());
            // A timestamp now or in the future counts as 0 minutes. Units truncate: 59 min shows "59", 90
            // min gives hours=1 and shows "1", and 24 h or more shows the full formatted date.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            // Both units come from the same difference. For example, 3 h 20 min gives minutes 200
            // and hours 3, so the second branch shows "3" with the hours-ago text.
            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            if (minutes < 60) {
                dateText.setText(String.valueOf(minutes) + " " + viewHolder.getContext().getString(R.string.minutes_ago));
            } else if (hours < 24) {
                dateText.setText(String.valueOf(hours) + " " + viewHolder.getContext().getString(R.string.hours_ago));
            } else {
                // The original date string, not the parsed Date, is handed to formatDate.
                dateText.setText(AppUtils.getInstance().formatDate(((NotificationItem) viewHolder.getItem()).getDate()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Clears any date left from the row's previous item.
            dateText.setText("");
        }

        // Function1 requires a Unit result.
        return Unit.INSTANCE;
    }
}
