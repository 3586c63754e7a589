/*
 * Holds a company id and name, which Gson maps from the company_id and company_name keys.
 */
package com.mitatro.component_bus_order.entity;

import com.google.gson.annotations.SerializedName;

public final class CompanyEntity {
    @SerializedName("company_id")
    private String companyId;
    @SerializedName("company_name")
    private String companyName;

    public CompanyEntity(String str, String str2) {
        this.companyId = str;
        this.companyName = str2;
    }

    public final String getCompanyId() {
        return companyId;
    }

    public final String getCompanyName() {
        return companyName;
    }

    /**
     * With no arguments, the id is an empty string and the name is the fixed text, so neither
     * field starts null.
     */
    public CompanyEntity() {
        this("", "请选择公司信息");
    }
}
