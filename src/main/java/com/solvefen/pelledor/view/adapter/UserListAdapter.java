/*
 * Feeds a list view with the people on a sign task, one row each with an avatar, a name, a
 * relative update time and a state icon. setUsers installs a copy of the list and clear empties
 * it. getView reuses rows through a holder and sets each part of the row from the bean at that
 * position, choosing the divider, the avatar and the state by a few cases.
 */
package com.solvefen.pelledor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvefen.pelledor.bean.user.UserResBean;
import com.pelledor.utils.ColorUtils;
import com.pelledor.utils.DateTimeUtils;
import com.solvefen.base.lib.util.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shgft.gzychb.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserListAdapter extends BaseAdapter {

    private List<UserResBean> users;

    Context context;

    ImageLoader imageLoader;

    String title;

    public UserListAdapter(Context context) {
        this.context = context;
    }

    public void setUsers(ArrayList<UserResBean> us) {
        if (us != null) {
            // A shallow copy of the caller's list; a null argument leaves the current users in
            // place.
            users = (ArrayList<UserResBean>) us.clone();
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (users != null)
            users.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users == null ? 0 : users.size() ;
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserViewHolder holder;
        if (convertView == null) {
            holder = new UserViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sign_task_item_, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.lineView = (RelativeLayout) convertView.findViewById(R.id.rv_line);
            holder.avatar = (ImageView) convertView.findViewById(R.id.img_touxiang);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.avatarText = (TextView) convertView.findViewById(R.id.tv_imgname);
            holder.stateIcon = (ImageView) convertView.findViewById(R.id.iv_state);
            convertView.setTag(holder);

        } else {
            holder = (UserViewHolder) convertView.getTag();
        }

        // With two or more users, every row but the last shows the divider and the last hides it
        // (GONE); with fewer, the divider is INVISIBLE and keeps its space. Example: 3 users give
        // visible, visible, gone.
        if (users.size()>=2) {
            if (position==users.size()-1) {
                holder.lineView.setVisibility(View.GONE);
            }else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }else {
            holder.lineView.setVisibility(View.INVISIBLE);
        }

        UserResBean bean = users.get(position);
        // Avatar order: a picture URL wins and is drawn as a circle; otherwise a certified user
        // ("1") gets a text avatar; anyone else gets the default head image.
        if (bean.getUserPic() != null) {
            holder.avatarText.setVisibility(View.GONE);
            ImageLoader2.loadCircleImage(context,bean.getUserPic(),holder.avatar);
        } else if ("1".equals(bean.getRealNameCertification())) {
            holder.avatarText.setVisibility(View.VISIBLE);
            // Shows the last two characters of the name, or the whole name if it has two or fewer;
            // for example "abcde" shows "de".
            holder.avatarText.setText(bean.getUserName().length() <= 2 ? bean.getUserName() : bean.getUserName().substring(bean.getUserName().length() - 2));
            // The background color is chosen by row position, so the same user can get a different
            // color at another position.
            holder.avatarText.setBackgroundResource(ColorUtils.getColorResource(position));
        } else {
            holder.avatarText.setVisibility(View.GONE);
            holder.avatar.setImageResource(R.mipmap.ic_head_default);
        }
        if (bean.getUserName() != null) {
            holder.nameText.setText(bean.getUserName());
        }
        if (bean.getUpdateTime()!=null){
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Both times are in yyyy-MM-dd HH:mm form, and the current time is formatted again on
            // every bind.
            holder.timeText.setText(DateTimeUtils.getRelativeTime(bean.getUpdateTime(),sdf.format(new Date())));
        }
        // States "1", "2" and "4" show their icon and the time; "3" and "5" show the icon but hide
        // the time; any other value, null included, hides both.
        if ("1".equals(bean.getUserState())) {
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setImageResource(R.mipmap.ic_fqqs);
            holder.timeText.setVisibility(View.VISIBLE);
        } else if ("2".equals(bean.getUserState())) {
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setImageResource(R.mipmap.ic_yqs);
            holder.timeText.setVisibility(View.VISIBLE);
        } else if ("3".equals(bean.getUserState())) {
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setImageResource(R.mipmap.ic_dqs);
            holder.timeText.setVisibility(View.GONE);
        }else if ("4".equals(bean.getUserState())) {
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setImageResource(R.mipmap.ic_qsrw);
            holder.timeText.setVisibility(View.VISIBLE);
        }else if ("5".equals(bean.getUserState())) {
            holder.stateIcon.setVisibility(View.VISIBLE);
            holder.stateIcon.setImageResource(R.mipmap.ic_wxqs);
            holder.timeText.setVisibility(View.GONE);
        } else {
            holder.stateIcon.setVisibility(View.GONE);
            holder.timeText.setVisibility(View.GONE);
        }

        return convertView;
    }

    class UserViewHolder {
        TextView nameText;

       RelativeLayout lineView;

        ImageView avatar;

        TextView timeText;

        TextView avatarText;

        ImageView stateIcon;

    }
}
