/*
 * Shows theme titles as a single-choice list and reports clicks to a Listener. Selection is stored
 * on the ThemeData items through their select flag, so it survives rebinding, and after any click
 * at most one item is ticked.
 */
package com.obraren.callshow.ui.adapter;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.callshow.data.model.ThemeData;

import java.util.ArrayList;
import java.util.List;

/**
 * 来电秀的声音选择列表：点一项选中并播放它，再点一次停止
 */
public class AudioSelectAdapter extends RecyclerView.Adapter<AudioSelectAdapter.Holder> {

    public interface Listener {
        void onThemeSelected(ThemeData data, boolean isPlay);
    }

    private final List<ThemeData> data = new ArrayList<>();

    private Listener listener;

    public static AudioSelectAdapter create(ArrayList<ThemeData> list) {
        AudioSelectAdapter adapter = new AudioSelectAdapter();
        // Copies the entries into the adapter's own list, so later changes to the passed list are
        // not seen.
        adapter.data.addAll(list);
        return adapter;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** 换成新的列表 */
    public void replaceData(List<ThemeData> list) {
        // Skips the copy when given the adapter's own list, since clearing first would empty the
        // source before addAll reads it.
        if (list != data) {
            data.clear();
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckedTextView view = (CheckedTextView) android.view.LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ThemeData item = data.get(position);
        holder.view.setText(item.getTitle());
        holder.view.setChecked(item.isSelect());
        holder.view.setOnClickListener(v -> {
            // Taken before all flags are cleared: clicking the ticked item gives false, clicking
            // any other gives true.
            boolean play = !item.isSelect();
            for (ThemeData other : data) {
                other.setSelect(false);
            }
            item.setSelect(play);
            // Full refresh, because the row that lost its tick may be anywhere in the list.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onThemeSelected(item, play);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        final CheckedTextView view;

        Holder(CheckedTextView view) {
            super(view);
            this.view = view;
        }
    }
}
