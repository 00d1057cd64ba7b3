package com.solvefen.base.lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solvefen.base.lib.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * 使用Glide加载图片
 *
 */
public class ImageLoader2 {

    /**
     * Every network loader prefixes this base to the url argument, so callers pass a path relative
     * to it; a null url becomes the text "null" appended to the base. The setting gz.images (a
     * system property) gives the base, with the given address as default.
     */
    public static final String IMAGE_BASE_URL = System.getProperty("gz.images", "http://timage.images.example/store/");

    /**
     * 加载网络图片
     *
     * @param context   activity
     * @param url       网络地址
     * @param imageView view
     */
    public static void loadImage(Context context, String url,
                                 ImageView imageView) {
        // A null context or view makes the call a silent no-op instead of an exception.
        if (context == null || imageView == null) {         // 参数校验
            return;
        }
        // Delegates with the shared default placeholder, so changing that drawable changes every
        // plain network load.
        loadImageWithPlaceholder(context, url, imageView, R.drawable.pic_photo);
    }

    /**
     * 加载网络图片，附带占位图
     *
     * @param context     activity
     * @param url         网络地址
     * @param imageView   view
     * @param placeholder 占位图
     */
    public static void loadImageWithPlaceholder(Context context, String url,
                                                ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // The url is concatenated, not resolved, so a leading slash in url yields a doubled slash
        // after the base.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .fitCenter()
                .into(imageView);
    }

    /**
     * 加载图片全屏截取
     */
    public static void loadCenterCropImage(Context context, String url,
                                           ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // Same request as loadImageWithPlaceholder except for the scaling call, so cache and
        // placeholder rules stay in step.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 图片将淡出效果
     */
    public static void loadCrossFadeImage(Context context, String url,
                                               ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // Adds one extra builder call after the scaling call; the two calls must stay on the same
        // builder chain.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .fitCenter()
                .crossFade()
                .into(imageView);
    }



    /**
     * 加载网络图片，不带占位
     *
     * @param context   activity
     * @param url       网络地址
     * @param imageView view
     */
    public static void loadImageNoPlaceholder(Context context, String url,
                                              ImageView imageView) {
        if (context == null || imageView == null) {         // 参数校验
            return;
        }
        // No placeholder is set, so the view keeps whatever it showed until the image arrives.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView);
    }

    /**
     * 加载网络圆角图片
     *
     * @param context     activity
     * @param url         网络地址
     * @param imageView   view
     * @param borderSize  圆角值
     */
    public static void loadRoundedImage(Context context, String url,
                                        ImageView imageView, int borderSize) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // Corner radius is borderSize and the margin is 0; the placeholder is fixed and not passed
        // in.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.pic_photo)
                .fitCenter()
                .bitmapTransform(new RoundedCornersTransformation(imageView.getContext(), borderSize, 0))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context     activity
     * @param url         网络地址
     * @param imageView   view
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // The default head drawable is used as the placeholder here, not the general photo
        // placeholder.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_head_default)
                .fitCenter()
                .bitmapTransform(new CropCircleTransformation(imageView.getContext()))
                .into(imageView);
    }

    /**
     * 加载本地图片
     *
     * @param context   activity
     * @param resId     本地资源
     * @param imageView view
     */
    public static void loadResourceImage(Context context, int resId,
                                         ImageView imageView) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // Local resources are loaded with the general photo placeholder by default.
        loadResourceImageWithPlaceholder(context, resId, imageView, R.drawable.pic_photo);
    }

    /**
     * 加载本地图片,附带占位
     *
     * @param context     activity
     * @param resId       本地资源图片
     * @param imageView   view
     * @param placeholder 占位符
     */
    public static void loadResourceImageWithPlaceholder(Context context, int resId,
                                                        ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // No disk cache strategy is set for resource ids, unlike the network loaders.
        Glide.with(context).load(resId)
                .placeholder(placeholder)
                .fitCenter()
                .into(imageView);
    }


    /**
     * 加载本地文件图片
     *
     * @param context   activity
     * @param filename  file's name
     * @param imageView view
     */
    public static void loadFileImage(Context context, String filename, ImageView imageView) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // Note the delegate uses a different builder chain from the other file loaders.
        loadFileBitmap(context, filename, imageView, R.drawable.pic_photo);
    }

    /**
     * 加载本地文件图片,附带占位
     *
     * @param context     activity
     * @param filename    file's name
     * @param imageView   view
     * @param placeholder 占位图
     */
    public static void loadFileBitmap(Context context, String filename,
                                      ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // The file path is turned into a file scheme uri by plain prefixing, so filename should be
        // an absolute path.
        Glide.with(context).load("file://" + filename)
                .asBitmap()
                .placeholder(placeholder)
                .into(imageView);
    }


    /**
     * 加载本地文件图片,全屏截取
     *
     * @param context     activity
     * @param filename    file's name
     * @param imageView   view
     * @param placeholder 占位图
     */
    public static void loadFileCenterCrop(Context context, String filename,
                                      ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // No disk cache strategy is set here, unlike loadFileImageFromFragment.
        Glide.with(context).load("file://" + filename)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);
    }


    /**
     * Fragment 加载网络图片
     *
     * @param fragment   activity context
     * @param url       网络地址
     * @param imageView view
     */
    public static void loadImageFromFragment(Fragment fragment, String url,
                                             ImageView imageView) {
        if (fragment == null || imageView == null) {         // 参数校验
            return;
        }
        // Fragment variants tie the request to the fragment rather than to a context.
        loadImageFromFragmentWithPlaceholder(fragment, url, imageView, R.drawable.pic_photo);
    }

    /**
     * Fragment 加载网络图片，附带占位图
     *
     * @param fragment   activity context
     * @param url       网络地址
     * @param imageView view
     * @param placeholder  占位图
     */
    public static void loadImageFromFragmentWithPlaceholder(Fragment fragment, String url,
                                                            ImageView imageView, int placeholder) {
        if (fragment == null || imageView == null) {         // 参数校验
            return;
        }
        // Mirrors loadImageWithPlaceholder; keep the two chains in step when changing one.
        Glide.with(fragment).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .fitCenter()
                .into(imageView);
    }


    /**
     * 图片将淡出效果
     */
    public static void loadCrossFadeImageFromFragment(Fragment fragment, String url,
                                                      ImageView imageView, int placeholder) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        Glide.with(fragment).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .fitCenter()
                .crossFade()
                .into(imageView);
    }

    /**
     * 加载网络图片，不带占位
     *
     * @param fragment   activity context
     * @param url       网络地址
     * @param imageView view
     */
    public static void loadImageFromFragmentNoPlaceholder( Fragment fragment, String url,
                                              ImageView imageView) {
        if (fragment == null || imageView == null) {         // 参数校验
            return;
        }
        Glide.with(fragment).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView);
    }

    /**
     * 加载网络圆角图片
     *
     * @param fragment   activity context
     * @param url         网络地址
     * @param imageView   view
     * @param borderSize  圆角值
     */
    public static void loadRoundedImageFromFragment( Fragment fragment, String url,
                                        ImageView imageView, int borderSize) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        Glide.with(fragment).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.pic_photo)
                .fitCenter()
                .bitmapTransform(new RoundedCornersTransformation(imageView.getContext(), borderSize, 0))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param fragment   activity context
     * @param url         网络地址
     * @param imageView   view
     */
    public static void loadCircleImageFromFragment(Fragment fragment, String url, ImageView imageView, int placeholder) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        // The placeholder argument is not read; the user drawable is always used.
        Glide.with(fragment).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.user_pic)
                .fitCenter()
                .bitmapTransform(new CropCircleTransformation(imageView.getContext()))
                .into(imageView);
    }

    /**
     * fragment加载本地图片
     *
     * @param fragment   activity context
     * @param resId     本地资源
     * @param imageView view
     */
    public static void loadResourceImageFromFragment(Fragment fragment, int resId,
                                                     ImageView imageView) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        // Always uses the general photo placeholder.
        Glide.with(fragment).load(resId)
                .placeholder(R.drawable.pic_photo)
                .fitCenter()
                .into(imageView);
    }

    /**
     * fragment加载本地图片,附带占位
     *
     * @param fragment   activity context
     * @param resId       本地资源图片
     * @param imageView   view
     * @param placeholder 占位符
     */
    public static void loadResourceImageFromFragmentWithPlaceholder(Fragment fragment, int resId,
                                                                    ImageView imageView, int placeholder) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        Glide.with(fragment).load(resId)
                .placeholder(placeholder)
                .fitCenter()
                .into(imageView);
    }

    /**
     * fragment加载本地文件图片
     *
     * @param fragment   activity context
     * @param filename  file's name
     * @param imageView view
     */
    public static void loadFileImageFromFragment(Fragment fragment, String filename, ImageView imageView) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        // File loads from a fragment also set the disk cache strategy, unlike the context-based
        // file loaders.
        Glide.with(fragment).load("file://" + filename)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.pic_photo)
                .fitCenter()
                .into(imageView);
    }


    /**
     * The model Glide loads for a path: an absolute local path as a file, a full url as it is, any
     * other path under IMAGE_BASE_URL.
     */
    private static Object model(String path) {
        if (path != null && path.startsWith("/")) {
            return new File(path);
        }
        if (path != null && (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("file://"))) {
            return path;
        }
        return IMAGE_BASE_URL + path;
    }

    public static void load(Context context, String path, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(model(path)).placeholder(R.drawable.pic_photo).into(imageView);
    }

    public static void loadAvatar(Context context, String path, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(model(path)).placeholder(R.mipmap.ic_head_default)
                .bitmapTransform(new CropCircleTransformation(context)).into(imageView);
    }

    public static void loadSized(Context context, String path, ImageView imageView, int width, int height) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(model(path)).override(width, height).into(imageView);
    }

    /**
     * Shows the image and reports its size in pixels to the listener, or onSizeEmpty for an empty
     * path, or onLoadFailed.
     */
    public static void loadImageSize(Context context, String path, final ImageView imageView, final ImageSizeListener listener) {
        if (TextUtils.isEmpty(path)) {
            listener.onSizeEmpty();
            return;
        }
        listener.onLoadStart();
        Glide.with(context).load(model(path)).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                imageView.setImageBitmap(resource);
                listener.onSizeReady(resource.getWidth(), resource.getHeight());
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                listener.onLoadFailed();
            }
        });
    }

    /**
     * Shows the image, at width x height when both are above 0, and hands the bitmap to the
     * callback.
     */
    public static void loadImage(Context context, String path, final ImageView imageView, final ImageLoadCallback callback,
                                 final int width, final int height) {
        callback.onLoadStart();
        BitmapRequestBuilder<Object, Bitmap> request = Glide.with(context).load(model(path)).asBitmap();
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                imageView.setImageBitmap(resource);
                callback.onLoadComplete(resource, resource.getWidth(), resource.getHeight());
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                callback.onLoadFailed();
            }
        });
    }

    public static void loadImage(Context context, String path, ImageView imageView, ImageLoadCallback callback) {
        loadImage(context, path, imageView, callback, 0, 0);
    }

    /**
     * An OkHttp client for Glide that trusts the image server's certificate, read from the stream.
     */
    public static OkHttpClient getSslSocketFactory(InputStream certificate) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("image", CertificateFactory.getInstance("X.509").generateCertificate(certificate));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return new OkHttpClient.Builder().sslSocketFactory(sslContext.getSocketFactory(), trustManager).build();
        } catch (Exception e) {
            e.printStackTrace();
            return new OkHttpClient();
        }
    }

    /**
     * Told the image's size when it has loaded, or that the path was empty or the load failed.
     */
    public static abstract class ImageSizeListener {
        public void onLoadStart() {
        }

        public void onSizeReady(int width, int height) {
        }

        public void onSizeEmpty() {
        }

        public void onLoadFailed() {
        }
    }

    /**
     * Told when a bitmap load starts, ends or fails. onLoadComplete(bitmap, width, height) hands on
     * to onLoadComplete(bitmap, status) and then onLoadSuccess, with status 100 (loaded).
     */
    public static abstract class ImageLoadCallback {
        public void onLoadStart() {
        }

        public void onLoadComplete(Bitmap bitmap, int width, int height) {
            onLoadComplete(bitmap, 100);
        }

        public void onLoadComplete(Bitmap bitmap, int status) {
            onLoadSuccess(bitmap, status);
        }

        public void onLoadSuccess(Bitmap bitmap, int status) {
        }

        public void onLoadFailed() {
        }
    }
}
