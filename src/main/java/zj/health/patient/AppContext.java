package zj.health.patient;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.a.ConfigBuilder;
import com.lanrelor.zj.eye.patient.R;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.updata.manager.UpdataConfig;

import java.util.ArrayList;
import java.util.Collection;

import zj.health.patient.activitys.symptom.model.ListItemPossibleSymptomModel;

/**
 * The application: sets up the requests' client and holds the login state, the client's version and the symptom checker's basket.
 */
public class AppContext extends Application {

    private static AppContext instance;

    public static boolean isLogin;
    public static String session;
    public static String versionName;
    public static String clientInfo;

    private final ArrayList<ListItemPossibleSymptomModel> symptomList = new ArrayList<ListItemPossibleSymptomModel>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance and getContext return this application from here on.
        instance = this;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // When the version cannot be read, versionName stays null and the text ends in "vnull".
        clientInfo = Build.MODEL + " Android " + Build.VERSION.RELEASE + " v" + versionName;
        // The hospital server's address, app id and key are the update client's settings
        // (res/raw/lanrelor_config.properties); every request carries the session.
        UpdataConfig config = UpdataConfig.getInstance(this);
        final HttpClient client = new HttpClient(config.getUrl(), config.getAppId(), config.getAppKey(),
                config.getAppChannel(), versionName);
        AbsHttpContext.setInstance(new AbsHttpContext() {
            @Override
            public HttpClient getClient() {
                return client;
            }

            @Override
            public String getContextValue() {
                // Read on each request, so a session set after login applies to every later
                // request.
                return session;
            }
        });
        // The web container: the share platforms' keys (settings in strings_ext.xml), and this is
        // the patient's side of its chat and live video.
        AppWapLinkConfig.getInstance(new ConfigBuilder().configUmeng(getString(R.string.share_qq_id),
                getString(R.string.share_qq_key), getString(R.string.share_weixin_id), getString(R.string.share_weixin_key)));
        AppWapLinkConfig.init(this, true);
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public Collection<ListItemPossibleSymptomModel> getSymptomList() {
        // The live list, not a copy. Callers' changes affect the basket.
        return symptomList;
    }

    public void addSymptomList(Collection<ListItemPossibleSymptomModel> models) {
        symptomList.addAll(models);
    }

    public void clearSymptomList() {
        symptomList.clear();
    }
}
