/*
 * Shows a row of app icons taken from a list of SongAppInfo. The list given to the constructor is
 * kept by reference, and addApps appends to that same list before redrawing every row.
 */
package cn.pelvolix.search.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvolix.search.R;
import cn.pelvolix.search.bean.SongAppInfo;

import java.util.ArrayList;
import java.util.List;

public class SongWifiStep3AppListAdapter extends RecyclerView.Adapter<SongWifiStep3AppListAdapter.AppListHolder> {
    private Context context;
    private List<SongAppInfo> apps;

    public SongWifiStep3AppListAdapter(Context context, List<SongAppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @NonNull
    @Override
    public AppListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppListHolder(LayoutInflater.from(context).inflate(R.layout.song_item_wifi_step3_app_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppListHolder holder, int position) {
        // Guards against a null list or a position past its end; an info with no icon leaves the
        // image view unchanged.
        if (holder.iconView != null && apps != null && position < apps.size()) {
            if (apps.get(position).getAppIcon() != null) {
                holder.iconView.setImageDrawable(apps.get(position).getAppIcon());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return apps == null ? 0 : apps.size();
    }

    public void addApps(List<SongAppInfo> appInfoList) {
        // A null list is replaced by a new ArrayList on the first add; a non-null list is appended
        // to in place, so the caller sees the added items too.
        if (apps == null) {
            apps = new ArrayList<>();
        }
        apps.addAll(appInfoList);
        notifyDataSetChanged();
    }

    public class AppListHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        public AppListHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
