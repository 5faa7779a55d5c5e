// Stand-in for com.obraren.content.ContentLSFragment of the maker's content SDK (not served on Maven Central),
// the lock screen's content: it shows the program's own lock screen (layout song_lock_screen, an LSView), keeps
// it up to date with its battery and time receivers, and closes its screen when the lock screen is left.
package com.obraren.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.pelvolix.search.R;
import cn.pelvolix.search.utils.ls.PowerReceiverImpl;
import cn.pelvolix.search.utils.ls.TimeReceiverImpl;
import cn.pelvolix.search.utils.ls.view.LSView;

import unnamed.LockScreenListener;
import unnamed.ScreenReceiver;

public class ContentLSFragment extends Fragment implements LockScreenListener {
    private LSView lockScreen;
    private ScreenReceiver[] receivers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lockScreen = (LSView) inflater.inflate(R.layout.song_lock_screen, container, false);
        lockScreen.setListener(this);
        receivers = new ScreenReceiver[]{new PowerReceiverImpl(lockScreen), new TimeReceiverImpl(lockScreen)};
        for (ScreenReceiver receiver : receivers) {
            receiver.register(requireContext());
        }
        return lockScreen;
    }

    @Override
    public void onResume() {
        super.onResume();
        lockScreen.resume();
    }

    @Override
    public void onDestroyView() {
        for (ScreenReceiver receiver : receivers) {
            receiver.unregister(requireContext());
        }
        lockScreen.destroy();
        super.onDestroyView();
    }

    @Override
    public void gotoSetting() {
    }

    @Override
    public void exit() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
