/*
 * Edits a list of person names, one EditText row per entry in persons. The adapter binds each row
 * and puts a watcher on it that writes typed text back into persons at that row's index. iv_add
 * and iv_del grow and shrink the list, and the save button copies it into the static map keyed by
 * the runtime class, so the next time the same class opens it shows those names. layout_return
 * closes without saving. init has to run before onClick, because persons and adapter are only
 * created there.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 法人信息: one name row per person; iv_add adds a row, iv_del removes the last one, and the right
 * header button keeps the filled-in names and closes the step.
 */
public class LegalPersonActivity extends BaseActivity {
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /** The names each step (this one, or a subclass such as the investors') last saved. */
    private static final Map<Class<?>, List<String>> saved = new HashMap<>();
    /** The names typed so far, one per row; a step opens with its saved names, or one empty row. */
    public List<String> persons;
    /**
     * Shares persons as its data list, so changes to persons show after a notifyDataSetChanged
     * call.
     */
    private LoadMoreRecyclerAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_legal_person;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("法人信息");
        text_right.setText("保存");
        // Copies into a new ArrayList because Collections.singletonList is immutable and iv_add
        // must be able to append. The copy also keeps edits from changing the saved list until the
        // user saves. getClass() gives each subclass its own entry.
        persons = new ArrayList<>(saved.containsKey(getClass()) ? saved.get(getClass()) : Collections.singletonList(""));
        adapter = new LoadMoreRecyclerAdapter<String>(mActivity, R.layout.item_legal_person, persons) {
            @Override
            protected void convert(ViewHolder holder, String name, final int position) {
                EditText edit = (EditText) holder.getView(R.id.edit_name);
                // A recycled row view still carries the watcher from the row it showed before.
                // Removing that watcher first stops it from writing this row's name into the old
                // row's index.
                if (edit.getTag() instanceof TextWatcher) {
                    edit.removeTextChangedListener((TextWatcher) edit.getTag());
                }
                // Runs while no watcher is attached, so binding a name does not write it back into
                // persons.
                edit.setText(name);
                TextWatcher watcher = new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void afterTextChanged(Editable s) {
                        // The check skips indexes no longer in the list, for example a watcher
                        // firing after iv_del removed its row. Without it, set would throw
                        // IndexOutOfBoundsException.
                        if (position < persons.size()) persons.set(position, s.toString());
                    }
                };
                // Keeps the watcher in the view's tag so the next bind of this view can find it
                // and remove it.
                edit.setTag(watcher);
                edit.addTextChangedListener(watcher);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.text_right, R.id.layout_return, R.id.iv_add, R.id.iv_del})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                // Starts the new row empty; the save check refuses it until a name is typed.
                persons.add("");
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_del:
                // The first row always stays.
                if (persons.size() > 1) {
                    persons.remove(persons.size() - 1);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.text_right:
                // Any empty row blocks saving. For ["张三", ""] the toast shows and nothing is
                // stored. The check is an exact match on "", so a name made only of spaces passes.
                if (persons.contains("")) {
                    showToast("请填写姓名");
                    return;
                }
                // Stores a copy, so later edits in another opening of this step do not change what
                // was saved until it is saved again.
                saved.put(getClass(), new ArrayList<>(persons));
                finish();
                break;
            case R.id.layout_return:
                // Closes without saving, so any names typed since the last save are dropped.
                finish();
                break;
        }
    }
}
