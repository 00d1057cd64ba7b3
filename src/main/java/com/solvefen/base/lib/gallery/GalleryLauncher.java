/*
 * Configures the GalleryFinal picker library each time it is called, without showing any screen. A
 * theme fixes the picker's colours and icons. A function config turns off edit, preview, crop and
 * camera and allows up to 9 selected items. A core config ties both to a Glide-backed loader,
 * turns off animation, and points the photo folder and the edit cache folder at the same
 * external-storage directory.
 */
package com.solvefen.base.lib.gallery;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.solvefen.base.lib.R;

import java.io.File;

/**
 * gallery启动控制类
 */

public class GalleryLauncher {



    /**
     * Builds theme, function and core configs and passes them to GalleryFinal.init; the three builders must
     * finish in this order because the core config takes the other two.
     */
    public static void openGallery(Context context){
        //设置主题
        ThemeConfig theme=new ThemeConfig.Builder()
                .setTitleBarBgColor(Color.rgb(84,199,140))
                .setFabNornalColor(Color.argb(200,84,199,140 ))
                .setFabPressedColor(Color.rgb(84,199,140))
                .setCheckSelectedColor(Color.rgb(84,199,140))
                .setCropControlColor(Color.rgb(84,199,140))
                .setPreviewBg(context.getResources().getDrawable(R.drawable.pic_photo))
                .setIconBack(R.drawable.ic_gf_back)
                .setIconCamera(0)
                .setIconPreview(0)
                .setEditPhotoBgTexture(context.getResources().getDrawable(R.mipmap.stripes))
                .build();


        //配置功能
        FunctionConfig functionConfig = new FunctionConfig.Builder().setEnableEdit(false)
                .setEnablePreview(false)
                .setEnableCrop(false)
                .setEnableCamera(false)
                .setMutiSelectMaxSize(9)
                .build();

        // A new loader is built on every call; it has no fields, so separate instances behave
        // alike.
        GlideImageLoader glideImageLoader=new GlideImageLoader();
        //配置imageloader
        CoreConfig coreConfig = new CoreConfig.Builder(context,  glideImageLoader, theme)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .setTakePhotoFolder(new File(Environment.getExternalStorageDirectory(),"/DCIM/GJ4S/"))
                .setEditPhotoCacheFolder(new File(Environment.getExternalStorageDirectory(),"/DCIM/GJ4S/"))
                .build();

        // Only this step applies the configuration; nothing in this method opens a picker.
        GalleryFinal.init(coreConfig);
    }



}
