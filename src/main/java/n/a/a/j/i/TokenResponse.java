package n.a.a.j.i;

/**
 * data of the token reply.
 */
public class TokenResponse {
    public String token;

    public String getToken() {
        return token;
    }
}
