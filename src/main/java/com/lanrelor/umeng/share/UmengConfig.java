/*
 * Holds QQ and Weixin app credentials in static fields that configure overwrites. Each getter
 * throws IllegalArgumentException when its value is null or empty, so configure must run with
 * non-empty values before ShareManager is constructed.
 */
package com.lanrelor.umeng.share;

public class UmengConfig {
    //	#QQ
    public static  String qqId = "";
    public static  String qqKey = "";
    //	#WEIXIN
    public static  String weixinId= "";
    public static String weixinKey = "";

	/**
	 * Key ShareManager passes to UMServiceFactory to get its social service.
	 */
	public static final String socialServiceKey="com.zyyy.umeng.share";

    /**
     * Stores all four values without checking them, so a null or empty one fails later, in its
     * getter.
     */
    public static void configure(String qqId,String qqKey,String weixinId,String weixinKey){
        UmengConfig.qqId = qqId;
        UmengConfig.qqKey = qqKey;
        UmengConfig.weixinId = weixinId;
        UmengConfig.weixinKey = weixinKey;
    }

    public static String getQqId() {
        if(qqId==null||"".equals(qqId))
            throw new IllegalArgumentException("QQ ID is null");

        return qqId;
    }

    public static String getQqKey() {
        if(qqKey==null||"".equals(qqKey))
            throw new IllegalArgumentException("QQ KEY is null");

        return qqKey;
    }

    public static String getWeixinId() {
        if(weixinId==null||"".equals(weixinId))
            throw new IllegalArgumentException("WEIXING ID is null");

        return weixinId;
    }

    public static String getWeixinKey() {
        if(weixinKey==null||"".equals(weixinKey))
            throw new IllegalArgumentException("WEIXING KEY is null");

        return weixinKey;
    }
}
