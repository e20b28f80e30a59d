/*
 * Extends a punch record with extra counters, timer settings and flags.
 */
package com.lorneza.mfzz.db;

import lombok.Data;

@Data
public class PunchEntityEx extends PunchEntity {

  private int realCnt;
  private int ZZRealTimeLen;
  private int ZZTimerType;
  private boolean enableZZ;
  private int realPunchMode;
}
