/*
 * A mutable bean for a location: coordinates, an address and title, city and province names with
 * their codes, and a selected flag. It has no logic of its own; each accessor reads or writes one
 * field.
 */
package cn.talsavia.qiyegou.user.model;

/**
 * A place picked on the map: a POI or the current fix. It travels between screens as JSON.
 */
public class Location {

    /**
     * latitude and longitude default to 0.0 and the strings to null until they are set.
     */
    private double latitude;
    private double longitude;
    private String address;
    private String title;
    private String city;
    private String citycode;
    /**
     * province_adcode and citycode are stored as strings, so codes keep any leading zeros.
     */
    private String province;
    private String province_adcode;
    /**
     * LocationAddressAdapter reads this flag to choose a row's background colour.
     */
    private boolean selected;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
