/*
 * Turns a list of PhoneAccountHandle entries into one-line rows and reports the tapped position to
 * an OnItemClickListener. Each bind asks TelecomManager for the PhoneAccount to get its label. The
 * list is held by reference, so a caller that changes it must notify the adapter itself.
 */
package com.obraren.callshow.ui.adapter;

import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 拨号选卡列表：每行显示一个通话账户的名称
 */
public class PhoneSelectAdapter extends RecyclerView.Adapter<PhoneSelectAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<PhoneAccountHandle> handles;

    private final Context context;

    private OnItemClickListener onItemClickListener;

    public PhoneSelectAdapter(List<PhoneAccountHandle> handles, Context context) {
        this.handles = handles;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        // getPhoneAccount returns null for a handle with no registered account; the next line then
        // shows the handle's id instead of a label.
        PhoneAccount account = telecomManager.getPhoneAccount(handles.get(position));
        holder.label.setText(account != null ? account.getLabel() : handles.get(position).getId());
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Sends the holder's position at click time, not the bound one, so it still
                // indexes into handles after rows shift.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return handles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView label;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView id inside android.R.layout.simple_list_item_1.
            label = itemView.findViewById(android.R.id.text1);
        }
    }
}
