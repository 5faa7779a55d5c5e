// Stand-in for com.obraren.content.info.InfoLoader of the maker's news SDK (not served on Maven Central):
// it makes the page that shows an article, a web view of its address.
package com.obraren.content.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class InfoLoader {
    public static final String ARG_URL = "url";

    public Fragment loadFragment(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        Fragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** One article in a web view. */
    public static class ArticleFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WebView webView = new WebView(inflater.getContext());
            webView.loadUrl(requireArguments().getString(ARG_URL));
            return webView;
        }
    }
}
