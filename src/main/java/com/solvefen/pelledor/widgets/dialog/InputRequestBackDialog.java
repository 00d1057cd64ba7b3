/*
 * Activity shown as a dialog that collects one line of text and returns it to its caller in the
 * result Intent under "content". ButterKnife binds the views in onCreate. Confirm refuses text
 * containing emoji, hides the keyboard, sets RESULT_OK and finishes; cancel finishes without
 * setting a result.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvefen.base.lib.util.EmojiUtils;
import com.solvefen.base.lib.util.ToastUtil;
import com.shgft.gzychb.R;

public class InputRequestBackDialog extends Activity{
    @BindView(R.id.edit_idcard)
    EditText edit_idcard;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_back);
        ButterKnife.bind(this);
    }

    /**
     * Both buttons share this handler, and the switch tells them apart by view id.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_cancel:
                // No setResult here, so the caller receives the default RESULT_CANCELED and no
                // data.
                finish();
                break;
            case R.id.btn_confirm:
                if(edit_idcard.getText().toString() != null){
                    // With emoji the break leaves the switch early, so the activity stays open
                    // with no result and the user can edit the text.
                    if(EmojiUtils.containsEmoji(edit_idcard.getText().toString())){
                        ToastUtil.showToast(this,"禁止使用表情");
                        break;
                    }
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the focused view's window token to hide the soft keyboard before the
                // activity closes.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                Intent intent = new Intent();
                intent.putExtra("content", edit_idcard.getText().toString());
                // The caller sees a successful result carrying the text.
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
