/*
 * Fetches bus-order data from the remote BusApi and keeps some results in process-wide static
 * lists. Each request runs on the RxJava io scheduler, delivers on the Android main thread, and
 * goes through one callback class that passes results or failure messages to the caller's
 * ResponseListener. The groupedLines, orderDates and orders lists act as caches: the matching
 * fetch method answers from memory when its list is non-empty and otherwise calls the network, and
 * the callbacks refill the lists through the static access methods. Raw line records are regrouped
 * here, by direction into BusOrderState pairs and by start station into sectioned list items.
 */
package app.bus.api;

import com.mitatro.component_bus_order.entity.OpenBusLine2SectionBean;
import com.mitatro.component_bus_order.entity.BusOrderState;
import com.mitatro.component_bus_order.entity.CompanyEntity;
import com.mitatro.component_bus_order.entity.OpenBusLine2Entity;
import com.mitatro.component_bus_order.entity.OpenBusLineEntity;
import com.mitatro.component_bus_order.entity.OrderFormInput;
import com.mitatro.component_bus_order.entity.OrderReservationEntity;
import com.mitatro.component_bus_order.entity.ThisWeekUserOrderInfoEntity;

import app.net.response.ResponseListener;
import app.net.service.ApiClient;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is static, so every holder of instance sees the same caches; the private constructor
 * leaves instance as the only object.
 */
public final class BusOrderRepository {
    public static final BusOrderRepository instance;
    private static List<OpenBusLineEntity> busLines;
    /**
     * One BusOrderState per line name, cleared and refilled in place each time groupedLinesFrom
     * runs.
     */
    private static List<BusOrderState> groupedLines;
    private static List<String> orderDates;
    private static List<CompanyEntity> orders;

    static {
        BusOrderRepository repository = new BusOrderRepository();
        instance = repository;
        // Lists start empty, which is the "not cached yet" state the fetch methods test for.
        BusOrderRepository.busLines = new ArrayList();
        BusOrderRepository.groupedLines = new ArrayList();
        BusOrderRepository.orders = new ArrayList();
        BusOrderRepository.orderDates = new ArrayList();
    }

    private BusOrderRepository() {
        super();
    }

    /**
     * Static bridges that let the callback classes read groupedLines, run the private grouping
     * methods and replace the cached lists; only the two build bridges use the repository
     * argument.
     */
    public static final List access$getGroupedLines$p(BusOrderRepository repository) {
        return BusOrderRepository.groupedLines;
    }

    public static final void access$buildGroups(BusOrderRepository repository, Map linesByName) {
        repository.groupedLinesFrom(linesByName);
    }

    public static final List access$buildDayGroups(BusOrderRepository repository, Map linesByName) {
        return repository.dayGroupsFrom(linesByName);
    }

    public static final void access$setOrderDates$p(BusOrderRepository repository, List dates) {
        BusOrderRepository.orderDates = dates;
    }

    public static final void access$setOrders$p(BusOrderRepository repository, List companies) {
        BusOrderRepository.orders = companies;
    }

    /**
     * Empties three caches so their next fetch goes to the network; groupedLines is left as is.
     * The clear calls need mutable lists, which the static initialiser and the toMutableList
     * copies in the callbacks provide.
     */
    public final void clearCache() {
        BusOrderRepository.busLines.clear();
        BusOrderRepository.orderDates.clear();
        BusOrderRepository.orders.clear();
    }

    // One header per line name, then one item per start station with its departure times joined by " | ".
    private final List dayGroupsFrom(Map linesByName) {
        List items = new ArrayList();
        for(Object value: linesByName.values()) {
            List lines = (List)value;
            // The callbacks create a group only when they add a record to it, so get(0) always
            // finds an element.
            items.add(new OpenBusLine2SectionBean(true, ((OpenBusLine2Entity)lines.get(0)).getLineName()));
            // LinkedHashMap keeps stations in order of first appearance, so items follow the
            // server's ordering.
            Map linesByStation = new LinkedHashMap();
            for(Object line: lines) {
                String station = ((OpenBusLine2Entity)line).getStartStationName();
                ArrayList group = (ArrayList)linesByStation.get(station);
                if(group == null) {
                    group = new ArrayList();
                    linesByStation.put(station, group);
                }
                group.add(line);
            }
            // Example: line L1 with records (station A, 07:30), (A, 08:00), (B, 07:45) gives a
            // header L1, an item for A showing "07:30 | 08:00" and an item for B showing "07:45".
            for(Object stationLines: linesByStation.values()) {
                List sameStation = (List)stationLines;
                // The item is built from the station's first record; only its departure time is
                // then replaced by the joined string.
                com.chad.library.adapter.base.entity.SectionEntity item = new OpenBusLine2SectionBean(((OpenBusLine2Entity)sameStation.get(0)));
                String times = ((OpenBusLine2Entity)sameStation.get(0)).getDepartureTime();
                int size = sameStation.size();
                // Starts at 1 because the first time is already in times; a single record yields
                // its time with no separator.
                for(int i = 1; i < size; ++i) {
                    times = times + " | " + ((OpenBusLine2Entity)sameStation.get(i)).getDepartureTime();
                }
                ((OpenBusLine2Entity)item.t).setDepartureTime(times);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * No cache check, so every call hits the network; DayGroupsCallback also rebuilds groupedLines
     * from the same response, refreshing what fetchGroupedLines returns.
     */
    public final void fetchDayGroups(ResponseListener<List<OpenBusLine2SectionBean>> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // subscribeOn runs the request on the io scheduler; observeOn moves delivery to the
        // Android main thread.
        ApiClient.INSTANCE.create(BusApi.class).chooseTemporaryLine().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DayGroupsCallback(callback));
    }

    public final void fetchDetail(String userAccount, ResponseListener<OrderReservationEntity> callback) {
        Intrinsics.checkParameterIsNotNull(userAccount, "userAccount");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        ApiClient.INSTANCE.create(BusApi.class).getTemporaryReservation(userAccount).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DetailCallback(callback));
    }

    public final void fetchGroupedLines(ResponseListener<List<BusOrderState>> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // A non-empty cache makes the listener run synchronously, before this method returns. An
        // empty server result leaves the cache empty, so the next call asks the network again.
        if(!BusOrderRepository.groupedLines.isEmpty()) {
            callback.onSuccess(BusOrderRepository.groupedLines);
            return;
        }
        ApiClient.INSTANCE.create(BusApi.class).chooseTemporaryLine().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GroupedLinesCallback(callback));
    }

    public final void fetchOrderDates(ResponseListener<List<String>> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The listener gets the cached list object itself here, while a fresh fetch hands it the
        // server list and caches a copy.
        if(!BusOrderRepository.orderDates.isEmpty()) {
            callback.onSuccess(BusOrderRepository.orderDates);
            return;
        }
        ApiClient.INSTANCE.create(BusApi.class).getWorkDays().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new OrderDatesCallback(callback));
    }

    public final void fetchOrders(ResponseListener<List<CompanyEntity>> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        if(!BusOrderRepository.orders.isEmpty()) {
            callback.onSuccess(BusOrderRepository.orders);
            return;
        }
        ApiClient.INSTANCE.create(BusApi.class).getCompanyNameList().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new OrdersCallback(callback));
    }

    public final void fetchStatus(ResponseListener<ThisWeekUserOrderInfoEntity> callback, String userAccount) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(userAccount, "userAccount");
        ApiClient.INSTANCE.create(BusApi.class).getTemporaryLine(userAccount).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StatusCallback(callback));
    }

    // Each direction ("start->end") of a line fills the first group, later directions the second one.
    private final void groupedLinesFrom(Map linesByName) {
        // Clearing first makes the result reflect only this response, so a repeated call does not
        // append duplicates.
        BusOrderRepository.groupedLines.clear();
        for(Object value: linesByName.values()) {
            List lines = (List)value;
            BusOrderState state = new BusOrderState();
            // Every state gets exactly two LineGroups, so indexes 0 and 1 below always exist.
            state.setCompanies(CollectionsKt.listOf(new BusOrderState.LineGroup[]{new BusOrderState.LineGroup(), new BusOrderState.LineGroup()}));
            Map linesByDirection = new LinkedHashMap();
            for(Object line: lines) {
                // Records with the same start and end pair, e.g. "A->B", share a group, kept in
                // order of first appearance.
                String direction = ((OpenBusLine2Entity)line).getStartStationName() + "->" + ((OpenBusLine2Entity)line).getEndStationName();
                ArrayList group = (ArrayList)linesByDirection.get(direction);
                if(group == null) {
                    group = new ArrayList();
                    linesByDirection.put(direction, group);
                }
                group.add(line);
            }
            for(Object entryObject: linesByDirection.entrySet()) {
                Map.Entry entry = (Map.Entry)entryObject;
                // The first group's stop list stays empty only until the first direction, which
                // has at least one record, is stored there. All later directions go to group 1,
                // each overwriting the last: with A->B, B->A, A->C, group 1 ends holding A->C.
                if(state.getCompanies().get(0).getLineInfos().isEmpty()) {
                    // All records in this map share one line name, so both branches write the same
                    // selectedText.
                    state.setSelectedText(((OpenBusLine2Entity)((List)entry.getValue()).get(0)).getLineName());
                    state.getCompanies().get(0).setGroupName(((String)entry.getKey()));
                    state.getCompanies().get(0).setLines(((List)entry.getValue()));
                    Iterable firstLines = (Iterable)entry.getValue();
                    ArrayList firstStops = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstLines, 10));
                    for(Object line: firstLines) {
                        BusOrderState.StopInfo stopInfo = new BusOrderState.StopInfo();
                        // One StopInfo per record: the departure time becomes its stop name, and
                        // the record's stop-station list is carried over.
                        stopInfo.setStopName(((OpenBusLine2Entity)line).getDepartureTime());
                        stopInfo.setStations(((OpenBusLine2Entity)line).getStopStations());
                        firstStops.add(stopInfo);
                    }
                    state.getCompanies().get(0).setLineInfos(firstStops);
                }
                else {
                    state.setSelectedText(((OpenBusLine2Entity)((List)entry.getValue()).get(0)).getLineName());
                    state.getCompanies().get(1).setGroupName(((String)entry.getKey()));
                    state.getCompanies().get(1).setLines(((List)entry.getValue()));
                    Iterable secondLines = (Iterable)entry.getValue();
                    ArrayList secondStops = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondLines, 10));
                    for(Object line: secondLines) {
                        BusOrderState.StopInfo stopInfo = new BusOrderState.StopInfo();
                        stopInfo.setStopName(((OpenBusLine2Entity)line).getDepartureTime());
                        stopInfo.setStations(((OpenBusLine2Entity)line).getStopStations());
                        secondStops.add(stopInfo);
                    }
                    state.getCompanies().get(1).setLineInfos(secondStops);
                }
            }
            BusOrderRepository.groupedLines.add(state);
        }
    }

    public final void submitBusOrder(String userAccount, List<String> orderDate, String goWorkBusSiteId, String goWorkOffSiteId, String goWorkBusTime, String offWorkSiteId, String offWorkOffSiteId, String afterWorkBusTime, ResponseListener<String> callback) {
        Intrinsics.checkParameterIsNotNull(userAccount, "userAccount");
        Intrinsics.checkParameterIsNotNull(orderDate, "orderDate");
        Intrinsics.checkParameterIsNotNull(goWorkBusSiteId, "goWorkBusSiteId");
        Intrinsics.checkParameterIsNotNull(goWorkOffSiteId, "goWorkOffSiteId");
        Intrinsics.checkParameterIsNotNull(goWorkBusTime, "goWorkBusTime");
        Intrinsics.checkParameterIsNotNull(offWorkSiteId, "offWorkSiteId");
        Intrinsics.checkParameterIsNotNull(offWorkOffSiteId, "offWorkOffSiteId");
        Intrinsics.checkParameterIsNotNull(afterWorkBusTime, "afterWorkBusTime");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The date list is sent as one JSON array string, e.g. ["d1","d2"]; an empty list becomes
        // [].
        String orderDateStr = new com.google.gson.Gson().toJson(orderDate);
        ApiClient.INSTANCE.create(BusApi.class).uploadDemand(userAccount, orderDateStr, goWorkBusSiteId, goWorkOffSiteId, goWorkBusTime, offWorkSiteId, offWorkOffSiteId, afterWorkBusTime).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubmitCallback(callback));
    }

    public final void uploadReservation(OrderFormInput uploadReservation, ResponseListener<String> callback) {
        Intrinsics.checkParameterIsNotNull(uploadReservation, "uploadReservation");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        String orderDateStr = new com.google.gson.Gson().toJson(uploadReservation.getBoardingDates());
        // Form fields are passed by position: account, boarding station, dates, boarding time,
        // alighting station and time, then return boarding station, return boarding time and
        // return alighting station. Swapping two of them sends values under the wrong request
        // parameters.
        ApiClient.INSTANCE.create(BusApi.class).reserveTemporary(uploadReservation.getUserAccount(), uploadReservation.getBoardingStation(), orderDateStr, uploadReservation.getBoardingTime(), uploadReservation.getAlightingStation(), uploadReservation.getAlightingTime(), uploadReservation.getReturnBoardingStation(), uploadReservation.getReturnBoardingTime(), uploadReservation.getReturnAlightingStation()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UploadCallback(callback));
    }
}
