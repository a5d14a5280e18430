package com.almedex.uphomemassage.widget.ninegrid;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Opens the tapped image full screen ({@link ImagePreviewActivity}), paging through all the images
 * of the grid.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index,
                                    List<ImageInfo> imageInfo) {
        // Records where each shown cell sits on screen.
        int[] location = new int[2];
        for (int i = 0; i < imageInfo.size(); i++) {
            ImageInfo info = imageInfo.get(i);
            View cell = i < nineGridView.getChildCount() ? nineGridView.getChildAt(i) : null;
            if (cell != null) {
                cell.getLocationInWindow(location);
                info.setImageViewWidth(cell.getWidth());
                info.setImageViewHeight(cell.getHeight());
                info.setImageViewX(location[0]);
                info.setImageViewY(location[1]);
            }
        }
        ImagePreviewActivity.start(context, imageInfo, index);
    }
}
