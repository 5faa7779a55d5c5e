package com.obraren.content.scene.xiaoman;

import androidx.fragment.app.Fragment;

/** A page of the xiaoman scene. */
public class XiaomanFragment extends Fragment {
}
