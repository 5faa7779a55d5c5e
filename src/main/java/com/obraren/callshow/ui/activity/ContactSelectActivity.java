/*
 * Lists every phone number in the device contacts as a checkable row and returns the ticked ones.
 * loadContacts fills contacts once in onCreate, before the adapter is attached; rows are tracked
 * by list position, and checked holds the positions currently ticked.
 */
package com.obraren.callshow.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.callshow.data.model.ContactInfo;
import com.obraren.callshow.databinding.ActivityContactSelectBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择联系人：勾选通讯录里的号码，“确定”把所选的放在 "contacts" 里交回
 */
public class ContactSelectActivity extends AppCompatActivity {

    private final List<ContactInfo> contacts = new ArrayList<>();

    /**
     * Positions, not contacts; this holds up because contacts is filled once and its order never
     * changes afterward.
     */
    private final Set<Integer> checked = new HashSet<>();

    public static int requestCode() {
        return 1002;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContactSelectBinding binding = ActivityContactSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before setAdapter, because nothing calls notify after loading and the adapter's
        // item count comes straight from contacts.
        loadContacts();
        binding.rcyContact.setLayoutManager(new LinearLayoutManager(this));
        binding.rcyContact.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CheckedTextView view = (CheckedTextView) holder.itemView;
                ContactInfo contact = contacts.get(position);
                view.setText(contact.getName() + "  " + contact.getPhoneNumber());
                // Restores the tick from checked on every bind, so a recycled row never shows
                // another contact's state.
                view.setChecked(checked.contains(position));
                view.setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    // remove returns false when the position was not ticked, so one call both
                    // clears a tick and detects that one must be added: clicking row 3 twice adds
                    // 3, then removes it.
                    if (!checked.remove(at)) {
                        checked.add(at);
                    }
                    notifyItemChanged(at);
                });
            }

            @Override
            public int getItemCount() {
                return contacts.size();
            }
        });
        binding.btnSure.setOnClickListener(v -> {
            ArrayList<ContactInfo> selected = new ArrayList<>();
            // Walking by index keeps the result in display-name order, not click order: ticking
            // rows 5 then 2 returns row 2 first.
            for (int i = 0; i < contacts.size(); i++) {
                if (checked.contains(i)) {
                    selected.add(contacts.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("contacts", selected));
            finish();
        });
    }

    private void loadContacts() {
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // Column indexes 0, 1 and 2 below follow the projection order; try-with-resources closes
        // the cursor even when reading throws.
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                contacts.add(new ContactInfo(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        } catch (SecurityException e) {
            unnamed.Logger.log("ContactSelectActivity", "contacts: " + e);
        }
    }
}
