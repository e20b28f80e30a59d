/*
 * Shows the plan page for users without VIP, with buttons that start payment and a horizontally
 * scrolling list of user sharing entries. initView looks up the views and attaches one shared
 * click listener to the buy views. It picks one of two image sets from BaseDataMgr.getSo() and
 * reports entry to the plan page. initData then builds the sharing list from config text, parsed
 * straight away when it is cached or filled later by an async config request. It depends on
 * mrvUseSharing, so initView must run before it. UseSharing and HBInfo are plain value types, and
 * each has an adapter and holder that bind it to item views.
 */
package com.lorneza.mfzz.ui.plan;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.AutoScrollRecyclerView;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.comui.RecyclerViewAutoScrollHelper;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.ui.BaseFragment;
import com.lorneza.mfzz.ui.cfg.ConfigMgr;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.SysUtils;
import com.lorneza.mfzz.utils.UmengHelper;
import com.lorneza.mfzz.utils.UserImgHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 非VIP 计划
 */
public class PlanNonVIPFragment extends BaseFragment {

    /**
     * Created in initView and shared by every buy view; it routes taps on those views to payment.
     */
    private View.OnClickListener mClickListener;
    private TextView mtvCoreObjectName;
    private TextView mtvZLFlag;
    private TextView mtvZLOName1;
    private TextView mtvZLOName2;
    private TextView mtvZLOName3;
    private LinearLayout mllBuyVip;
    private LinearLayout mllBuyVipC1;
    private ImageView mivPnv1;
    private ImageView mivPnv2;
    private ImageView mivPnv3;
    private ImageView mivPnv4;
    private ImageView mivPnv5;
    private LinearLayout mllZlO;
    private TextView mtvPunchDays;
    private AutoScrollRecyclerView mrvUseSharing;
    private TextView mtvRetry;
    private TextView mtvTimeLen;
    private TextView mtvCoreProgress;
    private UseSharingAdapter mUseSharingAdapter;
    private RecyclerViewAutoScrollHelper mRecyclerViewAutoScrollHelper;
    private AutoScrollRecyclerView mrvHB;


    /**
     * Only records the "plan_action_click" analytics event. HBHolder calls it when the bound
     * item's tag says the item has a click action.
     */
    private View.OnClickListener mPlanClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UmengHelper.capureData("plan_action_click");
        }
    };

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Delegates entirely to BaseFragment; the layout comes from getLayoutResID.
        return  super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected Object loadAsync() {
        // Nothing is loaded in the background here, and the result is always null.
        return null;
    }

    @Override
    protected void initView() {
        // findViewById returns null when an id is missing from the inflated layout, and the later
        // setOnClickListener and setImageResource calls would then throw.
        mtvCoreObjectName = mRoot.findViewById(R.id.tv_core_o_name);
        mtvZLOName1       = mRoot.findViewById(R.id.tv_zl_o_name1);
        mtvZLOName2       = mRoot.findViewById(R.id.tv_zl_o_name2);
        mtvZLOName3       = mRoot.findViewById(R.id.tv_zl_o_name3);
        mllBuyVip         =  mRoot.findViewById(R.id.ll_buy_vip);
        mllBuyVipC1       = mRoot.findViewById(R.id.ll_buy_vip_c1);
        mivPnv1            = mRoot.findViewById(R.id.iv_pnv_1);
        mivPnv2            = mRoot.findViewById(R.id.iv_pnv_2);
        mivPnv3           = mRoot.findViewById(R.id.iv_pnv_3);
        mivPnv4           = mRoot.findViewById(R.id.iv_pnv_4);
        mivPnv5           = mRoot.findViewById(R.id.iv_pnv_5);
        mllZlO      = mRoot.findViewById(R.id.ll_zl_o);
        mtvPunchDays  = mRoot.findViewById(R.id.tv_punch_days);
        mrvUseSharing = mRoot.findViewById(R.id.rv_use_sharing);

        // The three buy ids share one branch that opens payment with the hosting activity; any
        // other id is ignored.
        mClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_buy_vip:
                    case R.id.ll_buy_vip_c1:
                    case R.id.tv_action_buy:
                        MfzzApplication.getInstance().toPay(getActivity());
                        break;
                    default:
                        break;
                }
            }
        };
        // tv_action_buy is not kept in a field; its listener is attached directly. ll_buy_vip gets
        // the listener in both branches below.
        mRoot.findViewById(R.id.tv_action_buy).setOnClickListener(mClickListener);
        mllBuyVip .setOnClickListener(mClickListener);

        // When getSo() is 1, the pnv_c_* images are used and ll_buy_vip_c1 also becomes clickable.
        // For any other value, the pnv_s_* images are used and ll_buy_vip_c1 gets no listener, so
        // tapping it does nothing.
        if (BaseDataMgr.getInstance().getSo() == 1) {
            mivPnv1.setImageResource(R.drawable.pnv_c_1);
            mivPnv2.setImageResource(R.drawable.pnv_c_2);
            mivPnv3.setImageResource(R.drawable.pnv_c_3);
            mivPnv4.setImageResource(R.drawable.pnv_c_4);
            mivPnv5.setImageResource(R.drawable.pnv_c_5);
            mllBuyVipC1.setOnClickListener(mClickListener);
        }else{
            mivPnv1.setImageResource(R.drawable.pnv_s_1);
            mivPnv2.setImageResource(R.drawable.pnv_s_2);
            mivPnv3.setImageResource(R.drawable.pnv_s_3);
            mivPnv4.setImageResource(R.drawable.pnv_s_4);
            mivPnv5.setImageResource(R.drawable.pnv_s_5);
        }
        // Reports entry to the plan page once the views are bound and wired.
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_PLAN, ActionType.ACTION_IN);
    }

    /**
     * Returns the parsed list when config 11 is already available as a non-empty string. Otherwise
     * it requests config 11 and immediately returns a new empty list; the response then fills the
     * adapter.
     */
    private List<UseSharing> loadUseSharing(){

        // Returned only on the fetch path, and empty then. The adapter keeps this instance until
        // the response replaces it through updateData.
        List<UseSharing> list = new ArrayList<>();
        String configResponseInfo = ConfigMgr.getLoadRegConfigAync(ConfigMgr.RES_USE_SHARING);
        // An empty cached string means config 11 has not arrived yet, so it is requested through
        // getResConfig instead of being parsed.
        if( StringUtils.isEmpty(configResponseInfo )){
            ConfigMgr.getResConfig(ConfigMgr.RES_USE_SHARING, new ConfigMgr.ConfigMgrListener() {
                @Override
                public void onSuccessed(int errCode, String message, String data, Object totalCount) {
                    // mUseSharingAdapter is assigned in initData only after loadUseSharing
                    // returns, so this callback relies on arriving after that assignment.
                    // notifyDataSetChanged is needed because updateData only swaps the list
                    // reference.
                    mUseSharingAdapter.updateData(loadDataFromStr(data));
                    mUseSharingAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(int errCode, String message) {

                }
            });
        }else{
            return loadDataFromStr(configResponseInfo);
        }
        return list;
    }

    /**
     * The TypeToken keeps the generic element type, so Gson builds UseSharing objects instead of
     * maps. Empty input yields a fresh empty list rather than a parse attempt.
     */
    private List<UseSharing> loadDataFromStr( String configResponseInfo ){
        if (StringUtils.isEmpty(configResponseInfo)) {
            return new ArrayList<>();
        } else {
            return JsonUtils.get().fromJson(configResponseInfo, new TypeToken<List<UseSharing>>() {
            }.getType());
        }
    }


    @Override
    protected void initData() {

        // The adapter gets whatever loadUseSharing returns at this moment, which is empty when
        // config 11 is not yet available (its response fills it later).
        mUseSharingAdapter = new UseSharingAdapter(getContext(),loadUseSharing());
        // Horizontal and not reversed, so entries run left to right.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mrvUseSharing.setLayoutManager(layoutManager);
        mrvUseSharing.setAdapter(mUseSharingAdapter);
        mUseSharingAdapter.notifyDataSetChanged();
        // Sets the auto-scroll interval to 3000, in the unit AutoScrollRecyclerView uses.
        mrvUseSharing.setScrollInterval(3000);

    }

    @Override
    protected boolean onUIMessage(Message message) {
        // No message type is handled, so every message falls through and false is returned.
        switch (message.what) {

        }
        return false;
    }

    @Override
    protected void onEventBusProc(AsyncEvent event) {
        // Only event type 2 is acted on, and it calls loadAsync, which returns null and changes no
        // state here.
        if( event.eventType == 2){
            loadAsync();
        }
    }



    /**
     * One sharing entry, filled by Gson through the no-arg constructor with JSON keys matching the
     * field names. tags, achievement and comFun are strings that onBindViewHolder reads as lists:
     * achievement is parsed as a JSON array, and the other two are joined by SysUtils.list2String.
     */
    static class UseSharing {
        public static UseSharingBuilder builder() {
            return new UseSharingBuilder();
        }

        /**
         * 用户名称
         */
        private String userName;
        /**
         * 用户头像
         */
        private String headImg;
        /**
         * 标签
         */
        private String tags;
        /**
         * 成就
         */
        private String achievement;
        /**
         * 常用功能
         */
        private String comFun;
        /**
         * 用后分享
         */
        private String useSharing;

        /**
         * Collects values through chained setters, and build passes them to the all-args
         * constructor; any field left unset becomes null.
         */
        public static class UseSharingBuilder {
            private String userName;
            private String headImg;
            private String tags;
            private String achievement;
            private String comFun;
            private String useSharing;

            UseSharingBuilder() {
            }

            public UseSharingBuilder achievement(String achievement) {
                this.achievement = achievement;
                return this;
            }

            public UseSharing build() {
                return new UseSharing(this.userName, this.headImg, this.tags, this.achievement, this.comFun, this.useSharing);
            }

            public UseSharingBuilder comFun(String comFun) {
                this.comFun = comFun;
                return this;
            }

            public UseSharingBuilder headImg(String headImg) {
                this.headImg = headImg;
                return this;
            }

            public UseSharingBuilder tags(String tags) {
                this.tags = tags;
                return this;
            }

            public String toString() {
                return "PlanNonVIPFragment.UseSharing.UseSharingBuilder(userName=" + this.userName + ", headImg=" + this.headImg + ", tags=" + this.tags + ", achievement=" + this.achievement + ", comFun=" + this.comFun + ", useSharing=" + this.useSharing + ")";
            }

            public UseSharingBuilder useSharing(String useSharing) {
                this.useSharing = useSharing;
                return this;
            }

            public UseSharingBuilder userName(String userName) {
                this.userName = userName;
                return this;
            }

        }

        protected boolean canEqual(Object other) {
            return other instanceof UseSharing;
        }

        /**
         * Two entries are equal when all six fields match, with null equal only to null. canEqual
         * lets a subclass refuse equality with its parent.
         */
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof UseSharing)) return false;
            UseSharing other = (UseSharing) o;
            if (!other.canEqual((Object) this)) return false;
            Object this$userName = this.getUserName();
            Object other$userName = other.getUserName();
            if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
            Object this$headImg = this.getHeadImg();
            Object other$headImg = other.getHeadImg();
            if (this$headImg == null ? other$headImg != null : !this$headImg.equals(other$headImg)) return false;
            Object this$tags = this.getTags();
            Object other$tags = other.getTags();
            if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) return false;
            Object this$achievement = this.getAchievement();
            Object other$achievement = other.getAchievement();
            if (this$achievement == null ? other$achievement != null : !this$achievement.equals(other$achievement))
                return false;
            Object this$comFun = this.getComFun();
            Object other$comFun = other.getComFun();
            if (this$comFun == null ? other$comFun != null : !this$comFun.equals(other$comFun)) return false;
            Object this$useSharing = this.getUseSharing();
            Object other$useSharing = other.getUseSharing();
            if (this$useSharing == null ? other$useSharing != null : !this$useSharing.equals(other$useSharing))
                return false;
            return true;
        }

        public int hashCode() {
            // Starts at 1 and, for each field in declaration order, multiplies by 59 and adds the
            // field's hash, or 43 for null. For example, a null userName gives 1*59+43=102, and a
            // null headImg next gives 102*59+43=6061.
            int PRIME = 59;
            int result = 1;
            Object $userName = this.getUserName();
            result = result * PRIME + ($userName == null ? (int) 43 : $userName.hashCode());
            Object $headImg = this.getHeadImg();
            result = result * PRIME + ($headImg == null ? (int) 43 : $headImg.hashCode());
            Object $tags = this.getTags();
            result = result * PRIME + ($tags == null ? (int) 43 : $tags.hashCode());
            Object $achievement = this.getAchievement();
            result = result * PRIME + ($achievement == null ? (int) 43 : $achievement.hashCode());
            Object $comFun = this.getComFun();
            result = result * PRIME + ($comFun == null ? (int) 43 : $comFun.hashCode());
            Object $useSharing = this.getUseSharing();
            result = result * PRIME + ($useSharing == null ? (int) 43 : $useSharing.hashCode());
            return result;
        }

        public String getUserName() {
            return this.userName;
        }

        public String getHeadImg() {
            return this.headImg;
        }

        public String getTags() {
            return this.tags;
        }

        public String getAchievement() {
            return this.achievement;
        }

        public String getComFun() {
            return this.comFun;
        }

        public String getUseSharing() {
            return this.useSharing;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setAchievement(String achievement) {
            this.achievement = achievement;
        }

        public void setComFun(String comFun) {
            this.comFun = comFun;
        }

        public void setUseSharing(String useSharing) {
            this.useSharing = useSharing;
        }

        public String toString() {
            return "PlanNonVIPFragment.UseSharing(userName=" + this.getUserName() + ", headImg=" + this.getHeadImg() + ", tags=" + this.getTags() + ", achievement=" + this.getAchievement() + ", comFun=" + this.getComFun() + ", useSharing=" + this.getUseSharing() + ")";
        }

        public UseSharing(String userName, String headImg, String tags, String achievement, String comFun, String useSharing) {
            this.userName = userName;
            this.headImg = headImg;
            this.tags = tags;
            this.achievement = achievement;
            this.comFun = comFun;
            this.useSharing = useSharing;
        }

        /**
         * Gson needs this no-arg constructor to create instances before setting fields.
         */
        public UseSharing() {
        }
    }

    /**
     * Binds one UseSharing entry. Its field initializers use itemView, which works because Java
     * runs them after super(itemView) has set it.
     */
    public class UseSharingHolder extends RecyclerView.ViewHolder {

        ImageView  iv_head_url = itemView.findViewById(R.id.iv_head_url);
        TextView   tv_use_name = itemView.findViewById(R.id.tv_use_name);
        TextView   tv_tags     = itemView.findViewById(R.id.tv_tags);
        TextView   tv_days     = itemView.findViewById(R.id.tv_days);
        TextView   tv_cj       = itemView.findViewById(R.id.tv_cj);
        TextView   tv_cygn_value   = itemView.findViewById(R.id.tv_cygn_value);
        TextView   tv_usd_vlaue    = itemView.findViewById(R.id.tv_usd_vlaue);


        public UseSharingHolder(@NonNull View itemView , Context context) {
            super(itemView);
        }
    }


    /**
     * Keeps the list by reference. updateData only swaps that reference, so callers must call
     * notifyDataSetChanged afterwards, as the config callback does.
     */
    class UseSharingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context   mContext;
        private List<UseSharing> mDataList;

        public UseSharingAdapter(Context context, List<UseSharing> dataList) {
            mContext = context;
            mDataList = dataList;
        }


        public void updateData(List<UseSharing> dataList) {
            this.mDataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View Innerview = LayoutInflater.from(mContext).inflate(R.layout.plan_use_sharing_item, parent, false);
            return new UseSharingHolder(Innerview, mContext);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

            try {

                // Any exception while binding, such as malformed JSON in a field, is caught below.
                // Views already set before the failure keep their new text, and the rest keep what
                // a recycled holder showed before.
                UseSharing dt = mDataList.get(position);
                if (viewHolder instanceof UseSharingHolder) {
                    UseSharingHolder uvh = (UseSharingHolder) viewHolder;
                    // The bound entry is stored on the item view, so code holding the view can get
                    // its data back.
                    uvh.itemView.setTag(dt);

                    uvh.tv_use_name.setText(dt.getUserName());

                    // tv_tags is filled from tags and tv_cygn_value from comFun, with separators
                    // of four spaces here and "、" below.
                    uvh.tv_tags.setText(SysUtils.list2String(dt.tags, "    "));


                    // Loads the head image through UserImgHelper.getPath into a circular crop,
                    // with R.drawable.logo as the placeholder.
                    LoadImg2View.showCircleCrop(getContext(), R.drawable.logo, UserImgHelper.getPath(dt.getHeadImg()), uvh.iv_head_url);


                    // achievement must be a JSON array of strings: ["a","b"] puts "a" in tv_days
                    // and "b" in tv_cj. Gson parses into a raw List, so a JSON number arrives as a
                    // Double and fails the implicit String cast. That failure, or fewer than two
                    // elements, is caught by the inner handler, and tv_days may already be set by
                    // then.
                    List<String> achievement = JsonUtils.get().fromJson(dt.achievement, List.class);

                    try {
                        uvh.tv_days.setText(achievement.get(0));
                        uvh.tv_cj.setText( achievement.get(1) );
                    }catch( Exception e ){
                        e.printStackTrace();
                    }


                    uvh.tv_cygn_value.setText(SysUtils.list2String(dt.comFun, "、"));
                    uvh.tv_usd_vlaue.setText(dt.useSharing);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            // The count comes from the current list, so the adapter must never hold null.
            return mDataList.size();
        }
    }



    /**
     * Binds HBInfo items to HBHolder. Each item sets the module image background from a drawable
     * id and records whether tapping it does anything.
     */
    class HBAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context   mContext;
        private List<HBInfo> mDataList;

        public HBAdapter(Context context, List<HBInfo> dataList) {
            mContext = context;
            mDataList = dataList;
        }


        public void updateData(List<HBInfo> dataList) {
            this.mDataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View Innerview = LayoutInflater.from(mContext).inflate(R.layout.plan_non_vip_hb_item, parent, false);
            return new HBHolder(Innerview, mContext);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

            try {

                HBInfo dt = mDataList.get(position);
                if (viewHolder instanceof HBHolder) {
                    HBHolder uvh = (HBHolder) viewHolder;
                    // Holders are recycled and the click listener is created once per holder, so
                    // the current item's hasClickAction travels in the tag. The listener reads it
                    // from there at click time.
                    uvh.iv_module.setTag(dt.hasClickAction);
                    // imgIcon must be a drawable resource id; anything else throws here and is
                    // caught below.
                    uvh.iv_module.setBackgroundResource(dt.imgIcon);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }


    public class HBHolder extends RecyclerView.ViewHolder {

        ImageView    iv_module = itemView.findViewById(R.id.iv_module);
        LinearLayout ll_ljjs;


        /**
         * Taps on ll_ljjs forward to mPlanClickListener only when the bound tag is true. A holder
         * that was never bound has a null tag, so the boolean unboxing throws, and the exception
         * is printed and ignored.
         */
        public HBHolder(@NonNull View itemView , Context context) {
            super(itemView);
            ll_ljjs = itemView.findViewById(R.id.ll_ljjs);
            ll_ljjs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        boolean hasClickAction = (boolean) iv_module.getTag();
                        if( hasClickAction ){
                            mPlanClickListener.onClick(v);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * One module tile: a drawable resource id and whether tapping it fires the plan click
     * listener.
     */
    static class HBInfo {
        public static HBInfoBuilder builder() {
            return new HBInfoBuilder();
        }

        /**
         * 模块图
         */
        private int imgIcon;

        /**
         * 是否有跳转功能
         */
        private boolean hasClickAction;

        public static class HBInfoBuilder {
            private int imgIcon;
            private boolean hasClickAction;

            HBInfoBuilder() {
            }

            public HBInfo build() {
                return new HBInfo(this.imgIcon, this.hasClickAction);
            }

            public HBInfoBuilder hasClickAction(boolean hasClickAction) {
                this.hasClickAction = hasClickAction;
                return this;
            }

            public HBInfoBuilder imgIcon(int imgIcon) {
                this.imgIcon = imgIcon;
                return this;
            }

            public String toString() {
                return "PlanNonVIPFragment.HBInfo.HBInfoBuilder(imgIcon=" + this.imgIcon + ", hasClickAction=" + this.hasClickAction + ")";
            }

        }

        protected boolean canEqual(Object other) {
            return other instanceof HBInfo;
        }

        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof HBInfo)) return false;
            HBInfo other = (HBInfo) o;
            if (!other.canEqual((Object) this)) return false;
            if (this.getImgIcon() != other.getImgIcon()) return false;
            if (this.isHasClickAction() != other.isHasClickAction()) return false;
            return true;
        }

        /**
         * Adds the image id, then 79 for true or 97 for false. For example, imgIcon 0 and false
         * give (1*59+0)*59+97=3578.
         */
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getImgIcon();
            result = result * PRIME + (this.isHasClickAction() ? (int) 79 : 97);
            return result;
        }

        public void setHasClickAction(boolean hasClickAction) {
            this.hasClickAction = hasClickAction;
        }

        public void setImgIcon(int imgIcon) {
            this.imgIcon = imgIcon;
        }

        public String toString() {
            return "PlanNonVIPFragment.HBInfo(imgIcon=" + this.getImgIcon() + ", hasClickAction=" + this.isHasClickAction() + ")";
        }

        public int getImgIcon() {
            return this.imgIcon;
        }

        public boolean isHasClickAction() {
            return this.hasClickAction;
        }

        public HBInfo(int imgIcon, boolean hasClickAction) {
            this.imgIcon = imgIcon;
            this.hasClickAction = hasClickAction;
        }

        public HBInfo() {
        }
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.plan_non_vip_frament2;
    }

    @Override
    protected int getLayoutWidth() {
        // Fixed width value 540 supplied to BaseFragment.
        return 540;
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mRecyclerViewAutoScrollHelper != null) {
                mRecyclerViewAutoScrollHelper.startAutoScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
