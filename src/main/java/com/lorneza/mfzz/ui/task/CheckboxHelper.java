/*
 * Groups a panel, an icon and a text view into one checkbox. A click on any of them flips the
 * checked flag, swaps the icon drawable and then forwards the click to the caller's listener. The
 * three views must be assigned, for instance through the builder, before setOnClickListener is
 * called, because that method attaches the shared handler to each of them.
 */
package com.lorneza.mfzz.ui.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorneza.mfzz.R;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 复选框辅助工具：面板、图标、文字共用同一个点击切换
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CheckboxHelper {
    private LinearLayout llPanel ;
    private ImageView ivBtn ;
    private TextView tvText ;
    private RepeatCode repeatCode;

    private boolean bChecked ;
    private View.OnClickListener monClickListener;

    public void changeStatus(){
        checked(!bChecked);
    }

    /**
     * Only the icon shows the state; the panel and the text look the same whether checked or not.
     */
    public void checked(boolean checked) {
        this.bChecked =  checked ;
        if (checked) {
            ivBtn.setImageResource(R.drawable.checkbox_s);
        } else {
            ivBtn.setImageResource(R.drawable.checkbox_n);
        }
    }

    private boolean isChecked() {
        return this.bChecked;
    }

    public void setOnClickListener(View.OnClickListener listener){
        this.monClickListener = listener;
        View.OnClickListener ocl = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling first means the forwarded listener already sees the new checked state.
                changeStatus();
                monClickListener.onClick(view);
            }
        };
        llPanel.setOnClickListener(ocl);
        ivBtn.setOnClickListener(ocl);
        tvText.setOnClickListener(ocl);
        // Each view carries this helper as its tag, so the forwarded listener can reach the
        // checkbox from whichever view was clicked.
        llPanel.setTag(this);
        ivBtn.setTag(this);
        tvText.setTag(this);

    }


}
