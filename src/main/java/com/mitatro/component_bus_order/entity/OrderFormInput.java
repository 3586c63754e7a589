/*
 * A plain mutable holder of order input values, with a getter and a setter for each field and no
 * validation. Unlike OrderForm it has no leg flags and adds alightingTime. Every field starts
 * non-null, as "" or an empty ArrayList, and each setter rejects null, so the getters here never
 * return null and never throw.
 */
package com.mitatro.component_bus_order.entity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderFormInput {

  private String userAccount = "";
  private String boardingStation = "";
  /**
   * The getter returns this same list object, and the setter stores the caller's list by
   * reference. Changes made through either reference show up in the other.
   */
  private List<String> boardingDates = new ArrayList<>();
  private String boardingTime = "";
  private String alightingStation = "";
  private String alightingTime = "";
  private String returnBoardingStation = "";
  private String returnBoardingTime = "";
  private String returnAlightingStation = "";

  public final String getUserAccount() {
    return this.userAccount;
  }

  public final List<String> getBoardingDates() {
    return this.boardingDates;
  }

  public final void setBoardingTime(String str) {
    // checkParameterIsNotNull throws on null before the assignment, so a rejected call leaves the
    // previous value in place. Every setter in this class follows the same pattern.
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.boardingTime = str;
  }

  public final String getBoardingTime() {
    return this.boardingTime;
  }

  public final String getAlightingTime() {
    return this.alightingTime;
  }

  public final void setAlightingStation(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.alightingStation = str;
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

  public final void setReturnBoardingTime(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.returnBoardingTime = str;
  }

  public final String getReturnBoardingTime() {
    return this.returnBoardingTime;
  }

  public final void setAlightingTime(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.alightingTime = str;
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

  public final void setBoardingDates(List<String> list) {
    Intrinsics.checkParameterIsNotNull(list, "<set-?>");
    this.boardingDates = list;
  }
}
