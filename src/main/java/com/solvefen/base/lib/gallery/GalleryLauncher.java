package com.solvefen.base.lib.gallery;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;

import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.b_2;
import cn.finalteam.galleryfinal.c_2;
import cn.finalteam.galleryfinal.d;

import com.solvefen.base.lib.R;

import java.io.File;

/**
 * gallery启动控制类
 */

public class GalleryLauncher {



    /**
     * Builds theme, function and core configs and passes them to d.a; the three builders must
     * finish in this order because the core config takes the other two.
     */
    public static void openGallery(Context context){
        //设置主题
        ThemeConfig theme=new ThemeConfig.a()
                .b(Color.rgb(84,199,140))
                .g(Color.argb(200,84,199,140 ))
                .h(Color.rgb(84,199,140))
                .e(Color.rgb(84,199,140))
                .f(Color.rgb(84,199,140))
                .b(context.getResources().getDrawable(R.drawable.pic_photo))
                .i(R.drawable.ic_gf_back)
                .j(0)
                .r(0)
                .a(context.getResources().getDrawable(R.mipmap.stripes))
                .a();


        //配置功能
        c_2 functionConfig = new c_2.a().b(false)
                .k(false)
                .c(false)
                .f(false)
                .a(9)
                .a();

        // Both directories below point to the same folder under external storage; the leading
        // slash is kept inside that folder by File(parent, child).
        GlideImageLoader glideImageLoader=new GlideImageLoader();
        //配置imageloader
        b_2 coreConfig = new b_2.a(context,  glideImageLoader, theme)
                .a(functionConfig)
                .a(true)
                .b(new File(Environment.getExternalStorageDirectory(),"/DCIM/GJ4S/"))
                .a(new File(Environment.getExternalStorageDirectory(),"/DCIM/GJ4S/"))
                .a();

        // Only this call hands the config to the gallery; openGallery changes nothing until it
        // runs.
        d.a(coreConfig);
    }



}
