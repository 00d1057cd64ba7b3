/*
 * Builds a centred dialog showing an icon and a line of text, for reporting an outcome. The caller
 * owns the returned Dialog and must show and later close it; dismissSafely is the matching close
 * helper.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shgft.gzychb.R;

public class SignResultDialogs {

    /**
     * src is a drawable resource id, passed to setImageResource; str is shown as given.
     */
    public static Dialog createResultDialog(Context mContext,int src,String str) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.sign_result_dialog, null);// 得到加载view
        RelativeLayout layout = (RelativeLayout) v
                .findViewById(R.id.dialog_loading_view);// 加载布局
        TextView mTipTextView = (TextView) v.findViewById(R.id.tipTextView);
        ImageView img = (ImageView)v.findViewById(R.id.iv_src);
        mTipTextView.setText(str);
        img.setImageResource(src);
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(mContext, R.style.Dialog);// 自定义样式对话框
        // The content is the RelativeLayout found inside the inflated view. It is sized
        // FILL_PARENT by MATCH_PARENT, which are the same value.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));// 设置布局
        // 定义对话框的窗口属性
        android.view.WindowManager.LayoutParams lp = loadingDialog.getWindow()
                .getAttributes(); 
        // The window attributes ask for full width and content height, and the window's gravity is
        // set to centre.
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        return loadingDialog;

    }

    /**
     * Skips a null dialog or one that is not showing, so it can be called in any state.
     */
    public static void dismissSafely(Dialog dialog){
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

}
