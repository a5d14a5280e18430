/*
 * setAdapter decides the grid: it trims the list to maxImageSize, picks the rows and columns,
 * attaches one ImageView per image and asks the static loader to draw each one. onMeasure then
 * works out the cell size from the available width and those rows and columns, and onLayout places
 * the cells row by row at that size. rowCount and columnCount only hold real values after
 * setAdapter, and gridWidth and gridHeight only after a measure pass. A tap on a cell goes to the
 * adapter with the cell's position.
 */
package com.almedex.uphomemassage.widget.ninegrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.almedex.uphomemassage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to ngv_maxSize (9) images in rows of three, ngv_gridSpacing apart. One image alone keeps
 * ngv_singleImageRatio (width / height) within ngv_singleImageSize; in ngv_mode grid four images
 * sit two by two, in fill (default) they fill rows of three. ngv_tileMaxHeight, when set, caps the
 * height of a cell. Images are drawn by the loader set with {@link #setImageLoader}; a tap goes to
 * the adapter.
 */
public class NineGridView extends ViewGroup {
    public static final int MODE_FILL = 0;
    public static final int MODE_GRID = 1;

    /**
     * Static, so one loader serves every NineGridView in the process.
     */
    private static ImageLoader mImageLoader;

    private int singleImageSize;
    private float singleImageRatio;
    private int maxImageSize;
    private int gridSpacing;
    private int mode;
    private int tileMaxHeight;

    /**
     * Set by setAdapter and read by onMeasure and onLayout.
     */
    private int columnCount;
    private int rowCount;
    /**
     * Cell size in pixels, set by onMeasure and used by onLayout.
     */
    private int gridWidth;
    private int gridHeight;

    /**
     * ImageViews kept by position and reused by later setAdapter calls, so the adapter makes the
     * view for a given position only once.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private List<ImageInfo> mImageInfo;
    private NineGridViewAdapter mAdapter;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
        gridSpacing = (int) a.getDimension(R.styleable.NineGridView_ngv_gridSpacing, 3 * density);
        singleImageSize = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_singleImageSize, (int) (250 * density));
        singleImageRatio = a.getFloat(R.styleable.NineGridView_ngv_singleImageRatio, 1.0f);
        maxImageSize = a.getInt(R.styleable.NineGridView_ngv_maxSize, 9);
        mode = a.getInt(R.styleable.NineGridView_ngv_mode, MODE_FILL);
        tileMaxHeight = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_tileMaxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        if (mImageInfo != null && !mImageInfo.isEmpty()) {
            // With singleImageSize 750, totalWidth 1000 and ratio 0.5, the cell starts at 750 by
            // 1500. The height is over the limit, so both sides shrink by 750/1500 to 375 by 750.
            if (mImageInfo.size() == 1) {
                gridWidth = Math.min(singleImageSize, totalWidth);
                gridHeight = (int) (gridWidth / singleImageRatio);
                if (gridHeight > singleImageSize) {
                    float ratio = singleImageSize * 1.0f / gridHeight;
                    gridWidth = (int) (gridWidth * ratio);
                    gridHeight = singleImageSize;
                }
            } else {
                // Several images always get a third of the width less two gaps, even with fewer
                // than three columns: totalWidth 1000 and spacing 9 give 327.
                gridWidth = gridHeight = (totalWidth - gridSpacing * 2) / 3;
            }
            // Only the height is capped, so capped cells in the multi-image grid end up wider than
            // tall.
            if (tileMaxHeight > 0 && gridHeight > tileMaxHeight) {
                gridHeight = tileMaxHeight;
            }
            // Three columns of 327 with two gaps of 9 give 999 plus padding. With no images, the
            // width stays as given and the height is 0.
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mImageInfo == null) {
            return;
        }
        int childrenCount = Math.min(getChildCount(), mImageInfo.size());
        for (int i = 0; i < childrenCount; i++) {
            ImageView childView = (ImageView) getChildAt(i);
            // Row-major order: with three columns, the fifth cell (i = 4) is row 1, column 1.
            int rowNum = i / columnCount;
            int columnNum = i % columnCount;
            int left = (gridWidth + gridSpacing) * columnNum + getPaddingLeft();
            int top = (gridHeight + gridSpacing) * rowNum + getPaddingTop();
            childView.layout(left, top, left + gridWidth, top + gridHeight);
        }
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        List<ImageInfo> imageInfo = adapter.getImageInfo();
        // An empty list only hides the view; earlier children and mImageInfo stay as they were.
        if (imageInfo == null || imageInfo.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        int imageCount = imageInfo.size();
        // A maxImageSize of zero or less means no limit.
        if (maxImageSize > 0 && imageCount > maxImageSize) {
            imageInfo = imageInfo.subList(0, maxImageSize);
            imageCount = imageInfo.size();
        }
        // Rounds up: seven images need 2 + 1 = 3 rows.
        rowCount = imageCount / 3 + (imageCount % 3 == 0 ? 0 : 1);
        columnCount = 3;
        if (mode == MODE_GRID && imageCount == 4) {
            rowCount = 2;
            columnCount = 2;
        } else if (imageCount < 3) {
            // One or two images sit in one row, with one column each.
            columnCount = imageCount;
        }

        // Cells are reused between calls; only the missing ones are made.
        removeAllViews();
        for (int i = 0; i < imageCount; i++) {
            ImageView iv = getImageView(i);
            addView(iv, generateDefaultLayoutParams());
            // Without a loader, the cells are attached but nothing is drawn in them.
            if (mImageLoader != null) {
                ImageInfo info = imageInfo.get(i);
                String url = !TextUtils.isEmpty(info.getThumbnailUrl()) ? info.getThumbnailUrl() : info.getSrcUrl();
                mImageLoader.onDisplayImage(getContext(), iv, url);
            }
        }
        // Stored only now, so measure and layout see the trimmed list.
        mImageInfo = imageInfo;
        requestLayout();
    }

    public NineGridViewAdapter getAdapter() {
        return mAdapter;
    }

    private ImageView getImageView(final int position) {
        ImageView imageView;
        if (position < imageViews.size()) {
            imageView = imageViews.get(position);
        } else {
            // setAdapter assigns mAdapter before reaching here, so the adapter is there to make
            // the view.
            imageView = mAdapter.generateImageView(getContext());
            imageViews.add(imageView);
        }
        // Rebound on every call so a reused view reports its current position. The list passed is
        // the adapter's full list, not the trimmed one.
        imageView.setOnClickListener(v ->
                mAdapter.onImageItemClick(getContext(), NineGridView.this, position, mAdapter.getImageInfo()));
        return imageView;
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /** Draws the images of every NineGridView; set once with {@link #setImageLoader}. */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        void onDisplayImage(Context context, ImageView imageView, @DrawableRes Integer resId);

        Bitmap getCacheImage(String url);
    }
}
