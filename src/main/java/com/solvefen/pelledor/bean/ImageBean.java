/*
 * Holds one image entry's paths, URL, progress and index, and decodes its bitmap from path on the
 * first getBitmap call, caching it in the object until setBitmap replaces it.
 */
package com.solvefen.pelledor.bean;

import android.graphics.Bitmap;

import com.pelledor.utils.BitmapFileDecoder;

import java.io.IOException;

public class ImageBean {
    public String thumbnailPath;
    private String item;
    public String url;
    private int idIndex;
    private int urlProgress;
    public String path;
    private Bitmap bitmap;


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUrlProgress() {
        return urlProgress;
    }

    public void setUrlProgress(int urlProgress) {
        this.urlProgress = urlProgress;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }


    public int getIdIndex() {
        return idIndex;
    }

    public void setIdIndex(int idIndex) {
        this.idIndex = idIndex;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Decoding runs only while the cached bitmap is null, so path must be set before the first
     * call. If decoding throws IOException, the trace is printed and null is returned, and the
     * next call tries again.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            try {
                bitmap = BitmapFileDecoder.decodeSampledBitmap(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


}
