/*
 * Bottom sheet offering two choices plus a cancel button, shown in a StyledDialog with the dialog
 * style. setupDialog inflates the choice layout and wires its three buttons: the first two notify
 * the listener passed to show2 and then dismiss, and the third only dismisses. Callers should open
 * the sheet with show2 so that a listener is set before any button can be pressed.
 */
package com.solvefen.pelledor.onlyrunone.support;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;

import com.solvefen.pelledor.widgets.dialog.StyledDialog;
import com.shgft.gzychb.R;

public class CameraChoiceSheet extends BottomSheetDialogFragment {

    /**
     * Set only by show2; a sheet shown with plain show() or recreated by the system leaves it null
     * and the first two buttons then only dismiss.
     */
    private ChoiceListener listener;

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding this makes the sheet appear in the StyledDialog built here instead of the
        // dialog the superclass would create.
        return new StyledDialog(getActivity(), R.style.dialog);
    }

    public static CameraChoiceSheet newInstance() {
        return new CameraChoiceSheet();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_only_choice_camara, null, false);
        v.findViewById(R.id.editheadpicture_take_finger).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before dismiss, so it acts while the sheet is still
                    // attached.
                    listener.onTakePhotoSelected();
                }
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.editheadpicture_from_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onScanSelected();
                }
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.editheadpicture_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);
    }

    public void show2(FragmentManager manager, ChoiceListener listener) {
        this.listener = listener;
        // The fixed tag means that any two sheets shown through show2 share the same tag in the
        // fragment manager.
        show(manager, "tag");
    }

    public interface ChoiceListener {
        void onTakePhotoSelected();

        void onScanSelected();
    }
}
