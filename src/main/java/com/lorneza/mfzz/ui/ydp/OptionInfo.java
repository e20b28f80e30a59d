package com.lorneza.mfzz.ui.ydp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One option of a questionnaire question: of is its flag (sent back in app/qa), od its text.
 * selected marks the option the user chose.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OptionInfo {
    //选项标识
    private String of;
    //选项内容
    private String od;
    //是否选中
    private boolean selected;
}
