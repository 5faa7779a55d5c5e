/*
 * Lists installed apps for cleaning and tracks which of them are selected. updateApps fills the
 * list, and in edit mode each row shows a check mark. Tapping a row flips its bean's selected flag
 * through toggleSelection, which recounts the whole list and tells the SelectionListener whether
 * every app is selected and the total size of the selected ones. selectAll and deselectAll set
 * every flag at once and report the same two values, and removeFirstApp drops the head row and
 * returns its size. Selection is stored on the beans themselves, so getSelectedApps reads it back
 * from the list.
 */
package cn.pelvolix.search.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvolix.search.R;
import cn.pelvolix.search.bean.SongInstallAppBean;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import unnamed.AppIconHelper;
import unnamed.StringDecoder;

public class SongCleanAppAdapter  extends RecyclerView.Adapter<SongCleanAppAdapter.CleanAppHolder> {
    private Context context;
    private ArrayList<SongInstallAppBean> appList;
    private boolean editMode;

    /**
     * Starts true and is refreshed only by selectAll, deselectAll or a toggle; updateApps does not
     * recompute it, so it can disagree with the beans until one of those runs.
     */
    private boolean allSelected = true;
    public interface SelectionListener {
        void onAllSelectedChanged(boolean allSelected);

        void onSelectedSizeChanged(float selectedSize);
    }
    private SelectionListener listener;
    public SongCleanAppAdapter(Context context) {
        this.context = context;
        appList = new ArrayList<>();
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * With isReload false the apps are appended to the current list; in both cases the whole list
     * is redrawn, and the beans keep their existing selected flags.
     */
    public void updateApps(ArrayList<SongInstallAppBean> apps, boolean isReload) {
        if (isReload) {
            appList.clear();
        }
        appList.addAll(apps);
        notifyDataSetChanged();
    }

    /**
     * Rows read this flag only when they are bound, so rows already on screen keep their old look
     * until they are rebound.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    private boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    public ArrayList<SongInstallAppBean> getSelectedApps() {
        ArrayList<SongInstallAppBean> selected = new ArrayList<>();
        for (int i = 0;i < appList.size();i++) {
            if(appList.get(i).isSelectd()) {
                selected.add(appList.get(i));
            }
        }
        return selected;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    @NonNull
    @Override
    public CleanAppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CleanAppHolder(LayoutInflater.from(context).inflate(R.layout.song_item_clean_app_list, parent, false), this);
    }

    /**
     * Returns 0 for an empty list, otherwise the removed app's size; the listener is not told
     * about the change in the selected total.
     */
    public float removeFirstApp() {
        if (appList.size() == 0) return 0f;

        SongInstallAppBean removed = appList.remove(0);
        notifyItemRemoved(0);
        return removed.getSize();
    }


    @Override
    public void onBindViewHolder(@NonNull CleanAppHolder holder, int position) {
        if (holder.iconView != null && holder.iconView.getContext() != null) {
            holder.bindApp(holder.iconView.getContext().getApplicationContext(), appList.get(position));
        }
    }

    /**
     * Static, so a holder reaches the adapter only through the reference passed in, which it uses
     * for edit mode and toggles.
     */
    public static class CleanAppHolder extends RecyclerView.ViewHolder {
        private SongCleanAppAdapter adapter;
        private ImageView iconView;
        private ImageView checkView;
        private TextView nameView;
        private TextView sizeView;

        private SongInstallAppBean appBean;

        public CleanAppHolder(@NonNull View itemView, SongCleanAppAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            iconView = itemView.findViewById(R.id.icon);
            checkView = itemView.findViewById(R.id.check);
            nameView = itemView.findViewById(R.id.name);
            sizeView = itemView.findViewById(R.id.size);

            itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // appBean stays null until bindApp first runs, so a tap on a row that was
                    // never bound is ignored.
                    if (appBean != null) {
                        adapter.toggleSelection(appBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        private void bindApp(Context context, SongInstallAppBean appBean) {
            this.appBean = appBean;
            // Glide.with(iconView) ties the load to the view's lifecycle, and into replaces any
            // earlier request on a recycled view.
            Glide.with(iconView).load(AppIconHelper.getIconUrl(context, appBean.getPackageInfo().packageName)).into(iconView);
            if (adapter.isEditMode()) {
                checkView.setVisibility(View.VISIBLE);
                if (appBean.isSelectd()) {
                    sizeView.setTextColor(Color.parseColor(StringDecoder.decode("")));
                    checkView.setImageResource(R.mipmap.song_ic_clean_app_check);
                } else {
                    sizeView.setTextColor(Color.parseColor(StringDecoder.decode("")));
                    checkView.setImageResource(R.mipmap.song_ic_clean_app_uncheck);
                }
            } else {
                // Outside edit mode the check mark is hidden and the size gets a single color,
                // whatever the selection.
                checkView.setVisibility(View.GONE);
                sizeView.setTextColor(Color.parseColor(StringDecoder.decode("")));
            }
            sizeView.setText(appBean.getSize() + StringDecoder.decode(""));
            nameView.setText(appBean.getAppName());
        }
    }

    /**
     * The total adds up every app's size, whether or not it was already selected. Example: with
     * sizes 1.5 and 2.0 and only the first selected, it reports 3.5 and redraws only the second
     * row.
     */
    public void selectAll() {
        float selectedSize = 0f;
        for (int i = 0;i < appList.size();i++) {
            selectedSize += appList.get(i).getSize();
            if (!appList.get(i).isSelectd()) {
                appList.get(i).setSelectd(true);
                notifyItemChanged(i);
            }
        }

        allSelected = true;

        if (listener != null) {
            listener.onAllSelectedChanged(true);
            listener.onSelectedSizeChanged(selectedSize);
        }
    }

    public void deselectAll() {
        for (int i = 0;i < appList.size();i++) {
            if (appList.get(i).isSelectd()) {
                appList.get(i).setSelectd(false);
                notifyItemChanged(i);
            }
        }

        allSelected = false;

        if (listener != null) {
            listener.onAllSelectedChanged(false);
            listener.onSelectedSizeChanged(0f);
        }
    }

    public void toggleSelection(SongInstallAppBean appBean) {
        // indexOf matches by equals; a bean that is not in the list is left unchanged, but the
        // listener is still notified.
        int index = appList.indexOf(appBean);
        if (index >= 0) {
            appBean.setSelectd(!appBean.isSelectd());
            notifyItemChanged(index);
        }
        notifySelectionChanged();
    }

    /**
     * Recomputes both values over the whole list. An empty list reports allSelected true and size
     * 0, because no row clears the flag.
     */
    private void notifySelectionChanged() {
        float selectSize = 0f;
        boolean selectAll = true;
        for (int i = 0;i < appList.size();i++) {
            if (appList.get(i).isSelectd()) {
                selectSize += appList.get(i).getSize();
            } else {
                selectAll = false;
            }
        }
        allSelected = selectAll;

        if (listener != null) {
            listener.onAllSelectedChanged(allSelected);
            listener.onSelectedSizeChanged(selectSize);
        }
    }
}
