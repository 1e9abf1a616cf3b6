package sdk;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import constants.TrackConstants;

/**
 * Registers the app with the third-party SDKs it pays and shares through.
 */
public class ThirdPartyInitializer {

    public static void init(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, TrackConstants.APP_ID, true);
        api.registerApp(TrackConstants.APP_ID);
    }
}
