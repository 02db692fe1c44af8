/*
 * One usage row, serializable so records can travel inside request objects placed in bundles.
 * checked is toggled by taps in the list and read by MainFragment.buildDownloadRequests(), which
 * also groups rows by page_cnt.
 */
package app.account;

import java.io.Serializable;

public final class UsageRecord implements Serializable {
    private String hakko_meisai_id;
    private String date_from;
    private String time_from;
    private String route_from;
    private String date_to;
    private String time_to;
    private String route_to;
    private String vehicle_number;
    private String toll;

    private boolean checked = false;
    /**
     * -1 until setPageCount() runs.
     */
    private int page_cnt = -1;

    private static final long serialVersionUID = 1L;

    public boolean isChecked(){
        return checked;
    }

    /**
     * Returns the last two characters of date_from, so "abcd" gives "cd"; two or fewer characters
     * give two spaces.
     */
    public String getDay(){
        if(date_from.length() > 2){
            return date_from.substring(date_from.length() - 2);
        }else {
            return "  ";
        }
    }
    public String getHakkoMeisaiId(){
        return hakko_meisai_id;
    }
    public int getPageCount(){return page_cnt;}
    public String getRouteFrom(){
        return route_from;
    }
    public String getRouteTo(){
        return route_to;
    }
    public String getTimeFrom(){
        return time_from;
    }
    public String getTimeTo(){
        return time_to;
    }
    public String getToll(){
        return toll;
    }

    public void setChecked(boolean c){this.checked = c;}
    public void setDateFrom(String s){this.date_from = s;}
    public void setDateTo(String s){this.date_to = s;}
    public void setHakkoMeisaiId(String s){this.hakko_meisai_id = s;}
    public void setPageCount(int n){this.page_cnt = n;}
    public void setRouteFrom(String s){this.route_from = s;}
    public void setRouteTo(String s){this.route_to = s;}
    public void setTimeFrom(String s){this.time_from = s;}
    public void setTimeTo(String s){this.time_to = s;}
    public void setToll(String s){this.toll = s;}
    public void setVehicleNumber(String s){this.vehicle_number = s;}

}
