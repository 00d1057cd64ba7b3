/*
 * Reuses the TaxAuthorityActivity step screen but replaces its button action. Instead of opening
 * ICFilesActivity, the next button sends a signed createPersonSignet request with the common
 * parameters and stored token, then shows a toast on success.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.view.View;

import com.solvefen.pelledor.bean.sign.PicRequstBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.shgft.gzychb.R;

/**
 * 印章制作 step: its button asks the server to make the person's electronic signet
 * (com.shuige.once.createPersonSignet).
 */
public class SignetMakeActivity extends TaxAuthorityActivity {
    {
        // The instance initializer runs at construction, before the activity's init, so the
        // parent's header shows this title.
        title = "印章制作";
    }

    @Override
    public void onClick(View v) {
        // Every view other than btn_next, such as the return area, closes the screen, as in the
        // parent.
        if (v.getId() != R.id.btn_next) {
            finish();
            return;
        }
        // The dialog stays up until one of the two callbacks dismisses it.
        showDialogProgress(saveStr);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.once.createPersonSignet");
        requestBean.map.put("token", AppPreferences.getToken());
        // Only success matters here: the returned DataBean is not read.
        new BaseTask<>(mActivity, RServices.get(mActivity).getPDFToPicRequst(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<PicRequstBean.DataBean>() {
                    @Override
                    public void onSuccess(PicRequstBean.DataBean response) {
                        dismissDialog();
                        showToast("印章已制作");
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }
}
