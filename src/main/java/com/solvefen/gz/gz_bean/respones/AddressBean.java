/*
 * Holds one address entry: contact name and mobile, province, city and area names, a detail line,
 * a combined allAddr, and goods id and title fields. Most fields can be read and written. allAddr
 * and hasPackage can only be read, and userId can only be written.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class AddressBean implements Serializable {

    /**
     * state is a free string; this class attaches no meaning to its values.
     */
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * No setter, and allAddr is not built from the province, city, area and address fields here.
     * It only holds what was filled in from outside.
     */
    private String allAddr;

    public String getAllAddr() {
        return allAddr;
    }

    /**
     * A boolean, so it reads false when not filled in.
     */
    private boolean hasPackage;

    public boolean isHasPackage() {
        return hasPackage;
    }

    private String titleName;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The four address parts are stored separately; nothing joins them or checks that they belong
     * together.
     */
    private String provinceName;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Setter only, so the user id goes out with the object but cannot be read back from it.
     */
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
