/*
 * Holds one city, either decoded by Gson or built for a list header. Gson reads spelling from the
 * JSON key "pin", and a hot value of 1 puts the city in the adapter's hot list.
 */
package cn.talsavia.qiyegou.city.model;

import com.google.gson.annotations.SerializedName;

public class City {

    private int hot;
    private String citycode;

    @SerializedName("pin")
    private String spelling;

    private String name;

    public City(String code,String spelling,String name){
        this.citycode = code;
        this.spelling = spelling;
        this.name = name;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public String getCityCode() {
        return citycode;
    }

    public void setCityCode(String code) {
        this.citycode = code;
    }

    public String getSpelling() {
        return spelling;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the first character of spelling, which PinyinComparator sorts on; spelling must be
     * non-null and non-empty here.
     */
    public String getFrist(){
        return spelling.substring(0,1);
    }
}
