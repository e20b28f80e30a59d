/*
 * Binds paged UserComment items to comment_item rows, filling body, date, nickname, a star rating
 * and a round avatar loaded from the creator's head URL with bi_girl passed alongside. MyDiffUtil
 * decides which items paging treats as the same row when a new list arrives.
 */
package com.lorneza.mfzz.ui.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.UserImgHelper;

public class MyPagedListAdapter extends PagedListAdapter<UserComment,RecyclerView.ViewHolder> {
    private Context mContext;

    public MyPagedListAdapter(Context mContext) {
        super(new MyDiffUtil());
        this.mContext = mContext;
    }

    protected MyPagedListAdapter(@NonNull DiffUtil.ItemCallback<UserComment> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comment_item,parent,false);
        CommentHolder sender = new CommentHolder(view);
        return sender;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CommentHolder){
            CommentHolder commentHolder = (CommentHolder) holder;
            // getItem can return null for a position whose page is not loaded yet, which leaves
            // the row's old content in place.
            UserComment uc = getItem(position);
            if(uc != null){
                commentHolder.tv_body.setText(uc.getBody());
                commentHolder.tv_date.setText(uc.getCreateTime());
                commentHolder.tv_user_nick.setText(uc.getCreater().getNickName());
                // The rating is clamped in the item itself, so the stored comment changes too:
                // above 5 becomes 5, and 0 or below becomes 3. For example a rating of 3 shows
                // star_2 and star_3 and hides star_4 and star_5; star_1 is not touched here.
                if(uc.getStar() > 5){
                    uc.setStar(5);
                }else if(uc.getStar() <= 0){
                    uc.setStar(3);
                }
                // Stars 1 to the rating show and the rest are hidden, also on a recycled row.
                commentHolder.star_5.setVisibility(uc.getStar() >= 5 ? View.VISIBLE : View.GONE);
                commentHolder.star_4.setVisibility(uc.getStar() >= 4 ? View.VISIBLE : View.GONE);
                commentHolder.star_3.setVisibility(uc.getStar() >= 3 ? View.VISIBLE : View.GONE);
                commentHolder.star_2.setVisibility(uc.getStar() >= 2 ? View.VISIBLE : View.GONE);
                LoadImg2View.showCircleCrop(mContext,R.drawable.bi_girl, UserImgHelper.getPath(uc.getCreater().getHeadUrl()),commentHolder.iv_head);
            }
        }
    }

    public static class MyDiffUtil extends DiffUtil.ItemCallback<UserComment>{
        // 正文为空的评论不视为同一项，否则按 id 判断
        @Override
        public boolean areItemsTheSame(@NonNull UserComment oldItem, @NonNull UserComment newItem) {
            // A comment with a null body matches no other item, so it is treated as removed and
            // re-inserted rather than updated in place.
            if(oldItem.getBody() == null || newItem.getBody() == null){
                return false;
            }
            return oldItem.getId() == newItem.getId();
        }

        // 同一项且内容相等时才视为内容相同
        @Override
        public boolean areContentsTheSame(@NonNull UserComment oldItem, @NonNull UserComment newItem) {
            // The content check relies on UserComment.equals, after the same identity test.
            return areItemsTheSame(oldItem,newItem) && oldItem.equals(newItem);
        }
    }

    class CommentHolder extends RecyclerView.ViewHolder{
        /**
         * Field initialisers run after super(itemView), so itemView is already set when these
         * lookups run.
         */
        ImageView iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
        ImageView star_1 = (ImageView) itemView.findViewById(R.id.star_1);
        ImageView star_2 = (ImageView) itemView.findViewById(R.id.star_2);
        ImageView star_3 = (ImageView) itemView.findViewById(R.id.star_3);
        ImageView star_4 = (ImageView) itemView.findViewById(R.id.star_4);
        ImageView star_5 = (ImageView) itemView.findViewById(R.id.star_5);
        TextView tv_user_nick = (TextView) itemView.findViewById(R.id.tv_user_nick);
        TextView tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        TextView tv_body = (TextView) itemView.findViewById(R.id.tv_body);
        public CommentHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
