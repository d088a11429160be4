/*
 * Gathers fixed strings: server addresses built from one base, image folders under a shared
 * picture prefix, the preferences file name, and the parts of a Places API address.
 */
package com.ralrolor.consumers.Utils;

public class Constants
{
    /**
     * The shop server; the system property shop.baseuri points runs and tests at another one.
     */
    public static final String BaseUri = System.getProperty("shop.baseuri", "https://www.shop.example/");

    public static final String ControllerUri = BaseUri + "AppController/";

    public static final String PictureBaseUri = BaseUri + "app_images/index/500x200-r/";

    public static final String ProdUrl = PictureBaseUri + "uploads/pics/";

    public static final String ProdThumbUrl = PictureBaseUri + "uploads/hotel/";

    public static final String CatUrl = PictureBaseUri + "uploads/product/";

    public static final String CategoryUrl = PictureBaseUri + "uploads/category/";

    public static final String AdsUrl = PictureBaseUri + "uploads/ads/";

    public static final String OffersUrl = PictureBaseUri + "uploads/coupon/";

    public static final String PictureUri = PictureBaseUri + "uploads/";
 /**
  * The preferences file that SessionManage reads, writes and clears.
  */
 public static  final String USER_PREFS = "medfastuser_prefs";
    public static final String DefaultWalletUseAmount = "500";


    public static final String filepath = "medfast";




    /**
     * Joined in order, these three give .../maps/api/place/autocomplete/json.
     */
    public static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/place";
    public static final String TYPE_AUTOCOMPLETE = "/autocomplete";
    public static final String OUT_JSON = "/json";
}
