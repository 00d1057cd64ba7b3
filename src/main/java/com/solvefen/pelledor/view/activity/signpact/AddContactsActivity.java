/*
 * Reads saved signers from the local database once in init and lists them. Tapping a row and
 * confirming typed input both end in returnContact, which refuses a phone already chosen in
 * PactSignActivity. Otherwise it returns a to-sign SignContacts and finishes. Typed input is
 * written to the database only when its phone is not already saved.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelledor.utils.DaoUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import me.itangqi.greendao.SignContacts;

/**
 * Adds one signer for PactSignActivity: a new name and phone (kept in the signer contacts table)
 * or a saved contact from the list. The signer goes back under "signcontacts"; a phone already in
 * PactSignActivity.selectedContacts is refused.
 */
public class AddContactsActivity extends BaseActivity implements View.OnClickListener {

    private EditText etName;
    private EditText etPhone;
    /**
     * Kept in the same order as the list rows, so a row position indexes this list directly.
     */
    private List<SignContacts> saved = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_contacts;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_headmiddle)).setText("添加签署人");
        ((TextView) findViewById(R.id.text_right)).setText("确定");
        findViewById(R.id.layout_return).setOnClickListener(this);
        findViewById(R.id.text_right).setOnClickListener(this);
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        // The database is opened before the saved contacts are queried.
        DaoUtils.initDatabase(this);
        saved = DaoUtils.listSignContacts();
        List<String> rows = new ArrayList<>();
        for (SignContacts c : saved) {
            // Each row shows the name, two spaces, then the phone.
            rows.add(c.getUserName() + "  " + c.getUserPhone());
        }
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SignContacts c = saved.get(position);
                returnContact(c.getUserName(), c.getUserPhone());
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only the return area leaves without a result. Every other registered click, here
        // text_right, confirms the typed input.
        if (v.getId() == R.id.layout_return) {
            finish();
            return;
        }
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            showToast("请输入签署人姓名和手机号");
            return;
        }
        // Phones are compared exactly after trimming. For a phone already saved, the typed name is
        // returned but the stored row is left as it was.
        for (SignContacts c : saved) {
            if (phone.equals(c.getUserPhone())) {
                returnContact(name, phone);
                return;
            }
        }
        // Saved before returnContact checks for duplicates, so a contact refused as already added
        // still ends up in the table.
        DaoUtils.saveSignContact(name, phone, 0, "", "");
        returnContact(name, phone);
    }

    private void returnContact(String name, String phone) {
        // When selectedContacts is null there is nothing to compare, and any phone is accepted.
        if (PactSignActivity.selectedContacts != null) {
            for (SignContacts c : PactSignActivity.selectedContacts) {
                if (phone.equals(c.getUserPhone())) {
                    showToast("该签署人已添加");
                    return;
                }
            }
        }
        SignContacts contact = new SignContacts();
        contact.setUserName(name);
        contact.setUserPhone(phone);
        // "0": to sign, the state PactSignActivity's list shows for a new signer.
        contact.setSignType("0");
        // Returned as a Serializable under "signcontacts" with RESULT_OK.
        Bundle b = new Bundle();
        b.putSerializable("signcontacts", contact);
        setResult(RESULT_OK, new Intent().putExtras(b));
        finish();
    }
}
