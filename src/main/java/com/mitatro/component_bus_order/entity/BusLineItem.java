/*
 * Adapts OpenBusLine2Entity to SectionEntity rows: a flag-and-text constructor builds headers, and
 * a one-entity constructor builds items.
 */
package com.mitatro.component_bus_order.entity;

public class BusLineItem extends com.chad.library.adapter.base.entity.SectionEntity<OpenBusLine2Entity> {

    public BusLineItem(boolean z, String str) {
        super(z, str);
    }

    public BusLineItem(OpenBusLine2Entity lineOpenFlowEntity) {
        super(lineOpenFlowEntity);
    }
}
