/*
 * Holds one checkpoint's name and its two gaps in milliseconds. Lombok @Data supplies the
 * accessors, and because an explicit constructor exists there is no no-arg constructor.
 */
package com.syreno.fund.base.common.log;

import java.io.Serializable;

import lombok.Data;

/**
 * 耗时节点
 */
@Data
public class TimeStopItemBean implements Serializable {

  private static final long serialVersionUID = 1L;

  /** 与上次节点时间差 */
  private long costTimeLast;

  /** 与开始时间差 */
  private long costTimeTotal;

  /** 耗时点说明 */
  private String stopName;

  public TimeStopItemBean(final String stopName) {
    this.stopName = stopName;
  }

  @Override
  public String toString() {
    // Renders as "{name | +sinceLast | ~sinceStart}", for example "{query | +300 | ~500}".
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    sb.append(stopName);
    sb.append(" | +");
    sb.append(costTimeLast);
    sb.append(" | ~");
    sb.append(costTimeTotal);
    sb.append("}");
    return sb.toString();
  }
}
