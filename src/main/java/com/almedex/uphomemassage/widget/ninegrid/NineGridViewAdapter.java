/*
 * Keeps the context and the image list for a nine-image grid and leaves what a tapped cell does to
 * subclasses. generateImageView gives each cell a center-cropped ImageView, and subclasses may
 * override it.
 */
package com.almedex.uphomemassage.widget.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * The images of a {@link NineGridView}; subclasses decide what a tap on a cell does.
 */
public abstract class NineGridViewAdapter {
    protected Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        // The caller's list is stored by reference, not copied, so later changes to it show
        // through getImageInfo.
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    protected abstract void onImageItemClick(Context context, NineGridView nineGridView, int index,
                                             List<ImageInfo> imageInfo);

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
