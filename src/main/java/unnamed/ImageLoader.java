package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import cn.pelvolix.search.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageLoader {
    @NotNull
    public static final ImageLoader INSTANCE = new ImageLoader();

    public final void loadResource(@NotNull Context context, int resource, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showResource(context, resource, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, null, null, 16, null), view);
    }

    public final void loadResourceWithPlaceholder(@NotNull Context context, int resource, @NotNull ImageView view, @DrawableRes int place) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showResource(context, resource, buildCenterCropOptions$default(this, place, place, false, null, null, 16, null), view);
    }

    public final void loadResourceRounded(@NotNull Context context, int resource, @NotNull ImageView view, int r, int m) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        int r2 = R.color.color_9e9e9e;
        showResource(context, resource, buildCenterCropOptions$default(this, r2, r2, false, new RoundedCornersTransformation(r, m, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    public static void loadResourceRoundedPlaceholders$default(ImageLoader imageLoader, Context context, int i, ImageView imageView, int i2, int i3, int i4, int i5, int i6, Object obj) {
        if ((i6 & 32) != 0) {
            i4 = R.color.color_9e9e9e;
        }
        if ((i6 & 64) != 0) {
            i5 = R.color.color_9e9e9e;
        }
        imageLoader.loadResourceRoundedPlaceholders(context, i, imageView, i2, i3, i4, i5);
    }

    public final void loadResourceRoundedPlaceholders(@NotNull Context context, int resource, @NotNull ImageView view, int r, int m, @DrawableRes int placeImg, @DrawableRes int errorHolder) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showResource(context, resource, buildCenterCropOptions$default(this, placeImg, errorHolder, false, new RoundedCornersTransformation(r, m, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    public final void loadResourceWithType(@NotNull Context context, int resource, @NotNull ImageView view, int r, int m, @NotNull RoundedCornersTransformation.CornerType ct) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(ct, StringDecoder.decode(""));
        int r2 = R.color.color_9e9e9e;
        showResource(context, resource, buildCenterCropOptions$default(this, r2, r2, false, new RoundedCornersTransformation(r, m, ct), null, 16, null), view);
    }

    public final void loadResourceRoundedWithType(@NotNull Context context, int resource, @NotNull ImageView view, int place, int r, int m, @NotNull RoundedCornersTransformation.CornerType ct) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(ct, StringDecoder.decode(""));
        showResource(context, resource, buildCenterCropOptions$default(this, place, place, false, new RoundedCornersTransformation(r, m, ct), null, 16, null), view);
    }

    public final void loadBitmapWithPlaceholder(@NotNull Context context, @Nullable Bitmap bitmap, @NotNull ImageView view, @DrawableRes int place) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showBitmap(context, bitmap, buildCenterCropOptions$default(this, place, place, false, null, null, 16, null), view);
    }

    public final void loadBitmapRounded(@NotNull Context context, @Nullable Bitmap bitmap, @NotNull ImageView view, int r, int m) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        int r2 = R.color.color_9e9e9e;
        showBitmap(context, bitmap, buildCenterCropOptions$default(this, r2, r2, false, new RoundedCornersTransformation(r, m, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    // Only validates the arguments; nothing is loaded.
    public final void loadEmpty(@NotNull Context context, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
    }

    public final void loadUrl(@NotNull Context context, @Nullable String url, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        int r0 = R.color.color_9e9e9e;
        showUrl(context, url, buildCenterCropOptions$default(this, r0, r0, false, UnitTransformation.get(), null, 16, null), view);
    }

    public final void loadUrlWithPlaceholder(@NotNull Context context, @Nullable String url, @NotNull ImageView view, @DrawableRes int placeHolder) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, placeHolder, placeHolder, false, null, null, 16, null), view);
    }

    public final void loadUrlCircle(@NotNull Context context, @Nullable String url, @NotNull ImageView view, @DrawableRes int place, @DrawableRes int errorHolder) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, place, errorHolder, true, null, null, 16, null), view);
    }

    public final void loadUrlTransformed(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int place, int errorHolder, int corner) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, place, errorHolder, false, new RoundedCorners(corner), null, 16, null), view);
    }

    public static void loadUrlFitRounded$default(ImageLoader imageLoader, Context context, String str, ImageView imageView, int i, int i2, int i3, int i4, int i5, Object obj) {
        if ((i5 & 32) != 0) {
            i3 = R.color.color_9e9e9e;
        }
        if ((i5 & 64) != 0) {
            i4 = R.color.color_9e9e9e;
        }
        imageLoader.loadUrlFitRounded(context, str, imageView, i, i2, i3, i4);
    }

    public final void loadUrlFitRounded(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int r, int m, @DrawableRes int place, @DrawableRes int err) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        int r2 = R.color.color_9e9e9e;
        showUrl(context, url, buildFitCenterOptions$default(this, r2, r2, false, new RoundedCornersTransformation(r, m, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    public static void loadUrlCornerListener$default(ImageLoader imageLoader, Context context, String str, ImageView imageView, int i, int i2, int i3, int i4, RoundedCornersTransformation.CornerType cornerType, RequestListener requestListener, int i5, Object obj) {
        if ((i5 & 32) != 0) {
            i3 = R.color.color_9e9e9e;
        }
        int errorHolder = i3;
        if ((i5 & 64) != 0) {
            i4 = R.color.color_9e9e9e;
        }
        if ((i5 & 128) != 0) {
            cornerType = RoundedCornersTransformation.CornerType.ALL;
        }
        imageLoader.loadUrlCornerListener(context, str, imageView, i, i2, errorHolder, i4, cornerType, requestListener);
    }

    public final void loadUrlCornerListener(@NotNull Context context, @NotNull String url, @NotNull ImageView view, int r, int m, @DrawableRes int place, @DrawableRes int err, @NotNull RoundedCornersTransformation.CornerType type, @Nullable RequestListener<Drawable> listener) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        showUrlWithListener(context, url, buildCenterCropOptions$default(this, place, err, false, new RoundedCornersTransformation(r, m, type), null, 16, null), view, listener);
    }

    public final void loadUrlRoundedWithType(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int place, int r, int m, @NotNull RoundedCornersTransformation.CornerType ct) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(ct, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, place, place, false, new RoundedCornersTransformation(r, m, ct), null, 16, null), view);
    }

    public final void loadUrlRoundedWithTypeSized(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int place, int r, int m, @NotNull RoundedCornersTransformation.CornerType ct, int w, int h) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(ct, StringDecoder.decode(""));
        BaseRequestOptions override = buildCenterCropOptions$default(this, place, place, false, new RoundedCornersTransformation(r, m, ct), null, 16, null).override(w, h);
        Intrinsics.checkNotNullExpressionValue(override, StringDecoder.decode(""));
        showUrl(context, url, (RequestOptions) override, view);
    }

    public final void loadUrlCorneredDefault(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int r, int m, @NotNull RoundedCornersTransformation.CornerType ct) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(ct, StringDecoder.decode(""));
        int r2 = R.color.color_9e9e9e;
        showUrl(context, url, buildCenterCropOptions$default(this, r2, r2, false, new RoundedCornersTransformation(r, m, ct), null, 16, null), view);
    }

    public final void loadUrlRoundedSizedWithType(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int place, int errorHolder, int r, int m, @NotNull RoundedCornersTransformation.CornerType ct) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(ct, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, place, errorHolder, false, new RoundedCornersTransformation(r, m, ct), null, 16, null), view);
    }

    public final void loadUrlCornerOverride(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int r, int m, @NotNull RoundedCornersTransformation.CornerType ct, int w, int h) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(ct, StringDecoder.decode(""));
        int r2 = R.color.color_9e9e9e;
        BaseRequestOptions override = buildCenterCropOptions$default(this, r2, r2, false, new RoundedCornersTransformation(r, m, ct), null, 16, null).override(w, h);
        Intrinsics.checkNotNullExpressionValue(override, StringDecoder.decode(""));
        showUrl(context, url, (RequestOptions) override, view);
    }

    public final void loadUrlCornerOverrideWithPlaceholder(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int r, int m, @NotNull RoundedCornersTransformation.CornerType ct, int place, int w, int h) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(ct, StringDecoder.decode(""));
        BaseRequestOptions override = buildCenterCropOptions$default(this, place, place, false, new RoundedCornersTransformation(r, m, ct), null, 16, null).override(w, h);
        Intrinsics.checkNotNullExpressionValue(override, StringDecoder.decode(""));
        showUrl(context, url, (RequestOptions) override, view);
    }

    public static void loadUrlRoundedSized$default(ImageLoader imageLoader, Context context, String str, ImageView imageView, int i, int i2, int i3, int i4, int i5, int i6, int i7, Object obj) {
        if ((i7 & 128) != 0) {
            i5 = R.color.color_9e9e9e;
        }
        if ((i7 & 256) != 0) {
            i6 = R.color.color_9e9e9e;
        }
        imageLoader.loadUrlRoundedSized(context, str, imageView, i, i2, i3, i4, i5, i6);
    }

    public final void loadUrlRoundedSized(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int r, int m, int w, int h, @DrawableRes int place, @DrawableRes int errorHolder) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        BaseRequestOptions override = buildCenterCropOptions$default(this, place, errorHolder, false, new RoundedCornersTransformation(r, m, RoundedCornersTransformation.CornerType.ALL), null, 16, null).override(w, h);
        Intrinsics.checkNotNullExpressionValue(override, StringDecoder.decode(""));
        showUrl(context, url, (RequestOptions) override, view);
    }

    public static void loadUrlWithOptions$default(ImageLoader imageLoader, Context context, String str, ImageView imageView, boolean z, boolean z2, Transformation transformation, DiskCacheStrategy diskCacheStrategy, int i, Object obj) {
        boolean centerFit = (i & 8) != 0 ? false : z;
        boolean isCircle = (i & 16) != 0 ? false : z2;
        Transformation transformation2 = (i & 32) != 0 ? null : transformation;
        if ((i & 64) != 0) {
            diskCacheStrategy = DiskCacheStrategy.ALL;
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, StringDecoder.decode(""));
        }
        imageLoader.loadUrlWithOptions(context, str, imageView, centerFit, isCircle, transformation2, diskCacheStrategy);
    }

    public final void loadUrlWithOptions(@NotNull Context context, @Nullable String url, @NotNull ImageView view, boolean centerFit, boolean isCircle, @Nullable Transformation<Bitmap> transformation, @NotNull DiskCacheStrategy diskCacheStrategy) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(diskCacheStrategy, StringDecoder.decode(""));
        showFileIfExists(context, url, buildOptions(centerFit, isCircle, transformation, diskCacheStrategy), view);
    }

    public final void loadResourceFitRounded(@NotNull Context context, int resource, @NotNull ImageView view, int r, int m) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        int r2 = R.color.color_9e9e9e;
        showResource(context, resource, buildCenterCropOptions$default(this, r2, r2, false, new RoundedCornersTransformation(r, m, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    public final void loadUrlCenterCircle(@NotNull Context context, @Nullable String url, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, true, null, null, 16, null), view);
    }

    public final void loadUrlFitPlaceholders(@NotNull Context context, @Nullable String url, @NotNull ImageView view, @DrawableRes int place, @DrawableRes int err) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildFitCenterOptions$default(this, place, err, false, null, null, 16, null), view);
    }

    public final void loadUrlFitTyped(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int r, int m, @NotNull RoundedCornersTransformation.CornerType type) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        int r2 = R.color.color_9e9e9e;
        showUrlAsBitmap(context, url, buildCenterCropOptions$default(this, r2, r2, false, new RoundedCornersTransformation(r, m, type), null, 16, null), view);
    }

    public final void loadUrlFitRoundedPlaceholders(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int r, int m, @DrawableRes int place) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, place, place, false, new RoundedCornersTransformation(r, m, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    public final void loadUrlFitCornered(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int place, int errorHolder, int r, int m, @NotNull RoundedCornersTransformation.CornerType ct) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(ct, StringDecoder.decode(""));
        showUrl(context, url, buildTransformOptions$default(this, place, errorHolder, false, new RoundedCornersTransformation(r, m, ct), null, 16, null), view);
    }

    public final void loadUrlRoundedDefault(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int r, int m) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        int r2 = R.color.color_9e9e9e;
        showUrl(context, url, buildCenterCropOptions$default(this, r2, r2, false, new RoundedCornersTransformation(r, m, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    public final void loadUrlDefault(@NotNull Context context, @Nullable String url, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        int r0 = R.color.color_9e9e9e;
        showUrl(context, url, buildCenterCropOptions$default(this, r0, r0, false, null, null, 16, null), view);
    }

    public final void loadUrlCenterCornered(@NotNull Context context, @Nullable String url, @NotNull ImageView view, @DrawableRes int place, @DrawableRes int errorHolder, int r, int m, @NotNull RoundedCornersTransformation.CornerType ct) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(ct, StringDecoder.decode(""));
        showUrl(context, url, buildFitCenterOptions$default(this, place, errorHolder, false, new RoundedCornersTransformation(r, m, ct), null, 16, null), view);
    }

    public static void loadUrlTypedRounded$default(ImageLoader imageLoader, Context context, String str, ImageView imageView, int i, int i2, int i3, int i4, RoundedCornersTransformation.CornerType cornerType, int i5, Object obj) {
        if ((i5 & 32) != 0) {
            i3 = R.color.color_9e9e9e;
        }
        int errorHolder = i3;
        if ((i5 & 64) != 0) {
            i4 = R.color.color_9e9e9e;
        }
        if ((i5 & 128) != 0) {
            cornerType = RoundedCornersTransformation.CornerType.ALL;
        }
        imageLoader.loadUrlTypedRounded(context, str, imageView, i, i2, errorHolder, i4, cornerType);
    }

    public final void loadUrlTypedRounded(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int r, int m, @DrawableRes int place, @DrawableRes int err, @NotNull RoundedCornersTransformation.CornerType type) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, place, err, false, new RoundedCornersTransformation(r, m, type), null, 16, null), view);
    }

    public final void loadUrlCrossFade(@NotNull Context context, @Nullable String url, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showFileIfExists(context, url, buildOptions$default(this, false, false, null, null, 15, null), view);
    }

    public static RequestOptions buildOptions$default(ImageLoader imageLoader, boolean z, boolean z2, Transformation transformation, DiskCacheStrategy diskCacheStrategy, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        if ((i & 4) != 0) {
            transformation = null;
        }
        if ((i & 8) != 0) {
            diskCacheStrategy = DiskCacheStrategy.ALL;
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, StringDecoder.decode(""));
        }
        return imageLoader.buildOptions(z, z2, transformation, diskCacheStrategy);
    }

    private final RequestOptions buildOptions(boolean centerFit, boolean isCircle, Transformation<Bitmap> transform, DiskCacheStrategy diskCacheStrategy) {
        BaseRequestOptions options = new RequestOptions();
        if (centerFit) {
            options.fitCenter();
        } else {
            options.centerCrop();
        }
        if (transform != null) {
            options.transforms(transform);
        }
        if (isCircle) {
            options.circleCrop();
        }
        BaseRequestOptions diskCacheStrategy2 = options.diskCacheStrategy(diskCacheStrategy);
        Intrinsics.checkNotNullExpressionValue(diskCacheStrategy2, StringDecoder.decode(""));
        return (RequestOptions) diskCacheStrategy2;
    }

    private final void showResource(Context context, int resource, RequestOptions options, ImageView view) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(Integer.valueOf(resource)).transition(new DrawableTransitionOptions().crossFade()).apply(options).into(view);
    }

    private final void showUrl(Context context, String url, RequestOptions options, ImageView view) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Glide.with(context).load(url).transition(new DrawableTransitionOptions().crossFade()).transition(DrawableTransitionOptions.with(factory)).apply(options).into(view);
    }

    private final void showUrlAsBitmap(Context context, String url, RequestOptions options, ImageView view) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).asBitmap().load(url).apply(options).into(view);
    }

    private final void showUrlWithListener(Context context, String url, RequestOptions options, ImageView view, RequestListener<Drawable> listener) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Glide.with(context).load(url).transition(DrawableTransitionOptions.with(factory)).apply(options).listener(listener).into(view);
    }

    private final void showBitmap(Context context, Bitmap bitmap, RequestOptions options, ImageView view) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(bitmap).transition(new DrawableTransitionOptions().crossFade()).apply(options).into(view);
    }

    private final void showFile(Context context, File file, RequestOptions options, ImageView view, RequestListener<Drawable> listener) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Glide.with(context).load(file).transition(DrawableTransitionOptions.with(factory)).apply(options).listener(listener).into(view);
    }

    public static RequestOptions buildCenterCropOptions$default(ImageLoader imageLoader, int i, int i2, boolean z, Transformation transformation, DiskCacheStrategy diskCacheStrategy, int i3, Object obj) {
        if ((i3 & 16) != 0) {
            diskCacheStrategy = DiskCacheStrategy.ALL;
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, StringDecoder.decode(""));
        }
        return imageLoader.buildCenterCropOptions(i, i2, z, transformation, diskCacheStrategy);
    }

    private final RequestOptions buildCenterCropOptions(@DrawableRes int laodImg, @DrawableRes int errorImg, boolean isCircle, Transformation<Bitmap> transform, DiskCacheStrategy cacheStrategy) {
        BaseRequestOptions options = new RequestOptions().centerCrop().placeholder(laodImg).error(errorImg).format(DecodeFormat.PREFER_ARGB_8888).priority(Priority.NORMAL).diskCacheStrategy(cacheStrategy);
        Intrinsics.checkNotNullExpressionValue(options, StringDecoder.decode(""));
        RequestOptions requestOptions = (RequestOptions) options;
        if (isCircle) {
            requestOptions.circleCrop();
        }
        if (transform != null) {
            requestOptions.transforms(new CenterCrop(), transform);
        }
        return requestOptions;
    }

    public static RequestOptions buildFitCenterOptions$default(ImageLoader imageLoader, int i, int i2, boolean z, Transformation transformation, DiskCacheStrategy diskCacheStrategy, int i3, Object obj) {
        if ((i3 & 16) != 0) {
            diskCacheStrategy = DiskCacheStrategy.ALL;
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, StringDecoder.decode(""));
        }
        return imageLoader.buildFitCenterOptions(i, i2, z, transformation, diskCacheStrategy);
    }

    private final RequestOptions buildFitCenterOptions(@DrawableRes int laodImg, @DrawableRes int errorImg, boolean isCircle, Transformation<Bitmap> transform, DiskCacheStrategy cacheStrategy) {
        BaseRequestOptions options = new RequestOptions().fitCenter().placeholder(laodImg).error(errorImg).format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(cacheStrategy);
        Intrinsics.checkNotNullExpressionValue(options, StringDecoder.decode(""));
        RequestOptions requestOptions = (RequestOptions) options;
        if (isCircle) {
            requestOptions.circleCrop();
        }
        if (transform != null) {
            requestOptions.transforms(new FitCenter(), transform);
        }
        return requestOptions;
    }

    public static RequestOptions buildTransformOptions$default(ImageLoader imageLoader, int i, int i2, boolean z, Transformation transformation, DiskCacheStrategy diskCacheStrategy, int i3, Object obj) {
        if ((i3 & 16) != 0) {
            diskCacheStrategy = DiskCacheStrategy.ALL;
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, StringDecoder.decode(""));
        }
        return imageLoader.buildTransformOptions(i, i2, z, transformation, diskCacheStrategy);
    }

    private final RequestOptions buildTransformOptions(@DrawableRes int laodImg, @DrawableRes int errorImg, boolean isCircle, Transformation<Bitmap> transform, DiskCacheStrategy cacheStrategy) {
        BaseRequestOptions options = new RequestOptions().placeholder(laodImg).error(errorImg).format(DecodeFormat.PREFER_ARGB_8888).transforms(transform).diskCacheStrategy(cacheStrategy);
        Intrinsics.checkNotNullExpressionValue(options, StringDecoder.decode(""));
        return (RequestOptions) options;
    }

    private final void showFileIfExists(Context context, String url, RequestOptions options, ImageView view) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(url) && new File(url).exists()) {
            Glide.with(context).load(url).transition(new DrawableTransitionOptions().crossFade()).apply(options).into(view);
        }
    }
}
