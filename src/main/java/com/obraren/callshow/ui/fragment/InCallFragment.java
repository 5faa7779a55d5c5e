/*
 * Incoming-call screen: the number is read from CallManager, answer goes to CallHandler with the
 * fragment's context, and hang-up goes to CallManager.disconnect.
 */
package com.obraren.callshow.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obraren.callshow.R;

import unnamed.CallHandler;
import unnamed.CallManager;

/**
 * 来电：号码、接听、挂断
 */
public class InCallFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The number below is read only when the view is created, so a later change in CallManager
        // shows only after the view is recreated.
        View view = inflater.inflate(R.layout.fragment_in_call, container, false);
        ((TextView) view.findViewById(R.id.call_number)).setText(CallManager.getInstance().getPhoneNumber());
        view.findViewById(R.id.call_answer).setOnClickListener(v -> CallHandler.getInstance().answer(getContext()));
        view.findViewById(R.id.call_hang_up).setOnClickListener(v -> CallManager.getInstance().disconnect());
        return view;
    }
}
