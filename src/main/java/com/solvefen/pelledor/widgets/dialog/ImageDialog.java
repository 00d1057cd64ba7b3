/*
 * Shows an image in a dialog, taken either from a URL or from a given Bitmap; the constructor
 * picks the mode once. Each mode fills its own container, and tapping either image dismisses the
 * dialog. The underlying Dialog is a public field, so callers can reach it directly.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solvefen.base.lib.util.ImageLoader2;
import com.shgft.gzychb.R;

public class ImageDialog {
    public Dialog dialog;
    private Context context;
    private LinearLayout layout1;
    private LinearLayout layout2;
    private ImageView imageView;
    private ImageView imageView2;

    public ImageDialog(Context context, String imageUrl, Bitmap bitmap) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_image_dialog, null);
        this.context = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        // Outside touches are ignored at first, but the back key still cancels. Tapping the image
        // is the intended way to close.
        dialog.setCanceledOnTouchOutside(false);
        layout1= (LinearLayout) view.findViewById(R.id.ly_image1);
        imageView= (ImageView) view.findViewById(R.id.image);
        layout2= (LinearLayout) view.findViewById(R.id.ly_image2);
        imageView2= (ImageView) view.findViewById(R.id.image2);
        // A non-null imageUrl wins, and the bitmap argument is then ignored. For example, passing
        // a URL and a Bitmap shows only layout1, filled through ImageLoader2.
        if (imageUrl!=null) {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            ImageLoader2.loadImage(context,imageUrl,imageView);
        }else {
            // For the bitmap mode, the window's decor padding is zeroed and its size is set to
            // MATCH_PARENT in both directions, so the bitmap container spans the whole window. A
            // null bitmap leaves imageView2 empty.
            Window dialogWindow = dialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            imageView2.setImageBitmap(bitmap);

        }
        // Both tap listeners are installed in either mode, but only the image in the visible
        // container can receive taps.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * true点击其他地方取消
     * false点击其他地方不取消
     */
    public void setOutsideCancelable(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }
    public void setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
