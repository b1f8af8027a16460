/*
 * Holds the views of activity_my_video. inflate builds the layout with no parent, and the private
 * constructor looks up the title bar, video list, bottom divider, action bar and its lock and
 * delete buttons by id once. Callers then read fields instead of searching the view tree.
 */
package com.obraren.variant_playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obraren.tool.base.TitleBar;
import com.obraren.variant_playlet.R;

/** The view binding of activity_my_video.xml, as the view-binding generator would write it. */
public final class ActivityMyVideoBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TitleBar titleBar;
    @NonNull public final RecyclerView rvVideos;
    @NonNull public final View viewBottomDivider;
    @NonNull public final LinearLayout layoutBottomActions;
    @NonNull public final Button btnLock;
    @NonNull public final Button btnDelete;

    private ActivityMyVideoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.titleBar = rootView.findViewById(R.id.title_bar);
        this.rvVideos = rootView.findViewById(R.id.rv_videos);
        this.viewBottomDivider = rootView.findViewById(R.id.view_bottom_divider);
        this.layoutBottomActions = rootView.findViewById(R.id.layout_bottom_actions);
        this.btnLock = rootView.findViewById(R.id.btn_lock);
        this.btnDelete = rootView.findViewById(R.id.btn_delete);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached to a parent, so the caller must add it, as AbstractActivity
        // does with setContentView. The cast needs the layout's root to be a LinearLayout.
        return new ActivityMyVideoBinding((LinearLayout) inflater.inflate(R.layout.activity_my_video, null, false));
    }
}
