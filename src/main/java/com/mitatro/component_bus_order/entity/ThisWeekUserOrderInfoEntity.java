/*
 * Wraps the list of per-day order records that Gson reads from the "this_week" JSON key. Its
 * equals, hashCode and toString all delegate to that list.
 */
package com.mitatro.component_bus_order.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ThisWeekUserOrderInfoEntity {

  @SerializedName("this_week")
  private List<UserOrderInfoEntity> userOrderInfos;

  public final List<UserOrderInfoEntity> getUserOrderInfos() {
    return this.userOrderInfos;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ThisWeekUserOrderInfoEntity) {
        if (!Intrinsics
            .areEqual(this.userOrderInfos, ((ThisWeekUserOrderInfoEntity) other).userOrderInfos)) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    List<UserOrderInfoEntity> list = this.userOrderInfos;
    // A null list hashes to 0, which matches equals treating two null lists as equal.
    return list != null ? list.hashCode() : 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The printed label is userOrderInfoList, not the field name userOrderInfos.
    sb.append("ThisWeekUserOrderInfoEntity(userOrderInfoList=");
    sb.append(this.userOrderInfos);
    sb.append(")");
    return sb.toString();
  }
}
