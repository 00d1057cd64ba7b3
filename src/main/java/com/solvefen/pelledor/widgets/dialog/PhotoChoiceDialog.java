/*
 * Bottom sheet that offers take photo, choose from album or cancel, and reports the choice through
 * a PhotoChoiceListener. Callers create it with newInstance() and open it with showWithListener(),
 * which stores the listener before show(). setupDialog then inflates the option layout and wires
 * each row to call the listener, if one is set, and dismiss the sheet.
 */
package com.solvefen.pelledor.widgets.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import com.shgft.gzychb.R;

/**
 * 编辑头像弹框
 */

public class PhotoChoiceDialog extends BottomSheetDialogFragment {

    /**
     * Receives the chosen option; each callback runs just before the sheet is dismissed.
     */
    public interface PhotoChoiceListener {

        void onTakePhoto();

        void onChooseAlbum();

    }

    /**
     * A plain field that is not kept in the fragment's arguments, so it is lost if the framework
     * recreates the fragment.
     */
    private PhotoChoiceListener listener;

    public static final int REQUEST_CODE = 1111;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new StyledDialog(getActivity(), R.style.dialog);
    }

    public static PhotoChoiceDialog newInstance() {
        PhotoChoiceDialog photoChoiceDialog = new PhotoChoiceDialog();
        return photoChoiceDialog;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_choice_photo, null, false);

        view.findViewById(R.id.editheadpicture_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is only set by showWithListener; showing the dialog another way leaves
                // it null and the tap then only dismisses.
                if (listener != null) {
                    listener.onTakePhoto();
                }
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.editheadpicture_from_photos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseAlbum();
                }
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.editheadpicture_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses, so neither callback runs.
                dialog.dismiss();
            }
        });


        // Attaches the view, with all its listeners set, as the sheet's content.
        dialog.setContentView(view);
    }

    public void showWithListener(FragmentManager fragmentManager, PhotoChoiceListener listener) {
        this.listener = listener;
        // Shows the sheet under the fixed tag "tag".
        this.show(fragmentManager, "tag");
    }
}
