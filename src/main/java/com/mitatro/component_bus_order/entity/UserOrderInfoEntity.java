/*
 * Describes one dated record read with Gson: the boardingDate string, its list of LineInfoEntity
 * lines, and two booleans from the "reservation" and "scheduled" keys. Equality, hashing and
 * printing all use these four fields.
 */
package com.mitatro.component_bus_order.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserOrderInfoEntity {

  @SerializedName("boarding_date")
  private String boardingDate;
  @SerializedName("line")
  private List<LineInfoEntity> lines;
  /**
   * The two primitive booleans stay false when their keys are missing from the JSON, whereas the
   * String and list fields stay null.
   */
  @SerializedName("reservation")
  private boolean reservation;
  @SerializedName("scheduled")
  private boolean scheduled;

  public final String getBoardingDate() {
    return this.boardingDate;
  }

  public final List<LineInfoEntity> getLines() {
    return this.lines;
  }

  public final boolean isReservation() {
    return this.reservation;
  }

  public final boolean isScheduled() {
    return this.scheduled;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof UserOrderInfoEntity) {
        UserOrderInfoEntity entity = (UserOrderInfoEntity) other;
        // Compares the date, then the two flags, then the lines. Because || short-circuits, the
        // list comparison runs only when the first three match.
        if (!Intrinsics
            .areEqual((Object) this.boardingDate, (Object) entity.boardingDate) || this.reservation != entity.reservation || this.scheduled != entity.scheduled || !Intrinsics
            .areEqual(this.lines, entity.lines)) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  /**
   * Hashes in the order boardingDate, reservation, scheduled, lines, which differs from
   * declaration order; true counts as 1, and false or null as 0. For example, a null date,
   * reservation true, scheduled false and null lines gives 1, then 1*31+0 = 31, then 31*31+0 =
   * 961.
   */
  @Override
  public int hashCode() {
    String str = this.boardingDate;
    int linesHash = 0;
    int hashCode = str != null ? str.hashCode() : 0;
    int reservationHash = this.reservation ? 1 : 0;
    int afterReservation = (hashCode * 31) + reservationHash;
    int scheduledHash = this.scheduled ? 1 : 0;
    int afterScheduled = (afterReservation * 31) + scheduledHash;
    List<LineInfoEntity> list = this.lines;
    if (list != null) {
      linesHash = list.hashCode();
    }
    return (afterScheduled * 31) + linesHash;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("UserOrderInfoEntity(boardingDate=");
    sb.append(this.boardingDate);
    sb.append(", reservation=");
    sb.append(this.reservation);
    sb.append(", scheduled=");
    sb.append(this.scheduled);
    sb.append(", lines=");
    sb.append(this.lines);
    sb.append(")");
    return sb.toString();
  }
}
