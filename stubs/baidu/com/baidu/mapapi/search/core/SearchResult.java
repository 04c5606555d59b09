/*
 * Stand-in for the Baidu Map SDK (v3.x), which can't be had here: a search's outcome.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    /**
     * The SDK has more codes, such as network and not-found errors; only these four arise here.
     */
    public enum ERRORNO {
        NO_ERROR, NOT_SUPPORT_BUS, NOT_SUPPORT_BUS_2CITY, ST_EN_TOO_NEAR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
