/*
 * Shows a five-field form for one SignFormBean1 entry of the shared MyApplication.formlist1 list
 * and writes the edits back when the user leaves. init() reads the list index from the "state"
 * extra and, if that index lies inside the list, loads that entry into the inputs; without extras
 * it starts a fresh bean with index -1. Both the return layout and the hardware back key go
 * through saveForm(), which copies non-blank inputs into the bean and then replaces the entry at
 * the index, or appends the bean for index -1, before finishing.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.bean.sign.SignFormBean1;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.shgft.gzychb.R;

public class Sign_form1Activity extends BaseActivity {


    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_pp)
    EditText tvPp;
    @BindView(R.id.tv_sl)
    EditText tvSl;
    @BindView(R.id.tv_dj)
    EditText tvDj;
    @BindView(R.id.tv_spe)
    EditText tvSpe;
    SignFormBean1 form;
    /**
     * -1 marks a new entry to be appended; any other value is a position in formlist1.
     * Bundle.getInt returns 0 for a missing key, so extras without "state" select the first entry.
     */
    private int formIndex=-1;
    Bundle extras;
    private boolean modified=false;
    @Override
    public View getReplaceView() {
        return null;
    }
    @Override
    public void init(Bundle savedInstanceState) {
        tvHeadmiddle.setText("交割清单");              //设置中间
        icHeadleft.setImageResource(R.mipmap.ic_back_white);       //设置左边按钮的颜色为白色
        form=new SignFormBean1();
        extras=getIntent().getExtras();
        if(extras!=null){
            formIndex=extras.getInt("state");
            if(MyApplication.formlist1.size()>formIndex){
                // The bean is the list's own object, so the setters in saveForm() change the
                // stored entry directly; the later set() puts the same object back.
                form=MyApplication.formlist1.get(formIndex);
                tvName.setText(form.getName());
                tvPp.setText(form.getPp());
                tvSl.setText(form.getSl());
                tvDj.setText(form.getDj());
                tvSpe.setText(form.getSpe());
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_form;
    }


    @OnClick({R.id.layout_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_return:
                saveForm();
                break;
            default:
                break;
        }
    }
    private void saveForm(){
        // Only inputs with non-blank trimmed text are copied, and they are stored untrimmed; an
        // input cleared to blank leaves the bean's previous value. For example " A " is stored as
        // " A ", while "  " is skipped.
        if(tvName.getText().toString().trim().length()>0){
            form.setName(tvName.getText().toString());
            modified=true;
        }
        if(tvPp.getText().toString().trim().length()>0){
            form.setPp(tvPp.getText().toString());
            modified=true;
        }
        if(tvSl.getText().toString().trim().length()>0){
            form.setSl(tvSl.getText().toString());
            modified=true;
        }
        if(tvDj.getText().toString().trim().length()>0){
            form.setDj(tvDj.getText().toString());
            modified=true;
        }
        if(tvSpe.getText().toString().trim().length()>0){
            form.setSpe(tvSpe.getText().toString());
            modified=true;
        }
        if(modified){
            if(formIndex!=-1){
                if(MyApplication.formlist1.size()>formIndex){
                    MyApplication.formlist1.set(formIndex,form);
                }
            }else{
                MyApplication.formlist1.add(form);
            }
            // Result code 0 is set only when something was saved; the unchanged path finishes
            // without setting a result.
            setResult(0);
            finish();
        }else{
            finish();
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the default finish does not run; saveForm() decides whether to
        // save and then finishes the activity itself.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
           saveForm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
