package n.a.a.j.i;

/**
 * Body of the image upload: images is a JSON array of Base64-encoded images.
 */
public class UploadRequest {
    public String images;

    public void setImages(String images) {
        this.images = images;
    }
}
