/*
 * Builds the home screen, which shows the user's projects in a horizontally paged grid of two
 * rows, a banner carousel, a remaining-trial label and buttons that open other screens. Projects
 * arrive through ProjectManger.checkAndAsync. Its callback stores the list in ProjectAdapter and
 * posts AsyncEvent 14 on EventBus. onEventBusProc turns that event into a UI message, and
 * onUIMessage hands it to updateProjects, which refreshes the grid and its page indicator. Event
 * 13 follows the same route to updateFreeTimes. The EventBus registration made in initView is
 * undone in onDestroy, and each onResume after the first starts a fresh load.
 */
package com.lorneza.mfzz.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.AdpterScreen;
import com.lorneza.mfzz.comui.DataConstants;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.comui.autogrid.PageIndicatorView;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.db.ProjectEntity;
import com.lorneza.mfzz.msg.MessageManager;
import com.lorneza.mfzz.ui.BaseFragment;
import com.lorneza.mfzz.ui.punch.PunchListActivity;
import com.lorneza.mfzz.ui.reward.AwardMyListActivity;
import com.lorneza.mfzz.ui.task.NewObjActivity;
import com.lorneza.mfzz.ui.task.ProjectManger;
import com.lorneza.mfzz.ui.zz.ZZWActivity;
import com.lorneza.mfzz.utils.ImageUtil;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.UmengHelper;
import com.lorneza.mfzz.utils.UserImgHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts two adapters: ProjectAdapter for the project grid and ViewPagerAdapter for the banner. The
 * inner holder and adapter classes are non-static, so they read fragment state such as
 * mProjectAdapter and getContext() directly.
 */
public class HomeFragment extends BaseFragment {

    private static final Logger log = Logger.getLogger(HomeFragment.class.getName());
    private RecyclerView mRecyclerView;
    private TextView mtvQX;
    private ProjectAdapter mProjectAdapter;
    private GridLayoutManager mLayoutManager;
    private PageIndicatorView mPageIndicatorView;
    /**
     * Starts true so the first onResume skips a reload. initView has already started one load by
     * then.
     */
    private boolean mFirstEnter = true;
    private ImageView mivAddTask;
    private TextView mtvBalanceFreeTimes;
    private FrameLayout mflBalanceFreeTimes;
    //轮数据显示指针
    private PageIndicatorView mPageIndicatorViewActiv;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onEventBusProc(AsyncEvent event){

        // Event 13 only refreshes the remaining trial count label, through UI message 1023 since
        // it may be posted from a network thread.
        if(event.eventType == 13){
           sendMessage(1023);
        }
        // Event 14 is posted by loadProjectAsync after the adapter already holds the new list.
        // Forwarding it as a UI message makes the notify and indicator update run through
        // onUIMessage rather than on the posting thread.
        if(event.eventType == 14){
            sendMessage(DataConstants.MESSAGE_UPDATE_PROJECTS, event.eventObj);
        }
    }

    @Override
    protected boolean onUIMessage(Message msg){

        if(msg.what == DataConstants.MESSAGE_UPDATE_PROJECTS){
            updateProjects();
        }
        if(msg.what == 1023){
            updateFreeTimes();
        }
        return false;
    }
    @Override
    protected void initView() {
        // Must stay paired with the unregister in onDestroy. Without that, a destroyed fragment
        // would keep receiving events 13 and 14.
        EventBus.getDefault().register(this);
        mPageIndicatorView = mRoot.findViewById(R.id.indicator);
        mtvQX = mRoot.findViewById(R.id.tv_qx);
        mRecyclerView = mRoot.findViewById(R.id.recyclerView);
        // 水平方向，每列2个
        mLayoutManager = new GridLayoutManager(getContext(), 2,RecyclerView.HORIZONTAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mProjectAdapter = new ProjectAdapter(getContext(), getActivity(), new ArrayList<>());
        mRecyclerView.setAdapter(mProjectAdapter);
        // The adapter starts with an empty list. This call fills it later through the callback, so
        // the grid stays empty until onChange runs.
        loadProjectAsync();

        mRecyclerView.setHorizontalScrollBarEnabled(true); // 水平滚动条启用
        mRecyclerView.setScrollBarFadeDuration(0); // 滚动条淡出过渡时间
        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET); // 设置滚动条样式

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Called on every scroll delta, so the indicator follows the grid continuously
                // rather than only when scrolling stops.
                updatePageNumber();
            }
        });

        mRoot.findViewById(R.id.iv_close_icon).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
               hideMsgWnd();
            }
        });

        mRoot.findViewById(R.id.ll_msg_notify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMsgMgr();
            }
        });

        // One shared listener, so all five views listed below log the same "home_zz" event and
        // open the same screen.
        OnSingleClickListener listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                UmengHelper.capureData("home_zz");
                ZZWActivity.launch(HomeFragment.this.getContext(),true);
            }
        };

        mRoot.findViewById(R.id.fl_zz).setOnClickListener(listener);
        mRoot.findViewById(R.id.iv_zz_time).setOnClickListener(listener);
        mRoot.findViewById(R.id.iv_zz_name).setOnClickListener(listener);
        mRoot.findViewById(R.id.iv_bg).setOnClickListener(listener);
        mRoot.findViewById(R.id.tv_gy2).setOnClickListener(listener);

        mtvBalanceFreeTimes = mRoot.findViewById(R.id.tv_free_times_max);
        mflBalanceFreeTimes = mRoot.findViewById(R.id.fl_free_times_max);
        updateFreeTimes();

        mRoot.findViewById(R.id.fl_dk).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                UmengHelper.capureData("home_dk");
                PunchListActivity.launch(HomeFragment.this.getContext(),"home");
            }
        });

        showBarnar();
        // The notification panel always starts hidden. Only showMsgWnd makes it visible again.
        hideMsgWnd();

        mivAddTask = mRoot.findViewById(R.id.iv_add_task);
        mivAddTask.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UmengHelper.capureData("home_add");
                NewObjActivity.launch(HomeFragment.this.getContext(),"home");
            }
        });

        mRoot.findViewById(R.id.iv_menu).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                UmengHelper.capureData("home_tmenu");
                popupMenu();
            }
        });

        mtvQX.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                UmengHelper.capureData("home_qx");
                ((MainActivity) MainActivity.getContext()).onPermDialog();
            }
        });

        FcmFirstTipsDialog.checkAndShow(getActivity());
    }

    /**
     * Does nothing for VIP users. It neither hides nor changes the label, so a label shown earlier
     * stays visible if the user later becomes VIP.
     */
    private void updateFreeTimes(){
        if(!BaseDataMgr.getInstance().isVip()){
            int useTimes = BaseDataMgr.getInstance().calcCanUseTimes(getContext());
            mtvBalanceFreeTimes.setText("剩余体验次数:  "+useTimes);
            mflBalanceFreeTimes.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mProjectAdapter != null) {
            // The AdpterScreen created in the adapter constructor is released here. The null check
            // covers the case where the adapter was never created.
            mProjectAdapter.mAdpterScreen.release();
        }

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    /**
     * The listener only swaps the adapter's list reference and does not notify the RecyclerView.
     * The redraw comes from event 14 reaching updateProjects, so removing the post would leave the
     * grid showing stale data.
     */
    private void loadProjectAsync(){
        ProjectManger.checkAndAsync(new ProjectManger.ProjectUpdateListener() {
            @Override
            public void onChange(List<ProjectEntity> projectList) {

                mProjectAdapter.updateData(projectList);
                EventBus.getDefault().post(new AsyncEvent(14, projectList));
            }
        });
    }

    private void updateProjects(){
        mProjectAdapter.notifyDataSetChanged();
        // Integer division gives whole pages of 8 items plus one. For example, 12 items give
        // 12/8+1 = 2 pages and show the indicator, while 5 items give 0+1 = 1 page and hide it.
        int pageNumber = mProjectAdapter.getItemCount()/8 + 1;
        if (pageNumber>1){
            mPageIndicatorView.initIndicator(pageNumber);
            mPageIndicatorView.setSelectedPage(0);
            mPageIndicatorView.setVisibility(View.VISIBLE);
        }else{
            mPageIndicatorView.setVisibility(View.GONE);
        }
    }

    private void updatePageNumber() {
        // Maps the first visible adapter position to a page of 8. For example, if position 9 is
        // first visible, 9/8 = 1 and the second dot is selected.
        int currentPage = mLayoutManager.findFirstVisibleItemPosition()/8;
        mPageIndicatorView.setSelectedPage(currentPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // Resumes after the first one reload projects and the trial count, because a user may
            // have added or finished projects on another screen.
            if(!mFirstEnter){
                //异步加载项目数据信息
                loadProjectAsync();
                updateFreeTimes();
            }else{
                mFirstEnter = false;
            }
            //通知适配器数据列表变化
            mProjectAdapter.notifyDataSetChanged();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Each clickable view gets the bound ProjectEntity as its tag in onBindViewHolder. That is how
     * the shared listeners know which project was tapped without holding their own reference.
     */
    public class ProjectHolder extends RecyclerView.ViewHolder {
        public TextView tv = null;
        ImageView iv_project_icon;
        TextView tv_project_name;
        LinearLayout ll_project_item;
        public ProjectHolder(@NonNull View itemView) {
            super(itemView);
            iv_project_icon = itemView.findViewById(R.id.iv_project_icon);
            tv_project_name = itemView.findViewById(R.id.iv_project_name);
            ll_project_item =  itemView.findViewById(R.id.ll_project_item);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Depends on the tag set during binding. A view tapped before its first bind
                    // would give null here.
                    ProjectEntity projectEntity = (ProjectEntity)view.getTag();
                    // The whole entity is passed to the punch list as JSON, and a view action is
                    // then logged with the project's name.
                    PunchListActivity.launchEx(getContext(),"home-lm",
                                                    JsonUtils.get().toJson(projectEntity));
                    BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_HOME,
                            ActionType.ACTION_VIEW, projectEntity.getProjectName());
                }
            };

            ll_project_item.setOnClickListener(listener);
            iv_project_icon.setOnClickListener(listener);
            tv_project_name.setOnClickListener(listener);

            View.OnLongClickListener lclickListener = new View.OnLongClickListener(){
                @Override
                public boolean onLongClick(View view) {
                    try{
                        // Only the icon and the name react to long press; the row container does
                        // not. Removal changes only the adapter's in-memory list. If
                        // getAdapterPosition returns -1, it passes the size check in remove and
                        // throws, and the catch here swallows that.
                        mProjectAdapter.remove(ProjectHolder.this.getAdapterPosition());
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    return true;
                }
            };
            iv_project_icon.setOnLongClickListener(lclickListener);
            tv_project_name.setOnLongClickListener(lclickListener);
        }
    }

    /**
     * mDataList is the list the grid draws from. It is replaced wholesale by updateData and shrunk
     * in place by remove.
     */
    class ProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<ProjectEntity> mDataList;
        private AdpterScreen mAdpterScreen;

        /**
         * Assigns the list reference and does not notify. Callers must trigger a notify
         * afterwards, as the event 14 path does.
         */
        public void updateData(List<ProjectEntity> dataList){
            mDataList = dataList;
        }

        public ProjectAdapter(Context context, Activity activity, List<ProjectEntity> data) {
            mContext = context;
            mDataList = data;

            mAdpterScreen = new AdpterScreen();
            mAdpterScreen.init(activity);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Runs before each item is inflated, so every new row view is inflated after this
            // adjustment of the adapter's AdpterScreen.
            mAdpterScreen.adapt(116f,parent.getContext().getResources().getDisplayMetrics(),mContext,1/5f);

            View view = LayoutInflater.from(mContext).inflate(R.layout.project_item, parent, false);

            return new ProjectHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ProjectEntity entity = mDataList.get(position);

            if (holder instanceof ProjectHolder) {


                ProjectHolder proHold = (ProjectHolder) holder;
                //绑定数据
                String projectName = entity.getProjectName();
                // Names longer than 8 characters are cut without an ellipsis. For example,
                // "ABCDEFGHIJ" becomes "ABCDEFGH".
                if(projectName.length() > 8){
                    projectName = projectName.substring(0,8);
                }
                proHold.ll_project_item.setTag(entity);
                proHold.tv_project_name.setText(projectName);
                proHold.tv_project_name.setTag(entity);

                try {
                    // A numeric icon string is treated as an int drawn directly. Any other string
                    // is resolved as a user image path, with project_rc_n as the fallback. A parse
                    // or load failure is caught and leaves the icon as it was.
                    if (ImageUtil.isNumber(entity.getProjectIcon())) {
                        LoadImg2View.draw2IV(getContext(), Integer.parseInt(entity.getProjectIcon()),
                                proHold.iv_project_icon);

                    } else {
                        LoadImg2View.showEx(getContext(), R.drawable.project_rc_n,
                                UserImgHelper.getPath(entity.getProjectIcon()), proHold.iv_project_icon);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                proHold.iv_project_icon.setTag(entity);

            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        public void remove(int pos){
            // Rejects an empty list and positions at or past the end. notifyItemRemoved then
            // animates only that row instead of rebinding the whole grid.
            if(mDataList!=null && mDataList.size()>0 && mDataList.size()>pos){
                mDataList.remove(pos);
                notifyItemRemoved(pos);
            }
        }
    }

    private void popupMenu(){

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.home_menu_top, null);

        // The final true makes the popup focusable, so tapping outside it or pressing back
        // dismisses it.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_todo:
                        UmengHelper.capureData("home_todo");
                        PunchListActivity.launch(getContext(),"home-menu");
                        break;
                    case R.id.ll_msg:
                        UmengHelper.capureData("home_award");
                        AwardMyListActivity.launch(getContext(),"home");
                        break;
                    // The ll_gd and iv_close entries do nothing but fall through to the dismiss
                    // below. Every tap in the menu closes it.
                    case R.id.ll_gd:
                        break;
                    case R.id.iv_close:
                        break;
                }

                popupWindow.dismiss();
            }
        };

        contentView.findViewById(R.id.ll_todo).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_msg).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_gd).setOnClickListener(listener);
        contentView.findViewById(R.id.iv_close).setOnClickListener(listener);

        // Anchored to the menu icon, so the full-width menu opens just below that icon.
        popupWindow.showAsDropDown(mRoot.findViewById(R.id.iv_menu));
    }

    /**
     * Feeds the banner ViewPager2 with drawable resource ids, one page per id.
     */
    public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewHolder> {
        private List<Integer> images;

        public ViewPagerAdapter(List<Integer> images) {
            this.images = images;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.acti_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.imageView.setImageResource(images.get(position));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public ViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_actvi);
            }
        }
    }

    private void showBarnar(){

        ViewPager2 viewPager = mRoot.findViewById(R.id.viewPager);
        List<Integer> imgList = getImages();
        ViewPagerAdapter adapter = new ViewPagerAdapter(imgList);
        viewPager.setAdapter(adapter);

        // The callback reads mPageIndicatorViewActiv only when a page changes. The field is
        // assigned at the end of showBarnar, after registration.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 当页面被选中时触发，这里会输出当前页面的位置索引
                Log.d("ViewPager2", "当前页面：" + position);
                mPageIndicatorViewActiv.setSelectedPage(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 当页面滑动时回调
                // position: 当前滑动到的页面索引
                // positionOffset: 当前页面偏移的百分比（0.0 ~ 1.0）
                // positionOffsetPixels: 偏移的像素数
                Log.d("ViewPager2", "正在滑动到：" + position + "，偏移量：" + positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 滑动状态改变时回调
                // state: 当前的滑动状态。常见的状态有：
                // ViewPager2.SCROLL_STATE_IDLE：没有滑动
                // ViewPager2.SCROLL_STATE_DRAGGING：手指拖动中
                // ViewPager2.SCROLL_STATE_SETTLING：手指释放后，页面自动滚动中
                Log.d("ViewPager2", "状态改变：" + (state == ViewPager2.SCROLL_STATE_IDLE ? "停止" : "滑动中"));
            }
        });

        mPageIndicatorViewActiv = mRoot.findViewById(R.id.acti_indicator);
        // The dot count comes from the same list as the pager pages. getImages returns one entry,
        // so the banner has a single page and a single dot.
        mPageIndicatorViewActiv.initIndicator(imgList.size());
        mPageIndicatorViewActiv.setSelectedPage(0);
    }

    private List<Integer> getImages(){
        return  Arrays.asList(R.drawable.home_act_n);
    }

    private void hideMsgWnd(){
        LinearLayout hideView = mRoot.findViewById(R.id.ll_msg_notify);
        hideView.setVisibility(View.GONE);
    }

    private void showMsgWnd(){
        // If there are no new messages, it returns before touching any view, so the panel stays
        // hidden.
        if(MessageManager.getInstance().getNewMsgCnt()<=0){
            return;
        }
        TextView title = mRoot.findViewById(R.id.tv_notify_cnt);
        // getNewMsgCnt is read a second time here rather than reusing the value checked above. The
        // title shows it, for example "最新通知(3)".
        title.setText(String.format("最新通知(%d)",MessageManager.getInstance().getNewMsgCnt()));

        MessageManager.MsgInfo topMsg =  MessageManager.getInstance().getTop();
        ImageView imgVw = mRoot.findViewById(R.id.iv_msg_icon);
        imgVw.setImageResource(R.drawable.msg_icon_dk);

        TextView tvTitle = mRoot.findViewById(R.id.tv_msg_title);
        // The title and data lines are each limited to one line ending in an ellipsis, so long
        // messages keep the panel's height fixed.
        tvTitle.setMaxLines(1);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);

        tvTitle.setText(topMsg.getMsgTitle());

        TextView tvData = mRoot.findViewById(R.id.tv_msg_data_part);
        tvData.setMaxLines(1);
        tvData.setEllipsize(TextUtils.TruncateAt.END);

        tvData.setText(topMsg.getMsgData());
        LinearLayout wnd = mRoot.findViewById(R.id.ll_msg_notify);
        wnd.setVisibility(View.VISIBLE);

    }

    private void gotoMsgMgr(){

    }
}
