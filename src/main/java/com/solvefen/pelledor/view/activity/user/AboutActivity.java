/*
 * Shows an about screen: a title, the app's version name read from the package manager, and rows
 * for update, feedback and an introduction page. onClick dispatches by view id. The update row
 * shows a fixed message dialog, feedback opens FeedBackActivity, the about row opens
 * WebViewTestActivity with a title and a page url, and back finishes. checkUpdate and handleUpdate
 * form a separate path. They send a signed version request, and on a non-null reply they show an
 * update dialog whose confirm starts DownloadService.
 */
package com.solvefen.pelledor.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.bean.sign.ApkUpdateBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.service.appupdate.DownloadService;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.WebViewTestActivity;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

public class AboutActivity extends BaseActivity {
	@BindView(R.id.img_back)
	ImageView img_back;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_right)
	TextView tv_right;
	@BindView(R.id.tv_version)
	TextView tv_version;

	@Override
	public int getLayoutId() {
		return R.layout.activity_about;
	}

	@Override
	public void init(Bundle bundle) {
		tv_title.setText("关于玺签宝");
		// getVersionName returns "" when the package lookup fails, so the label is then blank.
		tv_version.setText(getVersionName(mActivity));
	}

	@Override
	public View getReplaceView() {
		return null;
	}


	@OnClick({R.id.img_back,R.id.layout_updata,R.id.layout_feedback,R.id.layout_about})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_updata:
				// Both listener callbacks are empty; nothing here queries the server before the
				// message is shown.
				DialogUtils.showThemeDialogWithFlag(mActivity, "软件更新", "当前版本已是最新版，无需更新", new DialogUtils.DialogActionListener() {
					@Override
					public void onCancel() {

					}

					@Override
					public void onConfirm() {

					}
				},true);
				break;
			case R.id.layout_feedback:
				startActivity(new Intent(mActivity, FeedBackActivity.class));
				break;
			case R.id.layout_about:
				Intent intent = new Intent(mActivity, WebViewTestActivity.class);
				intent.putExtra("webtitle", "什么是玺签宝");
				// The page path is joined straight onto Config.H5_URL with no separator added
				// here.
				intent.putExtra("webUrl", Config.H5_URL+"signatureH5/regist/regist_introduction.html");
				startActivity(intent);
				break;
			case R.id.img_back:
				finish();
				break;
		}
	}
	/**
	 * 获取apk版本名称
	 */
	public static String getVersionName(Context context) {
		// Looks up this app's own package with flags 0. A NameNotFoundException is only printed,
		// and the default "" is returned.
		PackageManager packageManager = context.getApplicationContext()
			.getPackageManager();
		PackageInfo packageInfo;
		String versionName = "";
		try {
			packageInfo = packageManager.getPackageInfo(
				context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 获取apk版本号
	 */
	public static int getVersionCode(Context context) {
		PackageManager packageManager = context.getApplicationContext()
			.getPackageManager();
		PackageInfo packageInfo;
		// Stays 0 when the lookup throws, so callers cannot tell a failure from a real code of 0.
		int versionCode = 0;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 检查版本
	 */
	private void checkUpdate() {
		String version = "1.0.2";
		// The signature covers the method, openid, the literal "22", timestamp and v. The call
		// below sends those same values, so changing one of them in only one place makes them
		// disagree.
		RequestBean bean = new RequestBean(version);
		bean.setMethod("com.shuige.version.getVersion");
		String sign = RequestSigner.signSysRequest(bean.getMethod(), bean.getOpenid(), "22", bean.getTimestamp(), bean.getV());
		BaseTask<ApkUpdateBean> task = new BaseTask<ApkUpdateBean>(mActivity, RServices.get(mActivity).versionUpdate(
			bean.getMethod(), bean.getV(), bean.getTimestamp(), bean.getOpenid(), bean.getSecret(),"22", sign));
		// onFail is empty, so a failed request shows nothing on this screen.
		task.handleResponse(new BaseTask.ResponseListener<ApkUpdateBean>() {
			@Override
			public void onSuccess(ApkUpdateBean result) {
				handleUpdate(result);

			}

			@Override
			public void onFail() {
			}
		});
	}

	private void handleUpdate(ApkUpdateBean apkUpdateBean) {
		// A null result gives a short toast; any other result shows its update content, and
		// confirming starts DownloadService with a fixed download url.
		if (apkUpdateBean == null) {
			ToastUtils.getInstance().showShort(mActivity, "请求失败");
		} else {
			if (apkUpdateBean != null) {
				DialogUtils.showUpdateDialog(mActivity, apkUpdateBean.getUpdateContent(), new DialogUtils.DialogActionListener() {
					@Override
					public void onCancel() {

					}

					@Override
					public void onConfirm() {
						String url = "http://downloads.example/eh-web-api/app/xixin.apk";
						DownloadService.start(mActivity, url);
					}
				});
			}
		}

	}
}
