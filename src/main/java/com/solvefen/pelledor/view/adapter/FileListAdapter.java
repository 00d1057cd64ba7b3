/*
 * Binds file entries to list rows that show a type icon, the name, the last-modified time and a
 * readable size, and opens the file in another app when its icon is tapped. The icon and the MIME
 * type sent with the open request both come from the text after the last dot of the file name:
 * getFileIcon matches a few exact suffixes, and getMimeType looks the lower-cased suffix up in
 * mimeTable.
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
import com.solvefen.base.lib.adapter.holder.BaseViewHolder;
import com.solvefen.pelledor.bean.sign.FileData;
import com.pelledor.utils.DateTimeUtils;
import com.shgft.gzychb.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FileListAdapter extends LoadMoreRecyclerAdapter<FileData> {

    /**
     * Pairs of a suffix, dot included, and a MIME type, scanned in order by getMimeType; a suffix
     * taken after a dot always starts with the dot, so the empty-suffix row never matches and
     * unknown files get the default type set in getMimeType.
     */
    private String[][] mimeTable = { { ".doc", "application/msword" },

            {   ".docx",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" },

            {   ".xls", "application/vnd.ms-excel" },

            {   ".xlsx",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" },

            { ".pdf", "application/pdf" }, { "", "*/*" }, };



    public FileListAdapter(Context context, List<FileData> list) {
        super(context, R.layout.list_file_item, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, final FileData item, int position) {

        helper.setImageDrawable(R.id.iv, getFileIcon(item.getName()));
        helper.setText(R.id.tv_name,item.getName());
        // Both times given to getRelativeTime below use the pattern yyyy-MM-dd HH:mm.
        String currentDate=new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        helper.setText(R.id.tv_time,
                DateTimeUtils.getRelativeTime(String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm",item.getLastModifyTime())),currentDate));
        helper.setText(R.id.tv_time,String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm:ss",item.getLastModifyTime())));

        helper.setText(R.id.tv_size, Formatter.formatFileSize(context,item.getFileSize()));
        helper.setOnClickListener(R.id.iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The adapter holds only a generic Context, and starting an activity from a
                // Context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(android.content.Intent.ACTION_VIEW);
                //获取文件file的MIME类型
                String mimeType = getMimeType(item.getName());
                //设置intent的data和Type属性。
                intent.setDataAndType(Uri.fromFile(new File(item.getPath())), mimeType);
                context.startActivity(intent);
            }
        });

    }

    private String getMimeType(String name) {
        String type="*/*";
        int lastPos=name.lastIndexOf(".");
        if(lastPos>=0){
            String end = name.substring(lastPos, name.length())
                    .toLowerCase();
            if (end == "")
                return type;
            for (int i = 0; i < mimeTable.length; i++) { //mimeTable是事先定义好的类型数组
                if (end.equals(mimeTable[i][0]))
                    type = mimeTable[i][1];
            }
        }

        return type;
    }

    /**
     * Matches the exact, case-sensitive suffix after the last dot; no dot, an upper-case suffix
     * such as ".PDF", or any unlisted suffix (".xls" included) returns null.
     */
    private Drawable getFileIcon(String name){
        Drawable drawable=null;
        int dotPos=name.lastIndexOf(".");
        if (dotPos<0)
            return drawable;
        String suffix=name.substring(dotPos, name.length());
        switch (suffix){
            case ".pdf":
                drawable= context.getResources().getDrawable(R.drawable.type_ppt);
                break;
            case ".docx":
            case ".doc":
                drawable= context.getResources().getDrawable(R.drawable.type_doc);
                break;
            case ".xlsx":
                drawable= context.getResources().getDrawable(R.drawable.type_exe);
                break;
        }
        return drawable;

    }
}
