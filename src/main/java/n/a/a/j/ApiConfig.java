package n.a.a.j;

/**
 * Client credentials sent with the token request. No credentials ship with the app: both stay
 * empty until a deployment fills them in.
 */
public class ApiConfig {
    public static final String CLIENT_ID = "";
    public static final String CLIENT_SECRET = "";
}
