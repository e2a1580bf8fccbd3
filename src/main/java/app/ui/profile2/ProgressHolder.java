/*
 * View holder for a list row that contains a progress indicator; it only passes the row view to
 * RecyclerView.ViewHolder.
 */
package app.ui.profile2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ProgressHolder extends RecyclerView.ViewHolder {
    public ProgressHolder(View view) {
        super(view);
        MaterialProgressBar materialProgressBar = (MaterialProgressBar) view.findViewById(R.id.progress_notification);
    }
}
