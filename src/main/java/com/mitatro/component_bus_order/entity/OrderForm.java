/*
 * Holds the values of a bus order being filled in and reduces them to one validation message.
 * Setters store stations, times, dates and the account. Two flags decide which legs
 * getValidationMessage checks: the boarding trio, the return trio, or both. Checks run in a fixed
 * order and the first failure's prompt is returned, with an empty string meaning all enabled
 * checks passed.
 */
package com.mitatro.component_bus_order.entity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderForm {

  /**
   * Both flags start true, so a new form requires both legs until a setter turns one off.
   */
  private boolean boardingRequired = true;
  private boolean alightingRequired = true;
  /**
   * The String fields start as "", and each setter rejects null through the Kotlin runtime check,
   * so the length() calls in getValidationMessage never meet a null.
   */
  private String boardingStation = "";
  private String boardingTime = "";
  private String alightingStation = "";
  private String returnBoardingStation = "";
  private String returnBoardingTime = "";
  private String returnAlightingStation = "";
  /**
   * Both stay null until set; getBoardingDates and getUserAccount throw the Kotlin
   * uninitialized-property exception while they are null.
   */
  public List<String> boardingDates;
  public String userAccount;

  public final void setBoardingRequired(boolean boardingRequired) {
    this.boardingRequired = boardingRequired;
  }

  public final void setAlightingRequired(boolean alightingRequired) {
    this.alightingRequired = alightingRequired;
  }

  public final String getBoardingTime() {
    return this.boardingTime;
  }

  public final String getAlightingStation() {
    return this.alightingStation;
  }

  public final void setBoardingStation(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.boardingStation = str;
  }

  public final String getBoardingStation() {
    return this.boardingStation;
  }

  public final void setUserAccount(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.userAccount = str;
  }

  public final String getUserAccount() {
    String str = this.userAccount;
    if (str != null) {
      return str;
    }
    Intrinsics.throwUninitializedPropertyAccessException("userAccount");
    throw null;
  }

  /**
   * The leg-flag check runs first, so a form with both flags off gets that prompt even when
   * account and dates are also missing. userAccount and boardingDates are read directly, not
   * through their getters, so an unset value yields a prompt instead of an exception.
   */
  public final String getValidationMessage() {
    if (!this.boardingRequired && !this.alightingRequired) {
      return "至少选择1条线路需求";
    }
    CharSequence charSequence = this.userAccount;
    // This flag turns false only when returnAlightingStation has characters, and it is consulted
    // only inside the return-leg branch.
    boolean returnAlightingStationEmpty = true;
    if (charSequence == null || charSequence.length() == 0) {
      return "为获的用户ID，请登录后再试";
    }
    List<String> list = this.boardingDates;
    if (list != null) {
      if (list == null) {
        Intrinsics.throwUninitializedPropertyAccessException("boardingDate");
        throw null;
      } else if (list.isEmpty()) {
        return "请勾选乘车日期";
      }
    } else {
      return "请勾选乘车日期";
    }
    // Station, time, then alighting station are checked in that order; for example, a chosen
    // station with an empty time returns the time prompt.
    if (this.boardingRequired) {
      if (this.boardingStation.length() == 0) {
        return "请选择上班乘车站点";
      }
      if (this.boardingTime.length() == 0) {
        return "请选择上班乘车时间";
      }
      if (this.alightingStation.length() == 0) {
        return "请选择上班下车站点";
      }
    }
    if (this.alightingRequired) {
      if (this.returnBoardingStation.length() == 0) {
        return "请选择下班乘车站点";
      }
      if (this.returnBoardingTime.length() == 0) {
        return "请选择下班乘车时间";
      }
      if (this.returnAlightingStation.length() != 0) {
        returnAlightingStationEmpty = false;
      }
      if (returnAlightingStationEmpty) {
        return "请选择下班下车站点";
      }
    }
    // An empty string is the result when every enabled check passes.
    return "";
  }

  public final String getReturnBoardingTime() {
    return this.returnBoardingTime;
  }

  public final void setBoardingTime(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.boardingTime = str;
  }

  public final void setAlightingStation(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.alightingStation = str;
  }

  public final void setReturnAlightingStation(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.returnAlightingStation = str;
  }

  public final String getReturnAlightingStation() {
    return this.returnAlightingStation;
  }

  public final void setReturnBoardingStation(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.returnBoardingStation = str;
  }

  public final String getReturnBoardingStation() {
    return this.returnBoardingStation;
  }

  public final void setReturnBoardingTime(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.returnBoardingTime = str;
  }

  public final List<String> getBoardingDates() {
    List<String> list = this.boardingDates;
    if (list != null) {
      return list;
    }
    Intrinsics.throwUninitializedPropertyAccessException("boardingDate");
    throw null;
  }

  public final void setBoardingDates(List<String> list) {
    Intrinsics.checkParameterIsNotNull(list, "<set-?>");
    this.boardingDates = list;
  }
}
