/*
 * Stand-in for the AMap search SDK (com.amap.api:search 7.9.0; see GeocodeSearch): the result of
 * a reverse look-up, named by the search listener only; the app asks for none.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
