/*
 * Shows user comments with a head image, nick name, date, body and one to five stars, loaded ten
 * at a time. The constructor restores the stored list from RES_COMMENT or fetches the first page.
 * Each page passes through procNetData, which lets FeedCommentList drop comments whose id was
 * already accepted, appends the rest, stores the whole list under the same key and refreshes.
 * Binding the last row asks for another page, with the offset taken from getNextPage. CommentData
 * is a separate value holder whose equality and hash cover all five of its fields.
 */
package com.lorneza.mfzz.ui.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.ErrCode;
import com.lorneza.mfzz.bd.DataCenter;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.UserImgHelper;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserComment> mDataList;
    /**
     * Remembers every comment id accepted so far; this is the only duplicate check, since
     * mDataList is appended to without being rebuilt.
     */
    private FeedCommentList mLoadedDataList;
    private int lastPageIndex = 0;
    private Context mContext = null;
    public CommentAdapter(Context contex) {
        this.mContext = contex;
        this.mDataList = new ArrayList<>();
        this.mLoadedDataList = new FeedCommentList();
        // Must run before the first procNetData, which may happen a few lines below, because unqi
        // works on the set that init creates.
        this.mLoadedDataList.init();

        String  configStr = ConfigMgr.getLoadRegConfigAync(ConfigMgr.RES_COMMENT);
        if(StringUtils.isEmpty(configStr)) {
            this.loadDataAuto();
        } else {
            String metaStr = ConfigMgr.getLoadRegConfigAyncExt(ConfigMgr.RES_COMMENT);
            // The stored meta string goes out on the "comment" channel, which also carries the
            // server's totalCount after a fetch.
            DataCenter.getInstance().pushlish("comment", metaStr);
            // Restored comments go through unqi as well, so their ids are registered and a later
            // page that repeats them is filtered.
            this.procNetData(configStr);
        }
    }

    /**
     * Counts full pages held: 19 comments give 1, so the next request covers offsets 10 to 19, and
     * any of the nine already held that return are dropped by id in procNetData.
     */
    public int getNextPage() {
        return this.mDataList.size() / 10;
    }

    private void procNetData(String configStr) {
        List<UserComment> data = JsonUtils.get().fromJson(configStr, new TypeToken<List<UserComment>>(){}.getType());
        // unqi returns only comments whose id it has not seen and records those ids, so a page
        // made entirely of repeats adds nothing, yet it still leads to the store and refresh
        // below.
        List<UserComment> selectedData = this.mLoadedDataList.unqi(data);
        this.mDataList.addAll(selectedData);
        // The whole list is written back, so the next adapter built restores everything loaded so
        // far.
        ConfigMgr.setLoadRegConfigAync(ConfigMgr.RES_COMMENT, JsonUtils.get().toJson(this.mDataList));
        this.notifyDataSetChanged();
    }

    public void loadDataAuto() {
        try {
            // Page size 10 must match the divisor in getNextPage; the server takes the page's first item.
            ConfigMgr.getResConfig(ConfigMgr.RES_COMMENT, getNextPage() * 10, 10, new ConfigMgr.ConfigMgrListener() {
                @Override
                public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                    // Non-success codes and onFailed leave the list unchanged and publish nothing.
                    if(errCode == ErrCode.OK.getValue()) {
                        DataCenter.getInstance().pushlish("comment", totalCount);
                        procNetData(data);
                    }
                }

                @Override
                public void onFailed(int errCode, String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.mContext).inflate(R.layout.comment_item, parent, false);
        return new CommentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserComment item = this.mDataList.get(position);
        // Binding the last row requests the next page without waiting for a footer tap; the new
        // rows arrive through procNetData's refresh.
        if(position >= (this.mDataList.size() - 1)) {
            this.loadDataAuto();
        }
        if(holder instanceof CommentHolder) {
            CommentHolder itemHolder = (CommentHolder)holder;
            if(item != null) {
                itemHolder.tv_body.setText(item.getBody());
                itemHolder.tv_date.setText(item.getCreateTime());
                itemHolder.tv_user_nick.setText(item.getCreater().getNickName());
                // The count is clamped on the item itself, so the stored list carries the
                // corrected value the next time it is written: 7 becomes 5, and 0 or -2 becomes 3.
                if (item.getStar() > 5) {
                    item.setStar(5);
                } else if (item.getStar() <= 0) {
                    item.setStar(3);
                }
                // A count of 4 shows star_1 to star_4 and hides star_5, also on a recycled row.
                // star_1 always shows, since the count is at least 1 here.
                itemHolder.star_5.setVisibility(item.getStar() >= 5 ? View.VISIBLE : View.GONE);
                itemHolder.star_4.setVisibility(item.getStar() >= 4 ? View.VISIBLE : View.GONE);
                itemHolder.star_3.setVisibility(item.getStar() >= 3 ? View.VISIBLE : View.GONE);
                itemHolder.star_2.setVisibility(item.getStar() >= 2 ? View.VISIBLE : View.GONE);
                // Uses the same creator object as the nick name above.
                LoadImg2View.showCircleCrop(mContext, R.drawable.bi_girl, UserImgHelper.getPath(item.getCreater().getHeadUrl()), itemHolder.iv_head);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.mDataList.size();
    }

    /**
     * Equality compares headUrl, nickName, date, starCnt and body, with a null field equal only to
     * null.
     */
    public class CommentData {
        private String headUrl;
        private String nickName;
        private String date;
        private int starCnt;
        private String body;

        public String getHeadUrl() {
            return this.headUrl;
        }

        public String getNickName() {
            return this.nickName;
        }

        public String getDate() {
            return this.date;
        }

        public int getStarCnt() {
            return this.starCnt;
        }

        public String getBody() {
            return this.body;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setStarCnt(int starCnt) {
            this.starCnt = starCnt;
        }

        public void setBody(String body) {
            this.body = body;
        }

        @Override
        public String toString() {
            return "CommentAdapter.CommentData(headUrl=" + this.getHeadUrl() + ", nickName=" + this.getNickName() + ", date=" + this.getDate() + ", starCnt=" + this.getStarCnt() + ", body=" + this.getBody() + ")";
        }

        /**
         * equals asks the other object's canEqual, so a subclass that overrides it can refuse
         * equality with a plain CommentData and keep equals symmetric.
         */
        protected boolean canEqual(Object other) {
            return other instanceof CommentData;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof CommentData)) return false;
            final CommentData other = (CommentData) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$headUrl = this.getHeadUrl();
            final Object other$headUrl = other.getHeadUrl();
            if (this$headUrl == null ? other$headUrl != null : !this$headUrl.equals(other$headUrl)) return false;
            final Object this$nickName = this.getNickName();
            final Object other$nickName = other.getNickName();
            if (this$nickName == null ? other$nickName != null : !this$nickName.equals(other$nickName))
                return false;
            final Object this$date = this.getDate();
            final Object other$date = other.getDate();
            if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
            if (this.getStarCnt() != other.getStarCnt()) return false;
            final Object this$body = this.getBody();
            final Object other$body = other.getBody();
            if (this$body == null ? other$body != null : !this$body.equals(other$body)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Each field folds in as result times 59 plus its hash, with 43 for a null field; all
            // fields null and starCnt 0 give 1, 102, 6061, 357642, 21100878 and finally
            // 1244951845, and larger values wrap around in int arithmetic.
            final int PRIME = 59;
            int result = 1;
            final Object $headUrl = this.getHeadUrl();
            result = result * PRIME + ($headUrl == null ? 43 : $headUrl.hashCode());
            final Object $nickName = this.getNickName();
            result = result * PRIME + ($nickName == null ? 43 : $nickName.hashCode());
            final Object $date = this.getDate();
            result = result * PRIME + ($date == null ? 43 : $date.hashCode());
            result = result * PRIME + this.getStarCnt();
            final Object $body = this.getBody();
            result = result * PRIME + ($body == null ? 43 : $body.hashCode());
            return result;
        }
    }
    class CommentHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView), so itemView is already set when these
         * lookups execute.
         */
        ImageView iv_head = itemView.findViewById(R.id.iv_head);
        ImageView star_1 = itemView.findViewById(R.id.star_1);
        ImageView star_2 = itemView.findViewById(R.id.star_2);
        ImageView star_3 = itemView.findViewById(R.id.star_3);
        ImageView star_4 = itemView.findViewById(R.id.star_4);
        ImageView star_5 = itemView.findViewById(R.id.star_5);
        TextView tv_user_nick = itemView.findViewById(R.id.tv_user_nick);
        TextView tv_date = itemView.findViewById(R.id.tv_date);
        TextView tv_body = itemView.findViewById(R.id.tv_body);

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
