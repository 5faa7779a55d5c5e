/*
 * Clips its image to a rounded rectangle. The four corner radii come from XML attributes, from
 * setCustomRadii or setCusCorner, or from half the width when auto-circle is on. onSizeChanged
 * turns the radii into clipPath, so the setters take effect only at the next size change. draw
 * paints the path in opaque black on one layer and the image on a second layer combined with
 * SRC_IN, which keeps image pixels only where the path was painted.
 */
package cn.pelvolix.search.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.pelvolix.search.R;

/**
 * 类名：SongRoundImageView
 * 功能：支持圆角和裁剪的自定义ImageView
 */
public class SongRoundImageView extends AppCompatImageView {

    public final Paint maskPaint = new Paint();
    public final Paint pathPaint = new Paint();
    /**
     * Set by setCustomRadii and setCusCorner. onSizeChanged checks it only after autoCircle, which
     * takes priority.
     */
    public boolean hasCustomCorners = false;
    public boolean autoCircle = false;
    public float radius;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public Path clipPath;
    public RectF bounds;
    /**
     * Eight values, one x/y pair per corner, in Path.addRoundRect order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    public float[] radii;
    public int customBottomLeft;
    public int customTopRight;
    public int customBottomRight;
    public int customTopLeft;

    public SongRoundImageView(Context context) {
        this(context, null);
    }

    public SongRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SongRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.XmossRoundImageView);
        // Each corner falls back to imgRadius, which itself defaults to 0. One attribute can round
        // every corner, and the per-corner attributes override it.
        radius = typedArray.getDimension(R.styleable.XmossRoundImageView_imgRadius, 0);
        topLeftRadius = typedArray.getDimension(R.styleable.XmossRoundImageView_imgTopLeftRadius,
                radius);
        topRightRadius = typedArray.getDimension(R.styleable.XmossRoundImageView_imgTopRightRadius,
                radius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.XmossRoundImageView_imgBottomLeftRadius,
                radius);
        bottomRightRadius = typedArray.getDimension(R.styleable.XmossRoundImageView_imgBottomRightRadius,
                radius);
        typedArray.recycle();

        clipPath = new Path();
        bounds = new RectF();
        radii = new float[]{
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius,
        };
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);
        // SRC_IN keeps the image layer only where the black path layer below it has coverage.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        // Opaque black gives the mask full alpha inside the path; the colour itself never appears.
        pathPaint.setColor(0xFF000000);
        customBottomLeft = 0;
        customTopRight = 0;
        customBottomRight = 0;
        customTopLeft = 0;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(bounds, pathPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawPath(clipPath, pathPaint);
        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

    /**
     * Note the argument order: top-left, then bottom-right, top-right, bottom-left. The values are
     * only stored here and reach the path at the next onSizeChanged.
     */
    public void setCustomRadii(int topLeft, int brRadius, int trRadius, int blRadius) {
        this.hasCustomCorners = true;
        this.customBottomRight = brRadius;
        this.customTopLeft = topLeft;
        this.customTopRight = trRadius;
        this.customBottomLeft = blRadius;
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        clipPath.reset();
        bounds.set(0, 0, width, height);

        if (autoCircle) {
            // Every corner gets half the width as an int. A 200 px wide view gets 100, which makes
            // a circle when the view is square; odd widths round down, so 101 gives 50.
            int size = width / 2;
            radii = new float[]{
                    size,
                    size,
                    size,
                    size,
                    size,
                    size,
                    size,
                    size,
            };
        } else if (hasCustomCorners) {
            // Replaces radii, so the values read from XML are gone once either branch has run.
            radii = new float[]{
                    customTopLeft,
                    customTopLeft,
                    customTopRight,
                    customTopRight,
                    customBottomRight,
                    customBottomRight,
                    customBottomLeft,
                    customBottomLeft,
            };
        }
        // clipPath was reset above, so each size change rebuilds it from the current bounds and
        // radii.
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    /**
     * Takes effect only at the next onSizeChanged, where the radii are rebuilt.
     */
    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
    }

    /**
     * 设置统一的自定义圆角
     */
    public void setCusCorner(int radius) {
        // Passes the same radius for all four corners, so setCustomRadii's unusual argument order
        // does not matter here.
        hasCustomCorners = true;
        setCustomRadii(radius, radius, radius, radius);
    }
}
