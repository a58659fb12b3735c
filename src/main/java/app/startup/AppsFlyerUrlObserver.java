package app.startup;

import com.appsflyer.AppsFlyerLib;

/**
 * As FbcUrlObserver, with the address that it is given and the AppsFlyer id.
 */
public final class AppsFlyerUrlObserver<T> extends FbcUrlObserver<T> {
    public final String address;

    public AppsFlyerUrlObserver(WebFragment fragment, String address) {
        super(fragment);
        this.address = address;
    }

    @Override
    protected String buildUrl(String adId) {
        String appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(fragment.requireContext());
        return address + "?af_id=" + appsFlyerId + "&ad_id=" + adId;
    }
}
