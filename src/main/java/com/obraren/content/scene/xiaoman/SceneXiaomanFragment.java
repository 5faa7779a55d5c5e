package com.obraren.content.scene.xiaoman;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obraren.content.model.SceneConfig;

/** The xiaoman scene's page: shows the place of its config, or the host's extra data while there is none. */
public class SceneXiaomanFragment extends XiaomanFragment {
    public static final String EXTRA_DATA = "intent_extra_data";
    public static final String EXTRA_CONFIG = "intent_extra_config";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        Bundle args = getArguments();
        SceneConfig config = args == null ? null : (SceneConfig) args.getSerializable(EXTRA_CONFIG);
        text.setText(config != null ? config.placeId : args == null ? "" : args.getString(EXTRA_DATA, ""));
        return text;
    }
}
