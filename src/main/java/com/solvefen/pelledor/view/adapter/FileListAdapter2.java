/*
 * Shows local files (FileData) in item_wifi_listfile rows, each with an icon, name, relative
 * modification time and size, and wires four tap targets. The view button opens the file with an
 * ACTION_VIEW intent whose MIME type comes from the file extension through the mimeTypes table.
 * The whole row and the sign button both go to OnSignListener, and the delete button goes to
 * OnDeleteListener. The adapter never changes the list itself; both listeners must be set before
 * the matching taps.
 */
package com.solvefen.pelledor.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ItemViewHolder;
import com.solvefen.pelledor.bean.sign.FileData;
import com.pelledor.utils.DateTimeUtils;
import com.shgft.gzychb.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FileListAdapter2 extends LoadMoreRecyclerAdapter<FileData> {
    public FileListAdapter2(Context context, List<FileData> data) {
        super(context, R.layout.item_wifi_listfile, data);
    }
    private String[][] mimeTypes ={
            {".doc", "application/msword"},
            {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {".xls", "application/vnd.ms-excel"},
            {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {".pdf", "application/pdf"},
            {"", "*/*"}
    };
    OnDeleteListener deleteListener;


    OnSignListener signListener;

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setSignListener(OnSignListener signListener) {
        this.signListener = signListener;
    }


    @Override
    protected void convert(ItemViewHolder viewHolder, final FileData item, final int position) {
        viewHolder.setImageDrawable(R.id.iv,getFileIcon(item.getName()));
        viewHolder.setText(R.id.tv_name,item.getName());
        // The modification time is formatted with the same yyyy-MM-dd HH:mm pattern as the current
        // time, so getRelativeTime compares two strings of the same shape.
        viewHolder.setText(R.id.tv_time, DateTimeUtils.getRelativeTime(String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm",
                item.getLastModifyTime())),new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        // formatFileSize turns the byte count into a text in scaled units, formatted for the
        // locale.
        viewHolder.setText(R.id.tv_size, Formatter.formatFileSize(context, item.getFileSize()));
        viewHolder.setOnClickListener(R.id.tv_see, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                String type = getMimeType(item.getName());
                intent.setDataAndType(Uri.fromFile(new File(item.getPath())), type);
                context.startActivity(intent);
            }
        });
        viewHolder.setOnClickListener(R.id.rl_mine, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole row and the sign button call the same callback; signListener must be
                // set before either is tapped.
                signListener.onSign(item,position);
            }
        });
        viewHolder.setOnClickListener(R.id.tv_sign, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signListener.onSign(item,position);
            }
        });
        viewHolder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteListener must be set before this tap; the adapter leaves removal of the
                // item to the listener.
                deleteListener.onDelete(item,position);
            }
        });
    }
    private String getMimeType(String name) {
        String type = "*/*";
        int dotIndex = name.lastIndexOf(".");
        if (dotIndex < 0) {
            return type;
        }
        /* 获取文件的后缀名*/
        String end = name.substring(dotIndex, name.length()).toLowerCase();
        if(end =="") return type;
        for (int i = 0; i < mimeTypes.length; i++) {
            if (end.equals(mimeTypes[i][0]))
                type = mimeTypes[i][1];
        }
        return type;
    }
    /**
     * Unlike getMimeType, the suffix is not lowercased here, so "a.DOC" matches no case and
     * returns null.
     */
    private Drawable getFileIcon(String fileName) {
        Drawable icon = null;
        // A name with no dot, like an unmatched extension, returns a null icon.
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex < 0) {
            return icon;
        }
        String end = fileName.substring(dotIndex, fileName.length());
        // Only .doc, .docx, .pdf and .xlsx get a drawable; the switch matches the suffix exactly,
        // dot included.
        switch (end) {
            case ".doc":
            case ".docx":
                icon = context.getResources().getDrawable(R.drawable.type_doc);
                break;
            case ".pdf":
                icon = context.getResources().getDrawable(R.drawable.type_ppt);
                break;
            case ".xlsx":
                icon = context.getResources().getDrawable(R.drawable.type_exe);
                break;
            default:
                break;
        }
        return icon;
    }
    /**
     * Receives the row's item and its bound position when the delete button is tapped.
     */
    public interface OnDeleteListener{
        void onDelete(FileData item, int pos);
    }

    /**
     * Receives the row's item and its bound position from a row tap or a sign button tap.
     */
    public interface OnSignListener{
        void onSign(FileData item, int pos);
    }
}
