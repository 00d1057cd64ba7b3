/*
 * Bottom-anchored dialog for choosing one seal material from a list, plus a quantity, then passing
 * the list and a summary string back to a SealTypeActionListener. The constructor builds the
 * dialog and its header views. showSealTypes must run before show(), because it creates the footer
 * that holds the count controls and limit text, and it sets up the adapter. selectedPosition (-1
 * when nothing is chosen) and selectCount are shared by the item, plus, minus and next handlers,
 * and refreshPreview and refreshCount redraw the price, summary, image and number from them.
 * Selection is also written into the beans through setSelect and setSelectCount.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.gz.gz_bean.respones.GZSealTypeInfoNewBean;
import com.solvefen.gz.view.adapter.SealMaterialAdapter;
import com.solvefen.base.lib.util.ImageLoader2;
import com.shgft.gzychb.R;

import java.util.List;

public class SealTypeSelectDialog {
    private Context context;
    private TextView numberText;
    private TextView selectedText;
    private ImageView sealImage;
    private TextView priceText;
    private TextView limitText;
    private TextView nextButton;
    private ImageView addButton;
    private ImageView deleteButton;
    public Dialog dialog;
    public RecyclerView recyclerView;
    private SealTypeActionListener listener;
    private SealMaterialAdapter adapter;
    /**
     * The caller's own list; selection flags and counts are written straight into these beans.
     */
    List<GZSealTypeInfoNewBean> sealTypes;

    //选中的下标位置
    private int selectedPosition;

    //选中的刻章数量
    private int selectCount;

    //是否允许刻多枚
    boolean multiSelect = true;


    /**
     * True only after refreshPreview has loaded an image for a chosen item; it gates the
     * tap-to-enlarge preview.
     */
    boolean hasPreview;


    Bitmap sealBitmap;
    ImageDialog sealPreviewDialog;

    public SealTypeSelectDialog(Context cxt) {
        this.context = cxt;
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_gz_select_seal_type_dialog, null);

        // Taps outside do not dismiss; the close icon and the next button do.
        dialog = new Dialog(this.context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        hasPreview = false;


        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        sealImage = (ImageView) view.findViewById(R.id.img_sealimg);
        priceText = (TextView) view.findViewById(R.id.tv_money);
        selectedText = (TextView) view.findViewById(R.id.tv_select_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        nextButton = (TextView) view.findViewById(R.id.btn_next);
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        //这里获取Dialog所在Window，并获取LayoutParams进行修改

        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setBackgroundDrawable(null);

        Window window = dialog.getWindow();

        // Bottom gravity, full width, content height, and cleared padding and background make the
        // dialog sit flush along the bottom edge.
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(null);


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //有选中项时保存数量并回调
                if (selectedPosition >= 0) {
                    dialog.dismiss();

                    // The count is stored on the chosen bean before the callback; for material M
                    // with a count of 3, the text reads 材质： M   数量： 3.
                    sealTypes.get(selectedPosition).setSelectCount(selectCount);
                    String text = "材质： " + sealTypes.get(selectedPosition).getMaterialName() + "   数量： " + selectCount;
                    // listener is set only by showSealTypes, so the next button depends on that
                    // call having run.
                    listener.onConfirm(sealTypes, text);
                }
            }
        });


        sealImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the large preview only after refreshPreview has set hasPreview, and only
                // when sealBitmap is non-null.
                if (hasPreview) {
                    if (sealBitmap != null) {
                        sealPreviewDialog = new ImageDialog(context, sealTypes.get(selectedPosition).getImageId(), sealBitmap);
                        sealPreviewDialog.show();
                    }
                }
            }
        });

    }


    /**
     * Resets to no selection and a count of 1, then restores any selection already flagged in
     * types; multiSelect decides whether the plus button can raise the count above 1.
     */
    public void showSealTypes(SealTypeActionListener listener, List<GZSealTypeInfoNewBean> types, boolean multiSelect) {

        sealTypes = types;
        this.listener = listener;

        sealImage.setImageResource(R.mipmap.gz_zhang_yiti);
        selectCount = 1;
        selectedPosition = -1;

        this.multiSelect = multiSelect;

        adapter = new SealMaterialAdapter(context, sealTypes);
        // createFooter runs here and assigns deleteButton, addButton, numberText and limitText,
        // which the multiSelect block and refreshCount below depend on.
        adapter.addFooterView(createFooter());
        recyclerView.setAdapter(adapter.getAdapter());
        adapter.getAdapter().notifyDataSetChanged();
        adapter.refresh();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GZSealTypeInfoNewBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {


                //清除选择
                clearSelection();

                // Because every bean is cleared first, at most one stays flagged, and the count
                // restarts at 1 even when the same item is tapped again.
                sealTypes.get(position).setSelect(true);
                selectedPosition = position;
                selectCount = 1;
                refreshPreview();
                refreshCount();
                adapter.getAdapter().notifyDataSetChanged();
                adapter.refresh();
            }
        });


        if (multiSelect) {//多选
            // Allowing several seals uses the _pre icon variants; allowing one uses the plain
            // icons and shows the one-seal note.
            deleteButton.setImageResource(R.mipmap.ic_seal_del_pre);
            addButton.setImageResource(R.mipmap.ic_seal_add_pre);
            limitText.setText("");
        } else {
            deleteButton.setImageResource(R.mipmap.ic_seal_del);
            addButton.setImageResource(R.mipmap.ic_seal_add);
            limitText.setText("(限刻一枚)");
        }

        //设置默认选中信息

        for (int i = 0; i < sealTypes.size(); i++) {
            // If several beans are flagged, the last one wins: flags on items 0 and 2 give
            // position 2 with item 2's stored count. If none is flagged, the position stays -1 and
            // the count stays 1.
            if (sealTypes.get(i).isSelect()) {
                selectCount = sealTypes.get(i).getSelectCount();
                selectedPosition = i;
            }
        }
        refreshPreview();
        refreshCount();
    }

    /**
     * Unflags every bean and zeroes its count, so only the newly chosen bean carries a count.
     */
    private void clearSelection() {
        for (GZSealTypeInfoNewBean sealType : sealTypes) {
            sealType.setSelect(false);
            sealType.setSelectCount(0);
        }
    }


    private void refreshPreview() {
        // Reset first so that a cleared selection never keeps an earlier true.
        hasPreview = false;
        if (selectedPosition >= 0) {
            // The placeholder shows until ImageLoader2 replaces it with the item's image.
            sealImage.setImageResource(R.mipmap.placeholder);
            priceText.setText(sealTypes.get(selectedPosition).getPrice() + "");
            // The summary shows the material name and the current count, each in quotes.
            selectedText.setText("已选：“" + sealTypes.get(selectedPosition).getMaterialName() + "”“" + selectCount + "枚”");

            //设置预览图片
            ImageLoader2.loadImage(context, sealTypes.get(selectedPosition).getImageId(), sealImage);

            hasPreview = true;

        } else {
            sealImage.setImageResource(R.mipmap.gz_zhang_yiti);
            // With nothing selected, the price falls back to the literal 0.00 and the summary is
            // blank.
            priceText.setText("0.00");
            selectedText.setText("");
        }
    }

    private void refreshCount() {
        // numberText lives in the footer, so this needs createFooter to have run.
        numberText.setText(selectCount + "");
    }

    private View createFooter() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gz_select_seal_type_footer, null);

        deleteButton = (ImageView) view.findViewById(R.id.im_del);
        numberText = (TextView) view.findViewById(R.id.tv_number);
        addButton = (ImageView) view.findViewById(R.id.im_add);
        limitText = (TextView) view.findViewById(R.id.tv_xianke);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition >= 0) {
                    // Decrements only from 2 or more, so the count never falls below 1; going from
                    // 2 to 1 switches the minus icon to its plain form.
                    if (selectCount > 1) {
                        selectCount--;
                        refreshCount();
                        refreshPreview();

                        if (selectCount <= 1) {
                            deleteButton.setImageResource(R.mipmap.ic_seal_del);
                        } else {
                            deleteButton.setImageResource(R.mipmap.ic_seal_del_pre);
                        }
                    }
                }
            }
        });


        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments only when an item is selected and multiSelect is on, and stops at 9;
                // going from 8 to 9 switches the plus icon to its plain form.
                if (selectedPosition >= 0 && multiSelect) {
                    if (selectCount < 9) {
                        selectCount++;
                        refreshCount();
                        refreshPreview();

                        if (selectCount >= 9) {
                            addButton.setImageResource(R.mipmap.ic_seal_add);
                        } else {
                            addButton.setImageResource(R.mipmap.ic_seal_add_pre);
                        }
                    }
                }
            }
        });


        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setVisibility(View.GONE);

        return view;
    }

    /**
     * onConfirm receives the whole list rather than just the chosen item; the chosen bean is the
     * one flagged by setSelect(true), holding the count stored by the next button.
     */
    public interface SealTypeActionListener {
        void onCancel();

        void onConfirm(List<GZSealTypeInfoNewBean> types, String text);
    }


    public void show() {
        dialog.show();

    }

    public void dismiss() {
        dialog.dismiss();
    }


}
