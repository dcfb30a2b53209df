/*
 * Saves login and location values in the app's private SharedPreferences file, through one shared
 * instance. Each save uses apply, which updates the in-memory preferences at once and writes to
 * disk in the background. A read right after a save therefore sees the new value.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import obtedex.com.obtedex.App;
import obtedex.com.obtedex.model.ta.AddressData;

public class PreferenceStore {

  public final SharedPreferences prefs;

  public PreferenceStore() {
    prefs = App.getContext().getSharedPreferences("ObtedexCom", Context.MODE_PRIVATE);
  }

  public static PreferenceStore getInstance() {
    return PreferenceStoreHolder.get();
  }

  public static class PreferenceStoreHolder {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    public static PreferenceStore get() {
      return INSTANCE;
    }
  }

  public void saveCity(String cityName, String cityCode) {
    prefs.edit().putString("key_city_name", cityName).putString("key_ciry_code", cityCode).apply();
  }

  public void saveToken(String token) {
    prefs.edit().putString("TOKEN", token).apply();
  }

  public void savePassword(String password) {
    prefs.edit().putString("PW", password).apply();
  }

  /**
   * When nothing has been saved, returns a fixed default city name and code rather than null.
   */
  public AddressData getCity() {
    return new AddressData(prefs.getString("key_city_name", "武汉"),
                           prefs.getString("key_ciry_code", "420100"));
  }

  /**
   * Returns empty when no token is saved. A cleared session also stores empty, so callers see both
   * cases the same way.
   */
  public String getToken() {
    return prefs.getString("TOKEN", "");
  }

  public String getPassword() {
    return prefs.getString("PW", "");
  }

  public void saveUserSig(String userSig) {
    prefs.edit().putString("userSig", userSig).apply();
  }

  public String getUserSig() {
    return prefs.getString("userSig", "");
  }

}
