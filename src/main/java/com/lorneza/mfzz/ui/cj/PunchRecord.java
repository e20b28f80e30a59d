/*
 * Holds one day's punch state: whether it was punched, plus its default and punched colors.
 */
package com.lorneza.mfzz.ui.cj;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PunchRecord {
    private boolean mHasPunch;
    private int mDefColor;
    private int mHasColor;
}
