/*
 * A non-cancelable, centred dialog that lists user objects read from the database and hands the
 * row the user taps back to a listener. Rows are queried on a background task, posted to a UI
 * handler as a message, and swapped into the RecyclerView adapter. The query runs during
 * construction and again whenever the window gains focus. Tapping a row reports its tagged item
 * through onSelected and closes the dialog. The close icon reports operation 0, and the OK text
 * opens a screen for creating a new entry instead of confirming.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.LoadDataAsync;
import com.lorneza.mfzz.base.UIMessageHandler;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.db.MFZZDatabase;
import com.lorneza.mfzz.db.UserObjectWithProject2;
import com.lorneza.mfzz.ui.task.NewObjActivity;
import com.lorneza.mfzz.utils.LoadImg2View;
import com.lorneza.mfzz.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class XZODialog extends DialogBase {
    private WinClickEventListener mWinClickEventListener;
    private static final int UIMSG_UPDATE = 1;
    private RecyclerView mRecyclerView;
    private ObjectAdapter mObjectAdapter;
    private TextView mtvOK;

    /**
     * The content view must be set before initView runs, because initView looks up its views by id
     * in that layout.
     */
    public XZODialog(Context context, Application application, WinClickEventListener lsr) {
        super(context, R.style.AppTheme_GeneralDialog);
        setDensityV3(350, 0.75f);
        setContentView(R.layout.wzz_xzo_dialog);
        mWinClickEventListener = lsr;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // With both flags off, back presses and outside touches do nothing, so the dialog closes
        // only through the close icon or a row tap.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void closeWindow() {
        dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus does nothing; regaining it, for example on return from NewObjActivity,
        // queries the list again.
        if (hasFocus) {
            loadDataAsync();
        }
    }

    /**
     * The adapter is refreshed only through this message, which carries the list that
     * loadDataAsync() has read. Other message codes are ignored.
     */
    private UIMessageHandler mUIMessageHandler = new UIMessageHandler(new UIMessageHandler.MessageEventListener() {
        @Override
        public boolean messageProc(Message msg) {
            try {
                switch (msg.what) {
                    case UIMSG_UPDATE:
                        // The adapter takes this list reference as its data and keeps no copy.
                        mObjectAdapter.updateData((List<UserObjectWithProject2>) msg.obj);
                        mObjectAdapter.notifyDataSetChanged();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns false whatever the message code.
            return false;
        }
    });

    /**
     * onClickEvent receives 0 from the close icon, and onSelected receives the item tagged on the
     * tapped row.
     */
    public interface WinClickEventListener {
        public void onClickEvent(int operation);
        public void onSelected(UserObjectWithProject2 uop2);
    }


    /**
     * The tag is the row's item, set in onBindViewHolder. The listener is called before the dialog
     * closes, and if that throws, the exception is printed and the dialog stays open.
     */
    protected void onSelected(View v) {
        try {
            UserObjectWithProject2 uopp = (UserObjectWithProject2) v.getTag();
            mWinClickEventListener.onSelected(uopp);
            closeWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mtvOK = findViewById(R.id.tv_ok);
        View vClose = findViewById(R.id.iv_close);
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the listener, if any, is told.
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(0);
                }
            }
        });

        View.OnClickListener clicker = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The list is reloaded when the dialog regains focus, so a target created
                    // there shows on return.
                    NewObjActivity.launch(getContext(), "wzz-xzo");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mtvOK.setOnClickListener(clicker);

        // The adapter starts with an empty list, so it shows no rows until the first update
        // message arrives.
        mObjectAdapter = new ObjectAdapter(getContext(), new ArrayList<>());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager1);
        mRecyclerView.setAdapter(mObjectAdapter);
        loadDataAsync();

    }

    private void loadDataAsync() {
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {
            @Override
            public Object queryDB(Object object) {

                // Runs on the background task's thread, so the adapter is not touched here.
                List<UserObjectWithProject2> users = MFZZDatabase.getInstance().getUserObjectDao().getListsV3(0, 1000, 3);
                // The result reaches the UI thread only through this message; onPostExecute is
                // left empty and the task returns null.
                mUIMessageHandler.sendMessageEx(UIMSG_UPDATE, users);
                return null;
            }

            @Override
            public void onPostExecute(Object object) {

            }
        }, null).execute();
    }

    private void initData() {

    }

    class ObjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<UserObjectWithProject2> mDataList;
        private Context mContext;

        public ObjectAdapter(Context context, List<UserObjectWithProject2> data) {
            mContext = context;
            mDataList = data;

        }

        /**
         * Only the reference is swapped, so the caller must call notifyDataSetChanged afterwards,
         * as the handler does.
         */
        public void updateData(List<UserObjectWithProject2> data) {
            mDataList = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.wzz_xzo_item, parent, false);
            return new ObjectHolder(view2, mContext);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
            final UserObjectWithProject2 info = mDataList.get(pos);
            if (holder instanceof ObjectHolder) {
                ObjectHolder holder2 = (ObjectHolder) holder;
                // The tag is read back by onSelected when the row is tapped.
                holder2.itemView.setTag(info);
                holder2.tv_object_name.setText(info.getObjectName());
                try {
                    // An empty icon string draws the default drawable. Otherwise the string is
                    // parsed as an integer resource id. A non-numeric value such as "abc" throws
                    // NumberFormatException, which the catch below handles by drawing the default
                    // drawable.
                    if (StringUtils.isEmpty(info.getProjectIcon())) {
                        LoadImg2View.draw2IV(getContext(), R.drawable.project_xl_n, holder2.iv_project_icon);
                    } else {
                        LoadImg2View.draw2IV(getContext(), Integer.parseInt(info.getProjectIcon()), holder2.iv_project_icon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoadImg2View.draw2IV(getContext(), R.drawable.project_xl_n, holder2.iv_project_icon);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    public class ObjectHolder extends RecyclerView.ViewHolder {
        ImageView iv_project_icon;
        TextView tv_object_name;

        public ObjectHolder(View itemView, Context context) {
            super(itemView);
            tv_object_name = itemView.findViewById(R.id.tv_object_name);
            iv_project_icon = itemView.findViewById(R.id.iv_project_icon);
            // The click listener is attached once per holder. Because the item is taken from the
            // view's tag at click time, a recycled holder reports whichever item it currently
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSelected(v);
                }
            });
        }
    }
}
