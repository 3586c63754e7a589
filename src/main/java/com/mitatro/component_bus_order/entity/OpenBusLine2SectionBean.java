/*
 * A row of a sectioned list, made in one of two ways: a header carrying its text, or an item
 * carrying one OpenBusLine2Entity. Both constructors pass straight to BusLineItem, which holds the
 * row's state.
 */
package com.mitatro.component_bus_order.entity;

/**
 * Row of the open lines list: a line name header, or one start station's departures of a line,
 * whose entity is handed to the line detail screen.
 */
public class OpenBusLine2SectionBean extends BusLineItem {

    public OpenBusLine2SectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public OpenBusLine2SectionBean(OpenBusLine2Entity openBusLineEntity) {
        super(openBusLineEntity);
    }

    public OpenBusLine2Entity getOpenBusLineEntity() {
        return t;
    }
}
