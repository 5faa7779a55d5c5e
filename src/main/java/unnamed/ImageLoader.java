/*
 * Wraps Glide to load drawable resources, bitmaps, URL strings and local file paths into an
 * ImageView, through the single shared INSTANCE. Each public load method checks its non-null
 * parameters and builds a RequestOptions with one of four builders: center-crop, fit-center,
 * transform-only or the general buildOptions. It then hands the options to a show method, which
 * picks the Glide load source and transition. Every show method first returns without loading when
 * the context is an Activity that is already destroyed. The static $default methods fill in
 * omitted arguments from a bit mask, mostly with the R.color.color_9e9e9e placeholder and
 * DiskCacheStrategy.ALL.
 */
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

/**
 * Holds no fields of its own, so the one INSTANCE can be shared across threads and screens; all
 * per-load state lives in the RequestOptions and Glide request built for each call.
 */
public final class ImageLoader {
    /**
     * Singleton reached from Java callers; every load method is an instance method, so callers go
     * through this object.
     */
    @NotNull
    public static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Loads a drawable resource id with center crop, using the default color resource as both
     * placeholder and error image.
     */
    public final void loadResource(@NotNull Context context, int resource, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        // The mask 16 sets only bit 4, so buildCenterCropOptions$default swaps the passed null
        // disk strategy for DiskCacheStrategy.ALL; the other arguments are used as given.
        showResource(context, resource, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, null, null, 16, null), view);
    }

    /**
     * Same as loadResource but the caller's drawable is shown both while loading and when the load
     * fails.
     */
    public final void loadResourceWithPlaceholder(@NotNull Context context, int resource, @NotNull ImageView view, @DrawableRes int place) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showResource(context, resource, buildCenterCropOptions$default(this, place, place, false, null, null, 16, null), view);
    }

    /**
     * Center-crops the resource and then rounds all four corners; radius and margin go straight to
     * RoundedCornersTransformation, which works in pixels.
     */
    public final void loadResourceRounded(@NotNull Context context, int resource, @NotNull ImageView view, int radius, int margin) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        // A non-null transformation makes buildCenterCropOptions chain CenterCrop before the
        // rounding, so corners are cut from the already cropped image.
        showResource(context, resource, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    /**
     * Fills omitted arguments from mask, where bit n stands for the n-th parameter after the
     * receiver. For example, mask 96 (32 + 64) means placeImg and errorHolder were left out, and
     * both become R.color.color_9e9e9e.
     */
    public static void loadResourceRoundedPlaceholders$default(ImageLoader imageLoader, Context context, int resource, ImageView imageView, int radius, int margin, int placeImg, int errorHolder, int mask, Object marker) {
        if ((mask & 32) != 0) {
            placeImg = R.color.color_9e9e9e;
        }
        if ((mask & 64) != 0) {
            errorHolder = R.color.color_9e9e9e;
        }
        // Delegates with the resolved values; marker plays no part in the result.
        imageLoader.loadResourceRoundedPlaceholders(context, resource, imageView, radius, margin, placeImg, errorHolder);
    }

    /**
     * Rounded center-crop resource load with separate drawables for the loading and failure
     * states.
     */
    public final void loadResourceRoundedPlaceholders(@NotNull Context context, int resource, @NotNull ImageView view, int radius, int margin, @DrawableRes int placeImg, @DrawableRes int errorHolder) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showResource(context, resource, buildCenterCropOptions$default(this, placeImg, errorHolder, false, new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    /**
     * Like loadResourceRounded but only the corners named by cornerType are rounded; the default
     * color resource fills placeholder and error.
     */
    public final void loadResourceWithType(@NotNull Context context, int resource, @NotNull ImageView view, int radius, int margin, @NotNull RoundedCornersTransformation.CornerType cornerType) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cornerType, StringDecoder.decode(""));
        showResource(context, resource, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, new RoundedCornersTransformation(radius, margin, cornerType), null, 16, null), view);
    }

    /**
     * Rounded resource load with a chosen corner type, using one drawable for both placeholder and
     * error.
     */
    public final void loadResourceRoundedWithType(@NotNull Context context, int resource, @NotNull ImageView view, int place, int radius, int margin, @NotNull RoundedCornersTransformation.CornerType cornerType) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cornerType, StringDecoder.decode(""));
        showResource(context, resource, buildCenterCropOptions$default(this, place, place, false, new RoundedCornersTransformation(radius, margin, cornerType), null, 16, null), view);
    }

    /**
     * Loads an in-memory Bitmap; a null bitmap is passed on to Glide as the load source.
     */
    public final void loadBitmapWithPlaceholder(@NotNull Context context, @Nullable Bitmap bitmap, @NotNull ImageView view, @DrawableRes int place) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        // Center-crop options without extra transformation, with place used for both placeholder
        // and error.
        showBitmap(context, bitmap, buildCenterCropOptions$default(this, place, place, false, null, null, 16, null), view);
    }

    /**
     * Bitmap load with all four corners rounded after the center crop.
     */
    public final void loadBitmapRounded(@NotNull Context context, @Nullable Bitmap bitmap, @NotNull ImageView view, int radius, int margin) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showBitmap(context, bitmap, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    // Only validates the arguments; nothing is loaded.
    public final void loadEmpty(@NotNull Context context, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
    }

    /**
     * Loads a URL string with center crop and the default color placeholder and error image.
     */
    public final void loadUrl(@NotNull Context context, @Nullable String url, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        // UnitTransformation is the identity transformation, so the non-null branch in
        // buildCenterCropOptions yields CenterCrop followed by a step that leaves the bitmap as
        // is.
        showUrl(context, url, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, UnitTransformation.get(), null, 16, null), view);
    }

    /**
     * URL load where the caller's drawable covers both the loading and the failure state.
     */
    public final void loadUrlWithPlaceholder(@NotNull Context context, @Nullable String url, @NotNull ImageView view, @DrawableRes int placeHolder) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, placeHolder, placeHolder, false, null, null, 16, null), view);
    }

    /**
     * Circular URL load; place shows while loading and errorHolder on failure.
     */
    public final void loadUrlCircle(@NotNull Context context, @Nullable String url, @NotNull ImageView view, @DrawableRes int place, @DrawableRes int errorHolder) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        // isCircle true makes buildCenterCropOptions apply circleCrop; with no transformation
        // passed, nothing later replaces it.
        showUrl(context, url, buildCenterCropOptions$default(this, place, errorHolder, true, null, null, 16, null), view);
    }

    /**
     * Rounds the URL image with Glide's own RoundedCorners, where corner is the radius in pixels
     * applied to every corner.
     */
    public final void loadUrlTransformed(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int place, int errorHolder, int corner) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        // RoundedCorners is chained after CenterCrop inside buildCenterCropOptions, so the radius
        // applies to the cropped result.
        showUrl(context, url, buildCenterCropOptions$default(this, place, errorHolder, false, new RoundedCorners(corner), null, 16, null), view);
    }

    /**
     * Bits 32 and 64 stand for place and err, the sixth and seventh parameters after the receiver;
     * each left-out one becomes the default color resource.
     */
    public static void loadUrlFitRounded$default(ImageLoader imageLoader, Context context, String url, ImageView imageView, int radius, int margin, int place, int err, int mask, Object marker) {
        if ((mask & 32) != 0) {
            place = R.color.color_9e9e9e;
        }
        if ((mask & 64) != 0) {
            err = R.color.color_9e9e9e;
        }
        imageLoader.loadUrlFitRounded(context, url, imageView, radius, margin, place, err);
    }

    /**
     * Loads a URL with fit-center scaling instead of crop, then rounds all four corners.
     */
    public final void loadUrlFitRounded(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int radius, int margin, @DrawableRes int place, @DrawableRes int err) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        // buildFitCenterOptions chains FitCenter before the rounding, so the whole image stays
        // visible and the rounded corners follow its scaled bounds.
        showUrl(context, url, buildFitCenterOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    /**
     * Resolves omitted arguments: bit 32 for place, 64 for err and 128 for cornerType, which falls
     * back to CornerType.ALL. For example, mask 224 takes all three defaults while requestListener
     * is passed as given.
     */
    public static void loadUrlCornerListener$default(ImageLoader imageLoader, Context context, String url, ImageView imageView, int radius, int margin, int place, int err, RoundedCornersTransformation.CornerType cornerType, RequestListener requestListener, int mask, Object marker) {
        if ((mask & 32) != 0) {
            place = R.color.color_9e9e9e;
        }
        if ((mask & 64) != 0) {
            err = R.color.color_9e9e9e;
        }
        if ((mask & 128) != 0) {
            cornerType = RoundedCornersTransformation.CornerType.ALL;
        }
        imageLoader.loadUrlCornerListener(context, url, imageView, radius, margin, place, err, cornerType, requestListener);
    }

    /**
     * Unlike the other URL loaders, url is checked as non-null here and throws at once when null.
     * The optional listener is told of load success or failure.
     */
    public final void loadUrlCornerListener(@NotNull Context context, @NotNull String url, @NotNull ImageView view, int radius, int margin, @DrawableRes int place, @DrawableRes int err, @NotNull RoundedCornersTransformation.CornerType type, @Nullable RequestListener<Drawable> listener) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        // Goes through showUrlWithListener, the only URL path that attaches a RequestListener.
        showUrlWithListener(context, url, buildCenterCropOptions$default(this, place, err, false, new RoundedCornersTransformation(radius, margin, type), null, 16, null), view, listener);
    }

    /**
     * Rounded URL load with a chosen corner type and one drawable for placeholder and error.
     */
    public final void loadUrlRoundedWithType(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int place, int radius, int margin, @NotNull RoundedCornersTransformation.CornerType cornerType) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cornerType, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, place, place, false, new RoundedCornersTransformation(radius, margin, cornerType), null, 16, null), view);
    }

    /**
     * Like loadUrlRoundedWithType but decodes the image at w by h pixels instead of the view's
     * measured size.
     */
    public final void loadUrlRoundedWithTypeSized(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int place, int radius, int margin, @NotNull RoundedCornersTransformation.CornerType cornerType, int w, int h) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cornerType, StringDecoder.decode(""));
        // override sets the decode size on the same options object and returns it typed as
        // BaseRequestOptions, hence the cast before passing it on.
        BaseRequestOptions override = buildCenterCropOptions$default(this, place, place, false, new RoundedCornersTransformation(radius, margin, cornerType), null, 16, null).override(w, h);
        Intrinsics.checkNotNullExpressionValue(override, StringDecoder.decode(""));
        showUrl(context, url, (RequestOptions) override, view);
    }

    /**
     * Rounded URL load with a chosen corner type and the default color resource for placeholder
     * and error.
     */
    public final void loadUrlCorneredDefault(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int radius, int margin, @NotNull RoundedCornersTransformation.CornerType cornerType) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cornerType, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, new RoundedCornersTransformation(radius, margin, cornerType), null, 16, null), view);
    }

    /**
     * Rounded URL load with a chosen corner type and separate placeholder and error drawables.
     */
    public final void loadUrlRoundedSizedWithType(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int place, int errorHolder, int radius, int margin, @NotNull RoundedCornersTransformation.CornerType cornerType) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cornerType, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, place, errorHolder, false, new RoundedCornersTransformation(radius, margin, cornerType), null, 16, null), view);
    }

    /**
     * Rounded URL load at a fixed w by h decode size with the default color resource as
     * placeholder and error.
     */
    public final void loadUrlCornerOverride(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int radius, int margin, @NotNull RoundedCornersTransformation.CornerType cornerType, int w, int h) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cornerType, StringDecoder.decode(""));
        BaseRequestOptions override = buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, new RoundedCornersTransformation(radius, margin, cornerType), null, 16, null).override(w, h);
        Intrinsics.checkNotNullExpressionValue(override, StringDecoder.decode(""));
        showUrl(context, url, (RequestOptions) override, view);
    }

    /**
     * Fixed-size rounded URL load where place serves as both placeholder and error image.
     */
    public final void loadUrlCornerOverrideWithPlaceholder(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int radius, int margin, @NotNull RoundedCornersTransformation.CornerType cornerType, int place, int w, int h) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cornerType, StringDecoder.decode(""));
        BaseRequestOptions override = buildCenterCropOptions$default(this, place, place, false, new RoundedCornersTransformation(radius, margin, cornerType), null, 16, null).override(w, h);
        Intrinsics.checkNotNullExpressionValue(override, StringDecoder.decode(""));
        showUrl(context, url, (RequestOptions) override, view);
    }

    /**
     * Here place and errorHolder are the eighth and ninth parameters after the receiver, so their
     * bits are 128 and 256; w and h take bits 32 and 64 but get no default.
     */
    public static void loadUrlRoundedSized$default(ImageLoader imageLoader, Context context, String url, ImageView imageView, int radius, int margin, int w, int h, int place, int errorHolder, int mask, Object marker) {
        if ((mask & 128) != 0) {
            place = R.color.color_9e9e9e;
        }
        if ((mask & 256) != 0) {
            errorHolder = R.color.color_9e9e9e;
        }
        imageLoader.loadUrlRoundedSized(context, url, imageView, radius, margin, w, h, place, errorHolder);
    }

    /**
     * Rounds all corners after center crop and decodes at w by h pixels.
     */
    public final void loadUrlRoundedSized(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int radius, int margin, int w, int h, @DrawableRes int place, @DrawableRes int errorHolder) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        BaseRequestOptions override = buildCenterCropOptions$default(this, place, errorHolder, false, new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL), null, 16, null).override(w, h);
        Intrinsics.checkNotNullExpressionValue(override, StringDecoder.decode(""));
        showUrl(context, url, (RequestOptions) override, view);
    }

    /**
     * Bits 8, 16, 32 and 64 map to centerFit, isCircle, transformation and diskCacheStrategy;
     * left-out values become false, false, null and DiskCacheStrategy.ALL.
     */
    public static void loadUrlWithOptions$default(ImageLoader imageLoader, Context context, String url, ImageView imageView, boolean centerFitArg, boolean isCircleArg, Transformation transformation, DiskCacheStrategy diskCacheStrategy, int mask, Object marker) {
        boolean centerFit = (mask & 8) != 0 ? false : centerFitArg;
        boolean isCircle = (mask & 16) != 0 ? false : isCircleArg;
        Transformation transformation2 = (mask & 32) != 0 ? null : transformation;
        if ((mask & 64) != 0) {
            diskCacheStrategy = DiskCacheStrategy.ALL;
            // Asserts the enum constant just read is not null, as the non-null parameter of
            // loadUrlWithOptions requires.
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, StringDecoder.decode(""));
        }
        imageLoader.loadUrlWithOptions(context, url, imageView, centerFit, isCircle, transformation2, diskCacheStrategy);
    }

    /**
     * Treats url as a local file path: the general buildOptions decides scaling, circle crop,
     * extra transformation and disk caching, and showFileIfExists loads only when that file is
     * present.
     */
    public final void loadUrlWithOptions(@NotNull Context context, @Nullable String url, @NotNull ImageView view, boolean centerFit, boolean isCircle, @Nullable Transformation<Bitmap> transformation, @NotNull DiskCacheStrategy diskCacheStrategy) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(diskCacheStrategy, StringDecoder.decode(""));
        showFileIfExists(context, url, buildOptions(centerFit, isCircle, transformation, diskCacheStrategy), view);
    }

    /**
     * Center-crops the resource and then rounds all four corners with the default color
     * placeholder and error.
     */
    public final void loadResourceFitRounded(@NotNull Context context, int resource, @NotNull ImageView view, int radius, int margin) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showResource(context, resource, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    /**
     * Circular center-crop URL load with the default color resource for placeholder and error.
     */
    public final void loadUrlCenterCircle(@NotNull Context context, @Nullable String url, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, true, null, null, 16, null), view);
    }

    /**
     * Fit-center URL load with the caller's placeholder and error drawables and no extra
     * transformation.
     */
    public final void loadUrlFitPlaceholders(@NotNull Context context, @Nullable String url, @NotNull ImageView view, @DrawableRes int place, @DrawableRes int err) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildFitCenterOptions$default(this, place, err, false, null, null, 16, null), view);
    }

    /**
     * Decodes the URL as a Bitmap rather than a Drawable, center-crops it and rounds the corners
     * named by type.
     */
    public final void loadUrlFitTyped(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int radius, int margin, @NotNull RoundedCornersTransformation.CornerType type) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        // showUrlAsBitmap sets no transition, so the image appears without a cross-fade.
        showUrlAsBitmap(context, url, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, new RoundedCornersTransformation(radius, margin, type), null, 16, null), view);
    }

    /**
     * Rounded center-crop URL load with all corners rounded and place used as both placeholder and
     * error.
     */
    public final void loadUrlFitRoundedPlaceholders(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int radius, int margin, @DrawableRes int place) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, place, place, false, new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    /**
     * Uses buildTransformOptions, so no CenterCrop or FitCenter is added. The image is only
     * rounded by RoundedCornersTransformation and otherwise scaled by the ImageView itself.
     */
    public final void loadUrlFitCornered(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int place, int errorHolder, int radius, int margin, @NotNull RoundedCornersTransformation.CornerType cornerType) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cornerType, StringDecoder.decode(""));
        // The transformation passed here is always non-null, as buildTransformOptions hands it
        // straight to transforms.
        showUrl(context, url, buildTransformOptions$default(this, place, errorHolder, false, new RoundedCornersTransformation(radius, margin, cornerType), null, 16, null), view);
    }

    /**
     * Rounds all four corners after center crop, with the default color resource as placeholder
     * and error.
     */
    public final void loadUrlRoundedDefault(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int radius, int margin) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, new RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL), null, 16, null), view);
    }

    /**
     * Plain center-crop URL load with the default color placeholder and error image.
     */
    public final void loadUrlDefault(@NotNull Context context, @Nullable String url, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, R.color.color_9e9e9e, R.color.color_9e9e9e, false, null, null, 16, null), view);
    }

    /**
     * Chosen-corner rounding applied after fit-center scaling, with separate placeholder and error
     * drawables.
     */
    public final void loadUrlCenterCornered(@NotNull Context context, @Nullable String url, @NotNull ImageView view, @DrawableRes int place, @DrawableRes int errorHolder, int radius, int margin, @NotNull RoundedCornersTransformation.CornerType cornerType) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(cornerType, StringDecoder.decode(""));
        showUrl(context, url, buildFitCenterOptions$default(this, place, errorHolder, false, new RoundedCornersTransformation(radius, margin, cornerType), null, 16, null), view);
    }

    /**
     * Bit 32 stands for place, 64 for err and 128 for cornerType; each omitted one takes the
     * default color resource or CornerType.ALL.
     */
    public static void loadUrlTypedRounded$default(ImageLoader imageLoader, Context context, String url, ImageView imageView, int radius, int margin, int place, int err, RoundedCornersTransformation.CornerType cornerType, int mask, Object marker) {
        if ((mask & 32) != 0) {
            place = R.color.color_9e9e9e;
        }
        if ((mask & 64) != 0) {
            err = R.color.color_9e9e9e;
        }
        if ((mask & 128) != 0) {
            cornerType = RoundedCornersTransformation.CornerType.ALL;
        }
        imageLoader.loadUrlTypedRounded(context, url, imageView, radius, margin, place, err, cornerType);
    }

    /**
     * Center-crop URL load with chosen corners rounded and separate placeholder and error
     * drawables.
     */
    public final void loadUrlTypedRounded(@NotNull Context context, @Nullable String url, @NotNull ImageView view, int radius, int margin, @DrawableRes int place, @DrawableRes int err, @NotNull RoundedCornersTransformation.CornerType type) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        showUrl(context, url, buildCenterCropOptions$default(this, place, err, false, new RoundedCornersTransformation(radius, margin, type), null, 16, null), view);
    }

    /**
     * Loads a local file path with all buildOptions defaults and cross-fade, only when the file
     * exists.
     */
    public final void loadUrlCrossFade(@NotNull Context context, @Nullable String url, @NotNull ImageView view) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        // Mask 15 sets bits 0 to 3, so every argument is defaulted: center crop, no circle, no
        // extra transformation and DiskCacheStrategy.ALL.
        showFileIfExists(context, url, buildOptions$default(this, false, false, null, null, 15, null), view);
    }

    /**
     * Bit 1 is centerFit, 2 isCircle, 4 transformation and 8 diskCacheStrategy; a set bit replaces
     * the passed value with the default.
     */
    public static RequestOptions buildOptions$default(ImageLoader imageLoader, boolean centerFit, boolean isCircle, Transformation transformation, DiskCacheStrategy diskCacheStrategy, int mask, Object marker) {
        if ((mask & 1) != 0) {
            centerFit = false;
        }
        if ((mask & 2) != 0) {
            isCircle = false;
        }
        if ((mask & 4) != 0) {
            transformation = null;
        }
        if ((mask & 8) != 0) {
            diskCacheStrategy = DiskCacheStrategy.ALL;
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, StringDecoder.decode(""));
        }
        return imageLoader.buildOptions(centerFit, isCircle, transformation, diskCacheStrategy);
    }

    /**
     * Builds options step by step on one RequestOptions. Glide's option methods change the object
     * in place, so their return values can be ignored until the last call.
     */
    private final RequestOptions buildOptions(boolean centerFit, boolean isCircle, Transformation<Bitmap> transform, DiskCacheStrategy diskCacheStrategy) {
        BaseRequestOptions options = new RequestOptions();
        // Picks the base scaling: fitCenter when centerFit is true, otherwise centerCrop.
        if (centerFit) {
            options.fitCenter();
        } else {
            options.centerCrop();
        }
        // In Glide, setting a bitmap transformation replaces the one set before, so a non-null
        // transform takes the place of the fitCenter or centerCrop chosen above.
        if (transform != null) {
            options.transforms(transform);
        }
        // Applied last, so when isCircle is true the circle crop replaces any earlier scaling or
        // transform.
        if (isCircle) {
            options.circleCrop();
        }
        // The disk strategy is set last and the returned object is the same options instance, cast
        // back to RequestOptions.
        BaseRequestOptions diskCacheStrategy2 = options.diskCacheStrategy(diskCacheStrategy);
        Intrinsics.checkNotNullExpressionValue(diskCacheStrategy2, StringDecoder.decode(""));
        return (RequestOptions) diskCacheStrategy2;
    }

    /**
     * Loads a resource id boxed as Integer so Glide treats it as a resource model, with a
     * cross-fade from the placeholder.
     */
    private final void showResource(Context context, int resource, RequestOptions options, ImageView view) {
        // Glide refuses to start a load for a destroyed Activity, so the call returns early.
        // Contexts that are not Activities skip this check.
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        // The transition is set before the options; into(view) replaces any earlier request on the
        // same view.
        Glide.with(context).load(Integer.valueOf(resource)).transition(new DrawableTransitionOptions().crossFade()).apply(options).into(view);
    }

    /**
     * Loads a URL string; a null url goes to Glide as a null model.
     */
    private final void showUrl(Context context, String url, RequestOptions options, ImageView view) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        // The factory is built with cross-fade enabled, so the old drawable fades out while the
        // new one fades in.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // Each transition call replaces the earlier one, so the factory-based cross-fade is the
        // one in effect.
        Glide.with(context).load(url).transition(new DrawableTransitionOptions().crossFade()).transition(DrawableTransitionOptions.with(factory)).apply(options).into(view);
    }

    /**
     * asBitmap makes Glide decode to a Bitmap, so only bitmap options apply and no drawable
     * transition is set.
     */
    private final void showUrlAsBitmap(Context context, String url, RequestOptions options, ImageView view) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).asBitmap().load(url).apply(options).into(view);
    }

    /**
     * Same load path as showUrl but with one cross-fade transition and the caller's listener,
     * which may be null.
     */
    private final void showUrlWithListener(Context context, String url, RequestOptions options, ImageView view, RequestListener<Drawable> listener) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // listener is attached before into, so it sees this request's success or failure and can
        // change whether Glide sets the result on the view.
        Glide.with(context).load(url).transition(DrawableTransitionOptions.with(factory)).apply(options).listener(listener).into(view);
    }

    /**
     * Loads an in-memory Bitmap with a cross-fade from the placeholder.
     */
    private final void showBitmap(Context context, Bitmap bitmap, RequestOptions options, ImageView view) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(bitmap).transition(new DrawableTransitionOptions().crossFade()).apply(options).into(view);
    }

    /**
     * Loads a File with the factory cross-fade and an optional listener; like the other show
     * methods, it first checks for a destroyed Activity.
     */
    private final void showFile(Context context, File file, RequestOptions options, ImageView view, RequestListener<Drawable> listener) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // The listener goes on before into, so it is told of this load's outcome.
        Glide.with(context).load(file).transition(DrawableTransitionOptions.with(factory)).apply(options).listener(listener).into(view);
    }

    /**
     * Only bit 16, the fifth parameter diskCacheStrategy, has a default, DiskCacheStrategy.ALL;
     * every caller in this class passes 16 with a null strategy.
     */
    public static RequestOptions buildCenterCropOptions$default(ImageLoader imageLoader, int placeholderImg, int errorImg, boolean isCircle, Transformation transformation, DiskCacheStrategy diskCacheStrategy, int mask, Object marker) {
        if ((mask & 16) != 0) {
            diskCacheStrategy = DiskCacheStrategy.ALL;
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, StringDecoder.decode(""));
        }
        return imageLoader.buildCenterCropOptions(placeholderImg, errorImg, isCircle, transformation, diskCacheStrategy);
    }

    /**
     * Starts every load from center crop, placeholder, error image, ARGB_8888 decoding, normal
     * priority and the given disk strategy. It then adds a circle crop or an extra transformation.
     */
    private final RequestOptions buildCenterCropOptions(@DrawableRes int laodImg, @DrawableRes int errorImg, boolean isCircle, Transformation<Bitmap> transform, DiskCacheStrategy cacheStrategy) {
        // PREFER_ARGB_8888 asks for 4 bytes per pixel, so a 100 by 100 image takes about 40,000
        // bytes in memory.
        BaseRequestOptions options = new RequestOptions().centerCrop().placeholder(laodImg).error(errorImg).format(DecodeFormat.PREFER_ARGB_8888).priority(Priority.NORMAL).diskCacheStrategy(cacheStrategy);
        Intrinsics.checkNotNullExpressionValue(options, StringDecoder.decode(""));
        RequestOptions requestOptions = (RequestOptions) options;
        // circleCrop replaces the center crop set above.
        if (isCircle) {
            requestOptions.circleCrop();
        }
        // transforms with CenterCrop first and the custom step second keeps the crop. Because it
        // replaces the current transformation, passing both isCircle and a transform leaves no
        // circle crop.
        if (transform != null) {
            requestOptions.transforms(new CenterCrop(), transform);
        }
        return requestOptions;
    }

    /**
     * Only bit 16, the diskCacheStrategy parameter, is defaulted to DiskCacheStrategy.ALL; the
     * rest are used as passed.
     */
    public static RequestOptions buildFitCenterOptions$default(ImageLoader imageLoader, int placeholderImg, int errorImg, boolean isCircle, Transformation transformation, DiskCacheStrategy diskCacheStrategy, int mask, Object marker) {
        if ((mask & 16) != 0) {
            diskCacheStrategy = DiskCacheStrategy.ALL;
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, StringDecoder.decode(""));
        }
        return imageLoader.buildFitCenterOptions(placeholderImg, errorImg, isCircle, transformation, diskCacheStrategy);
    }

    /**
     * Same as buildCenterCropOptions but scales with fitCenter and sets no priority.
     */
    private final RequestOptions buildFitCenterOptions(@DrawableRes int laodImg, @DrawableRes int errorImg, boolean isCircle, Transformation<Bitmap> transform, DiskCacheStrategy cacheStrategy) {
        BaseRequestOptions options = new RequestOptions().fitCenter().placeholder(laodImg).error(errorImg).format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(cacheStrategy);
        Intrinsics.checkNotNullExpressionValue(options, StringDecoder.decode(""));
        RequestOptions requestOptions = (RequestOptions) options;
        if (isCircle) {
            requestOptions.circleCrop();
        }
        if (transform != null) {
            // FitCenter is chained before the custom transform so the fit scaling is kept. Like
            // the circle crop above, this replaces any earlier transformation.
            requestOptions.transforms(new FitCenter(), transform);
        }
        return requestOptions;
    }

    /**
     * Only bit 16, the diskCacheStrategy parameter, is defaulted, to DiskCacheStrategy.ALL.
     */
    public static RequestOptions buildTransformOptions$default(ImageLoader imageLoader, int placeholderImg, int errorImg, boolean isCircle, Transformation transformation, DiskCacheStrategy diskCacheStrategy, int mask, Object marker) {
        if ((mask & 16) != 0) {
            diskCacheStrategy = DiskCacheStrategy.ALL;
            Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, StringDecoder.decode(""));
        }
        return imageLoader.buildTransformOptions(placeholderImg, errorImg, isCircle, transformation, diskCacheStrategy);
    }

    /**
     * Adds no scaling transformation of its own; transform is the only bitmap step applied.
     */
    private final RequestOptions buildTransformOptions(@DrawableRes int laodImg, @DrawableRes int errorImg, boolean isCircle, Transformation<Bitmap> transform, DiskCacheStrategy cacheStrategy) {
        BaseRequestOptions options = new RequestOptions().placeholder(laodImg).error(errorImg).format(DecodeFormat.PREFER_ARGB_8888).transforms(transform).diskCacheStrategy(cacheStrategy);
        Intrinsics.checkNotNullExpressionValue(options, StringDecoder.decode(""));
        return (RequestOptions) options;
    }

    /**
     * Loads url as a local file path with a cross-fade, and only when it names an existing file.
     */
    private final void showFileIfExists(Context context, String url, RequestOptions options, ImageView view) {
        if ((context instanceof Activity) && ((Activity) context).isDestroyed()) {
            return;
        }
        // TextUtils.isEmpty is true for null as well as empty text, and && stops there, so new
        // File is never built from null. When the check fails nothing is loaded and the view keeps
        // what it showed.
        if (!TextUtils.isEmpty(url) && new File(url).exists()) {
            // Glide gets the path string rather than the File object, and applies the options
            // after the cross-fade transition.
            Glide.with(context).load(url).transition(new DrawableTransitionOptions().crossFade()).apply(options).into(view);
        }
    }
}
