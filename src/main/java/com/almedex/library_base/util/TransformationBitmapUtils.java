/*
 * Shows a bitmap loaded through Glide in an ImageView, then sets the view's height so the bitmap
 * keeps its aspect ratio at the view's width. Glide calls setResource with the decoded bitmap.
 * While the width is still unknown, a one-shot layout listener waits for layout and calls
 * setResource again.
 */
package com.almedex.library_base.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationBitmapUtils extends ImageViewTarget<Bitmap> {

    public TransformationBitmapUtils(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        // A null resource leaves the view untouched.
        if (resource == null) {
            return;
        }
        view.setImageBitmap(resource);

        //获取原图的宽高
        int width = resource.getWidth();
        int height = resource.getHeight();

        //获取imageView的宽
        int imageViewWidth = view.getWidth();

        //拿到ImageView当前的布局参数
        ViewGroup.LayoutParams para = view.getLayoutParams();

        //计算缩放比例，view尚未测量时使用布局参数中的宽
        int targetWidth = imageViewWidth <= 0 ? para.width : imageViewWidth;
        // The width comes from the measured view, else from LayoutParams; MATCH_PARENT and
        // WRAP_CONTENT are negative, so they also wait for layout.
        if (targetWidth <= 0) {
            //宽度尚未确定，等布局完成后再计算
            final Bitmap bitmap = resource;
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself on its first call, so a layout that still has
                    // zero width ends the retry.
                    v.removeOnLayoutChangeListener(this);
                    //仅当view仍显示这张图时再计算，已被清除或复用的target不再设置
                    Drawable shown = ((ImageView) v).getDrawable();
                    if (right - left > 0 && shown instanceof BitmapDrawable
                            && ((BitmapDrawable) shown).getBitmap() == bitmap) {
                        setResource(bitmap);
                    }
                }
            });
            return;
        }
        // The 0.2 factors cancel, leaving targetWidth / width: a 1000x500 bitmap in a 360-wide
        // view gives 0.36 and a height of 180.
        float sy = (float) (targetWidth * 0.2) / (float) (width * 0.2);

        //修改高度
        para.height = (int) (sy * height);
        //重新设置imageView的布局参数
        view.setLayoutParams(para);
    }
}
