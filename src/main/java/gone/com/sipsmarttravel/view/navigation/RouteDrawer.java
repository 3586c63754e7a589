/*
 * Draws one bus travel plan on an AMap map as polylines and markers. Walking is drawn as dotted
 * lines, bus and taxi legs in the route colour, and train legs through their station points, with
 * connectors between steps. The constructor stores the path and converts the start and end points
 * to LatLng. drawRoute then goes through the steps in order, drawing the connectors from each step
 * to the next before that step's own walk, bus, railway and taxi parts. drawWalkSegments records
 * the last walked point in lastLatLng, which a later step with no transport uses to reach the end
 * point.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.TaxiItem;
import com.amap.api.services.route.WalkStep;

import gone.com.sipsmarttravel.util.LatLngUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于在地图上绘制一条公交出行方案的类。
 * 步行部分用虚线表示。
 **/
public class RouteDrawer extends RouteOverlay {
    /**
     * The plan that drawRoute walks through; set once by the constructor.
     */
    private BusPath busPath;
    /**
     * Last point of the most recent walk step drawn; null until drawWalkSegments first runs.
     */
    private LatLng lastLatLng;

    public RouteDrawer(Context context, AMap amap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.busPath = path;
        // startPoint and endPoint are inherited fields, and endPoint is where drawRoute's final
        // dotted segments end.
        this.startPoint = LatLngUtil.toLatLng(start);
        this.endPoint = LatLngUtil.toLatLng(end);
        this.aMap = amap;
    }

    /**
     * 绘制步行路线和marker
     * 如果两条步行路线之间有缝隙，则用虚线连起来
     */
    private void drawWalkSegments(BusStep busStep) {
        // Each walk step's polyline must be non-empty, because its first and last points are read
        // without a size check.
        List<WalkStep> walkSteps = busStep.getWalk().getSteps();
        for (int i = 0; i < walkSteps.size(); i++) {
            WalkStep walkStep = walkSteps.get(i);
            // Only the first walk step gets a marker, placed at its first point, titled with that
            // step's road and showing the total walk of all the steps.
            if (i == 0) {
                addWalkMarker(LatLngUtil.toLatLng(walkStep.getPolyline().get(0)), walkStep.getRoad(), describeWalkDistance(walkSteps));
            }
            List<LatLng> latLngs = LatLngUtil.toLatLngList(walkStep.getPolyline());
            // Updated on every step, so after the loop it holds the final point of the last walk
            // step.
            lastLatLng = latLngs.get(latLngs.size() - 1);
            drawDottedLine(latLngs);
            // When step i ends somewhere other than where step i+1 starts, a dotted segment closes
            // the gap; the last step has no successor to check.
            if (i < walkSteps.size() - 1) {
                LatLng last = latLngs.get(latLngs.size() - 1);
                LatLng next = LatLngUtil.toLatLng(walkSteps.get(i + 1).getPolyline().get(0));
                if (!last.equals(next)) {
                    drawDottedSegment(last, next);
                }
            }
        }
    }

    /**
     * Dotted connector from the last point of the bus polyline to the train's departure station,
     * drawn only when the two points are not equal.
     */
    private void drawBusToRailway(BusStep currentStep, BusStep nextStep) {
        LatLonPoint busEnd = getBusLineEndPoint(currentStep);
        LatLonPoint railStart = nextStep.getRailway().getDeparturestop().getLocation();
        if (!busEnd.equals(railStart)) {
            drawLine(busEnd, railStart);
        }
    }

    /**
     * Ends at the first point of the next step's first walk step; drawRoute calls this only when
     * that walk has steps.
     */
    private void drawBusToWalk(BusStep currentStep, BusStep nextStep) {
        LatLonPoint busEnd = getBusLineEndPoint(currentStep);
        LatLonPoint walkStart = getWalkStartPoint(nextStep);
        if (!busEnd.equals(walkStart)) {
            drawLine(busEnd, walkStart);
        }
    }

    /**
     * Draws a solid segment only when the next line's start exceeds this line's end by more than
     * 1e-4 degrees in latitude or longitude; a latitude gain of 0.0002 draws one, a gain of
     * 0.00005 does not.
     */
    private void drawBusToBus(BusStep currentStep, BusStep nextStep) {
        LatLng busEnd = LatLngUtil.toLatLng(getBusLineEndPoint(currentStep));
        LatLng busStart = LatLngUtil.toLatLng(getBusLineStartPoint(nextStep));
        double deltaX = busStart.latitude - busEnd.latitude;
        double deltaY = busStart.longitude - busEnd.longitude;
        double threshold = 1e-4;
        if (deltaX > threshold || deltaY > threshold) {
            drawSegment(busEnd, busStart);
        }
    }

    /**
     * Dotted link from one train's arrival station to the next train's departure station, drawn
     * when the two are different points.
     */
    private void drawRailwayTransfer(BusStep currentStep, BusStep nextStep) {
        LatLonPoint arrivalstop = currentStep.getRailway().getArrivalstop().getLocation();
        LatLonPoint departurestop = nextStep.getRailway().getDeparturestop().getLocation();
        if (!arrivalstop.equals(departurestop)) {
            drawLine(arrivalstop, departurestop);
        }
    }

    /**
     * Dotted link from the train's arrival station to the point where the taxi starts.
     */
    private void drawRailwayToTaxi(BusStep currentStep, BusStep nextStep) {
        LatLonPoint railwayEnd = currentStep.getRailway().getArrivalstop().getLocation();
        LatLonPoint taxiStart = nextStep.getTaxi().getOrigin();
        if (!railwayEnd.equals(taxiStart)) {
            drawLine(railwayEnd, taxiStart);
        }
    }

    /**
     * Dotted link from the train's arrival station to the first point of the walk that follows.
     */
    private void drawRailwayToWalk(BusStep currentStep, BusStep nextStep) {
        LatLonPoint railwayEnd = currentStep.getRailway().getArrivalstop().getLocation();
        LatLonPoint walkStart = getWalkStartPoint(nextStep);
        if (!railwayEnd.equals(walkStart)) {
            drawLine(railwayEnd, walkStart);
        }
    }

    /**
     * For each step except the last, independent checks against step i+1 draw every connector
     * whose condition holds, so one pair of steps can get several. The step's own walk, bus, train
     * and taxi parts are drawn next. Any Throwable is printed and ends the drawing at that point,
     * which skips addStartAndEndMarkers and leaves on the map whatever was already added.
     */
    public void drawRoute() {
        try {
            List<BusStep> busSteps = busPath.getSteps();
            for (int i = 0; i < busSteps.size(); i++) {
                BusStep currentStep = busSteps.get(i);

                if (i < busSteps.size() - 1) {
                    BusStep nextStep = busSteps.get(i + 1);
                    // A step that holds both a walk and a bus is linked from the walk's end to the
                    // bus's start within that step.
                    if (currentStep.getWalk() != null && currentStep.getBusLine() != null) {
                        drawWalkToBus(currentStep);
                    }
                    if (currentStep.getBusLine() != null
                            && nextStep.getWalk() != null && nextStep.getWalk().getSteps().size() > 0) {
                        drawBusToWalk(currentStep, nextStep);
                    }
                    if (currentStep.getBusLine() != null
                            && nextStep.getWalk() == null && nextStep.getBusLine() != null) {
                        drawBusSegment(currentStep, nextStep);
                    }
                    //当前的是公交，下一步骤是另一辆公交，则画起来
                    if (currentStep.getBusLine() != null
                            && nextStep.getWalk() == null && nextStep.getBusLine() != null) {
                        drawBusToBus(currentStep, nextStep);
                    }
                    //当前的是公交，下一步骤是火车，则画一个线段连接起来
                    if (currentStep.getBusLine() != null
                            && nextStep.getRailway() != null) {
                        drawBusToRailway(currentStep, nextStep);
                    }
                    // A train followed by a non-empty walk is joined to the point where that walk
                    // begins.
                    if (nextStep.getWalk() != null && nextStep.getWalk().getSteps().size() > 0
                            && currentStep.getRailway() != null) {
                        drawRailwayToWalk(currentStep, nextStep);
                    }
                    //当前和下一步骤都是火车，则用虚线连接
                    if (nextStep.getRailway() != null
                            && currentStep.getRailway() != null) {
                        drawRailwayTransfer(currentStep, nextStep);
                    }
                    if (currentStep.getRailway() != null
                            && nextStep.getTaxi() != null) {
                        drawRailwayToTaxi(currentStep, nextStep);
                    }
                }
                //若步骤包含步行，则绘制步行路线
                if (currentStep.getWalk() != null && currentStep.getWalk().getSteps().size() > 0) {
                    drawWalkSegments(currentStep);
                }
                //步骤不含任何交通方式时，用虚线连到终点
                else if (currentStep.getBusLine() == null && currentStep.getRailway() == null
                        && currentStep.getTaxi() == null) {
                    // Starts at lastLatLng, the last point of the walk drawn most recently in an
                    // earlier step.
                    drawDottedSegment(lastLatLng, endPoint);
                }
                //绘公交
                if (currentStep.getBusLine() != null) {
                    RouteBusLineItem busLine = currentStep.getBusLine();
                    drawBusLine(busLine);
                    addBusStationMarker(busLine);
                    // When the final step is a bus, a dotted segment runs from the bus line's last
                    // point to the end point.
                    if (i == busSteps.size() - 1) {
                        drawDottedSegment(LatLngUtil.toLatLng(getBusLineEndPoint(currentStep)), endPoint);
                    }
                }
                //绘火车
                if (currentStep.getRailway() != null) {
                    drawRailwayLine(currentStep.getRailway());
                    addRailwayMarkers(currentStep.getRailway());
                    // A final train step is likewise linked from its arrival station to the end
                    // point.
                    if (i == busSteps.size() - 1) {
                        drawDottedSegment(LatLngUtil.toLatLng(currentStep.getRailway().getArrivalstop().getLocation()), endPoint);
                    }
                }
                //绘打车
                if (currentStep.getTaxi() != null) {
                    drawTaxiLine(currentStep.getTaxi());
                    addTaxiMarker(currentStep.getTaxi());
                }
            }
            addStartAndEndMarkers();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Points run from the departure station through each via stop in order to the arrival station;
     * two via stops, for example, give four points, drawn as one solid line.
     */
    private void drawRailwayLine(RouteRailwayItem routeRailway) {
        List<LatLng> points = new ArrayList<>();
        List<RailwayStationItem> railwayStationItems = new ArrayList<>();

        railwayStationItems.add(routeRailway.getDeparturestop());
        railwayStationItems.addAll(routeRailway.getViastops());
        railwayStationItems.add(routeRailway.getArrivalstop());
        for (int i = 0; i < railwayStationItems.size(); i++) {
            points.add(LatLngUtil.toLatLng(railwayStationItems.get(i).getLocation()));
        }
        drawBusPolyline(points);
    }

    /**
     * The whole walk polyline becomes one dotted line in the dotted colour.
     */
    private void drawDottedLine(List<LatLng> latLngs) {
        addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .color(getDottedColor())
                .width(getLineWidth())
                .setDottedLine(true));
    }

    /**
     * Needs at least one walk step whose polyline is non-empty.
     */
    private LatLonPoint getWalkStartPoint(BusStep nextStep) {
        return nextStep.getWalk().getSteps().get(0).getPolyline().get(0);
    }

    /**
     * Needs a non-empty bus polyline.
     */
    private LatLonPoint getBusLineEndPoint(BusStep currentStep) {
        List<LatLonPoint> busPoints = currentStep.getBusLine().getPolyline();
        return busPoints.get(busPoints.size() - 1);
    }

    /**
     * The walk must have steps, and the last step's polyline must be non-empty.
     */
    private LatLonPoint getWalkEndPoint(BusStep busStep) {
        List<WalkStep> walkSteps = busStep.getWalk().getSteps();
        List<LatLonPoint> points = walkSteps.get(walkSteps.size() - 1).getPolyline();
        return points.get(points.size() - 1);
    }

    //合起来输出步行的总距离
    private String describeWalkDistance(List<WalkStep> walkSteps) {
        // The sum is a float, so walks of 100 and 50 metres give 步行150.0米.
        float totalDis = 0;
        for (WalkStep walkStep : walkSteps) {
            totalDis += walkStep.getDistance();
        }
        return "步行" + totalDis + "米";
    }

    //公交的基本信息：(起始站-->终点站) 经过N站
    private String describeBusLine(RouteBusLineItem mbusLineItem) {
        // The pass count is raised by one before printing, so a count of 5 reads 经过6站.
        return "(" + mbusLineItem.getDepartureBusStation().getBusStationName() + "-->" + mbusLineItem.getArrivalBusStation().getBusStationName()
                + ") 经过" + (mbusLineItem.getPassStationNum() + 1) + "站";
    }

    /**
     * Needs a non-empty bus polyline.
     */
    private LatLonPoint getBusLineStartPoint(BusStep currentStep) {
        return currentStep.getBusLine().getPolyline().get(0);
    }


    /**
     * A straight two-point line from the taxi's origin to its destination; no road shape is drawn.
     */
    private void drawTaxiLine(TaxiItem item) {
        addPolyline(new PolylineOptions()
                .width(getLineWidth())
                .color(getRouteColor())
                .add(LatLngUtil.toLatLng(item.getOrigin()))
                .add(LatLngUtil.toLatLng(item.getDestination())));
    }

    /**
     * 把一辆公交的信息添加上去
     */
    private void addBusStationMarker(RouteBusLineItem busline) {
        // The marker sits at the departure station, with the line name as title and
        // describeBusLine's summary as snippet. Its visibility follows the inherited markerVisible
        // flag.
        LatLng position = LatLngUtil.toLatLng(busline.getDepartureBusStation().getLatLonPoint());
        String title = busline.getBusLineName();
        String snippet = describeBusLine(busline);
        addMarker(new MarkerOptions()
                .position(position)
                .title(title)
                .snippet(snippet)
                .anchor(0.5f, 0.5f)
                .visible(markerVisible)
                .icon(getStationIcon()));
    }

    private void drawBusLine(RouteBusLineItem busLine) {
        List<LatLonPoint> lineShape = busLine.getPolyline();
        drawPolyline(lineShape);
    }

    private void drawPolyline(List<LatLonPoint> lineShape) {
        // An empty shape adds nothing, so no empty polyline is created.
        if (lineShape.size() < 1) {
            return;
        }
        addPolyline(new PolylineOptions()
                .width(getLineWidth())
                .color(getRouteColor())
                .addAll(LatLngUtil.toLatLngList(lineShape)));
    }

    private void addWalkMarker(LatLng position, String title, String snippet) {
        addMarker(new MarkerOptions()
                .position(position)
                .title(title)
                .snippet(snippet)
                .anchor(0.5f, 0.5f)
                .visible(markerVisible)
                .icon(getWalkIcon()));
    }

    /**
     * Connects the end of a step's own walk to the start of the same step's bus line, only when
     * the two points are not equal.
     */
    private void drawWalkToBus(BusStep currentStep) {
        LatLonPoint walkEnd = getWalkEndPoint(currentStep);
        LatLonPoint busStart = getBusLineStartPoint(currentStep);
        if (!walkEnd.equals(busStart)) {
            drawLine(walkEnd, busStart);
        }
    }

    /**
     * 添加打车信息
     */
    private void addTaxiMarker(TaxiItem taxi) {
        // Placed at the taxi's origin, with 打车 appended to getmSname() as the title and a fixed
        // snippet.
        LatLng position = LatLngUtil.toLatLng(taxi.getOrigin());
        String title = taxi.getmSname() + "打车";
        String snippet = "到终点";
        addMarker(new MarkerOptions()
                .position(position)
                .title(title)
                .snippet(snippet)
                .anchor(0.5f, 0.5f)
                .visible(markerVisible)
                .icon(getTaxiIcon()));
    }

    /**
     * Two-point dotted line, used by drawLine and for the links to the end point.
     */
    private void drawDottedSegment(LatLng latLng1, LatLng latLng2) {
        addPolyline(new PolylineOptions()
                .add(latLng1, latLng2)
                .width(getLineWidth())
                .color(getDottedColor())
                .setDottedLine(true));
    }

    /**
     * Solid line in the railway colour; drawRailwayLine is its only caller.
     */
    private void drawBusPolyline(List<LatLng> points) {
        addPolyline(new PolylineOptions()
                .addAll(points)
                .color(getRailwayColor())
                .width(getLineWidth()));
    }

    /**
     * Adds two markers with the station icon, one for boarding at the departure station and one
     * for alighting at the arrival station, each with the train's name as snippet.
     */
    private void addRailwayMarkers(RouteRailwayItem routeRailway) {
        {
            LatLng position = LatLngUtil.toLatLng(routeRailway.getDeparturestop().getLocation());
            String title = routeRailway.getDeparturestop().getName() + "上车";
            String snippet = routeRailway.getName();
            addMarker(new MarkerOptions()
                    .position(position)
                    .title(title)
                    .snippet(snippet)
                    .anchor(0.5f, 0.5f)
                    .visible(markerVisible)
                    .icon(getStationIcon()));
        }
        {
            LatLng position = LatLngUtil.toLatLng(routeRailway.getArrivalstop().getLocation());
            String title = routeRailway.getArrivalstop().getName() + "下车";
            String snippet = routeRailway.getName();
            addMarker(new MarkerOptions()
                    .position(position)
                    .title(title)
                    .snippet(snippet)
                    .anchor(0.5f, 0.5f)
                    .visible(markerVisible)
                    .icon(getStationIcon()));
        }
    }

    /**
     * 若存在站站之间的换乘。则画上一个线条将两者链接起来
     */
    private void drawBusSegment(BusStep currentStep, BusStep nextStep) {
        // Solid link between two buses, drawn only when the two points are not exactly equal.
        LatLng busEnd = LatLngUtil.toLatLng(getBusLineEndPoint(currentStep));
        LatLng busStart = LatLngUtil.toLatLng(getBusLineStartPoint(nextStep));
        if (!busEnd.equals(busStart)) {
            drawSegment(busEnd, busStart);
        }
    }

    /**
     * Converts both points to LatLng and draws a dotted segment between them; the station and walk
     * connectors go through here.
     */
    private void drawLine(LatLonPoint point1, LatLonPoint point2) {
        LatLng walkEnd = LatLngUtil.toLatLng(point1);
        LatLng busStart = LatLngUtil.toLatLng(point2);
        drawDottedSegment(walkEnd, busStart);
    }

    public void drawSegment(LatLng latLng1, LatLng latLng2) {
        // Solid two-point line in the route colour, unlike the dotted segments used for the other
        // gaps.
        addPolyline(new PolylineOptions()
                .add(latLng1, latLng2)
                .width(3)
                .color(getRouteColor())
                .width(getLineWidth()));
    }
}
