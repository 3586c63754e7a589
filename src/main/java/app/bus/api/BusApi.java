/*
 * Declares the bus-order HTTP endpoints for Retrofit. Each call returns an RxJava Observable that
 * wraps the server payload in ApiResponse, and the request runs when it is subscribed to. GET
 * calls pass their arguments as query parameters. POST calls are form-url-encoded, with each
 * argument sent as a named field. The paths are relative and resolve against the base URL of the
 * Retrofit instance that builds this interface.
 */
package app.bus.api;

import app.net.response.ApiResponse;

import com.mitatro.component_bus_order.entity.CompanyEntity;
import com.mitatro.component_bus_order.entity.OpenBusLine2Entity;
import com.mitatro.component_bus_order.entity.OrderReservationEntity;
import com.mitatro.component_bus_order.entity.ThisWeekUserOrderInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BusApi {
    /**
     * Takes no arguments and yields the full company list, whose entries the company spinner
     * displays by name.
     */
    @GET ( "get_company_name_list" )
    Observable< ApiResponse< List< CompanyEntity > > > getCompanyNameList ();

    /**
     * The user id goes out under the query key "user_ID" exactly as written, uppercase ID
     * included. This differs from the "user_id" key used by the other calls.
     */
    @GET ( "get_temporary_line" )
    Observable< ApiResponse< ThisWeekUserOrderInfoEntity > > getTemporaryLine (
            @Query ( "user_ID" )
                    String userId
    );

    /**
     * Sends one day's demand for two trips, the working-time trip and the off-time trip. Each trip
     * carries a boarding station id, a get-off station id and a boarding time. The arguments are
     * positional strings, so swapping two of them sends values under the wrong field names with no
     * compile error.
     */
    @FormUrlEncoded
    @POST ( "demand_upload" )
    Observable< ApiResponse< String > > uploadDemand (
            @Field ( "user_id" )
                    String userId ,

            @Field ( "boarding_date" )
                    String boardingDate ,

            @Field ( "working_time_boarding_station_id" )
                    String workingTimeBoardingStationId ,

            @Field ( "working_time_get_off_station_id" )
                    String workingTimeGetOffStationId ,

            @Field ( "working_time_boarding_time" )
                    String workingTimeBoardingTime ,

            @Field ( "off_time_boarding_station_id" )
                    String offTimeBoardingStationId ,

            @Field ( "off_time_get_off_station_id" )
                    String offTimeGetOffStationId ,

            @Field ( "off_time_boarding_time" )
                    String offTimeBoardingTime
    );

    /**
     * Reserves a temporary ride for one company, user and date. For the work trip and the off-work
     * trip it sends a line individual id, a boarding station name (not an id) and a boarding time.
     * That makes nine fields in the order declared.
     */
    @FormUrlEncoded
    @POST ( "temporary_reservation" )
    Observable< ApiResponse< String > > reserveTemporary (
            @Field ( "company_id" )
                    String companyId ,

            @Field ( "user_id" )
                    String userId ,

            @Field ( "boarding_date" )
                    String boardingDate ,

            @Field ( "work_line_individual_id" )
                    String workLineIndividualId ,

            @Field ( "off_work_line_individual_id" )
                    String offWorkLineIndividualId ,

            @Field ( "work_boarding_station_name" )
                    String workBoardingStationName ,

            @Field ( "off_work_boarding_station_name" )
                    String offWorkBoardingStationName ,

            @Field ( "work_boarding_time" )
                    String workBoardingTime ,

            @Field ( "off_work_boarding_time" )
                    String offWorkBoardingTime
    );

    /**
     * The result is a plain list of strings with no parameters sent. Any date format is whatever
     * the server returns.
     */
    @GET ( "get_work_day" )
    Observable< ApiResponse< List< String > > > getWorkDays ();

    /**
     * Fetches the current temporary reservation for one user, keyed by the lowercase query
     * parameter "user_id".
     */
    @GET ( "get_temporary_reservation" )
    Observable< ApiResponse< OrderReservationEntity > > getTemporaryReservation (
            @Query (
                    "user_id"
            )
                    String userId
    );

    /**
     * Takes no parameters and returns the candidate lines as a list of OpenBusLine2Entity.
     */
    @GET ( "choose_temporary_line" )
    Observable< ApiResponse< List< OpenBusLine2Entity > > > chooseTemporaryLine ();
}
