/*
 * Singleton whose clean clears the app cache through CacheUtil, using the application context from
 * App.
 */
package manager;

import com.app.util.CacheUtil;
import com.brivonix.sgh.App;

public class StorageCleaner {
    private static final StorageCleaner INSTANCE = new StorageCleaner();

    public static StorageCleaner getInstance() {
        return INSTANCE;
    }

    public void clean() {
        CacheUtil.clearAppCache(App.getAppContext());
    }
}
