package n.a.a.j.j;

/**
 * data of the upload reply; no caller reads a field yet.
 */
public class UploadResponse {
}
