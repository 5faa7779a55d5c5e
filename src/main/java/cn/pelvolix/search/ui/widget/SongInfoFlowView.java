/*
 * Card for a native ad. bindNativeAd puts this view into the container in place of its previous
 * content, fills in the description, the first image (loaded by Glide) and the tag icon, and then
 * registers the container and click view with the ad. showAd and bindAd both do exactly the same
 * binding.
 */
package cn.pelvolix.search.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvolix.search.R;

import com.bumptech.glide.Glide;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

/**
 * 类名：SongInfoFlowView
 * 功能：信息流广告卡片：图片、标签与描述，放进广告容器并注册点击
 */
public class SongInfoFlowView extends FrameLayout {
    public ImageView imageView;
    public ImageView tagView;
    public TextView descriptionView;

    public SongInfoFlowView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.song_info_flow_view, this, true);
        imageView = findViewById(R.id.song_info_flow_image);
        tagView = findViewById(R.id.song_info_flow_tag);
        descriptionView = findViewById(R.id.song_info_flow_description);
    }

    public void bindNativeAd(NativeAd nativeAd, ViewGroup container, ViewGroup clickView) {
        // Clearing first keeps a single card in the container and lets rebinding to the same
        // container work. If this view still has another parent, addView throws.
        container.removeAllViews();
        container.addView(this);
        descriptionView.setText(nativeAd.getDescription());
        // The image loads only when the list has an entry; otherwise the previous image stays.
        if (nativeAd.getImageUrlList() != null && !nativeAd.getImageUrlList().isEmpty()) {
            Glide.with(imageView).load(nativeAd.getImageUrlList().get(0)).into(imageView);
        }
        // A tag of 0 or less counts as no resource and leaves the tag view as it was.
        if (nativeAd.getAdTag() > 0) {
            tagView.setImageResource(nativeAd.getAdTag());
        }
        nativeAd.registerView(container, clickView);
    }

    public void showAd(NativeAd nativeAd, ViewGroup container, ViewGroup clickView) {
        bindNativeAd(nativeAd, container, clickView);
    }

    public void bindAd(NativeAd nativeAd, ViewGroup container, ViewGroup clickView) {
        bindNativeAd(nativeAd, container, clickView);
    }
}
