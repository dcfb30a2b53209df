/*
 * Stand-in for the AMap search SDK (com.amap.api:search 7.9.0; see GeocodeSearch): the address
 * to look up and the city (name or code) to look in.
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
