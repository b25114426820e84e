/*
 * Holds one address as strings (id, contact name and mobi, province and city each with a code,
 * address and detailed_address, lon and lat) plus the int is_default flag, with a getter and
 * setter for each field except id. AddressAdapter shows address followed by detailed_address, and
 * sends id to delAddress.
 */
package cn.talsavia.qiyegou.address.model;

import java.io.Serializable;

/**
 * One delivery address as the server's JSON gives it. Serializable, because it travels in the
 * "data" extra to AddressEditActivity.
 */
public class Address implements Serializable {
    /**
     * Has a getter but no setter, so code here cannot change it; it stays null unless filled from
     * outside these methods.
     */
    private String id;
    private String name;
    private String mobi;
    private String province;
    private String province_adcode;
    private String city;
    private String citycode;
    private String address;
    private String detailed_address;
    /**
     * Coordinates stay as text here; nothing in this class parses them.
     */
    private String lon;
    private String lat;
    /**
     * Starts at 0 as an int field; the adapter treats only 1 as the default address.
     */
    private int is_default;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobi() {
        return mobi;
    }

    public void setMobi(String mobi) {
        this.mobi = mobi;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince_adcode() {
        return province_adcode;
    }

    public void setProvince_adcode(String province_adcode) {
        this.province_adcode = province_adcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
