/*
 * Shows the environment entries held by EnvMgr as a two-column grid inside a centered dialog that
 * cannot be cancelled. Tapping an entry closes the dialog, makes that entry current through
 * EnvMgr.setEnv, and reports the entry's id and its JSON form to the caller's
 * WinClickEventListener. The nested EnvAdapter binds each EnvInfo and tags the item views with it.
 * EnvHolder reads that tag back when the item is tapped and forwards it through
 * OnItemClickListener, so binding must happen before a click can carry data.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.EnvInfo;
import com.lorneza.mfzz.base.sound.EnvMgr;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.LoadImg2View;

import java.util.List;

public class EnvSoundDialog extends DialogBase implements View.OnClickListener {
    private WinClickEventListener mWinClickEventListener;
    private RecyclerView mRecyclerView;
    private EnvAdapter mEnvAdapter;


    public EnvSoundDialog(Context context, Application application, WinClickEventListener winEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        setDensityV3(313,0.85f);
        // The layout has to be set before initView runs, because initView finds the RecyclerView
        // with findViewById, which searches this content view.
        this.setContentView(R.layout.dialog_env_sound);
        this.mWinClickEventListener = winEventListener;

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        // With both flags off, back presses and touches outside are ignored. Choosing an item is
        // the only path in this class that dismisses the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void displayEnd() {
        closeWindow();
    }

    private void closeWindow() {
        this.dismiss();
    }

    private void initView() {
        // The adapter keeps this list reference itself rather than a copy, so EnvAdapter.remove
        // changes this same list object.
        List<EnvInfo> env= EnvMgr.getInstance().getEnvInfoList();

        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // Steps run in a fixed order: the dialog is dismissed, then EnvMgr gets the new entry,
        // then the listener is told. The listener therefore runs after the selection is already
        // stored in EnvMgr.
        mEnvAdapter= new EnvAdapter(getContext(), env, new OnItemClickListener() {
            @Override
            public void onItemClick(int position, EnvInfo envInfo) {
                closeWindow();

                EnvMgr.getInstance().setEnv(envInfo);

                // The caller gets both the numeric id and the whole EnvInfo serialized by the
                // shared JsonUtils instance.
                mWinClickEventListener.onClickEvent(envInfo.getId(), JsonUtils.get().toJson(envInfo));

            }
        });
        mRecyclerView.setAdapter(mEnvAdapter);
    }

    /**
     * Binds EnvInfo rows from the list it was given. The click callback is passed in rather than
     * handled here, so the dialog decides what selection does.
     */
    class EnvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<EnvInfo> mDataList;
        private Context mContext;
        private OnItemClickListener mListener;

        public EnvAdapter(Context context, List<EnvInfo> dataList, OnItemClickListener listener) {
            this.mContext = context;
            this.mDataList = dataList;
            this.mListener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_env_sound_item, parent, false);
            return new EnvHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The list is indexed directly by position. This is consistent because getItemCount
            // reports the same list's size.
            EnvInfo envInfo = mDataList.get(position);

            if (holder instanceof EnvHolder) {
                EnvHolder eholder = (EnvHolder) holder;

                String name = envInfo.getName();
                // Names are cut to their first 8 characters, for example "Rain in forest" (14
                // chars) is shown as "Rain in ". A null name would throw here.
                if (name.length() > 8) {
                    name = name.substring(0, 8);
                }

                // Both branches set the same text and icon. Only the background drawable and the
                // text color differ between the entry in use and the others.
                if (envInfo.isUsing()) {
                    eholder.tv_env.setText(name);

                    LoadImg2View.showCircleCropDefault(getContext(), envInfo.getIcon(), eholder.iv_env);
                    eholder.ll_env_sound_item.setBackgroundResource(R.drawable.corners_btn_env_sound_bg_s);
                    eholder.tv_env.setTextColor(Color.parseColor("#ffffff"));

                } else {
                    eholder.tv_env.setText(name);
                    eholder.tv_env.setTextColor(Color.parseColor("#332525"));

                    eholder.ll_env_sound_item.setBackgroundResource(R.drawable.corners_btn_env_sound_bg);
                    LoadImg2View.showCircleCropDefault(getContext(), envInfo.getIcon(), eholder.iv_env);
                }

                eholder.tv_env.setTag(envInfo);
                // The click handler reads the EnvInfo back from iv_env's tag. Re-tagging on every
                // bind keeps a recycled holder pointing at the entry it now shows.
                eholder.iv_env.setTag(envInfo);
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        public void remove(int position) {
            // A position at or beyond the list size is ignored, as is an empty or null list.
            if (mDataList != null && mDataList.size() > 0) {
                if (mDataList.size() > position) {
                    mDataList.remove(position);
                }
            }
        }

        public class EnvHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tv_env;
            ImageView iv_env;
            LinearLayout ll_env_sound_item;

            public EnvHolder(View itemView) {
                super(itemView);
                iv_env = (ImageView) itemView.findViewById(R.id.iv_env);
                tv_env = (TextView) itemView.findViewById(R.id.tv_env);

                ll_env_sound_item = (LinearLayout) itemView.findViewById(R.id.ll_env_sound_item);

                // The whole row is clickable, not just the icon or label.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // getAdapterPosition can be NO_POSITION while an item is being removed. The
                    // handler in initView uses only the EnvInfo, not the position.
                    mListener.onItemClick(getAdapterPosition(), (EnvInfo) iv_env.getTag());
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, EnvInfo object);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * envtype receives EnvInfo.getId() and data receives the JSON of the chosen EnvInfo.
     */
    public interface WinClickEventListener {
        void onClickEvent(int envtype, String data);
    }
}
