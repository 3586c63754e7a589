/*
 * Maps a reservation record read with Gson, whose @SerializedName keys bind the snake_case JSON
 * names to these camel-case fields. The fields describe a work leg and an off-work leg: line name,
 * individual id, departure and boarding times, and start, end and boarding stations. The rest are
 * the company id and name and a date list. There are no setters, so values are filled in by Gson
 * deserialization. equals, hashCode and toString each walk all seventeen fields in declaration
 * order, so any added or removed field must be handled in all three.
 */
package com.mitatro.component_bus_order.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderReservationEntity {

  /**
   * Any of these fields is null when its key is absent from the JSON, and the getters return such
   * nulls unchanged.
   */
  @SerializedName("date")
  private List<String> dates;
  @SerializedName("work_line_departure_time")
  private String workLineDepartureTime;
  @SerializedName("work_line_name")
  private String workLineName;
  @SerializedName("company_id")
  private String companyId;
  @SerializedName("off_work_boarding_time")
  private String offWorkBoardingTime;
  @SerializedName("off_work_boarding_station_name")
  private String offWorkBoardingStationName;
  @SerializedName("work_boarding_station_name")
  private String workBoardingStationName;
  @SerializedName("off_work_line_departure_time")
  private String offWorkLineDepartureTime;
  @SerializedName("work_line_start_station_name")
  private String workLineStartStationName;
  @SerializedName("work_line_end_station_name")
  private String workLineEndStationName;
  @SerializedName("work_boarding_time")
  private String workBoardingTime;
  @SerializedName("work_line_individual_id")
  private String workLineIndividualId;
  @SerializedName("company_name")
  private String companyName;
  @SerializedName("off_work_line_individual_id")
  private String offWorkLineIndividualId;
  @SerializedName("off_work_line_name")
  private String offWorkLineName;
  @SerializedName("off_work_line_start_station_name")
  private String offWorkLineStartStationName;
  @SerializedName("off_work_line_end_station_name")
  private String offWorkLineEndStationName;

  /**
   * Getters return the stored references as they are, including null and the stored date list
   * itself.
   */
  public final String getCompanyId() {
    return companyId;
  }

  public final List<String> getDates() {
    return dates;
  }

  public final String getOffWorkBoardingStationName() {
    return offWorkBoardingStationName;
  }

  public final String getOffWorkLineDepartureTime() {
    return offWorkLineDepartureTime;
  }

  public final String getOffWorkLineIndividualId() {
    return offWorkLineIndividualId;
  }

  public final String getOffWorkLineName() {
    return offWorkLineName;
  }

  public final String getOffWorkLineStartStationName() {
    return offWorkLineStartStationName;
  }

  public final String getWorkBoardingStationName() {
    return workBoardingStationName;
  }

  public final String getWorkLineDepartureTime() {
    return workLineDepartureTime;
  }

  public final String getWorkLineIndividualId() {
    return workLineIndividualId;
  }

  public final String getWorkLineName() {
    return workLineName;
  }

  public final String getWorkLineStartStationName() {
    return workLineStartStationName;
  }

  /**
   * Returns true at once for the same reference. Otherwise each field pair goes through
   * Intrinsics.areEqual, which counts two nulls as equal and else calls equals. The date lists are
   * therefore compared element by element in order.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof OrderReservationEntity) {
        OrderReservationEntity entity = (OrderReservationEntity) other;
        // The || chain stops at the first unequal pair and returns false; true needs all seventeen
        // pairs to match.
        if (!Intrinsics
            .areEqual(this.dates, entity.dates) || !Intrinsics
            .areEqual((Object) this.workLineDepartureTime, (Object) entity.workLineDepartureTime) || !Intrinsics
            .areEqual((Object) this.workLineName, (Object) entity.workLineName) || !Intrinsics
            .areEqual((Object) this.companyId, (Object) entity.companyId) || !Intrinsics
            .areEqual((Object) this.offWorkBoardingTime, (Object) entity.offWorkBoardingTime) || !Intrinsics
            .areEqual((Object) this.offWorkBoardingStationName, (Object) entity.offWorkBoardingStationName)
            || !Intrinsics
            .areEqual((Object) this.workBoardingStationName, (Object) entity.workBoardingStationName) || !Intrinsics
            .areEqual((Object) this.offWorkLineDepartureTime, (Object) entity.offWorkLineDepartureTime) || !Intrinsics
            .areEqual((Object) this.workLineStartStationName, (Object) entity.workLineStartStationName) || !Intrinsics
            .areEqual((Object) this.workLineEndStationName, (Object) entity.workLineEndStationName) || !Intrinsics
            .areEqual((Object) this.workBoardingTime, (Object) entity.workBoardingTime) || !Intrinsics
            .areEqual((Object) this.workLineIndividualId, (Object) entity.workLineIndividualId) || !Intrinsics
            .areEqual((Object) this.companyName, (Object) entity.companyName) || !Intrinsics
            .areEqual((Object) this.offWorkLineIndividualId, (Object) entity.offWorkLineIndividualId)
            || !Intrinsics
            .areEqual((Object) this.offWorkLineName, (Object) entity.offWorkLineName) || !Intrinsics
            .areEqual((Object) this.offWorkLineStartStationName, (Object) entity.offWorkLineStartStationName)
            || !Intrinsics
            .areEqual((Object) this.offWorkLineEndStationName, (Object) entity.offWorkLineEndStationName)) {
          return false;
        }
        return true;
      }
      // The instanceof test fails for null as well as other types, so equals(null) returns false
      // here without a separate null check.
      return false;
    }
    return true;
  }

  /**
   * A 31-multiplier fold over the same seventeen fields in declaration order, where null
   * contributes 0 and int overflow wraps silently. Objects equal under equals get equal hashes.
   * Each field's hash is multiplied by 31 once for every later field. For example, if all fields
   * are null except offWorkLineStartStationName = "a", the total is 97 times 31 = 3007, and the
   * null last field adds 0, giving 3007.
   */
  @Override
  public int hashCode() {
    List<String> dates = this.dates;
    // departureTimeHash stays 0 when workLineDepartureTime is null, the same null-as-zero rule
    // that the ternaries apply to the other fields.
    int departureTimeHash = 0;
    int datesHash = dates != null ? dates.hashCode() : 0;
    String workLineDepartureTime = this.workLineDepartureTime;
    int datesPart = datesHash * 31;
    if (workLineDepartureTime != null) {
      departureTimeHash = workLineDepartureTime.hashCode();
    }
    int afterDepartureTime = (datesPart + departureTimeHash) * 31;
    String workLineName = this.workLineName;
    int workLineNameHash = workLineName != null ? workLineName.hashCode() : 0;
    String companyId = this.companyId;
    // From here on, each statement folds two fields. It adds the running total and the first hash,
    // multiplies by 31, adds the second hash, then multiplies by 31 again for the next field.
    int afterCompanyId = (((afterDepartureTime + workLineNameHash) * 31) + (companyId != null ? companyId.hashCode() : 0)) * 31;
    String offWorkBoardingTime = this.offWorkBoardingTime;
    int offWorkBoardingTimeHash = offWorkBoardingTime != null ? offWorkBoardingTime.hashCode() : 0;
    String offWorkBoardingStationName = this.offWorkBoardingStationName;
    int afterOffWorkBoardingStationName = (((afterCompanyId + offWorkBoardingTimeHash) * 31) + (offWorkBoardingStationName != null ? offWorkBoardingStationName.hashCode() : 0)) * 31;
    String workBoardingStationName = this.workBoardingStationName;
    int workBoardingStationNameHash = workBoardingStationName != null ? workBoardingStationName.hashCode() : 0;
    String offWorkLineDepartureTime = this.offWorkLineDepartureTime;
    int afterOffWorkLineDepartureTime = (((afterOffWorkBoardingStationName + workBoardingStationNameHash) * 31) + (offWorkLineDepartureTime != null ? offWorkLineDepartureTime.hashCode() : 0)) * 31;
    String workLineStartStationName = this.workLineStartStationName;
    int workLineStartStationNameHash = workLineStartStationName != null ? workLineStartStationName.hashCode() : 0;
    String workLineEndStationName = this.workLineEndStationName;
    int afterWorkLineEndStationName = (((afterOffWorkLineDepartureTime + workLineStartStationNameHash) * 31) + (workLineEndStationName != null ? workLineEndStationName.hashCode() : 0)) * 31;
    String workBoardingTime = this.workBoardingTime;
    int workBoardingTimeHash = workBoardingTime != null ? workBoardingTime.hashCode() : 0;
    String workLineIndividualId = this.workLineIndividualId;
    int afterWorkLineIndividualId = (((afterWorkLineEndStationName + workBoardingTimeHash) * 31) + (workLineIndividualId != null ? workLineIndividualId.hashCode() : 0)) * 31;
    String companyName = this.companyName;
    int companyNameHash = companyName != null ? companyName.hashCode() : 0;
    String offWorkLineIndividualId = this.offWorkLineIndividualId;
    int afterOffWorkLineIndividualId = (((afterWorkLineIndividualId + companyNameHash) * 31) + (offWorkLineIndividualId != null ? offWorkLineIndividualId.hashCode() : 0)) * 31;
    String offWorkLineName = this.offWorkLineName;
    int offWorkLineNameHash = offWorkLineName != null ? offWorkLineName.hashCode() : 0;
    String offWorkLineStartStationName = this.offWorkLineStartStationName;
    int afterOffWorkLineStartStationName = (((afterOffWorkLineIndividualId + offWorkLineNameHash) * 31) + (offWorkLineStartStationName != null ? offWorkLineStartStationName.hashCode() : 0)) * 31;
    String offWorkLineEndStationName = this.offWorkLineEndStationName;
    // The last field is added without a trailing multiply, so if offWorkLineEndStationName = "a"
    // is the only non-null field, the result is exactly "a".hashCode(), which is 97.
    return afterOffWorkLineStartStationName + (offWorkLineEndStationName != null ? offWorkLineEndStationName.hashCode() : 0);
  }

  /**
   * Prints all seventeen fields in declaration order, with nulls shown as "null". The labels use
   * field names except the first, which uses the JSON key "date".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("OrderReservationEntity(date=");
    sb.append(this.dates);
    sb.append(", workLineDepartureTime=");
    sb.append(this.workLineDepartureTime);
    sb.append(", workLineName=");
    sb.append(this.workLineName);
    sb.append(", companyId=");
    sb.append(this.companyId);
    sb.append(", offWorkBoardingTime=");
    sb.append(this.offWorkBoardingTime);
    sb.append(", offWorkBoardingStationName=");
    sb.append(this.offWorkBoardingStationName);
    sb.append(", workBoardingStationName=");
    sb.append(this.workBoardingStationName);
    sb.append(", offWorkLineDepartureTime=");
    sb.append(this.offWorkLineDepartureTime);
    sb.append(", workLineStartStationName=");
    sb.append(this.workLineStartStationName);
    sb.append(", workLineEndStationName=");
    sb.append(this.workLineEndStationName);
    sb.append(", workBoardingTime=");
    sb.append(this.workBoardingTime);
    sb.append(", workLineIndividualId=");
    sb.append(this.workLineIndividualId);
    sb.append(", companyName=");
    sb.append(this.companyName);
    sb.append(", offWorkLineIndividualId=");
    sb.append(this.offWorkLineIndividualId);
    sb.append(", offWorkLineName=");
    sb.append(this.offWorkLineName);
    sb.append(", offWorkLineStartStationName=");
    sb.append(this.offWorkLineStartStationName);
    sb.append(", offWorkLineEndStationName=");
    sb.append(this.offWorkLineEndStationName);
    sb.append(")");
    return sb.toString();
  }
}
