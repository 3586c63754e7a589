package app.bus.api;

import app.net.response.ApiResponse;

import com.mitatro.component_bus_order.entity.CompanyEntity;
import com.mitatro.component_bus_order.entity.OpenBusLine2Entity;
import com.mitatro.component_bus_order.entity.OrderReservationEntity;
import com.mitatro.component_bus_order.entity.ThisWeekUserOrderInfoEntity;

import h.a.f_2;

import java.util.List;

import n.p.b_2;
import n.p.d_2;
import n.p.e_2;
import n.p.l_2;
import n.p.q;

/**
 * Endpoints for bus ordering; every call returns its payload wrapped in ApiResponse.
 */
public interface BusApi {
    @e_2 ( "get_company_name_list" )
    f_2< ApiResponse< List< CompanyEntity > > > getCompanyNameList ();

    /**
     * The query key is "user_ID" here but "user_id" in getTemporaryReservation; each must match
     * what its endpoint expects.
     */
    @e_2 ( "get_temporary_line" )
    f_2< ApiResponse< ThisWeekUserOrderInfoEntity > > getTemporaryLine (
            @q ( "user_ID" )
                    String userId
    );

    /**
     * Form fields for a commute demand: a boarding and a get-off station plus a boarding time for
     * the trip to work, and the same three for the trip home. All values are sent as strings.
     */
    @d_2
    @l_2 ( "demand_upload" )
    f_2< ApiResponse< String > > uploadDemand (
            @b_2 ( "user_id" )
                    String userId ,

            @b_2 ( "boarding_date" )
                    String boardingDate ,

            @b_2 ( "working_time_boarding_station_id" )
                    String workingTimeBoardingStationId ,

            @b_2 ( "working_time_get_off_station_id" )
                    String workingTimeGetOffStationId ,

            @b_2 ( "working_time_boarding_time" )
                    String workingTimeBoardingTime ,

            @b_2 ( "off_time_boarding_station_id" )
                    String offTimeBoardingStationId ,

            @b_2 ( "off_time_get_off_station_id" )
                    String offTimeGetOffStationId ,

            @b_2 ( "off_time_boarding_time" )
                    String offTimeBoardingTime
    );

    /**
     * Books one day's temporary trips for both directions. Lines are given by individual id, but
     * boarding stations are given by name, not by id.
     */
    @d_2
    @l_2 ( "temporary_reservation" )
    f_2< ApiResponse< String > > reserveTemporary (
            @b_2 ( "company_id" )
                    String companyId ,

            @b_2 ( "user_id" )
                    String userId ,

            @b_2 ( "boarding_date" )
                    String boardingDate ,

            @b_2 ( "work_line_individual_id" )
                    String workLineIndividualId ,

            @b_2 ( "off_work_line_individual_id" )
                    String offWorkLineIndividualId ,

            @b_2 ( "work_boarding_station_name" )
                    String workBoardingStationName ,

            @b_2 ( "off_work_boarding_station_name" )
                    String offWorkBoardingStationName ,

            @b_2 ( "work_boarding_time" )
                    String workBoardingTime ,

            @b_2 ( "off_work_boarding_time" )
                    String offWorkBoardingTime
    );

    /**
     * The response holds the working days as plain strings.
     */
    @e_2 ( "get_work_day" )
    f_2< ApiResponse< List< String > > > getWorkDays ();

    @e_2 ( "get_temporary_reservation" )
    f_2< ApiResponse< OrderReservationEntity > > getTemporaryReservation (
            @q (
                    "user_id"
            )
                    String userId
    );

    /**
     * Takes no parameters and returns the lines that can be chosen for a temporary reservation.
     */
    @e_2 ( "choose_temporary_line" )
    f_2< ApiResponse< List< OpenBusLine2Entity > > > chooseTemporaryLine ();
}
