/*
 * View holder for location messages. Binding centers the embedded map on the message's latitude
 * and longitude at zoom 18, with azimuth and tilt at 0. The selection arguments are not used.
 */
package app.chat.conversation;

import android.view.View;
import android.widget.CheckBox;

import app.chat.model.MessageEntity;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;
import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.MessageContent;
import com.dalmeto.cash.chat.MessageLocation;

public final class LocationViewHolder extends SelectableItemHolder {
    public final MapView mapView;
    public final View rootView;

    public LocationViewHolder(View view) {
        super(view);
        this.rootView = view;
        this.mapView = (MapView) view.findViewById(R.id.mapView);
    }

    @Override
    public CheckBox getCheckBox() {
        // Each call returns a new CheckBox that is not part of the item layout.
        return new CheckBox(this.rootView.getContext());
    }

    @Override
    public void bindSelectableMessage(MessageEntity messageEntity, boolean isSelected, boolean selectionMode) {
        MessageContent messageContent = messageEntity.payload;
        // A message without a payload or location leaves the map where the last bound message put
        // it, because a recycled holder is not reset here.
        if (messageContent != null) {
            MessageLocation messageLocation = messageContent.getMessageLocation();
            if (messageLocation != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.mapView, "mapView");
                this.mapView.getMap().move(new CameraPosition(new Point(messageLocation.getLat(), messageLocation.getLng()), 18.0f, 0.0f, 0.0f));
            }
        }
    }
}
