/*
 * Outgoing and active call screen: the number comes from CallManager when the view is made,
 * hang-up calls its disconnect, and status and timer text change as EventBus events arrive.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CallManager;
import unnamed.JunkCleanEvent;

/**
 * 拨出与通话中：号码、状态、计时（JunkCleanEvent 21）、挂断
 */
public class DialFragment extends Fragment {

    private TextView statusView;

    private TextView timerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dial, container, false);
        ((TextView) view.findViewById(R.id.call_number)).setText(CallManager.getInstance().getPhoneNumber());
        statusView = view.findViewById(R.id.call_status);
        timerView = view.findViewById(R.id.call_timer);
        view.findViewById(R.id.call_hang_up).setOnClickListener(v -> CallManager.getInstance().disconnect());
        // Registered here and unregistered in onDestroyView, so events never reach text views of a
        // destroyed view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(JunkCleanEvent event) {
        // Events with any other what value leave the screen unchanged.
        if (event.getWhat() == 21) {
            statusView.setText(R.string.call_status_active);
            // getData is shown as-is as the timer text; ThreadMode.MAIN delivers on the main
            // thread, so these view updates are allowed.
            timerView.setText(event.getData());
        }
    }
}
