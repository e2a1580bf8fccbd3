// Stand-in for Yandex MapKit runtime (com.yandex.android:maps.mobile), not served here: holds the Android view a placemark is drawn with.
package com.yandex.runtime.ui_view;

import android.view.View;

public class ViewProvider {
    private final View view;

    public ViewProvider(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
