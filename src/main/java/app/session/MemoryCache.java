/*
 * Holds session values in memory in one shared LruCache under fixed string keys, reached through
 * static setters and getters. The boolean and int getters return a default when the key is absent.
 * The object getters return null in that case. Any entry can also disappear when the cache evicts
 * it.
 */
package app.session;

import android.util.LruCache;

import com.amap.api.location.AMapLocation;

import com.blankj.utilcode.util.LogUtils;

import app.ui.AppHelper;

import obtedex.com.obtedex.model.User;

public class MemoryCache {

    /**
     * A raw LruCache, so values of any type share it and each getter casts back. Its size method
     * is not overridden, so capacity counts entries and adding keys can evict older ones.
     */
    public LruCache cache;

    public MemoryCache() {
        this.cache = new LruCache(AppHelper.getMemoryCacheSize());
    }

    public static MemoryCache getInstance() {
        return MemoryCacheHolder.get();
    }

    /**
     * A holder class whose static field is built when get is first called, giving one lazily
     * created instance without locking.
     */
    public static class MemoryCacheHolder {
        public static final MemoryCache INSTANCE = new MemoryCache();

        public static MemoryCache get() {
            return INSTANCE;
        }
    }

    public static void setUser(User user) {
        // A null user is ignored because LruCache rejects null values; clearUser is the way to
        // drop the user.
        if (user == null) {
            return;
        }
        getInstance().cache.put("user", user);
    }

    public static User getUser() {
        return (User) getInstance().cache.get("user");
    }

    public static void clearUser() {
        getInstance().cache.remove("user");
    }

    public static void setWechatCode(String code) {
        getInstance().cache.put("wechat_code", code);
    }

    public static String getWechatCode(){
        return (String) getInstance().cache.get("wechat_code");
    }

    public static int getTaskFilterStatus() {
        // Returns -1 when no status was stored or it was evicted. StatusFilterDialog reports the
        // same -1 for its first entry and maps -1 back to that entry.
        if (getInstance().cache.get("task_filter_status") == null) {
            return -1;
        }
        return (int) getInstance().cache.get("task_filter_status");
    }

    public static void setTaskFilterStatus(int status) {
       getInstance().cache.put("task_filter_status", status);
    }

    public static void setLoanListChange(boolean change){
        getInstance().cache.put("is_loan_list_change", change);
    }

    public static void setNewTaskPublished(boolean isPublished) {
        getInstance().cache.put("is_new_task_published", isPublished);
    }

    public static boolean isNewTaskPublished(){
        // An absent or evicted flag reads as false; the same rule holds in isWechatPayResult.
        if (getInstance().cache.get("is_new_task_published") == null) {
            return false;
        }
        return (boolean) getInstance().cache.get("is_new_task_published");
    }

    public static void setLocation(AMapLocation loc){
        LogUtils.i("已更新当前的位置信息: " + loc.toString());
        getInstance().cache.put("amap_location",loc);
    }

    public static AMapLocation getLocation(){
        return (AMapLocation) getInstance().cache.get("amap_location");
    }

    public static void setWechatPayResult(boolean isSucess){
        getInstance().cache.put("wechat_pay_result",isSucess);
    }

    public static boolean isWechatPayResult(){
        if (getInstance().cache.get("wechat_pay_result") == null) {
            return false;
        }
        return (boolean) getInstance().cache.get("wechat_pay_result");
    }

}
